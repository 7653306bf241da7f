/*
 * Moves keyboard focus around a sparse grid of FocusableIntf objects in response to arrow and
 * Enter key events. Objects are placed by column and row index. The focused cell is not stored
 * here: it is found each time by scanning for the object whose isFocus() is true, so focus state
 * lives in the objects themselves. Arrow keys go from processKeyEvent to the directional searches,
 * which wrap around the grid and pick the nearest occupied cell in the target row or column. Enter
 * hands the focused object to the press listener.
 */
package org.anddev.andengine.input.key;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static android.view.KeyEvent.KEYCODE_ENTER;

/**
 * 支持不規則按鍵的控制, key 可為 左、右、上、下、Enter 目前不適用在長短按
 * <p>
 * 使用方式如下:
 * <ol>
 * <li>事先規劃好顯示位置 ex: 離開 代打 一萬 二萬 三萬 四萬 五萬</li>
 * <li>建構 KeyboardController 時依照上充得知 建構一個等長高的矩陣格列 並將位置列下，離開、一萬在index 0
 * 格列</li>
 * <li>KeyboardController.registerFocusObject(obj, colIndex, rowIndex); 記錄設定個 FocusableIntf 在該位置</li>
 * </ol>
 * <p>
 * Cautionary: 未針對thread進行保護 使用上請注意
 */
public class KeyboardController {
	/**
	 * Shared by every instance and returned directly by getFocusObjectXY, findInRow and findInCol,
	 * so each call overwrites the previous result; callers copy the two ints out before making
	 * another such call.
	 */
	private final static int[] FOCUS_XY = new int[2];

	private IOnKeyboardPressListener mPressListener;

	/**
	 * Indexed [column][row]; null entries are empty slots that every search skips.
	 */
	private FocusableIntf[][] mCells;
	private int mColCount;
	private int mRowCount;

	/**
	 * Counts must be non-negative and bound every scan; registering outside them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public KeyboardController(int pColCount, int pRowCount) {
		mCells = new FocusableIntf[pColCount][pRowCount];
		mColCount = pColCount;
		mRowCount = pRowCount;
	}

	public void setOnKeyboardPressListener(IOnKeyboardPressListener pListener) {
		mPressListener = pListener;
	}

	/**
	 * Overwrites the slot without unfocusing its old occupant; the same object may be placed in
	 * several cells.
	 */
	public void registerFocusObject(FocusableIntf pFocus, int pColIndex,
			int pRowIndex) {
		mCells[pColIndex][pRowIndex] = pFocus;
	}

	/**
	 * Unfocuses and clears every occupied cell, then drops the grid and listener; the grid methods
	 * read mCells directly, so this should be the last call made on the controller.
	 */
	public void destroy() {
		if (mCells != null) {
			FocusableIntf[][] thisCells = mCells;

			for (int x = 0; x < mColCount; x++) {
				for (int y = 0; y < mRowCount; y++) {
					if (thisCells[x][y] != null) {
						thisCells[x][y].unfocus();
						thisCells[x][y] = null;
					}
				}
			}
			mCells = null;
		}
		mPressListener = null;
	}

