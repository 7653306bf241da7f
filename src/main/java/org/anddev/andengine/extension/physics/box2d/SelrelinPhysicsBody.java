/*
 * Describes one body template, with its name, static or dynamic type and fixtures, and creates a
 * fresh world body from it on demand.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

class SelrelinPhysicsBody {
	private String mName;
	private boolean mIsDynamic;

	private int mFixtureIndex = 0;
	private SelrelinBaseFixture[] mFixtures = null;

	public void setIsDynamic(boolean isDynamic) {
		mIsDynamic = isDynamic;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

	/**
	 * Must be called before addFixture. It allocates a fixed-size array and does not reset
	 * mFixtureIndex.
	 */
	public void setFixtureCount(int count) {
		mFixtures = new SelrelinBaseFixture[count];
	}

	/**
	 * Fills slots in order. Adding past the count set earlier throws, and createBody expects every
	 * slot to be filled.
	 */
	public void addFixture(SelrelinBaseFixture fixture) {
		mFixtures[mFixtureIndex++] = fixture;
	}

	public Body createBody(PhysicsWorld world, float centerX, float centerY) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = (mIsDynamic ? BodyDef.BodyType.DynamicBody
				: BodyDef.BodyType.StaticBody);
		// The position is passed as given, with no unit conversion.
		bodyDef.position.set(centerX, centerY);
		
		final Body body = world.createBody(bodyDef); 

		for (int i = 0; i < mFixtures.length; i++) {
			SelrelinBaseFixture fixture = mFixtures[i];
			fixture.createFixture(body);
		}

		return body;
	}
	

}
