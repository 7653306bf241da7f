// Stand-in for interface com.badlogic.gdx.Application of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx;

public interface Application {
	public enum ApplicationType {
		Android, Desktop
	}

	public ApplicationType getType();

	public Preferences getPreferences(String name);

	/** Ends the application (on Android: finishes the activity). */
	public void exit();
}
