// Stand-in for class org.anddev.andengine.entity.modifier.SequenceEntityModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.SequenceModifier;

public class SequenceEntityModifier extends SequenceModifier<IEntity> implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		this(null, pEntityModifiers);
	}

	public SequenceEntityModifier(final IEntityModifierListener pEntityModifierListener, final IEntityModifier... pEntityModifiers) {
		super(pEntityModifierListener, pEntityModifiers);
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	public SequenceEntityModifier clone() {
		return new SequenceEntityModifier(cloneAll(this.mEntityModifiers));
	}

	static IEntityModifier[] cloneAll(final IEntityModifier[] pEntityModifiers) {
		final IEntityModifier[] clones = new IEntityModifier[pEntityModifiers.length];
		for (int i = 0; i < clones.length; i++) {
			clones[i] = pEntityModifiers[i].clone();
		}
		return clones;
	}
}
