package com.selrelin.gdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.selrelin.gdx.backend.R;
import com.selrelin.gdx.backends.android.SelrelinAndroidlLog;
import com.selrelin.gdx.backends.android.SettingDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings dialog's switches and SelrelinAudioPool's ids and cache (needs mfx/*.mp3 assets). */
@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {
	private AndroidApplication mActivity;
	private SelrelinAudioPool mPool;
	private Music mLastMusic;

	@Before
	public void setUp() {
		ActivityController<AndroidApplication> controller = Robolectric.buildActivity(AndroidApplication.class).create();
		mActivity = controller.get();
		mActivity.initialize(new NoListener(), new AndroidApplicationConfiguration());
		controller.start().resume().visible();
		SelrelinGdx.log = new SelrelinAndroidlLog(mActivity);
		Gdx.input.init();
		// Records the music the pool creates so its state can be read
		final Audio audio = Gdx.audio;
		Gdx.audio = new Audio() {
			public Sound newSound(FileHandle file) {
				return audio.newSound(file);
			}

			public Music newMusic(FileHandle file) {
				return mLastMusic = audio.newMusic(file);
			}
		};
		mPool = SelrelinAudioPool.getInstance();
		mPool.setDispose(true);
		mPool.dispose();
		mPool.init();
		SelrelinGdx.audioPool = mPool;
	}

	private Dialog showSettings() {
		SettingDialogFragment fragment = new SettingDialogFragment();
		fragment.show(mActivity.getSupportFragmentManager(), "dialog");
		shadowOf(Looper.getMainLooper()).idle();
		return fragment.getDialog();
	}

	@Test
	public void musicSwitchPausesSavesAndResumes() {
		mPool.playMusic(mPool.newMusic("mfx/game_bg02.mp3"));
		assertTrue(mLastMusic.isPlaying());
		Dialog dialog = showSettings();
		dialog.findViewById(R.id.moaicity_setting_music).performClick();
		assertFalse(mLastMusic.isPlaying());
		assertFalse(mActivity.getSharedPreferences("SelrelinAudio", Context.MODE_PRIVATE).getBoolean("SelrelinMusic", true));
		dialog.findViewById(R.id.moaicity_setting_music).performClick();
		assertTrue(mLastMusic.isPlaying());
	}

	@Test
	public void soundSwitchIsReadBackByInit() {
		showSettings().findViewById(R.id.moaicity_setting_sfx).performClick();
		mPool.init();
		assertFalse(mPool.isNeedSound());
		assertTrue(mPool.isNeedMusic());
	}

	@Test
	public void vibrationSwitchStopsVibrate() {
		Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
		showSettings().findViewById(R.id.moaicity_setting_vibration).performClick();
		Gdx.input.init();
		Gdx.input.vibrate(100);
		assertFalse(shadowOf(vibrator).isVibrating());
	}

	@Test
	public void soundIdsAreNegatedIndexesAndCached() {
		assertEquals(0, mPool.newSound("mfx/click.mp3"));
		assertEquals(-1, mPool.newSound("mfx/spin.mp3"));
		assertEquals(0, mPool.newSound("mfx/click.mp3"));
	}

	@Test
	public void musicIdsAreIndexesAndMissingMusicIsMinusOne() {
		assertEquals(0, mPool.newMusic("mfx/game_bg02.mp3"));
		assertEquals(1, mPool.newMusic("mfx/game_bg03.mp3", false));
		assertFalse(mLastMusic.isLooping());
		assertEquals(0, mPool.newMusic("mfx/game_bg02.mp3"));
		assertEquals(-1, mPool.newMusic("mfx/none.mp3"));
	}

	@Test
	public void cacheSurvivesDisposeOnlyWhileHeld() {
		mPool.newSound("mfx/click.mp3");
		mPool.newSound("mfx/spin.mp3");
		mPool.setDispose(false);
		mPool.dispose();
		assertEquals(-1, mPool.newSound("mfx/spin.mp3"));
		mPool.setDispose(true);
		mPool.dispose();
		assertEquals(0, mPool.newSound("mfx/spin.mp3"));
	}

	private static class NoListener implements ApplicationListener {
		public void create() {
		}

		public void resize(int width, int height) {
		}

		public void render() {
		}

		public void pause() {
		}

		public void resume() {
		}

		public void dispose() {
		}
	}
}
