// Stand-in for interface com.badlogic.gdx.Graphics of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx;

public interface Graphics {
	/** Width of the game view in pixels. */
	public int getWidth();

	/** Height of the game view in pixels. */
	public int getHeight();
}
