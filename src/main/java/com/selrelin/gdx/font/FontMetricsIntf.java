/*
 * Measures text: line height, line gap, and the widths of strings and characters.
 */
package com.selrelin.gdx.font;

public interface FontMetricsIntf {
	public int getLineHeight();
	int getLineGap();
	public int stringWidth(String text);
	public int charWidth(char d);
}
