// Stand-in for interface com.badlogic.gdx.graphics.GL11 of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx.graphics;

public interface GL11 extends GL10 {
	public static final int GL_STATIC_DRAW = 0x88E4;
}
