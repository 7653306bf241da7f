/*
 * Streams a physics description through SAX callbacks and builds a SelrelinPhysicsLibrary of named
 * bodies, each holding circle or polygon fixtures. startElement creates objects and keeps the open
 * body and fixture in the mTmp fields, and endElement clears those fields, so each child element
 * writes into whatever parent is currently open. Every length read is divided by the
 * pixel-to-meter ratio given to the constructor. The library exists only after a bodies element
 * has been seen, and getLibrary reads it back once parsing ends.
 */
package org.anddev.andengine.extension.physics.box2d;

import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds a SelrelinPhysicsLibrary from nested bodies, body, fixture, polygon or
 * circle, and vertex elements. Each child element writes into the most recently opened parent, so
 * the document order must follow that nesting.
 */
class SelrelinPhysicsParser extends DefaultHandler {
  // ===========================================================
  // Constants
  // ===========================================================

  private static final String TAG_BODIES = "bodies";
  private static final String TAG_BODIES_ATTRIBUTE_NUM = "numBodies";

  private static final String TAG_BODY = "body";
  private static final String TAG_BODY_ATTRIBUTE_NAME = "name";
  private static final String TAG_BODY_ATTRIBUTE_DYNAMIC = "dynamic";
  private static final String TAG_BODY_ATTRIBUTE_NUMFIXTURES = "numFixtures";

  private static final String TAG_FIXTURE = "fixture";
  private static final String TAG_FIXTURE_ATTRIBUTE_DENSITY = "density";
  private static final String TAG_FIXTURE_ATTRIBUTE_FRICTION = "friction";
  private static final String TAG_FIXTURE_ATTRIBUTE_RESTITUTION = "restitution";
  /**
   * Category bits and group index are read as shorts, while mask bits are read as an int and
   * narrowed to a short later.
   */
  private static final String TAG_FIXTURE_ATTRIBUTE_FILTER_CATEGORYBITS = "filter_categoryBits";
  private static final String TAG_FIXTURE_ATTRIBUTE_FILTER_GROUPINDEX = "filter_groupIndex";
  private static final String TAG_FIXTURE_ATTRIBUTE_FILTER_MASKBITS = "filter_maskBits";
  private static final String TAG_FIXTURE_ATTRIBUTE_ISSENSOR = "isSensor";
  private static final String TAG_FIXTURE_ATTRIBUTE_TYPE = "type";
  private static final String TAG_FIXTURE_ATTRIBUTE_NUMPOLYGONS = "numPolygons";

  private static final String TAG_POLYGON = "polygon";
  private static final String TAG_POLYGON_ATTRIBUTE_NUMVERTEXES = "numVertexes";

  private static final String TAG_VERTEX = "vertex";
  private static final String TAG_VERTEX_ATTRIBUTE_X = "x";
  private static final String TAG_VERTEX_ATTRIBUTE_Y = "y";

  private static final String TAG_CIRCLE = "circle";
  /**
   * This constant holds "x", the attribute of the circle center x coordinate.
   */
  private static final String TAG_CIRCLE_ATTRIBUTE_X = "x";
  private static final String TAG_CIRCLE_ATTRIBUTE_Y = "y";
  private static final String TAG_CIRCLE_ATTRIBUTE_R = "r";

  // ===========================================================
  // Fields
  // ===========================================================

  private SelrelinPhysicsLibrary mLibrary;
  /**
   * Parent body currently open: a body start tag sets it and its end tag clears it, so a fixture
   * outside any body finds it null.
   */
  private SelrelinPhysicsBody mTmpBody = null;
  /**
   * While a fixture is open, at most one of these two is non-null, matching the fixture's type;
   * both are cleared when the fixture closes.
   */
  private SelrelinPolygonFixture mTmpPolygonFixture = null;
  private SelrelinCircleFixture mTmpCircleFixture = null;

  /**
   * Divisor applied to every coordinate and radius read; with a ratio of 32, an x of 64 pixels
   * becomes 2.0.
   */
  private final float mPixelToMeterRatio;

  // ===========================================================
  // Constructors
  // ===========================================================

  public SelrelinPhysicsParser(final float pPixelToMeterRatio) {
    this.mPixelToMeterRatio = pPixelToMeterRatio;
  }

  // ===========================================================
  // Getter & Setter
  // ===========================================================

  public SelrelinPhysicsLibrary getLibrary() {
    // Null until a bodies element is parsed; a second bodies element would replace the library
    // built so far.
    return this.mLibrary;
  }

  // ===========================================================
  // Methods for/from SuperClass/Interfaces
  // ===========================================================

