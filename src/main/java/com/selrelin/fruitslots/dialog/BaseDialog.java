/*
 * Implements a modal dialog scene: a nine-patch box centred on the camera, a two-colour title, and
 * Cancel and OK buttons side by side near its bottom, driven by touch and by the Enter, left,
 * right, Back and Delete keys. start resets the buttons and the selection, turns on the scene
 * manager's mask and plays a scale-in. ok and cancel play a scale-out, and the end of that
 * scale-out closes the dialog through the scene manager. mIsCheckFinish is set while the scale-out
 * runs, so key input and repeated ok or cancel calls are ignored until the close. Subclasses place
 * content relative to the box through the overridden position and size getters.
 */
package com.selrelin.fruitslots.dialog;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DEL;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_ENTER;

import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public abstract class BaseDialog extends SelrelinScene implements Scene.IOnSceneKeyListener, Scene.IOnSceneTouchListener {

	/**
	 * RGB components in the 0–1 range for body text, while the title gets separate top and bottom
	 * colours for its two layers.
	 */
	protected static final float TEXT_R = 0.235f;
	protected static final float TEXT_G = 0.196f;
	protected static final float TEXT_B = 0.003f;

	protected static final float TITLE_TOP_R = 1f;
	protected static final float TITLE_TOP_G = 0.909f;
	protected static final float TITLE_TOP_B = 0.698f;

	private static final float TITLE_BOTTOM_R = 0.407f;
	private static final float TITLE_BOTTOM_G = 0.196f;
	private static final float TITLE_BOTTOM_B = 0.023f;

	protected static final float TEXT_SCALE = 0.75f;

	/**
	 * Character capacity given to the title and to subclass text fields.
	 */
	protected static final int TEXT_LENGTH = 100;

	public static final float SCENE_COVER_ALPHA = 0.5f;

	private final SceneManager mSceneManager;
	private final SelrelinNinePatchEntity mDialogBg;

	protected final DoubleText mTitle;
	protected final NinePatchButtonSprite mCancelBtn;
	protected final NinePatchButtonSprite mOkBtn;

	public static final int BTN_WIDTH = 7;
	public static final int BTN_HEIGHT = 3;

	private final ScaleModifier mZoomIn;
	private final ScaleModifier mZoomOut;

	/**
	 * Records which button the arrow keys last chose, but pressBtn acts on the buttons' own
	 * selected state instead.
	 */
	private DialogBtnType mBtnType = DialogBtnType.Ok;
	/**
	 * True from the start of the zoom-out until it finishes, and while it is set, ok, cancel and
	 * key events do nothing.
	 */
	protected boolean mIsCheckFinish = false;

	public BaseDialog(Camera camera, SceneManager sceneManager, TiledTextureRegion btnTexture, String title, int width, int height,
			final int btnWidth, final int btnHeight) {

		mSceneManager = sceneManager;

		this.setBackgroundEnabled(false);
		this.setOnSceneKeyListener(this);
		this.setOnSceneTouchListener(this);

		mDialogBg = new SelrelinNinePatchEntity(TexturePool.PLAY_DIALOG_BG.clone(), width, height);

		float x = camera.getCenterX() - mDialogBg.getHalfWidth();
		float y = camera.getCenterY() - mDialogBg.getHalfHeight();
		mDialogBg.setPosition(x, y);
		this.attachChild(mDialogBg);

		mTitle = new DoubleText(TexturePool.FONT, title, TEXT_LENGTH);
		x = mDialogBg.getX() + mDialogBg.getHalfWidth() - mTitle.getHalfWidth();
		y = mDialogBg.getY() + SelrelinGdx.system.dip2px(10);
		mTitle.setPosition(x, y);
		mTitle.setTopColor(TITLE_TOP_R, TITLE_TOP_G, TITLE_TOP_B);
		mTitle.setBottomColor(TITLE_BOTTOM_R, TITLE_BOTTOM_G, TITLE_BOTTOM_B);
		this.attachChild(mTitle);

		mCancelBtn = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_CANCEL"), btnTexture.clone(),
				TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), btnWidth, btnHeight);
		// Cancel ends 2dp left of the box's centre line and OK starts 2dp right of it, and both
		// have their vertical centres 28dp above the box's bottom.
		x = mDialogBg.getX() + mDialogBg.getHalfWidth() - mCancelBtn.getWidth() - SelrelinGdx.system.dip2px(2);
		y = mDialogBg.getY() + mDialogBg.getHeight() - mCancelBtn.getHalfHeight() - SelrelinGdx.system.dip2px(28);
		mCancelBtn.setPosition(x, y);
		mCancelBtn.unSelect();
		mCancelBtn.setZIndex(99);
		this.attachChild(mCancelBtn);

		mOkBtn = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_OK"), btnTexture.clone(),
				TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), btnWidth, btnHeight);
		x = mDialogBg.getX() + mDialogBg.getHalfWidth() + SelrelinGdx.system.dip2px(2);
		y = mCancelBtn.getY();
		mOkBtn.setPosition(x, y);
		mOkBtn.unSelect();
		mOkBtn.setZIndex(99);
		this.attachChild(mOkBtn);

		// Scales the whole scene from 0 to 1 over 0.6 s with an overshooting back-out ease.
		mZoomIn = new ScaleModifier(0.6f, 0f, 1f, EaseBackOut.getInstance());

		// The 0.3 s shrink to zero blocks input when it starts and closes the dialog when it ends,
		// so the close always follows the animation.
		mZoomOut = new ScaleModifier(0.3f, 1f, 0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				mIsCheckFinish = true;
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				mIsCheckFinish = false;
				mSceneManager.closeDialog();
			}
		});
	}

	public void start() {

		// Makes both buttons visible, unselected and back at their constructor positions, so
		// changes made during an earlier showing do not carry over.
		initBtn();

		mSceneManager.enableMask();

		mBtnType = DialogBtnType.Ok;
		// Clearing the flag and the current modifiers drops any zoom-out left from a previous
		// showing, so it cannot close this one.
		mIsCheckFinish = false;

		float centerX = mDialogBg.getX() + mDialogBg.getHalfWidth();
		float centerY = mDialogBg.getY() + mDialogBg.getHalfHeight();
		// The scene scales about the box centre, so the box grows out of and shrinks into its own
		// middle rather than the scene origin.
		setScaleCenter(centerX, centerY);
		this.clearEntityModifiers();
		// The modifier instances are reused, so each one is reset before registering; otherwise it
		// would stay in its finished state.
		mZoomIn.reset();
		this.registerEntityModifier(mZoomIn);
	}

	private void initBtn() {
		mCancelBtn.unSelect();
		mCancelBtn.setVisible(true);
		float x = mDialogBg.getX() + mDialogBg.getHalfWidth() - mCancelBtn.getWidth() - SelrelinGdx.system.dip2px(2);
		float y = mDialogBg.getY() + mDialogBg.getHeight() - mCancelBtn.getHalfHeight() - SelrelinGdx.system.dip2px(28);
		mCancelBtn.setPosition(x, y);

		mOkBtn.unSelect();
		mOkBtn.setVisible(true);
		x = mDialogBg.getX() + mDialogBg.getHalfWidth() + SelrelinGdx.system.dip2px(2);
		y = mCancelBtn.getY();
		mOkBtn.setPosition(x, y);
	}

	public void ok() {
		if (!mIsCheckFinish)
			zoomOut();
	}

	public void cancel() {
		if (!mIsCheckFinish)
			zoomOut();
	}

	private void zoomOut() {
		float centerX = mDialogBg.getX() + mDialogBg.getHalfWidth();
		float centerY = mDialogBg.getY() + mDialogBg.getHalfHeight();
		setScaleCenter(centerX, centerY);
		this.clearEntityModifiers();
		mZoomOut.reset();
		this.registerEntityModifier(mZoomOut);
	}

	public float getWidth() {
		return mDialogBg.getWidth();
	}

	public float getHalfWidth() {
		return mDialogBg.getHalfWidth();
	}

	public float getHeight() {
		return mDialogBg.getHeight();
	}

	public float getHalfHeight() {
		return mDialogBg.getHalfHeight();
	}

	/**
	 * These getters report the box rather than the full-screen scene, so subclass layouts such as
	 * getY() + 30dp fall inside the box.
	 */
	@Override
	public float getX() {
		return mDialogBg.getX();
	}

	@Override
	public float getY() {
		return mDialogBg.getY();
	}

	public float getCenterX() {
		return mDialogBg.getX() + mDialogBg.getHalfWidth();
	}

	public float getCenterY() {
		return mDialogBg.getY() + mDialogBg.getHalfHeight();
	}

	public void toScene(SceneType sceneType) {
		mSceneManager.toScene(sceneType);
	}

	protected void selectOkBtn() {
		mBtnType = DialogBtnType.Ok;
		mOkBtn.select();
		mCancelBtn.unSelect();
	}

	protected void selectCancelBtn() {
		mBtnType = DialogBtnType.Cancel;
		mCancelBtn.select();
		mOkBtn.unSelect();
	}

	/**
	 * Does nothing while OK is hidden. If OK is already the chosen type it only reselects OK;
	 * otherwise OK becomes selected and Cancel unselected.
	 */
	protected void selectRightBtn() {
		if (!mOkBtn.isHide()) {
			if (mBtnType == DialogBtnType.Ok) {
				mOkBtn.select();
			} else {
				selectOkBtn();
			}
		}
	}

	protected void selectLeftBtn() {
		if (mBtnType == DialogBtnType.Cancel) {
			mCancelBtn.select();
		} else {
			selectCancelBtn();
		}
	}

	/**
	 * Acts on whichever button shows as selected. Right after start neither is selected, so Enter
	 * only logs an error.
	 */
	protected void pressBtn() {
		if (mOkBtn.isSelect()) {
			ok();
		} else if (mCancelBtn.isSelect()) {
			cancel();
		} else {
			SelrelinGdx.log.e(TAG, "還有別的按鈕嗎？");
		}
	}

	private final static String TAG = BaseDialog.class.getSimpleName();

	/**
	 * Returns true for every event while the zoom-out runs and for every non-down event, so those
	 * are consumed with no action; only unhandled key-down codes return false. Back and Delete
	 * close the dialog at once, without the zoom-out.
	 */
	private boolean onKeyEvent(KeyEvent pSceneKeyEvent) {
		boolean b = true;
		if (!mIsCheckFinish)
			if (pSceneKeyEvent.isActionDown()) {
				if (pSceneKeyEvent.getKeyCode() == KEYCODE_ENTER) {
					pressBtn();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_DPAD_LEFT) {
					selectLeftBtn();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_DPAD_RIGHT) {
					selectRightBtn();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_BACK) {
					mSceneManager.closeDialog();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_DEL) {
					mSceneManager.closeDialog();
				} else {
					b = false;
				}
			}
		return b;
	}

	private boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float touchX = pSceneTouchEvent.getX();
		final float touchY = pSceneTouchEvent.getY();

		// Both buttons are cleared first, so a finger that slides off a button leaves it
		// unselected. A visible button under the touch is selected on down and move, and on
		// release it is unselected and fires ok or cancel. OK is tested first, and a hit on it
		// returns without testing Cancel.
		mOkBtn.unSelect();
		mCancelBtn.unSelect();

		if (mOkBtn.isVisible())
			if (mOkBtn.contains(touchX, touchY)) {
				if (!pSceneTouchEvent.isActionUp()) {
					mOkBtn.select();
				} else {
					mOkBtn.unSelect();
					ok();
				}
				return true;
			} else {
				mOkBtn.unSelect();
			}

		if (mCancelBtn.isVisible())
			if (mCancelBtn.contains(touchX, touchY)) {
				if (!pSceneTouchEvent.isActionUp()) {
					mCancelBtn.select();
				} else {
					mCancelBtn.unSelect();
					cancel();
				}
				return true;
			} else {
				mCancelBtn.unSelect();
			}

		return false;
	}

	public void closeDialog() {
		mSceneManager.closeDialog();
	}

	@Override
	public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
		return onKeyEvent(pSceneKeyEvent);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return onTouchEvent(pSceneTouchEvent);
	}

}
