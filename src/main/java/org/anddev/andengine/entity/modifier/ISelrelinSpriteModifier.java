/*
 * The listener and matcher subinterfaces add no methods. They only fix the generic type to
 * SelrelinSprite, so callers can name them without type arguments.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.sprite.SelrelinSprite;
import org.anddev.andengine.util.IMatcher;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Modifier typed to SelrelinSprite, with matching listener and matcher types.
 */
public interface ISelrelinSpriteModifier extends IModifier<SelrelinSprite> {
    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Methods
    // ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

    public interface ISpriteModifierListener extends IModifierListener<SelrelinSprite> {


    }

    /**
     * Parameterised on IModifier<SelrelinSprite> rather than on ISelrelinSpriteModifier, so it can
     * match any modifier of a SelrelinSprite.
     */
    public interface ISpriteModifierMatcher extends IMatcher<IModifier<SelrelinSprite>> {


    }
}
