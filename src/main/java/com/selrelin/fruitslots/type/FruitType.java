/*
 * Ten fruit symbols; toString returns the CH label at the same ordinal, so both orders must match.
 */
package com.selrelin.fruitslots.type;

public enum FruitType {
    LITCHI, APPLE, ORANGE, GRAPES, WATERMELON, BELL, STAR, SEVEN, BAR2, BAR3;

    private static final String[] CH = new String[] { "荔枝", "蘋果", "橘子", "葡萄", "西瓜", "鈴鐺", "星星", "雙七", "BAR2", "BAR3" };

    public String toString() {
        return CH[ordinal()];
    }
}
