// Stand-in for class org.anddev.andengine.entity.sprite.batch.SpriteGroup of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.sprite.batch;

import org.anddev.andengine.opengl.texture.ITexture;

/**
 * A batch whose sprites are its children: they are updated and drawn with it.
 */
public class SpriteGroup extends SpriteBatch {
	public SpriteGroup(final ITexture pTexture, final int pCapacity) {
		super(pTexture, pCapacity);
	}
}
