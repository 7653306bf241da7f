// Stand-in for interface org.anddev.andengine.entity.modifier.IEntityModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {
	@Override
	public IEntityModifier clone() throws CloneNotSupportedException;

	public static interface IEntityModifierListener extends IModifierListener<IEntity> {
	}
}
