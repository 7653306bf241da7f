package com.selrelin.gdx;

/**
 * A interface for get the main activity context
 */
public interface ContextIntf {
}
