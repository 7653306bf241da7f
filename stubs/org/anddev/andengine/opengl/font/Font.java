// Stand-in for class org.anddev.andengine.opengl.font.Font of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.font;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.font.FontHelperIntf;

import org.anddev.andengine.opengl.texture.ITexture;

/**
 * A font whose letters would be drawn onto the given texture. Only the metrics are needed here;
 * they come from the platform's font helper, or from a fixed rule when no font factory is set.
 */
public class Font {
	private final float mSize;
	/** Null when SelrelinGdx.fontFactory was not set. */
	private final FontHelperIntf mFontHelper;

	/**
	 * @param pFontAssetPath a font in the assets, or null for the default typeface.
	 */
	public Font(final ITexture pTexture, final String pFontAssetPath, final float pSize, final boolean pAntiAlias, final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mSize = pSize;
		this.mFontHelper = SelrelinGdx.fontFactory == null ? null
				: SelrelinGdx.fontFactory.createFontHelper(pFontAssetPath, pSize, pRed, pGreen, pBlue, pAlpha);
	}

	public synchronized int getLineHeight() {
		return this.mFontHelper == null ? (int) Math.ceil(this.mSize) : this.mFontHelper.getLineHeight();
	}

	public synchronized int getLineGap() {
		return this.mFontHelper == null ? 0 : this.mFontHelper.getLineGap();
	}

	public synchronized int getStringWidth(final String pText) {
		return this.mFontHelper == null ? (int) Math.ceil(0.6f * this.mSize * pText.length()) : this.mFontHelper.stringWidth(pText);
	}

	public synchronized Letter getLetter(final char pCharacter) {
		final int width = this.mFontHelper == null ? (int) Math.ceil(0.6f * this.mSize) : this.mFontHelper.charWidth(pCharacter);
		return new Letter(width);
	}

	/** Letters are not put on the texture here, as nothing is drawn. */
	public void prepareLetters(final char... pCharacters) {
	}
}
