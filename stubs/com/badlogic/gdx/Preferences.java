// Stand-in for interface com.badlogic.gdx.Preferences of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx;

public interface Preferences {
	public void putBoolean(String key, boolean val);

	public void putString(String key, String val);

	public boolean getBoolean(String key, boolean defValue);

	/** Returns "" when the key is absent. */
	public String getString(String key);

	public void flush();
}
