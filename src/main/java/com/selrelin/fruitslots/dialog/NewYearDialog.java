/*
 * Shows an event prompt built on ActionDialog, with a message and two relabelled buttons. OK opens
 * the event page in the browser and logs an analytics event with value 1. Cancel logs the same
 * category with value 0. The OK button gets keyboard focus again on each start.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class NewYearDialog extends ActionDialog implements KeyboardController.IOnKeyboardPressListener {

	/**
	 * 顯示"新年"主題對話框
	 */
	public NewYearDialog(Camera c, SceneManager sceneManager, int dialogWidth, int dialogHeight) {
		super(c, sceneManager, dialogWidth, dialogHeight, TextUtils.getString("TEXT_NEWYEAR_MSG"));
		
		mCancelBtn.setText(TextUtils.getString("BTN_TEXT_NEW_YEAR_CANCEL"));
		mOkBtn.setText(TextUtils.getString("BTN_TEXT_NEW_YEAR_OK"));
		
		// Cancel sits at column 0 and OK at column 1 of a two-by-one focus grid.
		initKeyboardController(2, 1);
		registerKeyboardFocus(mCancelBtn, 0, 0);
		registerKeyboardFocus(mOkBtn, 1, 0);
		setOnKeyboardPressListener(this);
	}

	@Override
	public void start() {
		super.start();
		//預設選到確認按鈕
		focusKeyboardObject(mOkBtn);
	}
	
	@Override
	public void ok() {
		super.ok();
		SelrelinGdx.system.openURL("http://www.promo.example/event/2013newyear"
				+ "?utm_source=partnerevent&utm_medium=app&utm_campaign=fruit");
		SelrelinGdx.analytics.trackEvent("合作夥伴新年活動對話框", "去瞧瞧",
				"去瞧瞧", 1);
	}
	
	@Override
	public void cancel() {
		super.cancel();
		SelrelinGdx.analytics.trackEvent("合作夥伴新年活動對話框", "不用了",
				"不用了", 0);
	}
	
	@Override
	public boolean onKeyboardPress(FocusableIntf who) {
		boolean catched = false;
		if (who == mOkBtn) {
			ok();
			catched = true;
		} else if (who == mCancelBtn) {
			cancel();
		}
		return catched;
	}
}
