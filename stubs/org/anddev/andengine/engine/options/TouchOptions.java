// Stand-in for class org.anddev.andengine.engine.options.TouchOptions of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.options;

public class TouchOptions {
	private boolean mRunOnUpdateThread;

	/** Touches are then queued and handed to the scene at the start of the next update. */
	public TouchOptions enableRunOnUpdateThread() {
		this.mRunOnUpdateThread = true;
		return this;
	}

	public boolean isRunOnUpdateThread() {
		return this.mRunOnUpdateThread;
	}
}
