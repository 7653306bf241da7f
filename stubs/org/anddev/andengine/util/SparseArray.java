// Stand-in for class org.anddev.andengine.util.SparseArray of the maker's modified AndEngine GLES1 core
// (the port's replacement for android.util.SparseArray).
package org.anddev.andengine.util;

import java.util.HashMap;

/**
 * Values by int key.
 */
public class SparseArray<E> {
	private final HashMap<Integer, E> mValues;

	public SparseArray(final int pInitialCapacity) {
		this.mValues = new HashMap<Integer, E>(pInitialCapacity);
	}

	public void put(final int pKey, final E pValue) {
		this.mValues.put(pKey, pValue);
	}

	/** Null for an unknown key. */
	public E get(final int pKey) {
		return this.mValues.get(pKey);
	}
}
