/*
 * Robolectric test that puts a SELRELIN_CHANNEL value into the app's metadata and checks that
 * SelrelinAndroidSystem turns it into the matching SystemIntf.CHANNEL constant.
 */
package com.selrelin.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.selrelin.gdx.backends.android.SelrelinAndroidSystem;
import com.selrelin.gdx.utils.SystemIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Build settings the code reads through SysUtils. */
@RunWith(RobolectricTestRunner.class)
public class SysUtilsTest {

	@Test
	public void channelComesFromTheManifest() {
		Application app = RuntimeEnvironment.getApplication();
		// Writes into the package info that the shadow package manager keeps, so later lookups of
		// the application's metadata return this value.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putString("SELRELIN_CHANNEL", "Fet");
		assertEquals(SystemIntf.CHANNEL.Fet, new SelrelinAndroidSystem(app, null).getChannel());
	}
}
