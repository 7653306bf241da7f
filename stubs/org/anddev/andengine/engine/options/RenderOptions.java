// Stand-in for class org.anddev.andengine.engine.options.RenderOptions of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.options;

/**
 * GL extension switches; nothing is rendered here, so it holds none.
 */
public class RenderOptions {
}