  @Override
  public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes)
      throws SAXException {

    if (TAG_BODIES.equals(pLocalName)) {
      final int bodys = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_BODIES_ATTRIBUTE_NUM);
      this.mLibrary = new SelrelinPhysicsLibrary(bodys);
    }

    else if (TAG_BODY.equals(pLocalName)) {
      final String name = SAXUtils.getAttributeOrThrow(pAttributes, TAG_BODY_ATTRIBUTE_NAME);
      final boolean isDynamic = SAXUtils.getBooleanAttributeOrThrow(pAttributes, TAG_BODY_ATTRIBUTE_DYNAMIC);
      final int fixtureCount = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_BODY_ATTRIBUTE_NUMFIXTURES);

      this.mTmpBody = new SelrelinPhysicsBody();
      this.mTmpBody.setIsDynamic(isDynamic);
      this.mTmpBody.setFixtureCount(fixtureCount);
      // The body is stored at its start tag, so fixtures added to it afterwards appear in the
      // stored object; the bodies element must come first because mLibrary is only created there.
      this.mLibrary.put(name, this.mTmpBody);
    }

    else if (TAG_FIXTURE.equals(pLocalName)) {
      final float density = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_DENSITY);
      final float friction = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_FRICTION);
      final float restitution = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_RESTITUTION);
      final short filterCategoryBits = SAXUtils.getShortAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_FILTER_CATEGORYBITS);
      final short filterGroupIndex = SAXUtils.getShortAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_FILTER_GROUPINDEX);
      final int filterMaskBits = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_FILTER_MASKBITS);
      final boolean isSensor = SAXUtils.getBooleanAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_ISSENSOR);
      final String typeStr = SAXUtils.getAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_TYPE);
      final String polygonCountStr = SAXUtils.getAttributeOrThrow(pAttributes, TAG_FIXTURE_ATTRIBUTE_NUMPOLYGONS);

      // valueOf matches the exact, case-sensitive constant names and throws
      // IllegalArgumentException for anything else, so a type written as "circle" fails here.
      final FixtureType type = FixtureType.valueOf(typeStr);
      SelrelinBaseFixture tmp = null;
      if (type == FixtureType.CIRCLE) {
        this.mTmpCircleFixture = new SelrelinCircleFixture();
        tmp = this.mTmpCircleFixture;
      } else if (type == FixtureType.POLYGON) {
        this.mTmpPolygonFixture = new SelrelinPolygonFixture();
        tmp = this.mTmpPolygonFixture;
      } else {
        throw new IllegalArgumentException("Not Support Fixture Type: " + type.name());
      }

      tmp.setDensity(density);
      tmp.setFriction(friction);
      tmp.setRestitution(restitution);
      tmp.setFilterCategoryBits(filterCategoryBits);
      tmp.setFiltetGroupIndex(filterGroupIndex);
      // Mask bits arrive as an unsigned 16-bit value and are folded into a signed short: 65535
      // becomes -1, 40000 becomes -25536, and 1000 stays 1000.
      tmp.setFilterMaskBits((filterMaskBits > 32768 ? (short) (filterMaskBits - 65536) : (short) filterMaskBits));
      tmp.setIsSensor(isSensor);
      int polygonCount = 0;
      try {
        // A numPolygons value that is not an integer leaves the count at 0 instead of aborting the
        // parse.
        polygonCount = Integer.parseInt(polygonCountStr);
      } catch (final Exception e) {
      }
      // For polygon fixtures this sizes the polygon array, so it has to happen before any nested
      // polygon element is handled.
      tmp.setPolygonCount(polygonCount);
      this.mTmpBody.addFixture(tmp);
    }

    else if (TAG_POLYGON.equals(pLocalName)) {
      final int vertexes = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_POLYGON_ATTRIBUTE_NUMVERTEXES);
      // Each polygon element claims the next slot of the open polygon fixture, so it only works
      // inside a fixture whose type is POLYGON.
      this.mTmpPolygonFixture.setVertexCount(vertexes);
    }

    else if (TAG_CIRCLE.equals(pLocalName)) {
      final float r = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_CIRCLE_ATTRIBUTE_R);
      // x is read from the "x" attribute.
      final float x = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_CIRCLE_ATTRIBUTE_X);
      final float y = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_CIRCLE_ATTRIBUTE_Y);
      // The radius and center get the same scaling as vertices; with a ratio of 32, r=16 gives a
      // radius of 0.5.
      this.mTmpCircleFixture.setRadius(r / this.mPixelToMeterRatio);
      this.mTmpCircleFixture.setPosition(x / this.mPixelToMeterRatio, y / this.mPixelToMeterRatio);
    }

    else if (TAG_VERTEX.equals(pLocalName)) {
      final float x = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_VERTEX_ATTRIBUTE_X);
      final float y = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_VERTEX_ATTRIBUTE_Y);
      // Appends to the polygon opened most recently, so vertices must follow their polygon element
      // and must not exceed its numVertexes.
      this.mTmpPolygonFixture.addVertex(x / this.mPixelToMeterRatio, y / this.mPixelToMeterRatio);
    }
  }

  /**
   * Closing tags only reset the current-parent fields; nothing here checks the declared counts
   * against what was read.
   */
  @Override
  public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) throws SAXException {
    if (TAG_BODY.equals(pLocalName)) {
      this.mTmpBody = null;

    } else if (TAG_FIXTURE.equals(pLocalName)) {
      // Clearing both means a polygon, circle or vertex that appears after the fixture has closed
      // finds null, instead of writing into the old fixture.
      this.mTmpCircleFixture = null;
      this.mTmpPolygonFixture = null;

    } else if (TAG_POLYGON.equals(pLocalName)) {

    }
  }

  // ===========================================================
  // Inner and Anonymous Classes
  // ===========================================================
  private static enum FixtureType {
    /**
     * Constant names must match the fixture type attribute exactly.
     */
    CIRCLE, POLYGON
  }

}
