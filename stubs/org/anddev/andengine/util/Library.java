// Stand-in for class org.anddev.andengine.util.Library of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util;

/**
 * Items by id.
 */
public class Library<T> {
	private final SparseArray<T> mItems;

	public Library(final int pInitialCapacity) {
		this.mItems = new SparseArray<T>(pInitialCapacity);
	}

	public void put(final int pID, final T pItem) {
		this.mItems.put(pID, pItem);
	}

	/** Null for an unknown id. */
	public T get(final int pID) {
		return this.mItems.get(pID);
	}
}
