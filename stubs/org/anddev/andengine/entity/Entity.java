// Stand-in for class org.anddev.andengine.entity.Entity of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.Transformation;

/**
 * A node of the scene graph: position, scale, rotation, alpha and visibility, children, update
 * handlers and entity modifiers. Nothing is drawn, so of a colour only the alpha is kept.
 * <p>
 * Local to scene: scale about the scale centre, rotate (degrees) about the rotation centre,
 * translate by (mX, mY), then the parent's transformation. The fields are used, not the getters,
 * as subclasses override getX()/getY() to report other positions.
 * <p>
 * Handlers, modifiers and children may be added or removed while they are updated: each update
 * runs over a copy of the list and skips what has left the list meanwhile.
 */
public class Entity implements IEntity {
	private static final Comparator<IEntity> Z_INDEX_COMPARATOR = new Comparator<IEntity>() {
		@Override
		public int compare(final IEntity pEntityA, final IEntity pEntityB) {
			return Integer.compare(pEntityA.getZIndex(), pEntityB.getZIndex());
		}
	};

	protected float mX;
	protected float mY;
	private final float mInitialX;
	private final float mInitialY;

	protected float mRotation = 0;
	protected float mRotationCenterX = 0;
	protected float mRotationCenterY = 0;

	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX = 0;
	protected float mScaleCenterY = 0;

	protected float mAlpha = 1;

	protected boolean mVisible = true;
	protected int mZIndex = 0;

	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	private final Transformation mLocalToSceneTransformation = new Transformation();
	private final Transformation mSceneToLocalTransformation = new Transformation();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mInitialX = pX;
		this.mInitialY = pY;
		this.mX = pX;
		this.mY = pY;
	}

	// Position

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setInitialPosition() {
		this.mX = this.mInitialX;
		this.mY = this.mInitialY;
	}

	public void setPosition(final IEntity pOtherEntity) {
		this.setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	// Looks

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	@Override
	public int getZIndex() {
		return this.mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	@Override
	public float getScaleX() {
		return this.mScaleX;
	}

	@Override
	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScale(final float pScale) {
		this.setScale(pScale, pScale);
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	@Override
	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	/**
	 * Does nothing in this stub; AndEngine sets the entity's red, green and blue.
	 */
	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
	}

	/**
	 * Only the alpha is kept in this stub; AndEngine also sets red, green and blue.
	 */
	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	// Coordinates

	/** Scene position of the local origin. */
	@Override
	public float[] getSceneCenterCoordinates() {
		return this.convertLocalToSceneCoordinates(0, 0);
	}

	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] xy = { pX, pY };
		this.getLocalToSceneTransformation().transform(xy);
		return xy;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] xy = { pX, pY };
		this.getSceneToLocalTransformation().transform(xy);
		return xy;
	}

	@Override
	public Transformation getLocalToSceneTransformation() {
		final Transformation transformation = this.mLocalToSceneTransformation.setToIdentity();
		if (this.mScaleX != 1 || this.mScaleY != 1) {
			transformation.postTranslate(-this.mScaleCenterX, -this.mScaleCenterY);
			transformation.postScale(this.mScaleX, this.mScaleY);
			transformation.postTranslate(this.mScaleCenterX, this.mScaleCenterY);
		}
		if (this.mRotation != 0) {
			transformation.postTranslate(-this.mRotationCenterX, -this.mRotationCenterY);
			transformation.postRotate(this.mRotation);
			transformation.postTranslate(this.mRotationCenterX, this.mRotationCenterY);
		}
		transformation.postTranslate(this.mX, this.mY);
		if (this.mParent != null) {
			transformation.postConcat(this.mParent.getLocalToSceneTransformation());
		}
		return transformation;
	}

	private Transformation getSceneToLocalTransformation() {
		return this.mSceneToLocalTransformation.setTo(this.getLocalToSceneTransformation()).invert();
	}

	// Children

	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	@Override
	public boolean hasParent() {
		return this.mParent != null;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public IEntity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	/** A child of another entity moves here. */
	public void attachChild(final IEntity pEntity) {
		if (pEntity.hasParent()) {
			pEntity.detachSelf();
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
		pEntity.onAttached();
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

	@Override
	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	/** Stable: children with the same z-index keep their order. */
	public void sortChildren() {
		Collections.sort(this.mChildren, Z_INDEX_COMPARATOR);
	}

	@Override
	public void onAttached() {
	}

	@Override
	public void onDetached() {
	}

	// Update handlers and modifiers

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.mEntityModifiers.remove(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	// Update

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	/** Modifiers, then update handlers, then children; invisible entities are updated too. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (!this.mEntityModifiers.isEmpty()) {
			final ArrayList<IEntityModifier> modifiers = new ArrayList<IEntityModifier>(this.mEntityModifiers);
			for (final IEntityModifier modifier : modifiers) {
				if (this.mEntityModifiers.contains(modifier)) {
					modifier.onUpdate(pSecondsElapsed, this);
				}
			}
			// A listener may have reset and registered its modifier again: only a modifier that is
			// still listed and still finished goes.
			for (final IEntityModifier modifier : modifiers) {
				if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		Entity.updateAll(this.mUpdateHandlers, pSecondsElapsed);
		Entity.updateAll(this.mChildren, pSecondsElapsed);
	}

	/** Updates each member of a copy of pList that is still in pList when its turn comes. */
	protected static void updateAll(final ArrayList<? extends IUpdateHandler> pList, final float pSecondsElapsed) {
		if (pList.isEmpty()) {
			return;
		}
		for (final IUpdateHandler updateHandler : pList.toArray(new IUpdateHandler[pList.size()])) {
			if (pList.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * Back to the initial position, visible, unscaled, unrotated and opaque; modifiers and children
	 * are reset too.
	 */
	@Override
	public void reset() {
		this.mX = this.mInitialX;
		this.mY = this.mInitialY;
		this.mVisible = true;
		this.mRotation = 0;
		this.mScaleX = 1;
		this.mScaleY = 1;
		this.mAlpha = 1;
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			modifier.reset();
		}
		for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
			child.reset();
		}
	}

	// Drawing: nothing is drawn.

	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
	}
}
