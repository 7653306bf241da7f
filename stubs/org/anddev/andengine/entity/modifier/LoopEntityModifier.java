// Stand-in for class org.anddev.andengine.entity.modifier.LoopEntityModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.LoopModifier;

public class LoopEntityModifier extends LoopModifier<IEntity> implements IEntityModifier {
	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		super(pEntityModifier, pLoopCount);
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public LoopEntityModifier clone() {
		return new LoopEntityModifier(this.mEntityModifier.clone(), this.mLoopCount);
	}
}
