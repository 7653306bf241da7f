/*
 * Shows a login prompt: the title, a smaller centred message, and cancel and OK buttons reachable
 * by keyboard, with OK focused first. Confirming calls the base ok and then asks the SDK on
 * SelrelinGdx to start authentication with the argument 11. Cancel keeps the base behaviour.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class LoginDialog extends BaseDialog  implements KeyboardController.IOnKeyboardPressListener {

private final ChangeableText mSecondTitle;
	
	public LoginDialog(Camera c, SceneManager sceneManager, int dialogWidth, int dialogHeight) {
		super(c, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), TextUtils.getString("DIALOG_TITLE_LOGIN"), dialogWidth, dialogHeight, 7, 3);
		
		mSecondTitle = new ChangeableText(0, 0, TexturePool.FONT, TextUtils.getString("DIALOG_TITLE_LOGIN_MSG"), TextUtils.getString("DIALOG_TITLE_LOGIN_MSG").length());

		// Scale about the message's own centre so that shrinking it to 0.7 keeps it in place.
		mSecondTitle.setScaleCenter(mSecondTitle.getX() + mSecondTitle.getHalfWidth(), mSecondTitle.getY() + mSecondTitle.getHalfHeight());
		mSecondTitle.setScale(0.7f);
		mSecondTitle.setColor(0.235f, 0.196f, 0.003f);
		
		float x = getCenterX() - mSecondTitle.getHalfWidth();
		// Puts the message's middle at the midpoint of the space between the bottom of the title
		// and the top of the OK button.
		float y = (mOkBtn.getY() - (mTitle.getY() + mTitle.getHeight())) / 2.0f - mSecondTitle.getHalfHeight() + ( mTitle.getY() + mTitle.getHeight());
		mSecondTitle.setPosition(x, y);
		
		attachChild(mSecondTitle);

		
		// Two columns in one row: cancel at column 0 and OK at column 1.
		initKeyboardController(2, 1);
		
		registerKeyboardFocus(mCancelBtn, 0, 0);
		registerKeyboardFocus(mOkBtn, 1, 0);
		
		focusKeyboardObject(mOkBtn);
		
		setOnKeyboardPressListener(this);
	
	}
	
	@Override
	public void ok() {
		super.ok();
		SelrelinGdx.moaiCitySdk.startAuthenticate(11);
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf who) {
		boolean catched = false;
		if (who == mOkBtn) {
			ok();
			catched = true;
		} else if (who == mCancelBtn) {
			cancel();
			catched = true;
		}
		return catched;
	}
}
