/*
 * Downloads an update APK through the platform download service, reached only by reflection, and
 * installs it once the download finishes. startDownload builds a download request titled with the
 * app name, sets the app's package name as its description and saves the file in the external
 * cache directory. Later, afterDownloadComplete gets the completion broadcast and looks up that
 * download by id. It checks that the download succeeded and that the description matches this
 * package, then opens the package installer on the saved file. Both calls log an analytics event
 * under one category, and setupLastestVersion keeps the latest version code and URL in the default
 * shared preferences for the two getters.
 */
package com.selrelin.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.selrelin.common.R;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * <h3> 自動更新 Utilities </h3>
 * 
 * 目前只有 9 以後才有 android.app.DownloadManager <br>
 * 
 */
@SuppressWarnings("unused")
@TargetApi(Build.VERSION_CODES.FROYO)
public class UpdateUtils {

	/**
	 * Tag for every LogUtils call in this class.
	 */
	private static final String TAG = UpdateUtils.class.getSimpleName();
	
	/**
	 * Intent 名稱：當下載完成時所收到的 Intent 名稱
	 */
	public static final String ACTION_DOWNLOAD_COMPLETE = "android.intent.action.DOWNLOAD_COMPLETE";
	
	/**
	 * Intent 中的 Extra 名稱：下載的 ID，用 long 值儲存
	 */
	private static final String EXTRA_DOWNLOAD_ID = "extra_download_id";
	private static final int STATUS_SUCCESSFUL = 0x00000008; // DownloadManager.STATUS_SUCCESSFUL
	
	private static final String DOWNLOAD_SERVICE = "download"; // Context.DOWNLOAD_SERVICE
	
	/**
	 * 下載 Cursor 可取出的欄位，請參考：DownloadManager.COLUMN_TITLE
	 */
	private static final String COLUMN_TITLE 			= "title"; 
	
	/**
	 * 下載 Cursor 可取出的欄位，請參考：DownloadManager.COLUMN_DESCRIPTION
	 */
	private static final String COLUMN_DESCRIPTION 		= "description";
	
	/**
	 * 下載 Cursor 可取出的欄位，請參考：DownloadManager.COLUMN_STATUS
	 */
	private static final String COLUMN_STATUS 			= "status";
	
	/**
	 * 下載 Cursor 可取出的欄位，請參考：DownloadManager.COLUMN_URI
	 */
	private static final String COLUMN_URI 				= "uri";
	
	/**
	 * 下載 Cursor 可取出的欄位，請參考：DownloadManager.COLUMN_LOCAL_URI
	 */
	private static final String COLUMN_LOCAL_URI 		= "local_uri";
	
	/**
	 * Written together by setupLastestVersion and read by the two getters; renaming either key
	 * makes previously saved values unreadable.
	 */
	private static final String PREF_LASTEST_VERSION_CODE = "LastestVersionCode";
	private static final String PREF_APK_DOWNLOADURL = "ApkDownloadUrl";
	
	/**
	 * 開始下載，標題使用 Application 名稱 <br>
	 * 
	 * @param context
	 * @param downloadURL
	 * @return 下載 ID，失敗時為 -1
	 */
	public static long startDownload(Context context, String downloadURL) {
		// Any failure while resolving the app label or building the title is logged and turned
		// into -1, the same failure value the three-argument overload returns.
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
			String appName = context.getString(appInfo.labelRes);
			// The string resource is formatted with the app name as its argument, and the result
			// becomes both the notification title and the toast text.
			String title = context.getString(R.string.updateutils_downloading, appName);
			
			return startDownload(context, downloadURL, title);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		
		return -1;
	}
	
