/*
 * Handles incoming push message intents on the IntentService worker thread, one at a time.
 * onHandleIntent reads the command, its code and a locale-aware title and subtitle, then hands
 * them to the handler matching the command. Most handlers record a receive event under an action
 * string from getAnalyticsAction, some skip the message when the target game is already installed
 * or auto-update is unsupported, and otherwise build a notification whose tap starts
 * MoaiCityService with a command-specific action and forwarded extras. After the handler returns,
 * queued analytics are dispatched and any built notification is posted.
 */
package com.selrelin.moaicitysdk.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.common.utils.UpdateUtils;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.MoaiCityService;
import com.selrelin.moaicitysdk.R;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class SelrelinGCMIntentService extends IntentService {
	private static final String TAG = SelrelinGCMIntentService.class.getSimpleName();

	/**
	 * Public because every notification built here forwards the message's command code to
	 * MoaiCityService under this key.
	 */
	public static final String KEY_CMD_CODE = "cmdcode";
	
	private static final String KEY_CMD = 				"cmd";
	/**
	 * Title and subtitle keys are prefixes; getString first tries them with the default locale
	 * appended, then the bare key.
	 */
	private static final String KEY_TITLE = 			"title_";
	private static final String KEY_SUBTITLE = 			"subtitle_";
	
	public static final String EXTRA_DOWNLOAD_PACKAGENAME = "download_packagename";
	public static final String EXTRA_DOWNLOAD_URI = 	"download_uri";
	/**
	 * Also a prefix read through getString, but the chosen game name is forwarded to the service
	 * under this bare key with no locale suffix.
	 */
	public static final String EXTRA_DOWNLOAD_GAMENAME =  "download_gamename_";
	public static final String EXTRA_DOWNLOAD_ICON_URI ="download_icon_uri";
	
	public static final String EXTRA_UPDATE_VERSION = 	"update_version";
	public static final String EXTRA_UPDATE_URI = 		"update_uri";
	
	public static final String EXTRA_PAGE_URI = 		"page_uri";
	
	public static final String CMD_DOWNLOAD_STORE = 	"download_store";
	public static final String CMD_DOWNLOAD_DIRECT = 	"download_direct";
	public static final String CMD_UPDATE =				"update";
	public static final String CMD_PAGE =				"page";
	public static final String CMD_ALIVE = 				"alive";
	public static final String CMD_PLAY = 				"play";
	
	public static final String GA_CATEGORY_GCM = 		"GoogleCloudMessage";
	public static final String GA_ACTION_REG = 			"GCM_Register";
	public static final String GA_ACTION_UNREG = 		"GCM_Unregister";
	public static final String GA_ACTION_ERROR = 		"GCM_Error";
	/**
	 * Filled by getAnalyticsAction in the order command, command code, extra value.
	 */
	public static final String GA_ACTION_MSG = 			"GCM_Message_%s[%s][%s]";
	public static final String GA_LABEL_REG = 			"GCM_Register";
	public static final String GA_LABEL_UNREG = 		"GCM_Unregister";
	public static final String GA_LABEL_ERROR = 		"GCM_Error[%s]";
	public static final String GA_LABEL_RECIEVE = 		"GCM_Receive";
	public static final String GA_LABEL_ALIVE = 		"GCM_Alive";
	public static final String GA_LABEL_CLICK = 		"GCM_Click";
	public static final String GA_LABEL_EXIST = 		"GCM_Download_Exist";
	public static final String GA_LABEL_NOT_SUPPORT =	"GCM_Update_NotSupport";
	
	public SelrelinGCMIntentService() {
		// IntentService uses this string to name its worker thread, so the sender id constant
		// doubles as that name.
		super(SelrelinGCMHelper.SENDER_ID);
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		// A missing or unknown cmd matches no branch below, so no handler runs and nothing is
		// posted, though dispatch still happens.
		String cmd = intent.getStringExtra(KEY_CMD);
		String cmdCode = intent.getStringExtra(KEY_CMD_CODE);
		
		String title = getString(intent, KEY_TITLE);
		String subTitle = getString(intent, KEY_SUBTITLE);
		
		LogUtils.d(TAG, "onMessage, Cmd: %s, Title: %s, SubTitle: %s", cmd, title, subTitle);
		
		Notification n = null;
		
		Context context = getApplicationContext();
		
		if (CMD_DOWNLOAD_STORE.equals(cmd)) {
			n = onCmdDownloadStore(context, intent, cmdCode, title, subTitle);
		}
		else if (CMD_DOWNLOAD_DIRECT.equals(cmd)) {
			n = onCmdDownloadDirect(context, intent, cmdCode, title, subTitle);
		}
		else if (CMD_UPDATE.equals(cmd)) {
			n = onCmdUpdate(context, intent, cmdCode, title, subTitle);
		}
		else if (CMD_PAGE.equals(cmd)) {
			n = onCmdPage(context, intent, cmdCode, title, subTitle);
		}
		else if (CMD_PLAY.equals(cmd)) {
			n = onCmdPlay(context, intent, cmdCode, title, subTitle);
		}
		else if (CMD_ALIVE.equals(cmd)) {
			onCmdAlive(context, intent, cmdCode, title, subTitle);
		}

		// Runs for every message, so events tracked by the handler are sent even when no
		// notification results.
		AnalyticsUtils.dispatch();
		
		if (n != null) {
			NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			// The fixed id 1 means each new notification replaces whichever one from this service
			// is still showing.
			nm.notify(1, n);
			
			// The extra dump runs only when a notification was posted and the app is debuggable.
			if (SysUtils.isDebuggable(context)) {
				Set<String> keys = intent.getExtras().keySet();
				Iterator<String> iter = keys.iterator();
				while (iter.hasNext()) {
					String key = iter.next();
					String value = intent.getExtras().getString(key);
					LogUtils.d(TAG, "Message [%s]:[%s]", key, value);
				}
			}
		}
	}
	
	/**
	 * Example: with default locale en_US and prefix "title_", it reads "title_en_US" and falls
	 * back to "title_" if that is null or empty; the result may still be null.
	 */
	private String getString(Intent intent, String extraKey) {
		String title = intent.getStringExtra(extraKey + Locale.getDefault().toString());
		if (TextUtils.isEmpty(title)) {
			title = intent.getStringExtra(extraKey);
		}
		return title;
	}
	
	/**
	 * Example: cmdCode "7", cmd "page" and extra "x" give "GCM_Message_page[7][x]".
	 */
	public static String getAnalyticsAction(String cmdCode, String cmd, String extraMsg) {
		return String.format(GA_ACTION_MSG, cmd, cmdCode, extraMsg);
	}
	
	private Notification onCmdDownloadStore(Context context, Intent intent, String cmdCode, String title, String subTitle) {
		Notification n = null;
		
		String packageName = intent.getStringExtra(EXTRA_DOWNLOAD_PACKAGENAME);
		String iconUri = intent.getStringExtra(EXTRA_DOWNLOAD_ICON_URI);
		
		LogUtils.d(TAG, "Download, PackageName: %s, Icon URI: %s", 
				packageName, iconUri);
		
		// Without a package name nothing is tracked and null is returned, so no notification.
		if (TextUtils.isEmpty(packageName)) {
			LogUtils.e(TAG, "Download Message but PackageName is null");
		}
		else {
			String action = getAnalyticsAction(cmdCode, CMD_DOWNLOAD_STORE, packageName);
			
			// Analytics
			AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_RECIEVE, 0);
			
			// An installed game only records the exist event; no notification is built.
			boolean isExist = MoaiCitySdkUtils.isGameExist(context, packageName);
			if (isExist) {
				// Analytics
				AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_EXIST, 0);
			}
			else {
		        // PendingIntents are matched by action and component, not extras, so with request
		        // code 1 and FLAG_UPDATE_CURRENT a later message with the same action rewrites the
		        // extras of the earlier pending intent, while different actions stay separate.
		        Intent i = new Intent(context, MoaiCityService.class);
		        i.setAction("moaicity.intent.action.GCM_DOWNLOAD_STORE");
		        i.putExtra(EXTRA_DOWNLOAD_PACKAGENAME, packageName);
		        i.putExtra(KEY_CMD_CODE, cmdCode);
		        
		        // Set the info for the views that show in the notification.
		        PendingIntent pi = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);

		        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
				builder.setSmallIcon(R.drawable.stat_sys_download);
				builder.setContentTitle(title);
				if (!TextUtils.isEmpty(subTitle)) {
					builder.setContentText(subTitle);
				}
				builder.setContentIntent(pi);
				builder.setAutoCancel(true);
				
				// The icon is fetched synchronously on the worker thread; a null file leaves the
				// notification with only the small icon.
				if (!TextUtils.isEmpty(iconUri)) {
					File iconFile = MoaiCitySdkUtils.downloadFile(context, iconUri);
					if (iconFile == null) {
						LogUtils.d(TAG, "Icon File is null");
					}
					else {
						builder.setLargeIcon(BitmapFactory.decodeFile(iconFile.getPath()));
					}
				}
				
				n = builder.build();
			}
		}
		
		return n;
	}
	
	private Notification onCmdDownloadDirect(Context context, Intent intent, String cmdCode, String title, String subTitle) {
		Notification n = null;
		
		String packageName = intent.getStringExtra(EXTRA_DOWNLOAD_PACKAGENAME);
		String uri = intent.getStringExtra(EXTRA_DOWNLOAD_URI);
		String iconUri = intent.getStringExtra(EXTRA_DOWNLOAD_ICON_URI);
		String gameName = getString(intent, EXTRA_DOWNLOAD_GAMENAME);
		
		LogUtils.d(TAG, "Download, PackageName: %s, URI: %s, Icon URI: %s", 
				packageName, uri, iconUri);
		
		// All three values are required here, unlike the store variant which needs only the
		// package name.
		if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(uri) || TextUtils.isEmpty(gameName)) {
			LogUtils.e(TAG, "Download Message but PackageName(%s) or URI(%s) or GameName(%s) is null",
					packageName, uri, gameName);
		}
		else {
			// Unlike the store variant, the analytics action carries the download URI rather than
			// the package name.
			String action = getAnalyticsAction(cmdCode, CMD_DOWNLOAD_DIRECT, uri);
			
			// Analytics
			AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_RECIEVE, 0);
			
			boolean isExist = MoaiCitySdkUtils.isGameExist(context, packageName);
			if (isExist) {
				// Analytics
				AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_EXIST, 0);

				LogUtils.d(TAG, "Game Exist: %s", packageName);
			}
			else {
				// Both an installed game and missing auto-update support end with an event and no
				// notification.
				boolean isNegotiation = UpdateUtils.isSupportAutoUpdate(getApplicationContext());
				if (!isNegotiation) {					
					// Analytics
					AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_NOT_SUPPORT, 0);
					
					LogUtils.d(TAG, "Not Support Auto Update");
				}
				else {
			        Intent i = new Intent(context, MoaiCityService.class);
			        i.setAction("moaicity.intent.action.GCM_DOWNLOAD_DIRECT");
			        i.putExtra(EXTRA_DOWNLOAD_URI, uri);
			        i.putExtra(KEY_CMD_CODE, cmdCode);
			        i.putExtra(EXTRA_DOWNLOAD_GAMENAME, gameName);
			        
			        // Set the info for the views that show in the notification.
			        PendingIntent pi = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);

			        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
					builder.setSmallIcon(R.drawable.stat_sys_download);
					builder.setContentTitle(title);
					if (!TextUtils.isEmpty(subTitle)) {
						builder.setContentText(subTitle);
					}
					builder.setContentIntent(pi);
					builder.setAutoCancel(true);
					
					if (!TextUtils.isEmpty(iconUri)) {
						File iconFile = MoaiCitySdkUtils.downloadFile(context, iconUri);
						if (iconFile == null) {
							LogUtils.d(TAG, "Icon File is null");
						}
						else {
							builder.setLargeIcon(BitmapFactory.decodeFile(iconFile.getPath()));
						}
					}
					
					n = builder.build();
				}
			}
		}
		
		return n;
	}
	
	private Notification onCmdUpdate(Context context, Intent intent, String cmdCode, String title, String subTitle) {
		Notification n = null;
		
		String uri = intent.getStringExtra(EXTRA_UPDATE_URI);
		String version = intent.getStringExtra(EXTRA_UPDATE_VERSION);
		
		LogUtils.d(TAG, "Update URI: %s, Version: %s", uri, version);
		
		String action = getAnalyticsAction(cmdCode, CMD_UPDATE, version);
		
		// Analytics
		AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_RECIEVE, 0);

		// The URI and version are not checked for empty values; they are forwarded as they are,
		// possibly null.
		boolean isNegotiation = UpdateUtils.isSupportAutoUpdate(context);
		if (!isNegotiation) {
			// Analytics
			AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_NOT_SUPPORT, 0);
		}
		else {
	        Intent i = new Intent(context, MoaiCityService.class);
	        i.setAction("moaicity.intent.action.GCM_UPDATE");
	        i.putExtra(EXTRA_UPDATE_URI, uri);
	        i.putExtra(EXTRA_UPDATE_VERSION, version);
	        i.putExtra(KEY_CMD_CODE, cmdCode);
	        
	        // Set the info for the views that show in the notification.
	        PendingIntent pi = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
	
	        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setSmallIcon(R.drawable.stat_sys_update);
			builder.setContentTitle(title);
			if (!TextUtils.isEmpty(subTitle)) {
				builder.setContentText(subTitle);
			}
			builder.setContentIntent(pi);
			builder.setAutoCancel(true);
			
			String ICON_RESOURCE_NAME = "icon_nologo";
			// getIdentifier returns 0 when the app package has no drawable of that name, and the
			// large icon is then left unset.
			int id = getResources().getIdentifier(ICON_RESOURCE_NAME, "drawable", 
					getApplicationContext().getPackageName());
			if (id != 0) {
				builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), id));
			}
			
			n = builder.build();
		}
		
		return n;
	}
	
	private Notification onCmdPage(Context context, Intent intent, String cmdCode, String title, String subTitle) {
		Notification n = null;
		
		String uri = intent.getStringExtra(EXTRA_PAGE_URI);
		LogUtils.d(TAG, "Page URI: %s", uri);
		
		// Page messages have no precondition, so a notification is always built, even when the
		// page URI is missing.
		String action = getAnalyticsAction(cmdCode, CMD_PAGE, uri);
		
		// Analytics
		AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_RECIEVE, 0);
		
		Intent i = new Intent(context, MoaiCityService.class);
		i.setAction("moaicity.intent.action.GCM_PAGE");
		i.putExtra(EXTRA_PAGE_URI, uri);
	    i.putExtra(KEY_CMD_CODE, cmdCode);
	    
		// Set the info for the views that show in the notification.
		PendingIntent pi = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.drawable.stat_sys_page);
		builder.setContentTitle(title);
		if (!TextUtils.isEmpty(subTitle)) {
			builder.setContentText(subTitle);
		}
		builder.setContentIntent(pi);
		builder.setAutoCancel(true);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_page));
		
		n = builder.build();
		
		return n;
	}
	
	private Notification onCmdPlay(Context context, Intent intent, String cmdCode, String title, String subTitle) {
		Notification n = null;
		
		// The extra analytics value is this app's own package name, since play messages carry no
		// target of their own.
		String action = getAnalyticsAction(cmdCode, CMD_PLAY, getPackageName());
		
		// Analytics
		AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_RECIEVE, 0);
		
		Intent i = new Intent(context, MoaiCityService.class);
		i.setAction("moaicity.intent.action.GCM_PLAY");
	    i.putExtra(KEY_CMD_CODE, cmdCode);
	    
		// Set the info for the views that show in the notification.
		PendingIntent pi = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.drawable.stat_sys_play);
		builder.setContentTitle(title);
		if (!TextUtils.isEmpty(subTitle)) {
			builder.setContentText(subTitle);
		}
		builder.setContentIntent(pi);
		builder.setAutoCancel(true);
		
		String ICON_RESOURCE_NAME = "icon_nologo";
		int id = getResources().getIdentifier(ICON_RESOURCE_NAME, "drawable", 
				getApplicationContext().getPackageName());
		if (id != 0) {
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), id));
		}
		
		n = builder.build();
		
		return n;
	}

	/**
	 * Only records the receive event; it returns null and onHandleIntent ignores the result, so
	 * alive messages never post a notification.
	 */
	private Notification onCmdAlive(Context context, Intent intent, String cmdCode, String title, String subTitle) {
		Notification n = null;
		
		String action = getAnalyticsAction(cmdCode, CMD_ALIVE, getPackageName());
		
		// Analytics
		AnalyticsUtils.trackEvent(GA_CATEGORY_GCM, action, GA_LABEL_RECIEVE, 0);
		
		return n;
	}
}
