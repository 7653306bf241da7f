// Stand-in for interface org.anddev.andengine.util.IMatcher of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util;

public interface IMatcher<T> {
}
