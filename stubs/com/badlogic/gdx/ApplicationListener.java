// Stand-in for interface com.badlogic.gdx.ApplicationListener of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx;

public interface ApplicationListener {
	public void create();

	public void resize(int width, int height);

	public void render();

	public void pause();

	public void resume();

	public void dispose();
}
