// Stand-in for class org.anddev.andengine.entity.sprite.batch.SpriteBatch of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.sprite.batch;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.opengl.texture.ITexture;

/**
 * Draws many sprites of one texture at once. The sprites handed to draw are only drawn, not
 * attached; as nothing is drawn here, they are not kept.
 */
public class SpriteBatch extends Entity {
	public SpriteBatch(final ITexture pTexture, final int pCapacity) {
	}

	public void drawWithoutChecks(final BaseSprite pBaseSprite) {
	}

	public void submit() {
	}
}
