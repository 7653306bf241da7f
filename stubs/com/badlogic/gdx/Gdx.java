// Stand-in for class com.badlogic.gdx.Gdx of the maker's modified libgdx 0.9.x: the statics that
// the backend (AndroidApplication.initialize) sets.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static Files files;
	public static GL10 gl10;
}
