/*
 * Plays a card effect once and reports its end. show fades the sprite in while it runs its frame
 * animation a single time, then fades it out and calls the success or fail callback of the
 * listener passed in.
 */
package com.selrelin.fruitslots.sprite;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeInModifier;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.SelrelinAnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class CardAnimatedSprite extends SelrelinAnimatedSprite {
	private final CardSprite.AnimateFinishListener mAnimateFinishListener;
	
	public CardAnimatedSprite(final TiledTextureRegion pTiledTextureRegion, final CardSprite.AnimateFinishListener animateFinishListener) {
		super(pTiledTextureRegion);
		
		// 若要圖片效果正常，素材必須為透明背景
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		mAnimateFinishListener = animateFinishListener;
	}
	
	public void show(final boolean isSuccess) {
		// Length in seconds of both the fade in and the fade out.
		final float animateTime = 0.5f;
		
		setVisible(true);
		
		// Built before fadeIn because the animation listener inside fadeIn registers it.
		final FadeOutModifier fadeOut = new FadeOutModifier(animateTime, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if (isSuccess) {
					mAnimateFinishListener.onSuccessFinish();
				} else {
					mAnimateFinishListener.onFailFinish();
				}
			}
		});
		
		final FadeInModifier fadeIn = new FadeInModifier(animateTime, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				pItem.setAlpha(0);
				((SelrelinAnimatedSprite)pItem).animate(400, 1, new AnimatedSprite.IAnimationListener() {
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						pAnimatedSprite.setAlpha(1);
						pAnimatedSprite.registerEntityModifier(fadeOut);
					}
				});
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {}
		});
		
		// Clearing first stops a running effect so a repeated show starts over; the sprite stays
		// visible after fading out.
		clearEntityModifiers();
		registerEntityModifier(fadeIn);
	}
}
