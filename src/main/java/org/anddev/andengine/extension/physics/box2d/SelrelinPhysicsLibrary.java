/*
 * Maps body names to templates and creates world bodies from them by name.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.selrelin.gdx.SelrelinGdx;

import java.util.HashMap;
import java.util.Map;

public class SelrelinPhysicsLibrary {
	
	private final Map<String, SelrelinPhysicsBody> mBodyMap;
	
	public SelrelinPhysicsLibrary(int bodies) {
		mBodyMap = new HashMap<String, SelrelinPhysicsBody>(bodies);
	}
	
	/* package */ void put(String name, SelrelinPhysicsBody body) {
		// A repeated name replaces the earlier template.
		mBodyMap.put(name, body);
	}
	
	public Body createBody(String name, PhysicsWorld world) {
		return createBody(name, world, 0.0f, 0.0f);
	}
	
	public Body createBody(String name, PhysicsWorld world, float centerX, float centerY) {
		SelrelinPhysicsBody body = mBodyMap.get(name);
		Body result;
		// Unknown names are logged and return null, so callers must check the result.
		if(body == null) {
			SelrelinGdx.log.e(this, "Cannot Create Body for %1$s", name);
			result = null;
		} else {
			result = body.createBody(world, centerX, centerY);
			// The name becomes the body's user data, so each body can be traced back to its
			// template.
			result.setUserData(name);
		}
		return result;
	}
	
}
