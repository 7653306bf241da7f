package com.selrelin.fruitslots;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
