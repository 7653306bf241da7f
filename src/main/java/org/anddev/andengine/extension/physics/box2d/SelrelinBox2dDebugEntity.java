/*
 * Mirrors the bodies of a physics world as child outline shapes for on-screen debugging. On each
 * update, in debuggable builds only, it walks the world's bodies and builds shapes the first time
 * it sees a body. It then shows, colors, rotates and positions every shape from its body's state.
 * The body-to-shapes map and the sensor set persist between updates, so each body's fixtures are
 * converted only once.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.selrelin.gdx.SelrelinGdx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Ellipse;
import org.anddev.andengine.entity.shape.Polyline;
import org.anddev.andengine.entity.shape.Shape;

public class SelrelinBox2dDebugEntity extends Entity {

	//===========================================================
	// Fields
	//===========================================================

	private static final Vector2 vertex = new Vector2();
	private HashMap<Body, ArrayList<Shape>> bodies = new HashMap<Body, ArrayList<Shape>>();
	/**
	 * Only sensor shapes become keys here, and it is presence, not the stored value, that marks a
	 * shape as a sensor.
	 */
	private HashMap<Shape, Boolean> isSensorMap = new HashMap<Shape, Boolean>();
	
	private PhysicsWorld world;
	
	//===========================================================
	// Constructors
	//===========================================================
  
	public SelrelinBox2dDebugEntity( PhysicsWorld world ){
		this.world = world;
	}
	
    //===========================================================
    // Methods for/from SuperClass/Interfaces
    //===========================================================
	
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

		if(SelrelinGdx.system.isDebuggable()) {

			Iterator<Body> bodyIter = world.getBodies();
			
			while (bodyIter.hasNext()) {
				Body body = bodyIter.next();
				
				// A body's fixtures are read only once, so fixtures added to the body later do not
				// get debug shapes.
				if (!bodies.containsKey(body)) {
					addBodyToShapeCollection(body);
				}

				ArrayList<Shape> shapes = bodies.get(body);
				
				for(int i = 0; i < shapes.size(); i++)  {
					Shape bodyShape = shapes.get(i);
					// Shapes of inactive bodies are kept but hidden.
					if (body.isActive() == false) {
						bodyShape.setVisible(false);
					} else {
						bodyShape.setVisible(true);

						if (body.isAwake() == true) {
							bodyShape.setColor(255, 0, 0);
						}
						
						// Runs after the awake color and sets each visible shape's final color:
						// one value for sensors and another for all other shapes.
						if (isSensorMap.containsKey(bodyShape)) {
							bodyShape.setColor(55, 55, 255);
						} else {
							bodyShape.setColor(180, 0, 0);
						}
												
						// Coordinates scale body units by 32, and rotation pivots on the mass
						// center in that scale.
						bodyShape.setRotationCenter(body.getMassData().center.x * 32, body.getMassData().center.y * 32);
						// Converts radians to degrees, so an angle of pi/2 becomes 90.
						bodyShape.setRotation((float)(body.getAngle() * (180.0f / Math.PI))); 
						
						// Ellipses are placed by their top-left corner, so half their size is
						// subtracted to center them on the body position. For a radius of 0.5, the
						// ellipse is 32 wide and is shifted back by 16.
						if (bodyShape instanceof Ellipse) {
							Ellipse circle = (Ellipse)bodyShape;
							float x = (body.getPosition().x * 32) - circle.getHalfWidth();
							float y = (body.getPosition().y * 32) - circle.getHalfHeight();
							bodyShape.setPosition(x, y);
						} else {
							bodyShape.setPosition(body.getPosition().x * 32, body.getPosition().y * 32);
						}
					}
				}
			}
		}
	}

    //===========================================================
    // Methods
    //===========================================================

	private void addBodyToShapeCollection(final Body body) {
		// Registers the body before walking its fixtures, so a body without a usable fixture is
		// still remembered, with an empty list.
		bodies.put(body, new ArrayList<Shape>());
		
		Iterator<Fixture> fixtureIter = body.getFixtureList().iterator();
		while (fixtureIter.hasNext()) {
			Fixture fixture = fixtureIter.next();
			com.badlogic.gdx.physics.box2d.Shape shape = fixture.getShape();
			if (shape != null) {
				Shape debugShape = null;
				if (shape instanceof PolygonShape) {
					PolygonShape fixtureShape = (PolygonShape)shape;

					int vertexCount = fixtureShape.getVertexCount();

					float[] xPoints = new float[vertexCount];
					float[] yPoints = new float[vertexCount];
					
					for (int i = 0; i < vertexCount;i++){
						fixtureShape.getVertex(i, vertex);
						xPoints[i] = vertex.x * 32;
						yPoints[i] = vertex.y * 32;
					}
					
					// The vertices are relative to the body, so the outline later moves and
					// rotates as a whole through setPosition and setRotation.
					debugShape = new Polyline( xPoints, yPoints );
				} else if (shape instanceof EdgeShape) {
					float[] xPoints = new float[2];
					float[] yPoints = new float[2];
					
					EdgeShape fixtureShape = (EdgeShape)shape;
					
					fixtureShape.getVertex1(vertex);
					xPoints[0] = vertex.x * 32;
					yPoints[0] = vertex.y * 32;

					fixtureShape.getVertex2(vertex);
					xPoints[1] = vertex.x * 32;
					yPoints[1] = vertex.y * 32;

					debugShape = new Polyline( xPoints, yPoints );
				} else if (shape instanceof CircleShape) {
					CircleShape fixtureShape = (CircleShape)shape;

					Vector2 pos = fixtureShape.getPosition();
					
					final float centerX = pos.x * 32;
					final float centerY = pos.y * 32;
					final float radius = fixtureShape.getRadius() * 32;

					// Initial bounds come from the circle's local center and radius, and the
					// update loop repositions the ellipse.
					debugShape = new Ellipse(centerX - radius, centerY - radius, radius * 2, radius * 2);
				} else {
					// Shape types other than polygon, edge and circle are skipped and get no debug
					// shape.
					continue;
				}
				bodies.get(body).add(debugShape);
				
				if(fixture.isSensor()) {
					isSensorMap.put(debugShape, true);
				}
				
				attachChild(debugShape);
			}
		}
	}
}
