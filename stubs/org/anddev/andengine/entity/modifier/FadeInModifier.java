// Stand-in for class org.anddev.andengine.entity.modifier.FadeInModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.modifier;

/**
 * Alpha from 0 to 1.
 */
public class FadeInModifier extends AlphaModifier {
	public FadeInModifier(final float pDuration) {
		super(pDuration, 0, 1);
	}

	public FadeInModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, 0, 1, pEntityModifierListener);
	}

	protected FadeInModifier(final FadeInModifier pFadeInModifier) {
		super(pFadeInModifier);
	}

	@Override
	public FadeInModifier clone() {
		return new FadeInModifier(this);
	}
}
