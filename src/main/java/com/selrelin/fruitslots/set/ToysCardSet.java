/*
 * Groups exactly four toy cards of one ToysCardType and derives a level from how many of each card
 * the player holds. That level indexes lvCustomProp, whose entries are custom property keys that
 * SelrelinGdx.moaiCitySdk resolves to the set's current and next values.
 */
package com.selrelin.fruitslots.set;

import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.type.ToysCardType;
import com.selrelin.gdx.SelrelinGdx;

import java.util.Arrays;

public class ToysCardSet {

    private static final String TAG = ToysCardSet.class.getSimpleName();
    
    private final ToysCardType mType;
    
    private final ToysCard[] mToysCard;
    private final String[] mLvCustomProp;
    private final String mDesp;
    
    private static final int MAX_LV = 5;
    private static final int MAX_COUNT = 4;
    
    public ToysCardSet(ToysCardType type, ToysCard[] toysCard, String[] lvCustomProp, String desp) {
        // lvCustomProp is not checked here, but it is indexed by levels 0 through MAX_LV, so it
        // needs MAX_LV + 1 entries.
        if (toysCard.length != MAX_COUNT) throw new IllegalArgumentException("TOYS CARD LENGTH("+toysCard.length+") != "+MAX_COUNT);
        mType = type;
        mToysCard = toysCard;
        mLvCustomProp = lvCustomProp;
        mDesp = desp;
    }
    
    public ToysCard[] getToysCard() {
        return mToysCard;
    }
    
    public String getDesp() {
        return mDesp;
    }
    
    /** 等級取決於持有數量最少的卡片，最高為 MAX_LV */
    public int getLV() {
        // Counts are copied into a separate array so that sorting does not reorder mToysCard; e.g.
        // counts {3,1,7,2} sort to {1,2,3,7} and give level 1, while {6,8,9,7} is capped at 5.
        int[] temp = new int[mToysCard.length];
        for(int i=0; i<temp.length; i++) {
            temp[i] = mToysCard[i].getHaveCount();
        }
        Arrays.sort(temp);
        return (temp[0] > MAX_LV) ? MAX_LV : temp[0];
    }
    
    public boolean isMaxLV() {
        return getLV() == MAX_LV;
    }
    
    public float getValue() {
        int lv = getLV();
        String value = SelrelinGdx.moaiCitySdk.getCustomProp(mLvCustomProp[lv]);
        return Float.parseFloat(value);
    }
    
    public int getNextValue() {
        // At MAX_LV this reads the current level's key; the value is parsed as an int, so a stored
        // decimal throws NumberFormatException.
        int nextLv = (isMaxLV()) ? getLV() : getLV() + 1;
        String value = SelrelinGdx.moaiCitySdk.getCustomProp(mLvCustomProp[nextLv]);
        return Integer.parseInt(value);
    }
    
    public int getNextLV() {
        // Not capped, so at MAX_LV this returns 6.
        return getLV() + 1;
    }
    
    public boolean isToysCardSet1() {
        return (mType == ToysCardType.ToysCardSet1);
    }
    
    public boolean isToysCardSet2() {
        return (mType == ToysCardType.ToysCardSet2);
    }
    
    public boolean isToysCardSet3() {
        return (mType == ToysCardType.ToysCardSet3);
    }
    
    public boolean isToysCardSet4() {
        return (mType == ToysCardType.ToysCardSet4);
    }
    
    @Override
    public String toString() {
        return mType.toString();
    }
}
