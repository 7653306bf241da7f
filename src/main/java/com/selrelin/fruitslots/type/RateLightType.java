/*
 * Two rate-light sizes; toString maps each ordinal to its CH label.
 */
package com.selrelin.fruitslots.type;

public enum RateLightType {
    Big, Small;
    private static final String[] CH = new String[] { "大", "小" };

    public String toString() {
        return CH[ordinal()];
    }
}
