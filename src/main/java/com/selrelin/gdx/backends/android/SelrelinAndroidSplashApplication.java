/*
 * Shows a splash game for a set time while a background thread loads resources, then starts the
 * follow-up activity that a subclass supplies. onCreate first checks device support and screen
 * scale, and may show a hint or not-supported dialog before the countdown starts. Once loading is
 * done, an update dialog may appear, then a login dialog that runs an async request, then launcher
 * or event dialogs. Each path ends in toNextScreen or finish. Dialogs are built lazily in
 * onCreateDialog, keyed by the DIALOG_ ids, and the login response is stored in fields that the
 * later dialogs read.
 */
package com.selrelin.gdx.backends.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.selrelin.billing.google.BillingGoogle;
import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.common.utils.UpdateUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.backend.R;
import com.selrelin.gdx.backends.android.ad.SelrelinAndroidNoAd;
import com.selrelin.moaicitysdk.ApiAsyncTask;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.vo.ExtUserVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.json.JSONObject;

/**
 * Splash screen activity that preloads resources before switching to the
 * follow-up activity.<br>
 * <br>
 * see SelrelinAndroidApplication
 * 
 */
public abstract class SelrelinAndroidSplashApplication extends SelrelinAndroidApplication {

	private static final String TAG = SelrelinAndroidSplashApplication.class.getSimpleName();
	/**
	 * Set by PreloadThread only after onLoadResource returns normally; the Runnable in
	 * readyToNextScreen reads it to decide whether to go on or poll again.
	 */
	private boolean mIsPreloadFinish = false;
	/**
	 * Guards onResume, which runs on every resume, so the preload thread starts at most once for
	 * each activity instance.
	 */
	private boolean mIsPreloadStart = false;

	/**
	 * Preference key for the yyyyMMdd date on which the user postponed the update; the update
	 * dialog stays hidden for the rest of that day.
	 */
	private static final String PREF_UPDATE_SILENT_DATE = "UpdateSilentDate";
	/**
	 * Ids passed to showDialog and dispatched in onCreateDialog; ids not handled there fall
	 * through to BillingUtils first and then the superclass.
	 */
	protected static final int DIALOG_MOAISLOTS_HD_HINT = 201201193;
	protected static final int DIALOG_FETAPPZIL_EVENT = 201201194;
	protected static final int DIALOG_FETAPPZIL_DOWNLOAD_LAUNCHER = 201201195;
	protected static final int DIALOG_LOGIN = 201201196;
	protected static final int DIALOG_UPDATE = 201201197;
	protected static final int DIALOG_NOT_SUPPORT = 201201198;
	protected static final int DIALOG_HINT_HD = 201201199;

	/**
	 * Result of the camera helper's support check; when false, no preload thread starts and only
	 * the not-supported dialog is shown.
	 */
	private boolean mIsSupport = true;

	/**
	 * Splash time in seconds, replaced in onCreate by the splash game's duration;
	 * readyToNextScreen turns it into milliseconds.
	 */
	private float mDuration = 3.0f;

	/**
	 * These fields are filled by RegTask.onResponse from the login JSON and read when the launcher
	 * and event dialogs are built, so those dialogs depend on a completed login.
	 */
	private boolean fetAppZilEventState;
	private boolean isForceDownloadLauncher;
	private int downloadCountdown;
	private String fetAppZilEventTask;
	private String fetAppZilEventStarTime;
	private String fetAppZilEventEndTime;
	private int fetAppZilEventScore;
	private int fetAppZilEventRank;

	/**
	 * A day-only pattern lets the postpone check compare dates by string equality: postponing at
	 * any hour on one calendar day stores the same string, so the dialog stays silent until the
	 * formatted date changes.
	 */
	private SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.d(TAG, "onCreate");

