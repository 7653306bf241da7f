/*
 * Declares a check for whether content is unlocked and a call that starts buying the key.
 */
package com.selrelin.gdx.utils;

public interface BillingIntf {
	public boolean isUnlock();

	public void purchaseKey();
}
