/*
 * Shows the pocket-change icon and makes it pulse forever as soon as it is built. Each cycle
 * scales the icon from 1.0 to 1.1 and back twice, then rests.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.SelrelinSprite;

public class PocketChangeBtn extends SelrelinSprite {
    private final LoopEntityModifier mPocketModifier;

    public PocketChangeBtn() {
        super(TexturePool.ICON_POCKET_CHANGE);

        final ScaleModifier mZoomOut = new ScaleModifier(0.15f, 1.0f, 1.1f);
        final ScaleModifier mZoomIn = new ScaleModifier(0.15f, 1.1f, 1.0f);
        final SequenceEntityModifier zoomSequence = new SequenceEntityModifier(mZoomOut, mZoomIn);

        // One pulse takes 0.15 + 0.15 = 0.3 s, so two pulses take 0.6 s. With the 0.8 s delay,
        // each outer cycle lasts 1.4 s.
        final LoopEntityModifier loopZoom = new LoopEntityModifier(zoomSequence, 2);
        final DelayModifier mDelay = new DelayModifier(0.8f);

        final SequenceEntityModifier pocketSequence = new SequenceEntityModifier(loopZoom, mDelay);
        // -1 loops forever
        mPocketModifier = new LoopEntityModifier(pocketSequence, -1);

        // Registered in the constructor, so callers need no extra call to start the animation.
        registerEntityModifier(mPocketModifier);
    }
}
