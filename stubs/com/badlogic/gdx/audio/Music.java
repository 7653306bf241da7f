// Stand-in for interface com.badlogic.gdx.audio.Music of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx.audio;

public interface Music {
	public void play();

	public void pause();

	public void stop();

	public boolean isPlaying();

	public void setLooping(boolean isLooping);

	public boolean isLooping();

	public void dispose();
}
