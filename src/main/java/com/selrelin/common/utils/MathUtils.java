package com.selrelin.common.utils;

import static java.lang.Math.PI;
import static java.lang.Math.acos;
import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.hypot;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.pow;
import static java.lang.Math.sin;

import java.math.BigDecimal;

/**
 * Math Utils
 */
public class MathUtils {

	/** Round a double (half up)
	 * @param v to round
	 * @param scale of number
	 * @return rounded double
	 */
	public static double round(double v, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		// Goes through Double.toString so 2.675 rounds from its printed digits rather than its
		// binary value.
		BigDecimal b = new BigDecimal(Double.toString(v));
		BigDecimal one = new BigDecimal("1");
		return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * @param v to round
	 * @return rounded double
	 */
	public static double round(double v) {
		return round(v, 0);
	}

	/** calculate log 2
	 */
	public static double log2(double num) {
		return Math.log(num) / Math.log(2);
	}

	/** power of two above the ceiling of log2(realWidth), times two
	 */
	public static int ceilPowerOfTwo(int realWidth) {
		// Gives twice the next power of two, e.g. 100 -> ceil(6.64)=7 -> 2^8=256; an exact power
		// like 64 gives 128.
		int atlasWidth = (int) Math.pow(2, Math.ceil(log2(realWidth)) + 1);
		return atlasWidth;
	}

	/** mirror a point across the line through two points
	 */
	public static float[] mirror(float ux1, float uy1, float ux2, float uy2, float x, float y) {
		double dx = ux1 - ux2;
		double dy = uy1 - uy2;
		// The angle is taken from the slope only, so the line's direction beyond its slope does
		// not matter; the point is reflected about that direction through (ux1, uy1).
		double angle = atan(dy / dx);

		double ux = cos(angle);
		double uy = sin(angle);

		double x1 = (2 * pow(ux, 2) - 1) * (x - ux1) + 2 * ux * uy * (y - uy1) + ux1;
		double y1 = 2 * ux * uy * (x - ux1) + (2 * pow(uy, 2) - 1) * (y - uy1) + uy1;

		System.out.println("XY:" + x1 + "," + y1 + ", " + "UXY:" + ux + "," + uy);

		return new float[] { (float) x1, (float) y1 };
	}

	/** 兩條直線間找交點
	 * 
	 * @return float[2]{x, y} if exist cross, null if parallel
	 */
	public static float[] cross(float line1x1, float line1y1, float line1x2, float line1y2, float line2x3, float line2y3, float line2x4, float line2y4) {
		float line1dx1 = line1x2 - line1x1;
		float line1dy1 = line1y2 - line1y1;
		float line2dx2 = line2x4 - line2x3;
		float line2dy2 = line2y4 - line2y3;
		// Zero cross product of the direction vectors means parallel or coincident lines, which
		// return null.
		if ((line1dy1 * line2dx2 - line2dy2 * line1dx1) == 0) {
			return null;
		} else {
			float x = (line2y3 * line2dx2 * line1dx1 - line1y1 * line2dx2 * line1dx1 + line1x1 * line1dy1 * line2dx2 - line2x3 * line2dy2 * line1dx1) / (line1dy1 * line2dx2 - line2dy2 * line1dx1);
			// y comes from line 1's slope, or from line 2's slope when line 1 is vertical (dx zero).
			float y = line1dx1 != 0 ? (x - line1x1) * line1dy1 / line1dx1 + line1y1 : (x - line2x3) * line2dy2 / line2dx2 + line2y3;
			try {
				return new float[] { x, y };
			} catch (Exception e) {
				System.out.println("," + line1x1 + "," + line1y1 + "," + line1x2 + "," + line1y2 + "," + line2x3 + "," + line2y3 + "," + line2x4 + "," + line2y4);
				e.printStackTrace();
			}
		}
		return null;
	}

	/** 兩個線段間找交點(限制在線段區間內)
	 * 
	 * @return float[2]{x, y} if exist cross, null if not cross
	 */
	public static float[] crossInLine(float line1x1, float line1y1, float line1x2, float line1y2, float line2x3, float line2y3, float line2x4, float line2y4) {
		float line1dx1 = line1x2 - line1x1;
		float line1dy1 = line1y2 - line1y1;
		float line2dx2 = line2x4 - line2x3;
		float line2dy2 = line2y4 - line2y3;
		if ((line1dy1 * line2dx2 - line2dy2 * line1dx1) == 0) {
			return null;
		} else {
			float x = (line2y3 * line2dx2 * line1dx1 - line1y1 * line2dx2 * line1dx1 + line1x1 * line1dy1 * line2dx2 - line2x3 * line2dy2 * line1dx1) / (line1dy1 * line2dx2 - line2dy2 * line1dx1);
			float y = line1dx1 != 0 ? (x - line1x1) * line1dy1 / line1dx1 + line1y1 : (x - line2x3) * line2dy2 / line2dx2 + line2y3;
			try {
				// Rejects points outside either segment's bounding box, so touching an endpoint
				// still counts as a crossing.
				if (x < min(line1x1, line1x2) || x > max(line1x1, line1x2) || y < min(line1y1, line1y2) || y > max(line1y1, line1y2)) {
					return null;
				}
				if (x < min(line2x3, line2x4) || x > max(line2x3, line2x4) || y < min(line2y3, line2y4) || y > max(line2y3, line2y4)) {
					return null;
				}

				return new float[] { x, y };
			} catch (Exception e) {
				System.out.println("," + line1x1 + "," + line1y1 + "," + line1x2 + "," + line1y2 + "," + line2x3 + "," + line2y3 + "," + line2x4 + "," + line2y4);
				e.printStackTrace();
			}
		}
		return null;
	}

	/** 取得端點相對於原點的弧度
	 */
	public static double radian(float originX, float originY, float pX, float pY) {
		double result = 0;
		float dx = pX - originX;
		float dy = pY - originY;
		double radius = hypot(dx, dy);
		if (dy == 0) {
			if (dx > 0 || dx == 0) {
				result = 0;
			} else if (dx < 0) {
				result = PI;
			}
		} else if (dy > 0) {
			result = acos(dx / radius);
		} else if (dy < 0) {
			result = -acos(dx / radius);
		}
		return result;
	}

	/**
	 * Shared buffer: not thread-safe, and each call overwrites the array returned by the last one.
	 */
	private static final float[] xy = new float[2];

	/** rotate; returns a shared array reused on each call
	 */
	public static float[] rotate(float x, float y, float rad) {
		double c = cos(rad);
		double s = sin(rad);
		xy[0] = (float) (x * c - y * s);
		xy[1] = (float) (x * s + y * c);
		return xy;
	}
}
