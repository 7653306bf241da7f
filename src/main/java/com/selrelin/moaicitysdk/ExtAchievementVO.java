/*
 * Extends AchievementVO with three Android resource ids that fillResource looks up by name from
 * the achievement code. Each id stays 0 until that lookup runs, and is 0 afterwards when no
 * matching resource exists.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.text.TextUtils;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.vo.AchievementVO;

/**
 * 擴充 AchievementVO
 */
public class ExtAchievementVO extends AchievementVO {
	private int mAchievementIconResId = 0;
	private int mAchievementNameResId = 0;
	private int mAchievementDespResId = 0;
	
	public ExtAchievementVO() {
		
	}
	
	public ExtAchievementVO(AchievementVO vo) {
		super(vo);
	}
	
	/**
	 * Names are a fixed prefix plus the lower-cased code, looked up in the app's own package. For
	 * code ABC, the icon is the drawable achievement_icon_abc, and the name and description are
	 * the strings achievement_name_abc and achievement_desp_abc. getIdentifier returns 0 when a
	 * resource is missing, and that 0 is stored. An empty code returns early and leaves earlier
	 * ids as they were.
	 */
	public void fillResource(Context context) {
		// 為取得名稱 都轉成小寫
		String achievementCode = getAchievementCode();
		if ( TextUtils.isEmpty(achievementCode) ) { return; }
		
		achievementCode = achievementCode.toLowerCase();
		
		// 判斷 Drawable 是否有存在
		String packageName = context.getPackageName();
		String resName = "achievement_icon_" + achievementCode;
		mAchievementIconResId = context.getResources().getIdentifier(resName, "drawable", packageName);
		if ( mAchievementIconResId == 0 ) {
			LogUtils.d(TAG, "Can't load drawable resource(%1$s) for achievement(%2$s)", resName, achievementCode);
		}
		
		// 判斷 String Name 是否有存在
		resName = "achievement_name_" + achievementCode;
		mAchievementNameResId = context.getResources().getIdentifier(resName, "string", packageName);
		if ( mAchievementNameResId == 0 ) {
			LogUtils.d(TAG, "Can't load string resource(%1$s) for achievement(%2$s)", resName, achievementCode);
		}
		
		// 判斷 String Desp 是否有存在
		resName = "achievement_desp_" + achievementCode;
		mAchievementDespResId = context.getResources().getIdentifier(resName, "string", packageName);
		if ( mAchievementDespResId == 0 ) {
			LogUtils.d(TAG, "Can't load string resource(%1$s) for achievement(%2$s)", resName, achievementCode);
		}
	}
	
	public int getAchievementIconResId() {
		return mAchievementIconResId;
	}
	
	public int getAchievementNameResId() {
		return mAchievementNameResId;
	}
	
	public int getAchievementDespResId() {
		return mAchievementDespResId;
	}
}
