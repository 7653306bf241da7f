/*
 * Lays out ten bet spins and handles betting on them by keyboard or touch. The constructor picks a
 * two-row desktop layout or a one-row mobile layout, then collects the spins whose fruits appear
 * in the two jackpot prize lists into two lamp groups. mIndex is the shared cursor: key events
 * move it and touch hit-testing overwrites it. Every bet change adds to a spin and copies its
 * value into mSpinsScore, which restoreBetCount and getBetCountRecord read later. offLight and
 * shineLight drive the lamps, indexing the groups rather than mSpins.
 */
package com.selrelin.fruitslots.entity;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static android.view.KeyEvent.KEYCODE_ENTER;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.layer.PlayLayer;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.TouchEvent;

public class SpinAreaEntity extends SelrelinEntity {

	private static final String TAG = SpinAreaEntity.class.getSimpleName();

	/**
	 * Up and down step by this many spins, which matches the five spins per row of the desktop
	 * layout.
	 */
	private static final int ROW_COUNT = 5;

	/**
	 * Cursor into mSpins, starting at the last spin, index 9.
	 */
	private int mIndex;

	private final SpinEntity[] mSpins = new SpinEntity[10];

	private final SpinEntity[] mSpinGroup1 = new SpinEntity[PlayConsts.JACKPOT_PRIZE1.length];

	private final SpinEntity[]	mSpinGroup2	= new SpinEntity[PlayConsts.JACKPOT_PRIZE2.length];

	/**
	 * Per-spin values recorded after each bet change.
	 */
	private final int[]			mSpinsScore	= new int[mSpins.length];

	public SpinAreaEntity(final PlayLayer.MachineControlIntf machineControl) {
		mIndex = mSpins.length - 1;
		// Tablets and TVs get the desktop layout, as do HD builds that are not HDPI, MDPI or LDPI;
		// every other case gets the mobile layout.
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			initDesktop(machineControl);
		} else {
			if (FruitSlotsUtils.isHDPI()) {
				initMobile(machineControl);
			} else if (FruitSlotsUtils.isMDPI()) {
				initMobile(machineControl);
			} else if (FruitSlotsUtils.isLDPI()) {
				initMobile(machineControl);
			} else {
				if (FruitSlotsUtils.isHDVersion()) {
					initDesktop(machineControl);
				} else {
					initMobile(machineControl);
				}
			}
		}

		// Each spin whose fruit type matches any entry in JACKPOT_PRIZE1 is appended in mSpins
		// order. The break adds a spin at most once, even if its type repeats in the list.
		int j = 0;
		for (int i = 0; i < mSpins.length; i++) {
			for (int k = 0; k < PlayConsts.JACKPOT_PRIZE1.length; k++) {
				if (mSpins[i].getFruitType() == PlayConsts.JACKPOT_PRIZE1[k].getType()) {
					mSpinGroup1[j] = mSpins[i];
					SelrelinGdx.log.d(TAG, "燈組1：%1$s", mSpinGroup1[j].getFruitType().toString());
					j++;
					break;
				}
			}
		}

