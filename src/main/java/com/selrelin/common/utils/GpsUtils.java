/*
 * Wraps LocationManager and Geocoder for continuous and one-off location lookups. registerGPS
 * picks a provider through getBestLocationProvider, which asks for fine accuracy and low power
 * among enabled providers, then subscribes a listener; unregisterGPS must get that same listener
 * to stop updates. getLastKnownLocation returns the first cached fix found across providers,
 * toAddress turns a fix into at most one address, and searchOnMap reads a local-search HTTP
 * response line by line.
 */
package com.selrelin.common.utils;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

public class GpsUtils {
	private static final String TAG = GpsUtils.class.getSimpleName();

	/**
	 * 註冊 GPS
	 * 
	 * @param context
	 * @param listener
	 */
	public static void registerGPS(final Context context, LocationListener listener) {
		LogUtils.d(TAG, "Initial GPS");
		LocationManager locMan = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		String bestProviderName = getBestLocationProvider(context);
		if (bestProviderName == null) {
			LogUtils.d(TAG, "Cannot get Gps provider");
		} else { // register gps
			// The minimum interval is 1000 ms and the minimum distance is 0 m, so fixes are
			// delivered at that rate regardless of movement; a null listener is replaced by a
			// logging DebugLocationListener.
			locMan.requestLocationUpdates(bestProviderName, 1000L, 0f,
					listener == null ? new DebugLocationListener() : listener);
		}
	}

	public static void unregisterGPS(final Context context, LocationListener listener) {
		LogUtils.d(TAG, "Finish GPS");
		LocationManager locMan = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Must receive the same instance that was given to registerGPS, since LocationManager
		// matches listeners by reference.
		locMan.removeUpdates(listener);
	}

	/**
	 * 取得上一次的 GPS 座標
	 * 
	 * @param context
	 * @return
	 */
	public static Location getLastKnownLocation(final Context context) {
		StopWatchUtils s = StopWatchUtils.init("getLocation");
		s.start("LocationManager");
		LocationManager locMan = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		s.start("AllLocationProvider");
		// getAllProviders includes disabled providers too. The loop below keeps the first non-null
		// fix in list order, which is not necessarily the newest or most accurate one.
		final List<String> providerNames = locMan.getAllProviders();
		if (LogUtils.isDebug()) {
			for (String name : providerNames) {
				LogUtils.d(TAG, "ProviderName: " + name);
			}
		}
		Location location = null;
		for (String name : providerNames) {
			// Each provider gets its own lap label, so the printed timing shows which lookup was
			// slow.
			s.start("LastKnownLocation(" + name + ")");
			location = locMan.getLastKnownLocation(name);
			if (location != null)
				break;
		}
		// The result is null when no provider has a cached fix.
		s.stopAndPrint(TAG);

		return location;
	}

	public static List<Address> toAddress(final Context context, final Location location) {
		if (location == null)
			return null;

		List<Address> result = null;
		try {
			Geocoder gc = new Geocoder(context, Locale.getDefault());
			double w = location.getLongitude();
			double j = location.getLatitude();
			// Geocoder takes latitude first, so j (latitude) comes before w (longitude). With a
			// maximum of one result, the list holds at most one address; it stays null after any
			// exception.
			result = gc.getFromLocation(j, w, 1);
		} catch (Exception e) {
			Log.e(TAG, "getAddressbyGeoPoint error", e);
		}
		return result;
	}

	/**
	 * Used only when registerGPS gets a null listener; it logs each fix and ignores provider state
	 * changes.
	 */
	private static class DebugLocationListener implements LocationListener {

		@Override
		public void onLocationChanged(Location loc) {
			if (loc == null)
				Log.d(getClass().getSimpleName(), "location changed to null");
			else
				Log.d(getClass().getSimpleName(), "Location -> Lon: "
						+ loc.getLongitude() + " Lat: " + loc.getLatitude());
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}

	private static String getBestLocationProvider(final Context context) {
		StopWatchUtils s = StopWatchUtils.init("BestLocationProvider");
		s.start("");
		String bestProviderName = null;
		try {
			LocationManager locMan = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Criteria c = new Criteria();
			c.setAccuracy(Criteria.ACCURACY_FINE);
			c.setAltitudeRequired(false);
			c.setBearingRequired(false);
			c.setCostAllowed(true);
			c.setPowerRequirement(Criteria.POWER_LOW);
			// Passing true restricts the choice to enabled providers; a null result means none is
			// enabled, which isAllLocationProviderDisabled relies on.
			bestProviderName = locMan.getBestProvider(c, true);
		} catch (Exception e) {
			Log.e(TAG, "", e);
		}
		LogUtils.d(TAG, "Best Provider: " + bestProviderName);
		s.stopAndPrint(TAG);
		return bestProviderName;
	}

	public static boolean isAllLocationProviderDisabled(final Context context) {
		return getBestLocationProvider(context) == null;
	}

	public static void searchOnMap(final String search) {
		StringBuilder response = new StringBuilder();
		BufferedReader in = null;
		try {
			URL url = new URL(
					"http://ajax.googleapis.com/ajax/services/search/local?v=1.0&q=" + URLEncoder.encode(search, "UTF-8") + "&key=YOUR_API_KEY");
			in = new BufferedReader(new InputStreamReader(url.openStream()));
			String inputLine;
			while ((inputLine = in.readLine()) != null) {
				response.append(inputLine);
			}
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		} finally {
			// Runs after both success and failure, so the stream is not left open.
			IOUtils.closeQuietly(in);
		}

	}
}
