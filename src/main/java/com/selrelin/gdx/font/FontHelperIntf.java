/*
 * Renders single letters to bitmaps and reports the last letter's size, letter advances, line
 * metrics and text widths.
 */
package com.selrelin.gdx.font;

public interface FontHelperIntf {
	public void loadLetterBitmap(char c, int width, int height);
	public int getLastLetterWidth();
	public int getLastLetterHeight();
	public int getLineHeight();
	public int getLetterAdvance(char c);
	int getLineGap();
	public int stringWidth(String text);
	public int charWidth(char d);
}
