/*
 * Debug screen that lets the user pick one installed package as the debug target and shows debug
 * pages in tabs. The spinner lists the matching package names. Each selection is stored in default
 * shared preferences under DEBUG_PACKAGE_NAME, where other code can read it. Five tabs are added,
 * each hosting an activity started from its own intent.
 */
package com.selrelin.moaicitysdk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TabHost;

import com.selrelin.common.activity.SelrelinTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 除錯用的頁面
 */
public class DebugActivity extends SelrelinTabActivity implements AdapterView.OnItemSelectedListener {
	/** 設定除錯用的 DEBUG package name Key */
	public static final String DEBUG_PACKAGE_NAME = "DebugPackageName";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.debug);
		
		List<String> packageNameList = new ArrayList<String>();
		// Only installed packages under the com.selrelin. prefix are offered as debug targets.
		List<ApplicationInfo> list = getPackageManager().getInstalledApplications(0);
		for ( int i = 0 ; i < list.size() ; i++ ) {
			ApplicationInfo info = list.get(i);
			
			if ( info.packageName.startsWith("com.selrelin.") ) {
				packageNameList.add(info.packageName);
			}
		}
		
		// 設定切換 GamePackageName
		Spinner games = (Spinner)findViewById(R.id.debug_games);
		// The spinner keeps the order the package manager returned. If no package matches, the
		// spinner has no items.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, packageNameList);
		games.setAdapter(adapter );
		games.setOnItemSelectedListener(this);
		
		// 設定 Tab 內容
		// 取得分頁物件
		TabHost tabHost = getTabHost();
		Intent intent;
		TabHost.TabSpec spec;
		 
		// 設定 User Item Tab
		intent = new Intent().setClass(this, DebugUserItemActivity.class);
		spec = tabHost.newTabSpec("useritem").setIndicator("Item").setContent(intent);
		tabHost.addTab(spec);
		
		// 設定 PointLog Tab
		intent = new Intent().setClass(this, DebugPointLogActivity.class);
		spec = tabHost.newTabSpec("pointlog").setIndicator("Point").setContent(intent);
		tabHost.addTab(spec);
		
		// 設定 User Point Tab
		intent = new Intent().setClass(this, DebugUserPointActivity.class);
		spec = tabHost.newTabSpec("userpoint").setIndicator("UserPoint").setContent(intent);
		tabHost.addTab(spec);
		
		// 設定 Achievement
		intent = new Intent().setClass(this, DebugUserItemActivity.class);
		spec = tabHost.newTabSpec("userachievement").setIndicator("Achievement").setContent(intent);
		tabHost.addTab(spec);
		
		// 設定 Prop
		intent = new Intent().setClass(this, DebugUserItemActivity.class);
		spec = tabHost.newTabSpec("usergameprop").setIndicator("Prop").setContent(intent);
		tabHost.addTab(spec);
		
		// 設定首頁為第一個Tab
		tabHost.setCurrentTab(0);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Android also reports the initial selection once the spinner is laid out, so the first
		// listed package is stored when the screen opens if the list is not empty.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// commit writes synchronously and its result is ignored. The stored value is the selected
		// package name.
		pref.edit().putString(DEBUG_PACKAGE_NAME, (String)parent.getSelectedItem()).commit();
	}

	/**
	 * Clearing the selection leaves the previously stored package in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	
	}
}
