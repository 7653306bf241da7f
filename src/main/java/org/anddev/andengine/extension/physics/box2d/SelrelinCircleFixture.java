/*
 * Builds a circle fixture on a body from a radius, a local center and the shared fixture settings.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public class SelrelinCircleFixture extends SelrelinBaseFixture {

	private float mRadius = 0.0f;
	/**
	 * Stays null until setPosition is called.
	 */
	private Vector2 mPosition = null;
	
	public void setRadius(float radius) {
		mRadius = radius;
	}
	
	public void setPosition(float centerX, float centerY) {
		mPosition = new Vector2(centerX, centerY);
	}
	
	
	@Override
	public void createFixture(Body body) {
		FixtureDef fixture = PhysicsFactory.createFixtureDef(mDensity, mFriction,
				mRestitution, mIsSensor, mFilterCategoryBits, mFilterMaskBits,
				mFilterGroupIndex);
		
		CircleShape boxCircle = new CircleShape();
		boxCircle.setRadius(mRadius);
		boxCircle.setPosition(mPosition);
		
		fixture.shape = boxCircle;
		
		body.createFixture(fixture);
		
		// The body's fixture keeps its own copy of the shape, so the native shape is freed here.
		// Each call builds and frees a new shape, so one instance can serve many bodies.
		boxCircle.dispose();
	}

}
