// Stand-in for class org.anddev.andengine.entity.modifier.ParallelEntityModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ParallelModifier;

public class ParallelEntityModifier extends ParallelModifier<IEntity> implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
		this(null, pEntityModifiers);
	}

	public ParallelEntityModifier(final IEntityModifierListener pEntityModifierListener, final IEntityModifier... pEntityModifiers) {
		super(pEntityModifierListener, pEntityModifiers);
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	public ParallelEntityModifier clone() {
		return new ParallelEntityModifier(SequenceEntityModifier.cloneAll(this.mEntityModifiers));
	}
}
