// Stand-in for interface org.anddev.andengine.engine.handler.timer.ITimerCallback of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
