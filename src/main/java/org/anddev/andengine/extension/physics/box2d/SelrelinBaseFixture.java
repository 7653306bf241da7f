/*
 * Holds fixture settings shared by concrete fixture types, which read them in createFixture to
 * build a fixture on a given body.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

public abstract class SelrelinBaseFixture {

	protected float mDensity;
	protected float mFriction;
	protected float mRestitution;
	
	/**
	 * The defaults match Box2D's filter defaults: category 1, no group, and a mask of -1 with all
	 * bits set, so the fixture collides with every category.
	 */
	protected short mFilterCategoryBits = 1;
	protected short mFilterGroupIndex = 0;
	protected short mFilterMaskBits = -1;
	protected boolean mIsSensor = false;
	protected int mPolygonCount = 0;


	public void setDensity(float density) {
		mDensity = density;
	}
	
	public void setFriction(float friction) {
		mFriction = friction;
	}
	
	public void setRestitution(float restitution) {
		mRestitution = restitution;
	}
	
	public void setFilterCategoryBits(short filterCategoryBits) {
		mFilterCategoryBits = filterCategoryBits;
	}

	public void setFiltetGroupIndex(short filterGroupIndex) {
		mFilterGroupIndex = filterGroupIndex;
	}

	public void setFilterMaskBits(short filterMaskBits) {
		mFilterMaskBits = filterMaskBits;
	}
	
	public void setIsSensor(boolean isSensor) {
		mIsSensor = isSensor;
	}
	
	public void setPolygonCount(int polygonCount) {
		mPolygonCount = polygonCount;
	}
	
	/**
	 * Expected to add one fixture, built from the fields above, to body.
	 */
	public abstract void createFixture(Body body);
	
	
}
