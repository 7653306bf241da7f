// Stand-in for interface com.badlogic.gdx.audio.Sound of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx.audio;

public interface Sound {
	/** Plays the sound once; returns the id of the instance. */
	public long play();

	/** Plays the sound looping; returns the id of the instance. */
	public long loop();

	/** Stops all instances of this sound. */
	public void stop();

	public void dispose();
}
