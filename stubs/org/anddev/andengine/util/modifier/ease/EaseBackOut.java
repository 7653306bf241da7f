// Stand-in for class org.anddev.andengine.util.modifier.ease.EaseBackOut of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier.ease;

/**
 * Overshoots the end a little, then settles at 1.
 */
public class EaseBackOut implements IEaseFunction {
	private static EaseBackOut INSTANCE;

	private EaseBackOut() {
	}

	public static EaseBackOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBackOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return EaseBackOut.getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(final float pPercentage) {
		final float s = 1.70158f;
		final float q = pPercentage - 1;
		return 1 + (s + 1) * q * q * q + s * q * q;
	}
}
