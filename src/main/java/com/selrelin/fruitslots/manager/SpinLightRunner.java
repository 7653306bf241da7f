/*
 * Update handler whose per-frame update and reset both do nothing.
 */
package com.selrelin.fruitslots.manager;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class SpinLightRunner implements IUpdateHandler {

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}

}
