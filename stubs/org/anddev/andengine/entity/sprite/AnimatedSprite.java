// Stand-in for class org.anddev.andengine.entity.sprite.AnimatedSprite of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Plays tiles as frames, each for its own number of milliseconds. A loop count of 0 plays the
 * frames once, n plays them n more times, -1 forever; when the plays are used up the last frame
 * stays and the listener hears of the end.
 */
public class AnimatedSprite extends TiledSprite {
	public static final int LOOP_CONTINUOUS = -1;

	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFirstTileIndex;
	private int mLoopCount;
	private long mLoopDuration;
	private double mAnimationProgress;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	/** Every tile, pFrameDuration ms each. */
	public AnimatedSprite animate(final long pFrameDuration, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final long[] frameDurations = new long[this.getTextureRegion().getTileCount()];
		Arrays.fill(frameDurations, pFrameDuration);
		return this.animate(frameDurations, null, 0, pLoopCount, pAnimationListener);
	}

	/** Tiles from pFirstTileIndex on, one per duration (up to pLastTileIndex). */
	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount) {
		// pLastTileIndex is ignored here. AndEngine throws unless the durations match the tile
		// span from first to last.
		return this.animate(pFrameDurations, null, pFirstTileIndex, pLoopCount, null);
	}

	/** The given tiles, in that order. */
	public AnimatedSprite animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pAnimationListener) {
		return this.animate(pFrameDurations, pFrames, 0, pLoopCount, pAnimationListener);
	}

	private AnimatedSprite animate(final long[] pFrameDurations, final int[] pFrames, final int pFirstTileIndex, final int pLoopCount, final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations.clone();
		this.mFrames = pFrames;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		long loopDuration = 0;
		for (final long frameDuration : pFrameDurations) {
			loopDuration += frameDuration;
		}
		this.mLoopDuration = loopDuration;
		this.mAnimationProgress = 0;
		this.mAnimationRunning = true;
		this.setCurrentTileIndex(this.tileOfFrame(0));
		return this;
	}

	/** Stops where it is, without telling the listener. */
	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	private int tileOfFrame(final int pFrame) {
		return this.mFrames == null ? this.mFirstTileIndex + pFrame : this.mFrames[pFrame];
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationProgress += pSecondsElapsed * 1000.0;
		final int lastFrame = this.mFrameDurations.length - 1;
		if (this.mLoopCount != LOOP_CONTINUOUS && this.mAnimationProgress >= (double) this.mLoopDuration * (this.mLoopCount + 1)) {
			this.mAnimationRunning = false;
			this.setCurrentTileIndex(this.tileOfFrame(lastFrame));
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationEnd(this);
			}
			return;
		}
		double progress = this.mLoopDuration > 0 ? this.mAnimationProgress % this.mLoopDuration : 0;
		int frame = 0;
		while (frame < lastFrame && progress >= this.mFrameDurations[frame]) {
			progress -= this.mFrameDurations[frame];
			frame++;
		}
		this.setCurrentTileIndex(this.tileOfFrame(frame));
	}

	public static interface IAnimationListener {
		public void onAnimationEnd(final AnimatedSprite pAnimatedSprite);
	}
}
