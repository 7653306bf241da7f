/*
 * Four card sets; toString returns the CH label by ordinal, so the constants and the labels must
 * stay aligned.
 */
package com.selrelin.fruitslots.type;

public enum ToysCardType {
    ToysCardSet1,
    ToysCardSet2, /* 離線點數上限增加 */
    ToysCardSet3, /* 離線速度增加 */
    ToysCardSet4, /* 投注上限增加 */;
    private static final String[] CH = new String[] { "賭大小倍率", "離線點數上限", "離線每N秒增加1點", "投注上限" };

    public String toString() {
        return CH[ordinal()];
    }
}