		j = 0;
		for (int i = 0; i < mSpins.length; i++) {
			for (int k = 0; k < PlayConsts.JACKPOT_PRIZE2.length; k++) {
				if (mSpins[i].getFruitType() == PlayConsts.JACKPOT_PRIZE2[k].getType()) {
					mSpinGroup2[j] = mSpins[i];
					SelrelinGdx.log.d(TAG, "燈組2：%1$s", mSpinGroup2[j].getFruitType().toString());
					j++;
					break;
				}
			}
		}

	}

	private void initDesktop(final PlayLayer.MachineControlIntf machineControl) {

		// With row = 5, spins 0 to 4 form the first row. The second row starts at spin 0's x, 8
		// dip below spin 4.
		final int row = mSpins.length / 2;

		float x = 0;
		float y = 0;

		for (int i = 0; i < mSpins.length; i++) {

			// Spins are created only on the first pass; an existing entry is repositioned and
			// attached again.
			if (mSpins[i] == null) {
				mSpins[i] = new SpinEntity(PlayConsts.SPIN_PRIZE_DESKTOP[i], machineControl);
			}

			if (i == 0) {

				x = 0;
				y = 0;

			} else if (i > 0 && i < row) {

				x = mSpins[i - 1].getX() + mSpins[i - 1].getWidth();
				y = mSpins[i - 1].getY();

			} else if (i >= row && i < mSpins.length) {

				if (i == row) {
					x = mSpins[0].getX();
					y = mSpins[i - 1].getY() + mSpins[i - 1].getHeight() + SelrelinGdx.system.dip2px(8);
				} else {

					x = mSpins[i - 1].getX() + mSpins[i - 1].getWidth();
					y = mSpins[i - 1].getY();
				}

			} else {

				SelrelinGdx.log.e(TAG, "還有別的獎項等待設定位置 ?! i = %1$s", i);
			}

			mSpins[i].setPosition(x, y);

			attachChild(mSpins[i]);
		}

	}

	/**
	 * Places one row of ten, each spin directly right of the previous one.
	 */
	private void initMobile(final PlayLayer.MachineControlIntf machineControl) {
		float x = 0;
		float y = 0;

		for (int i = 0; i < mSpins.length; i++) {

			if (mSpins[i] == null) {
				mSpins[i] = new SpinEntity(PlayConsts.SPIN_PRIZE_MOBILE[i], machineControl);
			}

			if (i == 0) {

				x = 0;
				y = 0;

			} else {

				x = mSpins[i - 1].getX() + mSpins[i - 1].getWidth();
				y = mSpins[i - 1].getY();
			}

			mSpins[i].setPosition(x, y);

			attachChild(mSpins[i]);
		}
	}

	public SpinEntity[] getSpinGroup1() {
		return mSpinGroup1;
	}

	public SpinEntity[] getSpinGroup2() {
		return mSpinGroup2;
	}

	public SpinEntity[] getSpinBtn() {
		return mSpins;
	}

	public void init() {
		clearFocus();
	}

	public int[] getSpinsScore() {
		return mSpinsScore;
	}

	public boolean isFocus() {
		for (int i = 0; i < mSpins.length; i++) {
			if (mSpins[i].isSelect()) {
				return true;
			}
		}
		return false;
	}

	public void focus() {
		mSpins[mIndex].select();
	}

	public void clearFocus() {
		for (int i = 0; i < mSpins.length; i++) {
			mSpins[i].unSelect();
			mSpins[i].unPress();
		}
	}

	/**
	 * True for indices 5 to 9, the second row of the desktop layout.
	 */
	public boolean isToBottom() {
		return mIndex >= ROW_COUNT && mIndex < mSpins.length;
	}

	public void clearScore() {
		for (int i = 0; i < mSpins.length; i++) {
			mSpins[i].clearScore();
			mSpinsScore[i] = 0;
		}
	}

	/**
	 * Adds one bet to every spin and records each spin's new value.
	 */
	public void allIn() {
		for (int i = 0; i < mSpins.length; i++) {
			mSpins[i].addScore();
			mSpinsScore[i] = mSpins[i].getValue();
		}
	}

	public void restoreBetCount() {
		for (int i = 0; i < mSpins.length; i++) {
			mSpins[i].setScore(mSpinsScore[i]);
		}
	}

	public int getBetCount() {
		int betCount = 0;
		for (int i = 0; i < mSpins.length; i++) {
			betCount += mSpins[i].getValue();
		}
		return betCount;
	}

	/**
	 * Returns the value of the first spin with a matching fruit, or 0 if none matches.
	 */
	public int getFruitBetCount(final FruitType fruitType) {
		for (int i = 0; i < mSpins.length; i++) {
			if (fruitType == mSpins[i].getFruitType()) {
				return mSpins[i].getValue();
			}
		}
		return 0;
	}

	public int getBetCountRecord() {
		int betCount = 0;
		for (int i = 0; i < mSpinsScore.length; i++) {
			betCount += mSpinsScore[i];
		}
		return betCount;
	}

	public void offLight() {
		for (int i = 0; i < mSpins.length; i++) {
			mSpins[i].offLight();
		}

		for (int i = 0; i < mSpinGroup1.length; i++) {
			mSpinGroup1[i].stopShine();
		}

		for (int i = 0; i < mSpinGroup2.length; i++) {
			mSpinGroup2[i].stopShine();
		}
	}

	/**
	 * Both indices refer to the groups, not to mSpins.
	 */
	public void shineLight(final int index1, final int index2) {
		mSpinGroup1[index1].startShine();
		mSpinGroup2[index2].startShine();
	}

	private void keyUpEvent() {
		clearFocus();
		// For example, 7 moves to 2, but 3 gives -2 and is restored to 3, so the top row stays in
		// place.
		mIndex -= ROW_COUNT;

		if (mIndex < 0) {
			mIndex += ROW_COUNT;
		}

		mSpins[mIndex].select();
	}

	private void keyDownEvent() {
		clearFocus();
		// For example, 2 moves to 7, but 7 gives 12 and falls back to 7.
		mIndex += ROW_COUNT;

		if (mIndex > mSpins.length - 1) {
			mIndex -= ROW_COUNT;
		}

		mSpins[mIndex].select();
	}

	private void keyLeftEvent() {
		clearFocus();
		// Left and right clamp at 0 and 9 instead of wrapping.
		mIndex--;

		if (mIndex < 0) {
			mIndex = 0;
		}

		mSpins[mIndex].select();
	}

	private void keyRightEvent() {
		clearFocus();
		mIndex++;

		if (mIndex > mSpins.length - 1) {
			mIndex = mSpins.length - 1;
		}

		mSpins[mIndex].select();
	}

	private void keyEnterEvent() {

		SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SPIN);

		mSpins[mIndex].addScore();
		mSpins[mIndex].select();
		mSpins[mIndex].press();

		// Stores the spin's new value so restoreBetCount can reapply it.
		mSpinsScore[mIndex] = mSpins[mIndex].getValue();
	}

	public boolean onSceneKeyEvent(final KeyEvent keyEvent) {

		boolean handled = true;

		if (keyEvent.isActionDown()) {

			// 66 enter, 19 up, 20 down, 21 left, 22 right
			if (keyEvent.getKeyCode() == KEYCODE_ENTER) {

				keyEnterEvent();

			} else if (keyEvent.getKeyCode() == KEYCODE_DPAD_UP) {

				keyUpEvent();

			} else if (keyEvent.getKeyCode() == KEYCODE_DPAD_DOWN) {

				keyDownEvent();

			} else if (keyEvent.getKeyCode() == KEYCODE_DPAD_LEFT) {

				keyLeftEvent();

			} else if (keyEvent.getKeyCode() == KEYCODE_DPAD_RIGHT) {

				keyRightEvent();

			} else {

				handled = false;

			}

		} else if (keyEvent.isActionUp()) {

			// Releasing any key unpresses the current spin.
			mSpins[mIndex].unPress();

		} else {

			handled = false;

		}

		return handled;
	}

	private boolean isTouchSpin(final TouchEvent pSceneTouchEvent) {

		// Converts to local coordinates and hit-tests visible spins; a hit also moves mIndex to
		// that spin.
		final float[] vtcs = convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		final float vtcX = vtcs[0];
		final float vtcY = vtcs[1];

		for (int i = 0; i < mSpins.length; i++) {
			if (mSpins[i].isVisible() && vtcX >= mSpins[i].getX() && vtcX <= mSpins[i].getX() + mSpins[i].getWidth()) {
				if (vtcY >= mSpins[i].getY() && vtcY <= mSpins[i].getY() + mSpins[i].getHeight()) {
					mIndex = i;
					return true;
				}
			}
		}

		return false;
	}

	private int whoIsPress() {
		for (int i = 0; i < mSpins.length; i++) {
			if (mSpins[i].isPress()) {
				return i;
			}
		}
		// Returns 0 when no spin is pressed.
		return 0;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {

		boolean result = true;

		if (isTouchSpin(pSceneTouchEvent)) {

			if (pSceneTouchEvent.isActionDown()) {

				SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SPIN);

				clearFocus();
				mSpins[mIndex].press();

			} else if (pSceneTouchEvent.isActionMove()) {

				// The move branch clears every press and then presses the spin now under the
				// finger, so the pressed spin follows the finger.
				clearFocus();
				mSpins[mIndex].press();

			} else if (pSceneTouchEvent.isActionUp()) {

				// The bet goes to the pressed spin found here, which overrides the index set by
				// the hit test.
				mIndex = whoIsPress();
				mSpins[mIndex].addScore();
				mSpins[mIndex].unPress();

				mSpinsScore[mIndex] = mSpins[mIndex].getValue();
			} else {
				mSpins[mIndex].unPress();
				result = false;
			}

		} else {
			// A touch outside every spin unpresses the current one and reports the event as
			// unhandled.
			mSpins[mIndex].unPress();
			result = false;
		}

		return result;
	}

	@Override
	public float getWidth() {
		// Spin 0 sits at x 0, so this equals the last spin's right edge.
		return mSpins[0].getX() + mSpins[mSpins.length - 1].getX() + mSpins[mSpins.length - 1].getWidth();
	}

	@Override
	public float getHeight() {
		// Spin 0 sits at y 0, so this equals the last spin's bottom edge.
		return mSpins[0].getY() + mSpins[mSpins.length - 1].getY() + mSpins[mSpins.length - 1].getHeight();
	}

}
