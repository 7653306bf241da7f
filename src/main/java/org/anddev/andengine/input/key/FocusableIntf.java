/*
 * Lets an object be given keyboard focus, lose it, and report whether it has it.
 */
package org.anddev.andengine.input.key;

/**
 * KeyboardController 中可指定焦點位置的interface
 * 
 */
public interface FocusableIntf {
	public void focus();

	public void unfocus();

	public boolean isFocus();
}
