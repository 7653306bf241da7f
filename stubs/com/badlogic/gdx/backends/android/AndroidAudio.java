// Stand-in for class com.badlogic.gdx.backends.android.AndroidAudio of the maker's modified libgdx
// 0.9.x Android backend (non-final, constructor (Activity)), with its AndroidSound and AndroidMusic:
// sounds and music keep their state (playing, looping) but make no sound.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.media.AudioManager;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AndroidAudio implements Audio {
	private final List<AndroidMusic> mMusics = new ArrayList<AndroidMusic>();

	public AndroidAudio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	public Sound newSound(FileHandle file) {
		open(file);
		return new AndroidSound();
	}

	@Override
	public Music newMusic(FileHandle file) {
		open(file);
		AndroidMusic music = new AndroidMusic();
		synchronized (mMusics) {
			mMusics.add(music);
		}
		return music;
	}

	/** Throws when the file is missing, as loading it would. */
	private static void open(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load audio file " + file.path(), e);
		}
	}

	/** Stops and releases all music. */
	public void dispose() {
		synchronized (mMusics) {
			for (AndroidMusic music : mMusics) {
				music.dispose();
			}
			mMusics.clear();
		}
	}

	private static class AndroidSound implements Sound {
		private long mNextId = 0;

		@Override
		public long play() {
			return mNextId++;
		}

		@Override
		public long loop() {
			return mNextId++;
		}

		@Override
		public void stop() {
		}

		@Override
		public void dispose() {
		}
	}

	private static class AndroidMusic implements Music {
		private boolean mPlaying;
		private boolean mLooping;
		private boolean mDisposed;

		@Override
		public void play() {
			mPlaying = !mDisposed;
		}

		@Override
		public void pause() {
			mPlaying = false;
		}

		@Override
		public void stop() {
			mPlaying = false;
		}

		@Override
		public boolean isPlaying() {
			return mPlaying;
		}

		@Override
		public void setLooping(boolean isLooping) {
			mLooping = isLooping;
		}

		@Override
		public boolean isLooping() {
			return mLooping;
		}

		@Override
		public void dispose() {
			mPlaying = false;
			mDisposed = true;
		}
	}
}