	/**
	 * 開始下載
	 * 
	 * @param context
	 * @param downloadURL
	 * @param title 下載的標題
	 * @return 下載 ID，失敗時為 -1
	 */
	public static long startDownload(Context context, String downloadURL, String title) {
		// The SDK check runs before any reflection, so DownloadManager classes are never looked up
		// on levels below 9.
		if (!isSupportAutoUpdate(context)) {
			LogUtils.d(TAG, "Not Valid Version");
			return -1;
		}
		
		try {
			Uri downloadUri = Uri.parse(downloadURL);
			
			// Request, its constructor and its setters are resolved by name at runtime; if any
			// class or method is absent, the exception goes to the catch below and -1 is returned.
			Class<?> request = Class.forName("android.app.DownloadManager$Request"); 
			Constructor<?> contructor = request.getConstructor(Uri.class);  
			Object requestObj = contructor.newInstance(downloadUri);  
			
			Method mSetTitle = requestObj.getClass().getMethod("setTitle", CharSequence.class);
			mSetTitle.invoke(requestObj, title);
			
			Method mSetDescription = requestObj.getClass().getMethod("setDescription", CharSequence.class);
			// The package name stored as description is how afterDownloadComplete later tells this
			// app's downloads from others.
			mSetDescription.invoke(requestObj, context.getPackageName());
			
			// The file name is the URL's last path segment, e.g. a URL ending in /files/app.apk is
			// saved as <external cache dir>/app.apk.
			String localPath = context.getExternalCacheDir() + File.separator + downloadUri.getLastPathSegment();
			
			Uri localUri = Uri.fromFile(new File(localPath));
			LogUtils.d(TAG, "Download Local Path: %1$s, Local Uri: %2$s", localPath, localUri);
			
			Method mSetDestinationUri = requestObj.getClass().getMethod("setDestinationUri", Uri.class);
			mSetDestinationUri.invoke(requestObj, localUri);
			
			// --- Call Download Service ---
			
			Object oDownloadService = context.getSystemService(DOWNLOAD_SERVICE);
			
			// enqueue is looked up with the Request class as its parameter type, and its boxed
			// Long result is unboxed into the id.
			Method mEnqueue = oDownloadService.getClass().getMethod("enqueue", request);
			long downloadId = (Long)mEnqueue.invoke(oDownloadService, requestObj);
			
			LogUtils.d(TAG, "Download Id: %1$s", downloadId);
			
			Toast.makeText(context, title, Toast.LENGTH_LONG).show();
			
			// The URL is URL-encoded as UTF-8 before being passed with the title to the analytics
			// event.
			String url = URLEncoder.encode(downloadURL, "UTF-8");
			AnalyticsUtils.trackEvent(GA_CATEGORY_DOWNLOAD, title, url, 1);
			
			return downloadId;
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		
		return -1;
	}
	
	/**
	 * Shared by the start and completion events so both are tracked under one category.
	 */
	private static final String GA_CATEGORY_DOWNLOAD = "Download";
	
	/**
	 * 開始安裝下載完成的 APK 檔 <br>
	 * 在 2.3 以下無效 <br>
	 */
	public static void afterDownloadComplete(Context context, Intent intent) {
		if (!isSupportAutoUpdate(context)) {
			LogUtils.d(TAG, "Not Valid Version");
			return;
		}
		
		// If the extra is missing, the id defaults to 0 and the query below filters on id 0.
		long downloadId = intent.getLongExtra(EXTRA_DOWNLOAD_ID, 0);
		LogUtils.d(TAG, "After Download Complete, Id: %1$s", downloadId);
		
		try {
			// A Query is created with its no-argument constructor and filtered down to just this
			// one id.
			Class<?> queryClass = Class.forName("android.app.DownloadManager$Query");
			Object queryObject = queryClass.newInstance();
			
			Method mSetFilterById = queryClass.getMethod("setFilterById", long[].class);
			mSetFilterById.invoke(queryObject, new long[] { downloadId });
			
			Object oDownloadService = context.getSystemService(DOWNLOAD_SERVICE);
			
			Method mQuery = oDownloadService.getClass().getMethod("query", queryClass);
			Cursor c = (Cursor)mQuery.invoke(oDownloadService, queryObject);
			
			// No row for the id means nothing to install.
			if (!c.moveToFirst()) {
				LogUtils.d(TAG, "Cursor is Empty");
				return;
			}
			
			int columnIndex = c.getColumnIndex(COLUMN_STATUS);
			int status =  c.getInt(columnIndex);
			
			// Only a successful download goes on; pending or failed ones are logged and ignored.
			if (STATUS_SUCCESSFUL != status) {
				LogUtils.d(TAG, "Download Status is NOT complete, Status: %1$s", status);
				return;
			}
			
			// This reads back the description that startDownload set to the package name.
			String description = c.getString(c.getColumnIndex(COLUMN_DESCRIPTION));
			
			// 不同 Application 間的 Package 不同
			if (!context.getPackageName().equals(description)) {
				LogUtils.d(TAG, "Download Package not match, Download: %s, Self: %s", description, context.getPackageName());
				return;
			}
			
			// This is the file URI given as the destination in startDownload.
			String uriString = c.getString(c.getColumnIndex(COLUMN_LOCAL_URI));
			
			LogUtils.d(TAG, "Download APK URL: %1$s", uriString);
			
			// The APK MIME type opens the package installer, and FLAG_ACTIVITY_NEW_TASK is
			// required when the context is not an Activity, such as a broadcast receiver.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setDataAndType(Uri.parse(uriString), "application/vnd.android.package-archive");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
			
			// Here the source URI is passed to analytics as stored, not URL-encoded as in
			// startDownload.
			String title = c.getString(c.getColumnIndex(COLUMN_TITLE));
			String url = c.getString(c.getColumnIndex(COLUMN_URI));
			
			AnalyticsUtils.trackEvent(GA_CATEGORY_DOWNLOAD, title, url, 1);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
	}

	/**
	 * 是否支援自動更新
	 * 
	 * @return 9 以上的版本才支援
	 */
	public static boolean isSupportAutoUpdate(Context context) {
		// The context is not used; the answer depends only on the SDK level from SysUtils.
		return SysUtils.getSdkVersion() >= 9;
	}
	
	/**
	 * Both values are written in one synchronous commit, so the getters below see them together.
	 */
	public static void setupLastestVersion(Context context, long newVersionCode, String downloadURL) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		
		editor.putLong(PREF_LASTEST_VERSION_CODE, newVersionCode);
		editor.putString(PREF_APK_DOWNLOADURL, downloadURL);
		editor.commit();
	}
	
	/**
	 * 取出之前檢查更新時的 Download URL，可以不用在檢查一次
	 */
	public static String getLastestDownloadURL(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// Null if setupLastestVersion was never called.
		return pref.getString(PREF_APK_DOWNLOADURL, null);
	}
	
	/**
	 * 取出之前檢查更新時的，最新的 Version Code，可以不用在檢查一次
	 */
	public static long getLastestVersionCode(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// 0 if no version code was ever stored.
		return pref.getLong(PREF_LASTEST_VERSION_CODE, 0);
	}

   
}
