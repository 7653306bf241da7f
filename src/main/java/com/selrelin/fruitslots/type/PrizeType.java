/*
 * Three prize kinds, each printed by toString as the CH label sharing its ordinal.
 */
package com.selrelin.fruitslots.type;

/**
 * 獎項類型
 */
public enum PrizeType {
    Fruit, LittleGame, Ghost;
    private static final String[] CH = new String[] { "水果獎項", "小遊戲獎項", "鬼牌獎項" };

    public String toString() {
        return CH[ordinal()];
    }
}
