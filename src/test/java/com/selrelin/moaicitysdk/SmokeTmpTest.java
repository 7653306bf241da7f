package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
	@Test
	public void home() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.GET_ACCOUNTS);
		Intent i = new Intent(app, MoaiCityActivity.class);
		MoaiCityActivity a = Robolectric.buildActivity(MoaiCityActivity.class, i).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(a.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
	}
}
