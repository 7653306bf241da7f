/*
 * Declares writing an object as a MatrixCursor row and reading it back from a Cursor.
 */
package com.selrelin.moaicitysdk.vo;

import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * Cursor 的相關行為定義
 * 
 */
public interface CursorableIntf {
	
	/* Instance Methods */

	public void toCursor(MatrixCursor cursor);

	public int fromCursor(Cursor cursor);
}
