// Stand-in for interface org.anddev.andengine.util.modifier.IModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier;

/**
 * Changes an item over time, one update at a time.
 */
public interface IModifier<T> extends Cloneable {
	public void reset();

	public boolean isFinished();

	public boolean isRemoveWhenFinished();

	public IModifier<T> clone() throws CloneNotSupportedException;

	public float getDuration();

	/**
	 * @return the seconds of pSecondsElapsed this modifier used up; the rest goes to whatever
	 *         follows it.
	 */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public static interface IModifierListener<T> {
		public void onModifierStarted(final IModifier<T> pModifier, final T pItem);

		public void onModifierFinished(final IModifier<T> pModifier, final T pItem);
	}

	public static class CloneNotSupportedException extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
