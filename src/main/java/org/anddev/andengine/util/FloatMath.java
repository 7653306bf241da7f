/*
 * Float math entry points that delegate to libGDX MathUtils, except sqrt, which narrows Math.sqrt
 * to a float.
 */
package org.anddev.andengine.util;

public class FloatMath {

	/**
	 * Private, so the class only serves as a holder for static methods.
	 */
	private FloatMath() {
	}

	public static float floor(final float pValue) {
		return com.badlogic.gdx.math.MathUtils.floor(pValue);
	}

	public static float ceil(final float pValue) {
		return com.badlogic.gdx.math.MathUtils.ceil(pValue);
	}

	public static float sin(final float pAngle) {
		return com.badlogic.gdx.math.MathUtils.sin(pAngle);
	}

	public static float cos(final float pAngle) {
		return com.badlogic.gdx.math.MathUtils.cos(pAngle);
	}

	public static float sqrt(final float pValue) {
		return (float) Math.sqrt(pValue);
	}

}
