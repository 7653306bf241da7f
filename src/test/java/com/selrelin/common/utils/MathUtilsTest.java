package com.selrelin.common.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Geometry in MathUtils. */
public class MathUtilsTest {

	@Test
	public void mirrorReflectsAcrossALineAwayFromTheOrigin() {
		// y = x + 2 takes (0, 0) to (-2, 2).
		assertArrayEquals(new float[] { -2, 2 }, MathUtils.mirror(0, 2, 2, 4, 0, 0), 1e-5f);
	}
}
