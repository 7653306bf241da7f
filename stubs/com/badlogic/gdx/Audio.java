// Stand-in for interface com.badlogic.gdx.Audio of the maker's modified libgdx 0.9.x.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	/** Throws an unchecked exception when the file can't be opened. */
	public Sound newSound(FileHandle fileHandle);

	/** Throws an unchecked exception when the file can't be opened. */
	public Music newMusic(FileHandle file);
}
