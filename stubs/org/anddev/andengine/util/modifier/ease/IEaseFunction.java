// Stand-in for interface org.anddev.andengine.util.modifier.ease.IEaseFunction of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier.ease;

/**
 * Maps the time passed in a run of pDuration seconds to the share of the way done (0 to 1, an
 * overshooting function may leave that range on the way).
 */
public interface IEaseFunction {
	public static final IEaseFunction DEFAULT = EaseLinear.getInstance();

	public float getPercentage(final float pSecondsElapsed, final float pDuration);
}
