/*
 * Six scene kinds; toString indexes CH by ordinal, so a constant added without a matching label
 * throws.
 */
package com.selrelin.fruitslots.type;

/**
 * 場景類型
 */
public enum SceneType {
    LoadScene, HomeScene, PlayScene, ItemScene, GameCardScene, GameFightScene;
    private static final String[] CH = new String[] { "Loading場景", "主選單場景", "遊戲場景", "道具場景", "翻牌小遊戲場景", "地鼠小遊戲場景" };

    public String toString() {
        return CH[ordinal()];
    }
}
