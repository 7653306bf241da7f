/*
 * Defines a fixed catalogue of purchasable packs as static constants: a key item, MoaiCity coin
 * packs and point packs for MoaiSlots, Mahjong, SlamBig and FruitSlots. Each pack carries a name
 * and icon resource, a point amount, a store item code, two category flags and a TwmFee value. A
 * static counter hands out sequential ids as the constants initialise in source order. ALL_ITEMS
 * lists the same constants in the same order, so each id is also the item's index in that array.
 * Callers resolve an item by that id or by its item code through the two findPurchaseItem
 * overloads.
 */
package com.selrelin.common.utils;

import com.selrelin.common.R;

public class PurchaseItem {
    /**
     * Used only during class initialisation. Each constant below takes the current value and then
     * increments it, so ids run from 0 to 38 in declaration order and the counter ends at 39. It
     * must stay above the constants, because static fields initialise from top to bottom.
     */
    private static int id = 0;

    /**
     * The key is the only item with both flags false. It has no icon (0) and 0 points, and it gets
     * id 0, so it sits at ALL_ITEMS[0].
     */
    public static final PurchaseItem ItemKey = new PurchaseItem(id++, R.string.purchase_item_key, 0, 0, "key", false, false, 90);
    /**
     * Coin packs are the only items with the MoaiCity flag set. They take ids 1 to 6.
     */
    public static final PurchaseItem ItemMoaiCoin100 = new PurchaseItem(id++, R.string.purchase_item_moaicoin, R.drawable.moaicity_icon_prepaid_0, 100, "moaicoin100", true, false, 30);
    public static final PurchaseItem ItemMoaiCoin180 = new PurchaseItem(id++, R.string.purchase_item_moaicoin, R.drawable.moaicity_icon_prepaid_1, 180, "moaicoin180", true, false, 50);
    public static final PurchaseItem ItemMoaiCoin220 = new PurchaseItem(id++, R.string.purchase_item_moaicoin, R.drawable.moaicity_icon_prepaid_1, 220, "moaicoin220", true, false, 60);
    public static final PurchaseItem ItemMoaiCoin350 = new PurchaseItem(id++, R.string.purchase_item_moaicoin, R.drawable.moaicity_icon_prepaid_2, 350, "moaicoin350", true, false, 90);
    public static final PurchaseItem ItemMoaiCoin400 = new PurchaseItem(id++, R.string.purchase_item_moaicoin, R.drawable.moaicity_icon_prepaid_2, 400, "moaicoin400", true, false, 100);
    public static final PurchaseItem ItemMoaiCoin600 = new PurchaseItem(id++, R.string.purchase_item_moaicoin, R.drawable.moaicity_icon_prepaid_3, 600, "moaicoin600", true, false, 150);

