/*
 * Keeps the slot machine's settings behind one shared instance. The level and the minimum score of
 * that level are stored as string game properties through SelrelinGdx.moaiCitySdk, while spin
 * money and credit live only in static fields in memory. The maximum score for each level comes
 * from the fixed LV_EXP table, and FINAL_EXP is used for any level past its end. levelUp raises
 * the stored level and then clears the stored minimum score, so getMinExp returns 0 right after a
 * level-up.
 */
package com.selrelin.fruitslots.set;

import com.selrelin.gdx.SelrelinGdx;

public class MachineSet {

    /** 下注幾元 */
    private static final int BET_MONEY = 1;
    
    /**
     * Created when the class is initialized; the constructor is private and empty, so every caller
     * of getInstance shares this object and the static fields below.
     */
    private static final MachineSet MYSELF = new MachineSet();
    
    /**
     * These are held in memory only and are never written to game properties, unlike the level and
     * the minimum score, so they start at 0 whenever the class loads.
     */
    private static int mSpinMoney = 0;
    private static int mCredit = 0;

    public static MachineSet getInstance() {
        return MYSELF;
    }

    private static final int FINAL_LV = 99999;
    /**
     * Equals the last LV_EXP entry, so getMaxExp past the table and getMaxEXP return the same
     * value.
     */
    private static final int FINAL_EXP = 5072499;
    
    /**
     * 各等級的最大積分，等級超出陣列範圍時使用 FINAL_EXP。
     */
    public static final int[] LV_EXP = {
            120, 651, 1342, 2193, 3204, 4375, 5706, 7197, 8848, 10659,
            12630, 14761, 17052, 19503, 22114, 24885, 27816, 30907, 34158, 37569,
            41140, 44871, 48762, 52813, 57024, 61395, 65926, 70617, 75468, 80479,
            85650, 90981, 96472, 102123, 107934, 113905, 120036, 126327, 132778, 139389,
            146160, 153091, 160182, 167433, 174844, 182415, 190146, 198037, 206088, 214299,
            222670, 231201, 239892, 248743, 257754, 266925, 276256, 285747, 295398, 305209,
            315180, 325311, 335602, 346053, 356664, 367435, 378366, 389457, 400708, 412119,
            423690, 435421, 447312, 459363, 471574, 483945, 496476, 509167, 522018, 535029,
            548200, 561531, 575022, 588673, 602484, 616455, 630586, 644877, 659328, 673939,
            688710, 703641, 718732, 733983, 749394, 764965, 780696, 796587, 812638, 828849,
            845220, 861751, 878442, 895293, 912304, 929475, 946806, 964297, 981948, 999759,
            1017730, 1035861, 1054152, 1072603, 1091214, 1109985, 1128916, 1148007, 1167258, 1186669,
            1206240, 1225971, 1245862, 1265913, 1286124, 1306495, 1327026, 1347717, 1368568, 1389579,
            1410750, 1432081, 1453572, 1475223, 1497034, 1519005, 1541136, 1563427, 1585878, 1608489,
            1631260, 1654191, 1677282, 1700533, 1723944, 1747515, 1771246, 1795137, 1819188, 1843399,
            1867770, 1892301, 1916992, 1941843, 1966854, 1992025, 2017356, 2042847, 2068498, 2094309,
            2120280, 2146411, 2172702, 2199153, 2225764, 2252535, 2279466, 2306557, 2333808, 2361219,
            2388790, 2416521, 2444412, 2472463, 2500674, 2529045, 2557576, 2586267, 2615118, 2644129,
            2673300, 2702631, 2732122, 2761773, 2791584, 2821555, 2851686, 2881977, 2912428, 2943039,
            2973810, 3004741, 3035832, 3067083, 3098494, 3130065, 3161796, 3193687, 3225738, 3257949,
            3290320, 3322851, 3355542, 3388393, 3421404, 3454575, 3487906, 3521397, 3555048, 3588859,
            3622830, 3656961, 3691252, 3725703, 3760314, 3795085, 3830016, 3865107, 3900358, 3935769,
            3971340, 4007071, 4042962, 4079013, 4115224, 4151595, 4188126, 4224817, 4261668, 4298679,
            4335850, 4373181, 4410672, 4448323, 4486134, 4524105, 4562236, 4600527, 4638978, 4677589,
            4716360, 4755291, 4794382, 4833633, 4873044, 4912615, 4952346, 4992237, 5032288, 5072499
        };
    
    private static final int mMaxLV = MachineSet.LV_EXP.length;
    private static final int mMaxEXP = MachineSet.LV_EXP[MachineSet.LV_EXP.length - 1];
    
    private MachineSet() {
        
    }
    
    /** 取得目前等級 */
    public int getLV() {
        // A missing or empty property means no level has been stored yet and reads as level 0; a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        String lv = SelrelinGdx.moaiCitySdk.getGamePropValue("machine_level");
        if (lv != null && !lv.equals("")) {
            // A stored value above FINAL_LV is reported as FINAL_LV - 1, while a stored FINAL_LV
            // is returned unchanged.
            return (Integer.parseInt(lv) > FINAL_LV) ? FINAL_LV - 1 : Integer.parseInt(lv);
        } else {
            return 0;
        }
    }
    
    /** 取得現在等級的最小積分 */
    public int getMinExp() {
        // Uses the same empty-means-zero rule as getLV, with no upper cap.
        String exp = SelrelinGdx.moaiCitySdk.getGamePropValue("machine_min_exp");
        if (exp != null && !exp.equals("")) {
            return Integer.parseInt(exp);
        } else {
            return 0;
        }
    }
    
    /** 設定現在等級的最小積分 */
    public void setMinExp(int exp) {
        SelrelinGdx.moaiCitySdk.setGameProp("machine_min_exp", String.valueOf(exp));
    }
    
    /** 取得指定等級的最大積分 */
    public int getMaxExp(int lv) {
        // The level itself is the index, e.g. lv 0 gives 120 and lv 1 gives 651; any lv at or past
        // the table length gives FINAL_EXP, and a negative lv throws
        // ArrayIndexOutOfBoundsException.
        return (lv >= LV_EXP.length) ? FINAL_EXP : LV_EXP[lv];
    }
    
    /** 取得遊戲最大等級 */
    public int getSysMaxLV() {
        // This is the table length, not FINAL_LV; the two ceilings are independent.
        return mMaxLV;
    }
    
    /** 取得遊戲最大積分 */
    public int getMaxEXP() {
        return mMaxEXP;
    }
    
    /** 取得下注金額 */
    public int getBetMoney() {
        return BET_MONEY;
    }
    
    /** 升級 */
    public void levelUp() {
        String lv = SelrelinGdx.moaiCitySdk.getGamePropValue("machine_level");
        // With no stored level the player goes straight to "1"; otherwise, e.g., "7" becomes "8",
        // and the result is capped at FINAL_LV.
        if (lv != null && !lv.equals("")) {
            int level = Integer.parseInt(lv);
            if ((level + 1) > FINAL_LV) {
                level = FINAL_LV;
            } else {
                level += 1;
            }
            SelrelinGdx.moaiCitySdk.setGameProp("machine_level", String.valueOf(level));
        } else {
            SelrelinGdx.moaiCitySdk.setGameProp("machine_level", "1");
        }
        // Runs on both branches, so each new level's score starts from zero.
        setMinExp(0);
    }
    
    public void setSpinMoney(int money){
        mSpinMoney = money;
    }
    
    public int getSpinMoney(){
        return mSpinMoney;
    }
    
    public void setCredit(int credit){
        mCredit = credit;
    }
    
    public int getCredit(){
        return mCredit;
    }
    
}
