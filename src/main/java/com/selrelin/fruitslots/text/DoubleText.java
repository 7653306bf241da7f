package com.selrelin.fruitslots.text;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;

/**
 * Draws the same string twice: this text in the bottom color and an attached child copy in the top
 * color, so the pair must always change together.
 */
public class DoubleText extends ChangeableText {
  private static final float R = 0, G = 0, B = 0;
  /**
   * Evaluated once, when the class loads, so SelrelinGdx.system must already be set before the
   * first DoubleText is touched.
   */
  private static final float OFFSET = SelrelinGdx.system.dip2px(1);
  private final ChangeableText mTopText;
  
  public DoubleText(Font pFont, String pText, int pCharactersMaximum) {
    super(0, 0, pFont, pText, pCharactersMaximum);
    // Second copy of the text as a child, shifted by OFFSET, so this text shows as its shadow
    final float x = 0, y = this.getY()+OFFSET;
    mTopText = new ChangeableText(x, y, pFont, pText, pCharactersMaximum);
    this.attachChild(mTopText);
    // Defaults are a black bottom copy under a white top copy; callers can override either one
    // afterwards.
    this.setBottomColor(R, G, B);
    this.setTopColor(1, 1, 1);
  }
  
  @Override
  public void setText(final String pText) {
    super.setText(pText);
    this.mTopText.setText(pText);
  }
  
  public void setBottomColor(final float pRed, final float pGreen, final float pBlue,
      final float pAlpha) {
    super.setColor(pRed, pGreen, pBlue, pAlpha);
  }
  
  public void setBottomColor(final float pRed, final float pGreen, final float pBlue) {
    super.setColor(pRed, pGreen, pBlue);
  }
  
  public void setTopColor(final float pRed, final float pGreen, final float pBlue) {
    this.mTopText.setColor(pRed, pGreen, pBlue);
  }
  
  public void setTopColor(final float pRed, final float pGreen, final float pBlue,
      final float pAlpha) {
    this.mTopText.setColor(pRed, pGreen, pBlue, pAlpha);
  }
  
  @Override
  public float getHalfWidth() {
    return this.getWidth() / 2;
  }
  
  @Override
  public float getHalfHeight() {
    return this.getHeight() / 2;
  }
}
