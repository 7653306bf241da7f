/*
 * Adapts the game's MoaiCitySDKIntf to the static MoaiCitySDK calls, passing the Activity given at
 * construction to each call that takes one. Most methods forward arguments and results unchanged.
 * The exceptions are hasUserItem, which derives a value; reportRanking, which wraps and gates its
 * data; startRate and openFetAppZilPage, which go elsewhere; and the two Qbon methods, which do
 * nothing. The event flag is static, so every instance reads and writes the same value.
 */
package com.selrelin.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;

import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.gdx.MoaiCitySDKIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelrelinAndroidMoaiCitySDK implements MoaiCitySDKIntf {

	// ==========================================================
	// Fields
	// ==========================================================
	private final Activity mActivity;
	/**
	 * Because the field is static, it is shared by all instances in the process and starts false
	 * whenever the class is loaded; only setFetAppZilEventState changes it.
	 */
	private static boolean isInFetAppZilEvent = false;
	
	// ==========================================================
	// Constructors
	// ==========================================================
	
	public SelrelinAndroidMoaiCitySDK(final Activity activity) {
		this.mActivity = activity;
	}

	// ==========================================================
	// Methods for/from SuperClass/Interfaces
	// ==========================================================
	
	@Override
	public boolean init() {
		return MoaiCitySDK.init(mActivity);
	}

	@Override
	public void destory() {
		MoaiCitySDK.destory(mActivity);
	}

	@Override
	public long getUserPoint() {
		// Relies on MoaiCitySDK.getUserPoint returning an object, since a null result would throw
		// NullPointerException here; getMoaiCityUserPoint, isLogin and getUserNickename depend on
		// their SDK calls in the same way.
		return MoaiCitySDK.getUserPoint().getPoint();
	}
	
	@Override
	public long getMoaiCityUserPoint() {
		return MoaiCitySDK.getMoaiCityUserPoint().getPoint();
	}

	@Override
	public void startAuthenticate(final int requestCode) {
		MoaiCitySDK.startAuthenticate(mActivity, requestCode);
	}
	
	@Override
	public void startPrepaid() {
		MoaiCitySDK.startPrepaid(mActivity);
	}
	
	@Override
	public void startPrepaid(final int requestCode) {
		// Overloads taking a requestCode pass it on unchanged; those without one call the matching
		// MoaiCitySDK overload that has no code.
		MoaiCitySDK.startPrepaid(mActivity, requestCode);
	}
	
	@Override
	public void startMoaiCity(final int requestCode) {
		MoaiCitySDK.startMoaiCity(mActivity, requestCode);
	}
	
	/**
	 * storeCodes is varargs, so calling with no codes hands MoaiCitySDK an empty array rather than
	 * null.
	 */
	@Override
	public void showStore(final String... storeCodes) {
		MoaiCitySDK.showStore(mActivity, storeCodes);
	}
	
	@Override
	public void showStore(final int requestCode, final String... storeCodes) {
		MoaiCitySDK.showStore(mActivity, requestCode, storeCodes);
	}
	
	@Override
	public void showProduct(final String productCode) {
		MoaiCitySDK.showProduct(mActivity, productCode);
	}
	
	@Override
	public void showProduct(final int requestCode, final String productCode) {
		MoaiCitySDK.showProduct(mActivity, requestCode, productCode);
	}
	
	@Override
	public void showMoreGames() {
		MoaiCitySDK.showMoreGames(mActivity);
	}

	@Override
	public void showAchievement() {
		MoaiCitySDK.showAchievement(mActivity);
	}

	@Override
	public void showAchievement(final int requestCode) {
		MoaiCitySDK.showAchievement(mActivity, requestCode);
	}

	@Override
	public void showAchievement(final int requestCode, final String[] showFilter) {
		// Unlike showStore, the filter is a plain array parameter, so callers build it themselves.
		MoaiCitySDK.showAchievement(this.mActivity, requestCode, showFilter);
	}

	@Override
	public boolean isReach(final String achievementCode) {
		return MoaiCitySDK.isReach(achievementCode);
	}
	
	@Override
	public Collection<String> getReachAchievementCodes() {
		return MoaiCitySDK.getReachAchievementCodes();
	}
	
	@Override
	public long getAchievementReachCount(final String achievementCode) {
		return MoaiCitySDK.getAchievementReachCount(achievementCode);
	}

	@Override
	public boolean addPoint(final String eventCode) {
		return MoaiCitySDK.addPoint(mActivity, eventCode);
	}

	@Override
	public boolean addPoint(final String eventCode, final String memo) {
		return MoaiCitySDK.addPoint(mActivity, eventCode, memo);
	}
	
	@Override
	public boolean addDynamicPoint(final String eventCode, final long point) {
		// Calls the same MoaiCitySDK.addPoint name as addPoint, and Java picks the overload that
		// takes a long, so the event code goes out with an explicit point amount.
		return MoaiCitySDK.addPoint(mActivity, eventCode, point);
	}
	
	@Override
	public boolean addDynamicPoint(final String eventCode, final long point, final String memo) {
		return MoaiCitySDK.addPoint(mActivity, eventCode, point, memo);
	}
	
	@Override
	public boolean addRepeatPoint(final String eventCode, final long point, final boolean mergeLog) {
		return MoaiCitySDK.addRepeatPoint(mActivity, eventCode, point, mergeLog);
	}
	
	@Override
	public boolean addRepeatPoint(final String eventCode, final long point, final boolean mergeLog, final String memo) {
		return MoaiCitySDK.addRepeatPoint(mActivity, eventCode, point, mergeLog, memo);
	}
	
	@Override
	public boolean isPointEventOccur(final String pointEventCode) {
		return MoaiCitySDK.isPointEventOccur(pointEventCode);
	}
	
	@Override
	public List<String> getOccurPointEventCodes() {
		return MoaiCitySDK.getOccurPointEventCodes();
	}
	
	@Override
	public boolean hasUserItem(final String productCode) {
		// A count of zero or below counts as not owning the item.
		return MoaiCitySDK.getUserItemCount(productCode) > 0;
	}
	
	@Override
	public int getUserItemCount(final String productCode) {
		return MoaiCitySDK.getUserItemCount(productCode);
	}
	
	@Override
	public boolean setUserAchievement(final String achievementCode, final long count) {
		return MoaiCitySDK.setUserAchievement(mActivity, achievementCode, count);
	}

	@Override
	public boolean reachAchievement(final String achievementCode) {
		return MoaiCitySDK.reachAchievement(mActivity, achievementCode);
	}

	@Override
	public boolean buy(final String productCode) {
		return MoaiCitySDK.buy(mActivity, productCode);
	}
	
	@Override
	public boolean sell(final String productCode) {
		return MoaiCitySDK.sell(mActivity, productCode);
	}
	
	@Override
	public boolean buyWithMoaiPoint(final String productCode) {
		return MoaiCitySDK.buyWithMoaiPoint(mActivity, productCode);
	}
	
	@Override
	public String getGamePropValue(final String propName) {
		return MoaiCitySDK.getGamePropValue(propName);
	}
	
	@Override
	public boolean setGameProp(final String propName, final String propValue) {
		return MoaiCitySDK.setGameProp(mActivity, propName, propValue);
	}

	@Override
	public void showWelcomeToast(final int duration) {
		MoaiCitySDK.showWelcomeToast(mActivity, duration);
	}

	@Override
	public void showWelcomeToast(final int duration, final int msgResId) {
		MoaiCitySDK.showWelcomeToast(mActivity, duration, msgResId);
	}

	@Override
	public void showWelcomeToast(final int duration, final String msg) {
		MoaiCitySDK.showWelcomeToast(mActivity, duration, msg);
	}
	
	@Override
	public void showFacebook() {
		// Forwards to MoaiCitySDK.openFacebook, whose name differs from the interface method's.
		MoaiCitySDK.openFacebook(mActivity);
	}

	@Override
	public void startRate() {
		// Builds a market Intent for this app's own package name; when BillingUtils returns null,
		// a debug line is logged and no Activity starts.
		final Intent intent = BillingUtils.getMarketIntent(this.mActivity, this.mActivity.getPackageName());
		
		if( intent == null ) {
			LogUtils.d(TAG, "Cannot open Market Intent");
		}
		else {
			this.mActivity.startActivity(intent);
		}
	}
	
	@Override
	public String getCustomProp(final String propName) {
		return MoaiCitySDK.getCustomProp(propName);
	}
	
	@Override
	public boolean isLogin() {
		return MoaiCitySDK.getUser().isLogin();
	}
	
	@Override
	public String getUserNickename() {
		return MoaiCitySDK.getUser().getNickname();
	}
	
	@Override
	public void reportRanking(final String rankType, final long value) {
		// Wraps the single value in a one-entry map so that both overloads go through the same
		// launcher check.
		Map<String, Long> rankValueMap = new HashMap<String, Long>();
		rankValueMap.put(rankType, value);
		reportRanking(rankValueMap);
	}
	@Override
	public void reportRanking(final Map<String, Long> rankValue) {
		// The launcher check runs on every report; when SysUtils reports the launcher absent, the
		// report is dropped with no log and nothing returned to tell the caller.
		boolean isExist = SysUtils.isFetAppZilLauncherExist(mActivity);
		// FetAppZil - Start Ranking Report
		if (isExist)
			MoaiCitySdkUtils.reportRanking(mActivity, rankValue);
		// end FetAppZil - Start Ranking Report
	}
	
	@Override
	public void openFetAppZilPage() {
		// The user key comes from MoaiCitySdkUtils rather than MoaiCitySDK and is appended to the
		// query string; the page opens through SelrelinGdx.system.openURL instead of an Activity
		// intent.
		String url = "http://sdk.partner-portal.example/fetappzilranking?user=" + 
						MoaiCitySdkUtils.getUser().getUserKey();
		SelrelinGdx.system.openURL(url);
	}
	
	@Override
	public boolean isInFetAppZilEvent() {
		return isInFetAppZilEvent;
	}

	@Override
	public void setFetAppZilEventState(final boolean state) {
		isInFetAppZilEvent = state;
	}
	
	/**
	 * Left empty, so calls return without opening anything; openQbonWallet behaves the same way.
	 */
	@Override
	public void openQbonPopup() {
		// Do Nothing
	}
	
	@Override
	public void openQbonWallet() {
		// Do Nothing
	}

}
