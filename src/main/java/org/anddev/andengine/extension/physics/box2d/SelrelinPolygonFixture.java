/*
 * Holds a polygon fixture as an array of vertex arrays, which the parser fills in a fixed order:
 * setPolygonCount once, then, for each polygon, setVertexCount followed by its addVertex calls.
 * createFixture turns each stored polygon into its own PolygonShape and attaches it to the body,
 * using one FixtureDef that carries the shared material and filter settings.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class SelrelinPolygonFixture extends SelrelinBaseFixture {
  // ===========================================================
  // Fields
  // ===========================================================
  private Vector2[][] mPolygons = null;

  private int mPolygonIndex = 0;
  private int mVertexIndex = 0;

  // ===========================================================
  // Constructors
  // ===========================================================

  public SelrelinPolygonFixture() {
  }

  // ===========================================================
  // Methods for/from SuperClass/Interfaces
  // ===========================================================

  @Override
  public void setPolygonCount(final int pPolygonCount) {
    super.setPolygonCount(pPolygonCount);
    // Resets the polygon cursor, so a new count discards any polygons filled before.
    this.mPolygons = new Vector2[pPolygonCount][];
    this.mPolygonIndex = 0;
  }

  public void setVertexCount(final int pVertexCount) {
    // The post-increment stores into the current slot and then advances, which is why addVertex
    // reads index minus one; calling this more times than the polygon count overflows the array.
    this.mPolygons[this.mPolygonIndex++] = new Vector2[pVertexCount];
    this.mVertexIndex = 0;
  }

  public void addVertex(final float pX, final float pY) {
    final Vector2[] v2 = this.mPolygons[this.mPolygonIndex - 1];
    v2[this.mVertexIndex++] = new Vector2(pX, pY);
  }

  @Override
  public void createFixture(final Body pBody) {
    final FixtureDef fixture = PhysicsFactory.createFixtureDef(this.mDensity, this.mFriction, this.mRestitution, this.mIsSensor, this.mFilterCategoryBits, this.mFilterMaskBits, this.mFilterGroupIndex);
    // One Box2D fixture is created per polygon, and all of them share the same density, friction
    // and filter.
    for (int i = 0; i < this.mPolygons.length; i++) {
      final Vector2[] polygon = this.mPolygons[i];

      final PolygonShape boxPoly = new PolygonShape();
      boxPoly.set(polygon);
      fixture.shape = boxPoly;
      pBody.createFixture(fixture);
      // createFixture copies the shape into the fixture, so the native shape can be freed right
      // after each use.
      boxPoly.dispose();
    }

  }
}
