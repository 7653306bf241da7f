// Stand-in for class org.anddev.andengine.util.modifier.ease.EaseQuadIn of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier.ease;

/**
 * f(p) = p^2.
 */
public class EaseQuadIn {
	/**
	 * Only a static getValue here: unlike AndEngine, this class is no IEaseFunction and has no
	 * getInstance().
	 */
	public static float getValue(final float pPercentage) {
		return pPercentage * pPercentage;
	}
}
