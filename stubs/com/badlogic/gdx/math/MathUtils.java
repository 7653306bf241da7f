// Stand-in for class com.badlogic.gdx.math.MathUtils of the maker's modified libgdx 0.9.x. All
// random values come from the one Random below (seedable, e.g. MathUtils.random.setSeed(1)).
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
	public static Random random = new Random();

	/**
	 * Exact here; libgdx uses a lookup table, so its values differ slightly.
	 */
	public static float sin(float radians) {
		return (float) Math.sin(radians);
	}

	public static float cos(float radians) {
		return (float) Math.cos(radians);
	}

	/** Returns a random number between 0 (inclusive) and the given range (inclusive). */
	public static int random(int range) {
		return random.nextInt(range + 1);
	}

	/** Returns a random number between start (inclusive) and end (inclusive). */
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static boolean randomBoolean() {
		return random.nextBoolean();
	}

	/** Returns a random number between 0 (inclusive) and 1 (exclusive). */
	public static float random() {
		return random.nextFloat();
	}

	/** Returns a random number between start (inclusive) and end (exclusive). */
	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}

	public static int floor(float x) {
		return (int) Math.floor(x);
	}

	public static int ceil(float x) {
		return (int) Math.ceil(x);
	}
}
