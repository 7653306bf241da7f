// Stand-in for class com.badlogic.gdx.files.FileHandle of the maker's modified libgdx 0.9.x
// (with the Android backend's AndroidFileHandle folded in): a file of the app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
	private final AssetManager mAssets;
	private final String mPath;

	public FileHandle(AssetManager assets, String path) {
		mAssets = assets;
		mPath = path;
	}

	public String path() {
		return mPath;
	}

	/** Opens the asset; throws an unchecked exception when it is missing. */
	public InputStream read() {
		try {
			return mAssets.open(mPath);
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + mPath, e);
		}
	}
}
