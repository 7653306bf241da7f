// Stand-in for interface org.anddev.andengine.engine.handler.IUpdateHandler of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.handler;

/**
 * Called once per frame by the Engine or by the entity it is registered on.
 */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
