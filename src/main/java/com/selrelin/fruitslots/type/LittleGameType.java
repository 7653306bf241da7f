/*
 * Two mini-game kinds; toString returns the CH entry at each constant's ordinal.
 */
package com.selrelin.fruitslots.type;

public enum LittleGameType {
    CardGame, FightGame;
    private static final String[] CH = new String[] { "翻牌遊戲", "地鼠遊戲" };

    public String toString() {
        return CH[ordinal()];
    }
}
