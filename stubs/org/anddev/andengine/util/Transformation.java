// Stand-in for class org.anddev.andengine.util.Transformation of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util;

/**
 * 2D affine matrix: x' = a * x + c * y + tx, y' = b * x + d * y + ty. The post* methods apply a
 * further step after the ones already held.
 */
public class Transformation {
	private float a = 1, b = 0, c = 0, d = 1, tx = 0, ty = 0;

	public Transformation setToIdentity() {
		this.a = 1;
		this.b = 0;
		this.c = 0;
		this.d = 1;
		this.tx = 0;
		this.ty = 0;
		return this;
	}

	public Transformation setTo(final Transformation pOther) {
		this.a = pOther.a;
		this.b = pOther.b;
		this.c = pOther.c;
		this.d = pOther.d;
		this.tx = pOther.tx;
		this.ty = pOther.ty;
		return this;
	}

	public Transformation postTranslate(final float pX, final float pY) {
		this.tx += pX;
		this.ty += pY;
		return this;
	}

	public Transformation postScale(final float pScaleX, final float pScaleY) {
		this.a *= pScaleX;
		this.c *= pScaleX;
		this.tx *= pScaleX;
		this.b *= pScaleY;
		this.d *= pScaleY;
		this.ty *= pScaleY;
		return this;
	}

	/** Clockwise on screen (y points down) for positive degrees. */
	public Transformation postRotate(final float pDegrees) {
		final double rad = Math.toRadians(pDegrees);
		final float sin = (float) Math.sin(rad);
		final float cos = (float) Math.cos(rad);
		return this.postConcat(cos, sin, -sin, cos, 0, 0);
	}

	public Transformation postConcat(final Transformation pT) {
		return this.postConcat(pT.a, pT.b, pT.c, pT.d, pT.tx, pT.ty);
	}

	private Transformation postConcat(final float pA, final float pB, final float pC, final float pD, final float pTX, final float pTY) {
		final float a = pA * this.a + pC * this.b;
		final float b = pB * this.a + pD * this.b;
		final float c = pA * this.c + pC * this.d;
		final float d = pB * this.c + pD * this.d;
		final float tx = pA * this.tx + pC * this.ty + pTX;
		final float ty = pB * this.tx + pD * this.ty + pTY;
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.tx = tx;
		this.ty = ty;
		return this;
	}

	public Transformation invert() {
		final float det = this.a * this.d - this.b * this.c;
		final float a = this.d / det;
		final float b = -this.b / det;
		final float c = -this.c / det;
		final float d = this.a / det;
		final float tx = -(a * this.tx + c * this.ty);
		final float ty = -(b * this.tx + d * this.ty);
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.tx = tx;
		this.ty = ty;
		return this;
	}

	/** Maps the x,y pairs in place. */
	public void transform(final float[] pVertices) {
		for (int i = 0; i + 1 < pVertices.length; i += 2) {
			final float x = pVertices[i];
			final float y = pVertices[i + 1];
			pVertices[i] = this.a * x + this.c * y + this.tx;
			pVertices[i + 1] = this.b * x + this.d * y + this.ty;
		}
	}
}