	/**
	 * Returns false for keys other than the four arrows and Enter, and true for those keys. On an
	 * Enter press the listener's answer is returned instead, or true when no listener is set.
	 */
	public boolean processKeyEvent(KeyEvent pKeyEvent) {
		boolean result = false;
		int keyCode = pKeyEvent.getKeyCode();
		// 21: 左, 22: 右, 19: 上, 20: 下, 66: Enter
		if (keyCode == KEYCODE_DPAD_LEFT
				|| keyCode == KEYCODE_DPAD_RIGHT
				|| keyCode == KEYCODE_DPAD_UP
				|| keyCode == KEYCODE_DPAD_DOWN
				|| keyCode == KEYCODE_ENTER) {
			// 以down為準 up代表可以接收下次事件
			if (!pKeyEvent.isActionDown()) {
				result = true;
			} else {
				// posIndex is the shared FOCUS_XY array; it is read only on the Enter path, before
				// anything else can rescan and overwrite it.
				int[] posIndex = getFocusObjectXY();
				if (posIndex == null) {
					// 找不到目前的焦點 將自動 focus 第一個 item
					focusFirstObject();
					result = true;
				} else {
					if (keyCode == KEYCODE_DPAD_UP) {
						focusUp();
					} else if (keyCode == KEYCODE_DPAD_DOWN) {
						focusDown();
					} else if (keyCode == KEYCODE_DPAD_LEFT) {
						focusLeft();
					} else if (keyCode == KEYCODE_DPAD_RIGHT) {
						focusRight();
					} else if (keyCode == KEYCODE_ENTER) {
						if (mPressListener != null) {
							return mPressListener
									.onKeyboardPress(mCells[posIndex[0]][posIndex[1]]);
						}
					}
					// Arrow presses report true even when no other cell was reachable and focus
					// stayed put.
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * 設定指定物件為focus
	 * 
	 * @param pFocusObj
	 */
	public boolean focusObjects(FocusableIntf pFocusObj) {
		// Compares by identity: the match is focused and any other focused cell is unfocused. If
		// pFocusObj is not in the grid, all focus is cleared and false is returned; null changes
		// nothing.
		boolean result = false;
		if (pFocusObj != null) {
			FocusableIntf[][] thisCells = mCells;

			for (int x = 0; x < mColCount; x++) {
				for (int y = 0; y < mRowCount; y++) {
					FocusableIntf ithisFo = thisCells[x][y];
					if (ithisFo != null) {
						if (pFocusObj == ithisFo) {
							ithisFo.focus();
							result = true;
						} else if (ithisFo.isFocus()) {
							ithisFo.unfocus();
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * 指定設定XY為focus
	 * 
	 * @param pX
	 * @param pY
	 */
	public boolean focusObjects(int pX, int pY) {
		boolean result = false;
		// Out-of-range or empty cells return false and leave the current focus untouched.
		if (pX >= 0 && pX < mCells.length && pY >= 0
				&& pY < mCells[pX].length) {
			FocusableIntf fo = mCells[pX][pY];
			if (fo != null) {
				// Only the first focused object in scan order is unfocused; if that is the target
				// itself, it is unfocused and at once refocused.
				FocusableIntf preFo = getFocusObject();
				if (preFo != null) {
					preFo.unfocus();
				}
				fo.focus();
				result = true;
			}
		}
		return result;
	}

	/**
	 * 搜尋指定方向
	 */
	private boolean focusUp() {
		boolean result = false;
		int[] xy = getFocusObjectXY();
		if (xy != null) {
			int x = xy[0];
			int y = xy[1];

			// Tries each other row once, moving up and wrapping to the bottom; the current row is
			// never revisited, so with one row nothing moves. In main, a 5x2 grid at (0,1) gives
			// yIdx=(2+1-1)%2=0 for i=1.
			for (int i = 1; i < mRowCount; i++) {
				int yIdx = (mRowCount + y - i) % mRowCount;
				xy = findInRow(x, yIdx);

				if (xy != null) {
					// xy[0] and xy[1] are passed by value before focusObjects rescans and
					// overwrites FOCUS_XY.
					focusObjects(xy[0], xy[1]);
					result = true;
					break;
				}
			}
		}
		return result;
	}

	private boolean focusDown() {
		boolean result = false;
		int[] xy = getFocusObjectXY();
		if (xy != null) {
			int x = xy[0];
			int y = xy[1];

			for (int i = 1; i < mRowCount; i++) {
				// Mirrors focusUp but walks downward, e.g. y=1 with 2 rows gives (1+1)%2=0.
				int yIdx = (y + i) % mRowCount;
				xy = findInRow(x, yIdx);

				if (xy != null) {
					focusObjects(xy[0], xy[1]);
					result = true;
					break;
				}
			}
		}
		return result;
	}

	private boolean focusLeft() {
		boolean result = false;
		int[] xy = getFocusObjectXY();
		if (xy != null) {
			int x = xy[0];
			int y = xy[1];

			for (int i = 1; i < mColCount; i++) {
				// Adding mColCount keeps the dividend non-negative: x=0, i=1 with 5 columns gives
				// (5-1)%5=4, the last column.
				int xIdx = (mColCount + x - i) % mColCount;
				xy = findInCol(xIdx, y);

				if (xy != null) {
					focusObjects(xy[0], xy[1]);
					result = true;
					break;
				}
			}
		}
		return result;
	}

	private boolean focusRight() {
		boolean result = false;
		int[] xy = getFocusObjectXY();
		if (xy != null) {
			int x = xy[0];
			int y = xy[1];

			for (int i = 1; i < mColCount; i++) {
				// x=4 in 5 columns gives (4+1)%5=0, wrapping to the first column.
				int xIdx = (x + i) % mColCount;
				xy = findInCol(xIdx, y);

				if (xy != null) {
					focusObjects(xy[0], xy[1]);
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Returns null when no registered object reports focus.
	 */
	public FocusableIntf getFocusObject() {
		int[] xy = getFocusObjectXY();
		return xy == null ? null : mCells[xy[0]][xy[1]];
	}

	private void focusFirstObject() {
		FocusableIntf[][] thisCells = mCells;

		// Scans column by column, so the first occupied cell of the lowest column gets focus; an
		// empty grid leaves nothing focused.
		for (int x = 0; x < mColCount; x++) {
			for (int y = 0; y < mRowCount; y++) {
				FocusableIntf ithisFo = thisCells[x][y];
				if (ithisFo != null) {
					ithisFo.focus();
					return;
				}
			}
		}
	}

	/**
	 * 回傳得到 Focus 的物件位置
	 */
	private int[] getFocusObjectXY() {
		FocusableIntf[][] thisCells = mCells;

		// 以線性搜尋找出目前在哪一格
		for (int x = 0; x < mColCount; x++) {
			for (int y = 0; y < mRowCount; y++) {
				FocusableIntf ithisFo = thisCells[x][y];
				if (ithisFo != null) {
					// If several objects report focus, the first one in column-major order is
					// taken.
					if (ithisFo.isFocus()) {
						FOCUS_XY[0] = x;
						FOCUS_XY[1] = y;
						return FOCUS_XY;
					}
				}
			}
		}
		return null;
	}

	/**
	 * 在指定列中尋找離 pX 最近的格子 <BR>
	 * 找不到時回傳 null<BR>
	 */
	private int[] findInRow(int pX, int pY) {
		FocusableIntf[][] thisCells = mCells;

		// An occupied target cell is returned as is; otherwise the search moves outward one step
		// at a time.
		if (thisCells[pX][pY] == null) {
			// 由近而遠向左右兩側尋找
			for (int i = 1;; i++) {
				int leftX = pX - i;
				int rightX = pX + i;

				// Stops once both directions have left the grid, so an empty row yields null.
				if ((leftX < 0) && (rightX >= thisCells.length)) {
					break;
				}

				// At equal distance the left cell wins. In main, findInRow(0,0) finds columns 1
				// and 2 empty and returns (3,0) at i=3.
				if ((leftX >= 0) && (thisCells[leftX][pY] != null)) {
					FOCUS_XY[0] = leftX;
					FOCUS_XY[1] = pY;
					return FOCUS_XY;
				}
				if ((rightX < thisCells.length)
						&& (thisCells[rightX][pY] != null)) {
					FOCUS_XY[0] = rightX;
					FOCUS_XY[1] = pY;
					return FOCUS_XY;
				}
			}

		} else {
			FOCUS_XY[0] = pX;
			FOCUS_XY[1] = pY;
			return FOCUS_XY;
		}
		return null;
	}

	/**
	 * 在指定行中尋找離 pY 最近的格子 <BR>
	 * 找不到時回傳 null<BR>
	 */
	private int[] findInCol(int pX, int pY) {
		FocusableIntf[][] thisCells = mCells;
		if (thisCells[pX][pY] == null) {
			// 由近而遠向上下兩側尋找
			for (int i = 1;; i++) {
				int topY = pY - i;
				int downY = pY + i;

				// Row bound is the column array's length, which equals mRowCount.
				if ((topY < 0) && (downY >= thisCells[pX].length)) {
					break;
				}

				// At equal distance the cell above (smaller row index) wins over the one below.
				if ((topY >= 0) && (thisCells[pX][topY] != null)) {
					FOCUS_XY[0] = pX;
					FOCUS_XY[1] = topY;
					return FOCUS_XY;
				}
				if ((downY < thisCells[pX].length)
						&& (thisCells[pX][downY] != null)) {
					FOCUS_XY[0] = pX;
					FOCUS_XY[1] = downY;
					return FOCUS_XY;
				}
			}

		} else {
			FOCUS_XY[0] = pX;
			FOCUS_XY[1] = pY;
			return FOCUS_XY;
		}
		return null;
	}

	/**
	 * Focuses (0,1) and then moves up. Row 0 has nothing in column 0 and its nearest occupied cell
	 * is column 3, so this prints "true: Focus [離開]".
	 */
	public static void main(String[] args) {
		KeyboardController keyboardCall = new KeyboardController(5, 2);
		keyboardCall.registerFocusObject(new FocusTest("離開"), 3, 0);
		keyboardCall.registerFocusObject(new FocusTest("代打"), 4, 0);
		keyboardCall.registerFocusObject(new FocusTest("一萬"), 0, 1);
		keyboardCall.registerFocusObject(new FocusTest("二萬"), 1, 1);
		keyboardCall.registerFocusObject(new FocusTest("三萬"), 2, 1);
		keyboardCall.registerFocusObject(new FocusTest("四萬"), 3, 1);
		keyboardCall.registerFocusObject(new FocusTest("五萬"), 4, 1);

		keyboardCall.focusObjects(0, 1);

		boolean isMove = keyboardCall.focusUp();
		System.out.println(isMove + ": "
				+ keyboardCall.getFocusObject().toString());
	}

	/**
	 * Minimal FocusableIntf holding a single flag, used only by main; toString shows its name.
	 */
	private static class FocusTest implements FocusableIntf {
		private boolean mIsFocus = false;
		private String mName;

		public FocusTest(String pName) {
			mName = pName;
		}

		@Override
		public void focus() {
			mIsFocus = true;
		}

		@Override
		public boolean isFocus() {
			return mIsFocus;
		}

		@Override
		public void unfocus() {
			mIsFocus = false;
		}

		@Override
		public String toString() {
			return "Focus [" + mName + "]";
		}
	}

	/**
	 * Receives the focused object when Enter is pressed; its return value becomes
	 * processKeyEvent's result.
	 */
	public interface IOnKeyboardPressListener {
		public boolean onKeyboardPress(FocusableIntf pFocusObj);
	}

}
