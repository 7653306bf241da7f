// Stand-in for class com.badlogic.gdx.backends.android.AndroidPreferences of the maker's modified
// libgdx 0.9.x Android backend: Preferences on SharedPreferences. Puts are gathered in an editor
// and written by flush().
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
	private final SharedPreferences mPrefs;
	private SharedPreferences.Editor mEditor;

	public AndroidPreferences(SharedPreferences preferences) {
		mPrefs = preferences;
	}

	@Override
	public void putBoolean(String key, boolean val) {
		edit().putBoolean(key, val);
	}

	@Override
	public void putString(String key, String val) {
		edit().putString(key, val);
	}

	@Override
	public boolean getBoolean(String key, boolean defValue) {
		return mPrefs.getBoolean(key, defValue);
	}

	@Override
	public String getString(String key) {
		return mPrefs.getString(key, "");
	}

	@Override
	public void flush() {
		if (mEditor != null) {
			mEditor.commit();
			mEditor = null;
		}
	}

	private SharedPreferences.Editor edit() {
		if (mEditor == null) {
			mEditor = mPrefs.edit();
		}
		return mEditor;
	}
}
