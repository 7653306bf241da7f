/*
 * Maps each gold cup product code to a bonus in whole percentage points and to display names in
 * Chinese, English and Korean. getPercent() asks SelrelinGdx.moaiCitySdk which store cup codes the
 * user owns and sums their points into a fraction, while getPercent(String) and getName look up a
 * single code. The maps are filled once, when the shared instance is built during class
 * initialization.
 */
package com.selrelin.fruitslots.set;

import com.selrelin.fruitslots.MoaiCitySdkHelper;
import com.selrelin.gdx.SelrelinGdx;

import java.util.HashMap;

public class ProductCupSet {
    
    /**
     * Built before the map fields below are declared. This works only because those fields have no
     * initializer: giving them one, even null, would run after this constructor and overwrite the
     * filled maps.
     */
    private static final ProductCupSet MYSELF = new ProductCupSet();

    public static ProductCupSet getInstance() {
        return MYSELF;
    }
    
    private static HashMap<String, Integer> PRODUCTS;
    private static HashMap<String, String> PRODUCTS_NAME_ZH;
    private static HashMap<String, String> PRODUCTS_NAME_EN;
    private static HashMap<String, String> PRODUCTS_NAME_KO;
    
    private ProductCupSet() {
        PRODUCTS = new HashMap<String, Integer>();
        PRODUCTS_NAME_ZH = new HashMap<String, String>();
        PRODUCTS_NAME_EN = new HashMap<String, String>();
        PRODUCTS_NAME_KO = new HashMap<String, String>();

        PRODUCTS.clear();
        // Values are percentage points, e.g. 2 means 2%; getPercent() divides the sum by 100.
        PRODUCTS.put("cup_litchi", 2);
        PRODUCTS.put("cup_apple", 5);
        PRODUCTS.put("cup_orange", 10);
        PRODUCTS.put("cup_grapes", 15);
        PRODUCTS.put("cup_watermelon", 20);
        PRODUCTS.put("cup_bell", 25);
        PRODUCTS.put("cup_star", 30);
        PRODUCTS.put("cup_seven", 40);
        PRODUCTS.put("cup_bar2", 50);
        PRODUCTS.put("cup_bar3", 100);

        PRODUCTS_NAME_ZH.clear();
        PRODUCTS_NAME_ZH.put("cup_litchi", "金荔枝");
        PRODUCTS_NAME_ZH.put("cup_apple", "金蘋果");
        PRODUCTS_NAME_ZH.put("cup_orange", "金福橘");
        PRODUCTS_NAME_ZH.put("cup_grapes", "金葡萄");
        PRODUCTS_NAME_ZH.put("cup_watermelon", "金西瓜");
        PRODUCTS_NAME_ZH.put("cup_bell", "金勾盃");
        PRODUCTS_NAME_ZH.put("cup_star", "無敵星");
        PRODUCTS_NAME_ZH.put("cup_seven", "金雙7");
        PRODUCTS_NAME_ZH.put("cup_bar2", "金小霸");
        PRODUCTS_NAME_ZH.put("cup_bar3", "金大霸");

        PRODUCTS_NAME_EN.clear();
        PRODUCTS_NAME_EN.put("cup_litchi", "Gold Litchi");
        PRODUCTS_NAME_EN.put("cup_apple", "Gold Apple");
        PRODUCTS_NAME_EN.put("cup_orange", "Gold Orange");
        PRODUCTS_NAME_EN.put("cup_grapes", "Gold Grapes");
        PRODUCTS_NAME_EN.put("cup_watermelon", "Gold Watermelon");
        PRODUCTS_NAME_EN.put("cup_bell", "Gold Bell");
        PRODUCTS_NAME_EN.put("cup_star", "Gold Star");
        PRODUCTS_NAME_EN.put("cup_seven", "Gold Seven");
        PRODUCTS_NAME_EN.put("cup_bar2", "Gold Small Bar");
        PRODUCTS_NAME_EN.put("cup_bar3", "Gold Big Bar");

        PRODUCTS_NAME_KO.clear();
        PRODUCTS_NAME_KO.put("cup_litchi", "황금 리치");
        PRODUCTS_NAME_KO.put("cup_apple", "황금 사과");
        PRODUCTS_NAME_KO.put("cup_orange", "황금 오렌지");
        PRODUCTS_NAME_KO.put("cup_grapes", "황금 포도");
        PRODUCTS_NAME_KO.put("cup_watermelon", "황금 수박");
        PRODUCTS_NAME_KO.put("cup_bell", "황금 벨");
        PRODUCTS_NAME_KO.put("cup_star", "황금 별");
        PRODUCTS_NAME_KO.put("cup_seven", "황금 7");
        PRODUCTS_NAME_KO.put("cup_bar2", "황금 스몰 테이블");
        PRODUCTS_NAME_KO.put("cup_bar3", "황금 빅 테이블");
    }
    
    public float getPercent() {
        float percent = 0.0f;
        // Each code in ALL_STORE_CUP_PRODUCT_CODES must be a key of PRODUCTS; an owned code with
        // no entry makes get return null, and unboxing that null throws NullPointerException.
        for(int i=0; i<MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES.length; i++){
            int count = SelrelinGdx.moaiCitySdk.getUserItemCount(MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i]);
            // Only ownership counts: a product owned three times adds its points once.
            if (count > 0) {
                SelrelinGdx.log.d(this, "%1$s 有買過，數量 = %2$s", MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i], count);
                percent += PRODUCTS.get(MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i]);
            }
        }
        // E.g. owning only cup_litchi and cup_apple gives 2 + 5 = 7 points, returned as 0.07;
        // owning none returns 0.
        return percent/100;
    }
    
    public int getPercent(String code) {
        // Returns whole points, not a fraction, e.g. "cup_bar3" gives 100; an unknown code throws
        // NullPointerException on unboxing.
        return PRODUCTS.get(code);
    }
    
    public String getName(String code) {
        // Korean takes priority over Chinese when both checks hold, and English is the fallback;
        // an unknown code yields null.
        return (SelrelinGdx.system.isLangKorea()) ? PRODUCTS_NAME_KO.get(code) :
               (SelrelinGdx.system.isLangChinese()) ? PRODUCTS_NAME_ZH.get(code) :
            PRODUCTS_NAME_EN.get(code);
    }

}
