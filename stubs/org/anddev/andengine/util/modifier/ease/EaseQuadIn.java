// Stand-in for class org.anddev.andengine.util.modifier.ease.EaseQuadIn of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier.ease;

/**
 * f(p) = p^2.
 */
public class EaseQuadIn implements IEaseFunction {
	private static EaseQuadIn INSTANCE;

	private EaseQuadIn() {
	}

	public static EaseQuadIn getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseQuadIn();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return EaseQuadIn.getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(final float pPercentage) {
		return pPercentage * pPercentage;
	}
}