    /**
     * MoaiSlots packs take ids 7 to 14. The 25000 pack is declared before the 22000 one, and
     * ALL_ITEMS keeps the same order, so their ids (10 and 11) still match their indexes.
     */
    public static final PurchaseItem ItemMoaiSlots5000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_01, 5000, "moaislots5000", false, true, 30);
    public static final PurchaseItem ItemMoaiSlots10000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_02, 10000, "moaislots10000", false, true, 50);
    public static final PurchaseItem ItemMoaiSlots15000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_02, 15000, "moaislots15000", false, true, 60);
    public static final PurchaseItem ItemMoaiSlots25000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_03, 25000, "moaislots25000", false, true, 90);
    public static final PurchaseItem ItemMoaiSlots22000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_03, 22000, "moaislots22000", false, true, 100);
    public static final PurchaseItem ItemMoaiSlots35000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_04, 35000, "moaislots35000", false, true, 120);
    public static final PurchaseItem ItemMoaiSlots50000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_05, 50000, "moaislots50000", false, true, 150);
    public static final PurchaseItem ItemMoaiSlots80000 = new PurchaseItem(id++, R.string.purchase_item_moaislots, R.drawable.moaislot_game_point_06, 80000, "moaislots80000", false, true, 180);

    /**
     * Mahjong packs take ids 15 to 22.
     */
    public static final PurchaseItem ItemMahjong5000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_01, 5000, "mahjong5000", false, true, 30);
    public static final PurchaseItem ItemMahjong11000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_02, 11000, "mahjong11000", false, true, 50);
    public static final PurchaseItem ItemMahjong12000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_02, 12000, "mahjong12000", false, true, 60);
    public static final PurchaseItem ItemMahjong22000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_03, 22000, "mahjong22000", false, true, 90);
    public static final PurchaseItem ItemMahjong25000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_03, 25000, "mahjong25000", false, true, 100);
    public static final PurchaseItem ItemMahjong35000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_04, 35000, "mahjong35000", false, true, 120);
    public static final PurchaseItem ItemMahjong50000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_05, 50000, "mahjong50000", false, true, 150);
    public static final PurchaseItem ItemMahjong70000 = new PurchaseItem(id++, R.string.purchase_item_mahjong, R.drawable.mahjong_game_point_06, 70000, "mahjong70000", false, true, 180);

    /**
     * SlamBig packs take ids 23 to 30 and reuse the mahjong point icons.
     */
    public static final PurchaseItem ItemSlamBig2000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_01, 2000, "slambig2000", false, true, 30);
    public static final PurchaseItem ItemSlamBig3000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_02, 3000, "slambig3000", false, true, 50);
    public static final PurchaseItem ItemSlamBig4000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_02, 4000, "slambig4000", false, true, 60);
    public static final PurchaseItem ItemSlamBig7000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_03, 7000, "slambig7000", false, true, 90);
    public static final PurchaseItem ItemSlamBig8000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_03, 8000, "slambig8000", false, true, 100);
    public static final PurchaseItem ItemSlamBig10000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_04, 10000, "slambig10000", false, true, 120);
    public static final PurchaseItem ItemSlamBig13000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_05, 13000, "slambig13000", false, true, 150);
    public static final PurchaseItem ItemSlamBig18000 = new PurchaseItem(id++, R.string.purchase_item_slambig, R.drawable.mahjong_game_point_06, 18000, "slambig18000", false, true, 180);

    /**
     * FruitSlots packs take ids 31 to 38 and also use the mahjong icons.
     */
    public static final PurchaseItem ItemFruitSlots2000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_01, 2000, "fruitslots2000", false, true, 30);
    public static final PurchaseItem ItemFruitSlots3000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_02, 3000, "fruitslots3000", false, true, 50);
    public static final PurchaseItem ItemFruitSlots4000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_02, 4000, "fruitslots4000", false, true, 60);
    public static final PurchaseItem ItemFruitSlots7000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_03, 7000, "fruitslots7000", false, true, 90);
    public static final PurchaseItem ItemFruitSlots8000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_03, 8000, "fruitslots8000", false, true, 100);
    public static final PurchaseItem ItemFruitSlots10000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_04, 10000, "fruitslots10000", false, true, 120);
    public static final PurchaseItem ItemFruitSlots13000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_05, 13000, "fruitslots13000", false, true, 150);
    public static final PurchaseItem ItemFruitSlots18000 = new PurchaseItem(id++, R.string.purchase_item_fruitslots, R.drawable.mahjong_game_point_06, 18000, "fruitslots18000", false, true, 180);

    /**
     * This is the lookup table for both findPurchaseItem overloads. It is built after every
     * constant above exists, so no slot is null. Entries must stay in declaration order: inserting
     * or moving one here without doing the same to the constants would make findPurchaseItem(int)
     * return the wrong item for an id.
     */
    private static final PurchaseItem[] ALL_ITEMS = {
        ItemKey,
        ItemMoaiCoin100,
        ItemMoaiCoin180,
        ItemMoaiCoin220,
        ItemMoaiCoin350,
        ItemMoaiCoin400,
        ItemMoaiCoin600,

        ItemMoaiSlots5000,
        ItemMoaiSlots10000,
        ItemMoaiSlots15000,
        ItemMoaiSlots25000,
        ItemMoaiSlots22000,
        ItemMoaiSlots35000,
        ItemMoaiSlots50000,
        ItemMoaiSlots80000,

        ItemMahjong5000,
        ItemMahjong11000,
        ItemMahjong12000,
        ItemMahjong22000,
        ItemMahjong25000,
        ItemMahjong35000,
        ItemMahjong50000,
        ItemMahjong70000,

        ItemSlamBig2000,
        ItemSlamBig3000,
        ItemSlamBig4000,
        ItemSlamBig7000,
        ItemSlamBig8000,
        ItemSlamBig10000,
        ItemSlamBig13000,
        ItemSlamBig18000,

        ItemFruitSlots2000,
        ItemFruitSlots3000,
        ItemFruitSlots4000,
        ItemFruitSlots7000,
        ItemFruitSlots8000,
        ItemFruitSlots10000,
        ItemFruitSlots13000,
        ItemFruitSlots18000,
    };

    /**
     * Sequential id taken from the static counter; it equals this item's index in ALL_ITEMS.
     */
    private final int mId;
    private final int mPointNameResId;
    private final int mItemIconResId;
    /**
     * Number of points the pack carries, for example 5000 for ItemMahjong5000, and 0 for the key.
     */
    private final int mPoint;
    /**
     * Store code matched exactly by findPurchaseItem(String). No two shown constants share one, so
     * a match is unambiguous.
     */
    private final String mItemCode;
    private final boolean mIsMoaiCityPoint;
    private final boolean mIsGamePoint;
    /**
     * Within each group this value rises with pack size, for example from 30 for the smallest coin
     * pack to 150 for the largest.
     */
    private final int mTwmFee;

    /**
     * The constructor is private, so the set of items is limited to the constants above. The
     * parameter named item holds the icon resource id, and the key passes 0 for it.
     */
    private PurchaseItem(int id, int pointNameResId, int item, int point, String itemCode, boolean isMoaiCityPoint, boolean isGamePoint, int twmFee) {
        mId = id;
        mPointNameResId = pointNameResId;
        mItemIconResId = item;
        mPoint = point;
        mItemCode = itemCode;
        mIsMoaiCityPoint = isMoaiCityPoint;
        mIsGamePoint = isGamePoint;
        mTwmFee = twmFee;
    }

    public int getId() {
        return mId;
    }

    public int getPointNameResId() {
        return mPointNameResId;
    }

    public int getItemIconResId() {
        return mItemIconResId;
    }

    public int getPoint() {
        return mPoint;
    }

    public int getTwmFee() {
        return mTwmFee;
    }

    public String getItemCode() {
        return mItemCode;
    }

    /**
     * True only for the six coin packs.
     */
    public boolean isMoaiCityPoint() {
        return mIsMoaiCityPoint;
    }

    /**
     * True for every game point pack, and false for the key and the coin packs.
     */
    public boolean isGamePoint() {
        return mIsGamePoint;
    }

    /**
     * Indexes ALL_ITEMS directly, which works only because each id equals its array index. An
     * out-of-range id, including a negative one, gives null instead of an exception:
     * findPurchaseItem(0) returns ItemKey, while findPurchaseItem(39) returns null.
     */
    public static PurchaseItem findPurchaseItem(int id) {
        if (id >= 0 && id < ALL_ITEMS.length) {
            return ALL_ITEMS[id];
        }
        return null;
    }

    /**
     * Scans ALL_ITEMS in order and stops at the first item whose code equals the argument
     * (case-sensitive). An unknown code leaves item null. A null argument also yields null,
     * because String.equals(null) is false.
     */
    public static PurchaseItem findPurchaseItem(String androidMarketCode) {
        PurchaseItem item = null;
        for (PurchaseItem i : ALL_ITEMS) {
            if (i.mItemCode.equals(androidMarketCode)) {
                item = i;
                break;
            }
        }
        return item;
    }
}
