/*
 * A ChangeableText with extra constructors. The overloads without coordinates place the text at
 * 0,0, and the rest pass their arguments straight to the matching parent constructor.
 */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class SelrelinText extends ChangeableText {

	public SelrelinText(Font pFont, String pText, HorizontalAlign pHorizontalAlign,
			int pCharactersMaximum) {
		super(0, 0, pFont, pText, pHorizontalAlign, pCharactersMaximum);
	}

	public SelrelinText(float pX, float pY, Font pFont, String pText, HorizontalAlign pHorizontalAlign,
			int pCharactersMaximum) {
		super(pX, pY, pFont, pText, pHorizontalAlign, pCharactersMaximum);
	}

	/**
	 * Chains through the coordinate overload, so the result matches constructing at 0,0 directly.
	 */
	public SelrelinText(Font pFont, String pText, int pCharactersMaximum) {
		this(0, 0, pFont, pText, pCharactersMaximum);
	}

	public SelrelinText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum) {
		super(pX, pY, pFont, pText, pCharactersMaximum);
	}

	public SelrelinText(Font pFont, String pText) {
		this(0, 0, pFont, pText);
	}

	public SelrelinText(float pX, float pY, Font pFont, String pText) {
		super(pX, pY, pFont, pText);
	}


	
}
