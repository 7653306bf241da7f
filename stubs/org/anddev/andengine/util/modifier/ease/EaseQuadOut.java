// Stand-in for class org.anddev.andengine.util.modifier.ease.EaseQuadOut of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier.ease;

/**
 * f(p) = 1 - (1 - p)^2.
 */
public class EaseQuadOut {
	/**
	 * Only a static getValue here: unlike AndEngine, this class is no IEaseFunction and has no
	 * getInstance().
	 */
	public static float getValue(final float pPercentage) {
		final float q = 1 - pPercentage;
		return 1 - q * q;
	}
}
