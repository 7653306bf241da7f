// Stand-in for interface com.badlogic.gdx.Files of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A handle on a file of the app's assets. */
	public FileHandle internal(String path);
}