		// The engine orientation follows the current configuration; any value other than portrait,
		// including undefined, maps to landscape.
		EngineOptions.ScreenOrientation ori = EngineOptions.ScreenOrientation.LANDSCAPE;
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			ori = EngineOptions.ScreenOrientation.PORTRAIT;
		}
		SelrelinSplashGame game = new SelrelinSplashGame(getApplicationContext(), ori);
		initialize(game);
		getWindow().getDecorView().setBackgroundColor(Color.BLACK);

		// Read after initialize so the countdown uses the splash game's own duration instead of
		// the 3.0f default.
		mDuration = game.getDuration();

		// Order of checks: unsupported devices get the not-supported dialog; supported over-scale
		// devices get the HD hint; the one package named below gets its own hint; only otherwise
		// does the countdown start here. The hint dialogs start the countdown from their buttons.
		mIsSupport = SelrelinGdx.cameraHelper.isSupport();
		if (mIsSupport) {
			if (SelrelinGdx.cameraHelper.isOverScale()) {
				showDialog(DIALOG_HINT_HD);
				SelrelinGdx.cameraHelper.logUnknownDevice();
			} else if ("com.selrelin.moaislots.hd".equals(getApplicationContext().getPackageName())) {
				showDialog(DIALOG_MOAISLOTS_HD_HINT);
			} else {
				readyToNextScreen(mDuration);
			}
		} else {
			showDialog(DIALOG_NOT_SUPPORT);
			SelrelinGdx.cameraHelper.logUnknownDevice();
		}

	}

	/**
	 * Returns true only when auto-update is supported, the latest version code is above the
	 * installed one, the user has not postponed today, and a non-empty download URL exists; then
	 * DIALOG_UPDATE is shown and its buttons carry the flow on. Example: installed 12, latest 13,
	 * stored date equal to today's string, so it returns false.
	 */
	private boolean showUpgradeDialog() {
		boolean isShow = false;

		// Check Update
		if (UpdateUtils.isSupportAutoUpdate(getApplicationContext())) {
			int version = SysUtils.getVersionCode(getApplicationContext());
			long lastedVersion = UpdateUtils.getLastestVersionCode(getApplicationContext());
			LogUtils.d(TAG, "Lastest Version Code: %1$s, Current Version Code: %2$s", lastedVersion, version);
			if (lastedVersion > version) {
				String silentDate = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(
						PREF_UPDATE_SILENT_DATE, null);
				String now = mFormat.format(new Date());
				LogUtils.d(TAG, "Silent Date: %1$s, Today: %2$s", silentDate, now);
				// silentDate is null when the user never postponed; calling equals on now handles
				// that case.
				if (!now.equals(silentDate)) {
					String url = UpdateUtils.getLastestDownloadURL(getApplicationContext());
					LogUtils.d(TAG, "Apk Download URL: %1$s", url);
					if (!TextUtils.isEmpty(url)) {
						showDialog(DIALOG_UPDATE);
						isShow = true;
					}
				}
			}
		}

		return isShow;
	}

	@Override
	protected void onInitAd(ApplicationListener listener, AndroidApplicationConfiguration config) {
		super.initialize(listener, config);
		SelrelinGdx.ad = new SelrelinAndroidNoAd();
	}

	/**
	 * Waits mDuration seconds (3.0f gives 3000 ms), then checks the preload flag, reposting itself
	 * every 1000 ms until loading ends. Handler() binds to the calling thread's looper; the
	 * callers here are onCreate and dialog listeners, which run on the main thread.
	 */
	private void readyToNextScreen(float mDuration) {
		long delay = (long) (mDuration * 1000);
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				if (mIsPreloadFinish) {
					// After loading, the update dialog takes priority; the login dialog appears
					// only when no update dialog was shown and isSupportFetAppZil is true.
					boolean isShow = showUpgradeDialog();
					if (!isShow) {
						if (SysUtils.isSupportFetAppZil(getApplicationContext())) {
							showDialog(DIALOG_LOGIN);
						} else {
							toNextScreen();
						}
					}
				} else {
					LogUtils.d(TAG, "Not Preload Finished, Wait 1 second");
					// Reposting the same Runnable keeps the polling chain going without creating
					// new objects.
					handler.postDelayed(this, 1000);
				}

			}
		}, delay);

	}

	/**
	 * Clears the dispose flag on the Gdx audio backend and on the shared audio pool before the
	 * follow-up activity starts; finish then takes the splash off the back stack. The cast
	 * requires Gdx.audio to be a SelrelinAndroidAudio, or a ClassCastException is thrown.
	 */
	private void toNextScreen() {

		((SelrelinAndroidAudio) Gdx.audio).setDispose(false);
		SelrelinGdx.audioPool.setDispose(false);
		startActivity(new Intent(this, getFollowUpActivity()));
		finish();

	}

	@Override
	public void initialize(ApplicationListener listener) {
		super.initialize(listener);

	}

	@Override
	protected void onResume() {
		// Preload starts here rather than in onCreate, and only for supported devices.
		super.onResume();

		// Start Preload Thread
		if (!mIsPreloadStart && mIsSupport) {
			mIsPreloadStart = true;
			new PreloadThread().start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtils.d(TAG, "onDestroy");
	}

	/**
	 * Left empty so that destroying the splash activity skips the superclass's SDK teardown.
	 */
	@Override
	protected void onDestroyMoaiCitySDK() {
		// Do nothing
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// BillingUtils gets the first chance, and any non-null result it returns is used even for
		// ids this class handles.
		Dialog dialog = BillingUtils.onCreateDialog(this, id);
		if (dialog == null) {
			if (id == DIALOG_HINT_HD) {

				SysUtils.CHANNEL channel = SysUtils.getChannel(getApplicationContext());
				Intent intent = BillingUtils.getMarketIntent(getApplicationContext(), getPackageName());
				// For both the HD hint and the not-supported case, the OK-only variant is used
				// when no market intent exists or the channel is one of these four; otherwise the
				// variant with a store link is used.
				if (intent == null || channel == SysUtils.CHANNEL.Gapit || channel == SysUtils.CHANNEL.Ubinuri
						|| channel == SysUtils.CHANNEL.Skt || channel == SysUtils.CHANNEL.Asus) {
					dialog = createHintDialogOk();
				} else {
					dialog = createHintDialog();
				}
			} else if (id == DIALOG_NOT_SUPPORT) {

				SysUtils.CHANNEL channel = SysUtils.getChannel(getApplicationContext());
				Intent intent = BillingUtils.getMarketIntent(getApplicationContext(), getPackageName());
				if (intent == null || channel == SysUtils.CHANNEL.Gapit || channel == SysUtils.CHANNEL.Ubinuri
						|| channel == SysUtils.CHANNEL.Skt || channel == SysUtils.CHANNEL.Asus) {
					dialog = createNotSupportDialogOk();
				} else {
					dialog = createNotSupportDialog();
				}
			} else if (id == DIALOG_UPDATE) {
				dialog = createUpgradeDialog();
			} else if (id == DIALOG_LOGIN) {
				// The registration request starts in the LoginDialog constructor; since showDialog
				// builds each id's dialog once, the request runs once for each activity instance.
				dialog = new LoginDialog(this);
			} else if (id == DIALOG_FETAPPZIL_DOWNLOAD_LAUNCHER) {
				dialog = createFetAppZilLauncherDialog();
			} else if (id == DIALOG_FETAPPZIL_EVENT) {
				dialog = createFetAppZilEventDialog();
			} else if (id == DIALOG_MOAISLOTS_HD_HINT) {
				dialog = createMoaiSlotsHdDialog();
			} else {
				dialog = super.onCreateDialog(id);
			}
		}

		return dialog;
	}

	/**
	 * The positive button opens the store page for the Combo/Normal variant of this package and
	 * does not start the countdown; the negative button starts it.
	 */
	private Dialog createMoaiSlotsHdDialog() {

		// Inflate custom view
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_moaislot_upgrade, null);

		// Init Dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);

		// setup listener
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				String packageName = SysUtils.convertPackageName(getApplicationContext().getPackageName(),
						SysUtils.PlatformType.Combo, SysUtils.EditionType.Normal);
				Intent intent = BillingUtils.getMarketIntent(getApplicationContext(), packageName);

				startActivity(intent);
			}
		});

		builder.setNegativeButton(R.string.dialog_update_later, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				readyToNextScreen(mDuration);

			}
		});

		return builder.create();
	}

	private Dialog createFetAppZilEventDialog() {

		LayoutInflater flater = LayoutInflater.from(this);
		View view = flater.inflate(R.layout.dialog_fetappzil_event, null);

		TextView task = (TextView) view.findViewById(R.id.fetappzil_event_task);
		// Task and score come from the fields filled by the login response.
		task.setText("本日任務:" + fetAppZilEventTask);

		TextView score = (TextView) view.findViewById(R.id.fetappzil_event_score);
		score.setText("您的分數:" + fetAppZilEventScore);

		// Not cancelable, so the user must pick a button: one goes to the follow-up activity, the
		// other opens the rank page and finishes.
		return new AlertDialog.Builder(this).setView(view)
				.setCancelable(false)
				.setPositiveButton(R.string.fetappzil_event_go, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						toNextScreen();
					}
				}).setNegativeButton(R.string.fetappzil_event_rankboard, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						SelrelinGdx.moaiCitySdk.openFetAppZilPage();
						finish();

					}
				}).create();
	}

	/**
	 * The positive button reads the URL again: URLs containing "details" are treated as store
	 * pages and opened through getGooglePlayIntent, with source and medium labels built from the
	 * current version name; other URLs are downloaded by UpdateUtils. The activity finishes only
	 * when the URL is non-empty.
	 */
	private Dialog createUpgradeDialog() {
		return new AlertDialog.Builder(this).setMessage(R.string.dialog_update_msg)
				.setCancelable(true)
				.setPositiveButton(R.string.dialog_update_ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						String url = UpdateUtils.getLastestDownloadURL(getApplicationContext());
						if (!TextUtils.isEmpty(url)) {

							if (url.contains("details")) {
								String source = "強制更新";
								String medium = "從" + SysUtils.getVersionName(getApplicationContext()) + "升級";

								Intent intent = BillingGoogle.getGooglePlayIntent(getApplicationContext(),
										getApplicationContext().getPackageName(), source, medium);
								startActivity(intent);
							} else {
								UpdateUtils.startDownload(getApplicationContext(), url);
							}

							finish();
						}
					}
				})
				.setNegativeButton(R.string.dialog_update_later, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Storing today's date keeps showUpgradeDialog silent until the date
						// changes, and the flow then continues to the follow-up activity.
						String now = mFormat.format(new Date());

						SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						pref.edit().putString(PREF_UPDATE_SILENT_DATE, now).commit();

						dialog.dismiss();

						toNextScreen();
					}
				})
				.create();
	}

	/**
	 * The positive button opens the store page for the HD variant and finishes; both the negative
	 * button and back-cancel start the countdown.
	 */
	private Dialog createHintDialog() {
		return new AlertDialog.Builder(this).setMessage(R.string.dialog_hint_hd_msg)
				.setCancelable(true)
				.setPositiveButton(R.string.dialog_hint_hd_msg_take_a_look, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						String hdPackageName = SysUtils.convertPackageName(getPackageName(), SysUtils.PlatformType.HD,
								SysUtils.EditionType.Normal);

						Intent intent = BillingUtils.getMarketIntent(getApplicationContext(), hdPackageName);
						startActivity(intent);
						finish();
					}
				}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						readyToNextScreen(mDuration);

					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						readyToNextScreen(mDuration);
					}
				}).create();
	}

	/**
	 * The OK-only hint is used when there is no store link: dismissing it starts the countdown.
	 */
	private Dialog createHintDialogOk() {
		return new AlertDialog.Builder(this).setMessage(R.string.dialog_hint_hd_msg_no_market)
				.setCancelable(true)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						readyToNextScreen(mDuration);
					}
				}).create();
	}

	/**
	 * Used when the device is not supported and a store link exists; every path ends the activity,
	 * either after opening the store or directly.
	 */
	private Dialog createNotSupportDialog() {
		return new AlertDialog.Builder(this).setMessage(R.string.dialog_not_support)
				.setCancelable(true)
				.setPositiveButton(R.string.dialog_not_support_take_a_look, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Remove HD postfix
						String packageName = getPackageName();
						// Cuts off the HD postfix by length alone; for example, a 20-character
						// name with a 3-character postfix keeps the first 17. This requires the
						// package name to be at least as long as the postfix, or substring throws.
						packageName = packageName.substring(0, packageName.length()
								- SysUtils.PlatformType.HD.getPackageNamePostfix().length());

						SysUtils.CHANNEL channel = SysUtils.getChannel(getApplicationContext());
						// CHANNEL.Amazon uses the BillingUtils market intent; every other channel
						// uses getGooglePlayIntent.
						if (SysUtils.CHANNEL.Amazon.equals(channel)) {
							Intent intent = BillingUtils.getMarketIntent(getApplicationContext(), packageName);
							startActivity(intent);
						} else {
							Intent intent = BillingGoogle.getGooglePlayIntent(getApplicationContext(), packageName);
							startActivity(intent);
						}

						finish();
					}
				}).setNegativeButton(R.string.dialog_not_support_exit, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				}).create();
	}

	/**
	 * Exit-only variant: both the button and back-cancel finish the activity.
	 */
	private Dialog createNotSupportDialogOk() {
		return new AlertDialog.Builder(this).setMessage(R.string.dialog_not_support_no_market)
				.setCancelable(true)
				.setPositiveButton(R.string.dialog_not_support_exit, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				}).create();
	}

	/**
	 * Logs a page view when built. The forced variant has only a download button. The other
	 * variant shows either the event start and end times or the download countdown, depending on
	 * the event state, and adds a skip button that goes to the follow-up activity.
	 */
	private Dialog createFetAppZilLauncherDialog() {

		Dialog dialog;
		SelrelinGdx.analytics.trackPageView("FetAppZilLauncherDownloadDialog");

		if (isForceDownloadLauncher) {
			dialog = new AlertDialog.Builder(this).setIcon(R.drawable.appzil_icon)
					.setTitle(R.string.fetappzil_launcher_title)
					.setMessage(R.string.fetappzil_launcher_alert_msg2)
					.setCancelable(false)
					.setPositiveButton(R.string.fetappzil_launcher_download, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String downloadURL = "http://launcher.example/fetappzil2014";
							String title = getResources().getString(R.string.fetappzil_launcher_download_title);
							UpdateUtils.startDownload(getApplicationContext(), downloadURL, title);
							finish();
						}
					})
					.create();
		} else {
			String msg;
			if (this.fetAppZilEventState) {
				msg = getResources().getString(R.string.fetappzil_launcher_event_msg, fetAppZilEventStarTime,
						fetAppZilEventEndTime);
			} else {
				msg = getResources().getString(R.string.fetappzil_launcher_alert_msg, downloadCountdown);
			}

			dialog = new AlertDialog.Builder(this).setIcon(R.drawable.appzil_icon)
					.setTitle(R.string.fetappzil_launcher_title)
					.setMessage(msg)
					.setCancelable(false)
					.setPositiveButton(R.string.fetappzil_launcher_download, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String downloadURL = "http://launcher.example/fetappzil2014";
							String title = getResources().getString(R.string.fetappzil_launcher_download_title);
							UpdateUtils.startDownload(getApplicationContext(), downloadURL, title);
							finish();
						}
					})
					.setNegativeButton(R.string.fetappzil_launcher_skip, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							toNextScreen();
						}
					})
					.create();
		}

		return dialog;
	}

	/**
	 * Decides by the telephony radio, not by screen size: PHONE_TYPE_NONE gives "tablet", any
	 * other type gives "phone".
	 */
	private String isTablet(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String result;
		if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
			result = "tablet";
		} else {
			result = "phone";
		}
		return result;
	}

	/**
	 * Falls back from the device id to the SIM serial and then to ANDROID_ID, and returns the
	 * first 10 characters; the chosen id must have at least 10 characters or substring throws.
	 */
	private String getDeviceId_2() {

		TelephonyManager mng = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);

		String id_1 = mng.getDeviceId();

		if (id_1 == null) {
			id_1 = mng.getSimSerialNumber();
			if (id_1 == null) {
				id_1 = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			}
		}

		String re_id = id_1.substring(0, 10);
		return re_id;
	}

	/**
	 * Polls every 100 ms until BufferObjectManager has an active instance, then runs
	 * onLoadResource once, timed by StopWatchUtils. Any exception is logged and the whole attempt
	 * repeats from the wait, so onLoadResource can run again after a partial failure.
	 */
	private class PreloadThread extends Thread {

		@Override
		public void run() {

			while (true) {

				try {

					// Wait OpenGL initialization finish
					while (BufferObjectManager.getActiveInstance() == null) {
						SelrelinGdx.log.d(TAG, "Preload but BufferObjectManager.getActiveInstance() is null");

						Thread.sleep(100);
					}

					StopWatchUtils s = StopWatchUtils.init("PreloadThread");

					s.start("onLoadResource");
					onLoadResource();
					mIsPreloadFinish = true;
					s.stopAndPrint(TAG);

					return;
				} catch (Exception ex) {
					LogUtils.e(TAG, "", ex);
				}
			}

		}
	}

	/**
	 * return Class to switch to main activity
	 * 
	 * @return
	 */
	protected abstract Class<? extends Activity> getFollowUpActivity();

	/**
	 * Loads resources on the preload thread
	 */
	protected abstract void onLoadResource();

	/**
	 * Login to Moai City
	 */
	private class LoginDialog extends Dialog implements View.OnClickListener {

		private final View mNormalLayout;
		private final View mErrorLayout;
		private final TextView mErrorText;
		private final Button mNetworkButton;
		private final Button mExitButton;

		/**
		 * Builds a non-cancelable dialog that shows the normal panel, hides every error widget,
		 * and starts the login request at once.
		 */
		public LoginDialog(Activity activity) {
			super(activity);

			setContentView(R.layout.dialog_fetappzil_login);

			setCancelable(false);
			setCanceledOnTouchOutside(false);

			setTitle(R.string.fetappzil_login_title);

			// Normal Panel
			LogUtils.d(TAG, "LoginDialog");
			mNormalLayout = findViewById(R.id.fetappzil_login_layout);
			mNormalLayout.setVisibility(View.VISIBLE);

			mErrorLayout = findViewById(R.id.fetappzil_login_error_layout);
			mErrorLayout.setVisibility(View.GONE);

			mErrorText = (TextView) findViewById(R.id.fetappzil_login_error);
			mErrorText.setVisibility(View.GONE);

			mNetworkButton = (Button) findViewById(R.id.fetappzil_login_network_button);
			mNetworkButton.setVisibility(View.GONE);
			mNetworkButton.setOnClickListener(this);

			mExitButton = (Button) findViewById(R.id.fetappzil_login_exit_button);
			mExitButton.setVisibility(View.GONE);
			mExitButton.setOnClickListener(this);

			new RegTask(activity).execute();
		}

		/**
		 * Dialog has no finish method, so both buttons finish the outer activity; the network
		 * button then opens Wi-Fi settings through the dialog's context.
		 */
		@Override
		public void onClick(View v) {
			int id = v.getId();

			if (id == R.id.fetappzil_login_network_button) {

				finish();
				Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
				getContext().startActivity(intent);

			} else if (id == R.id.fetappzil_login_exit_button) {

				finish();

			}
		}

		/**
		 * Sends an empty parameter list to the secure API URL with "fetappzillogin" appended.
		 * onResponse stores the result in the outer fields, onSuccess routes on them, and
		 * onFailure switches the dialog to its error panel.
		 */
		private class RegTask extends ApiAsyncTask {

			private final Activity mActivity;

			public RegTask(Activity context) {
				super(context);
				this.mActivity = context;
				LogUtils.d(TAG, "RegTask");
			}

			@Override
			protected List<Pair<String, String>> getParameters() {

				List<Pair<String, String>> param = new ArrayList<Pair<String, String>>();

				return param;
			}

			@Override
			protected String getApiURL() {
				return MoaiCitySdkUtils.getSecureApiURL(getContext()) + "fetappzillogin";
			}

			@Override
			protected void onResponse(String responseString) throws Exception {
				// org.json optString returns "" and optInt returns 0 for missing keys; the event
				// and forced-download flags are true only for the exact string "1".
				JSONObject json = new JSONObject(responseString);

				ExtUserVO uVo = new ExtUserVO();
				uVo.fromJSON(json);
				// Data sync runs only when userLogin reports success.
				if (MoaiCitySdkUtils.userLogin(mActivity, uVo)) {
					MoaiCitySdkUtils.syncData(getContext());
				} // Sync Data

				fetAppZilEventStarTime = json.optString("EventStartTime");
				fetAppZilEventEndTime = json.optString("EventEndTime");
				fetAppZilEventState = "1".equals(json.optString("EventState"));
				SelrelinGdx.moaiCitySdk.setFetAppZilEventState(fetAppZilEventState);

				isForceDownloadLauncher = "1".equals(json.optString("ForceDownloadLauncher"));
				downloadCountdown = json.optInt("DownloadCountdown");

				fetAppZilEventTask = json.optString("Task");
				fetAppZilEventScore = json.optInt("Score");
				fetAppZilEventRank = json.optInt("Rank");

			}

			@Override
			protected void onSuccess() {

				// If the launcher is not installed, the download dialog is shown; if it is
				// installed and an event is active, the event dialog is shown; otherwise the flow
				// goes to the follow-up activity.
				MoaiCitySdkUtils.getUser();

				LoginDialog.this.dismiss();

				boolean isExist = SysUtils.isFetAppZilLauncherExist(getApplicationContext());
				if (!isExist) {
					showDialog(DIALOG_FETAPPZIL_DOWNLOAD_LAUNCHER);
				} else {
					if (fetAppZilEventState) {
						showDialog(DIALOG_FETAPPZIL_EVENT);
					} else {
						toNextScreen();
					}
				}

			}

			@Override
			protected void onFailure(ApiException e) {

				LoginDialog.this.setTitle(R.string.moaicity_network_failure_title);
				if (SysUtils.isNetworkConnected(getContext())) {

					Integer msgResId = MoaiCitySdkConsts.EC_MAP.get(e.getErrorCode());
					String msg;
					if (msgResId == null) {
						msg = e.getErrorText();
					} else {
						msg = getContext().getResources().getString(msgResId);
					}

					String errorMsg = SelrelinAndroidSplashApplication.this.getString(R.string.fetappzil_login_failure,
							e.getErrorCode(), msg);
					mErrorText.setText(errorMsg);
					mErrorText.setVisibility(View.VISIBLE);
					mNetworkButton.setVisibility(View.GONE);
					mExitButton.setVisibility(View.VISIBLE);
					mNormalLayout.setVisibility(View.GONE);
					mErrorLayout.setVisibility(View.VISIBLE);
				} else {

					mErrorText.setText(R.string.moaicity_network_failure_msg);
					mErrorText.setVisibility(View.VISIBLE);
					mNetworkButton.setVisibility(View.VISIBLE);
					mExitButton.setVisibility(View.GONE);
					mNormalLayout.setVisibility(View.GONE);
					mErrorLayout.setVisibility(View.VISIBLE);
				}

			}

		}
	}
}
