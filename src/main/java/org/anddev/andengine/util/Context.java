/*
 * Declares an empty class Context with no fields or methods.
 */
package org.anddev.andengine.util;

public class Context {
}
