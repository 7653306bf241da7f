package com.selrelin.fruitslots;

import android.content.Context;

import com.selrelin.moaicitysdk.ExtAchievementVO;
import com.selrelin.moaicitysdk.ExtProductVO;
import com.selrelin.moaicitysdk.ExtStoreVO;
import com.selrelin.moaicitysdk.MoaiCitySdkHelperIntf;
import com.selrelin.moaicitysdk.vo.CustomPropVO;
import com.selrelin.moaicitysdk.vo.GamePropVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry of stores, products, point events, achievements and props for the SDK, exposed
 * through one shared instance; all tables are static, so every caller sees the same data.
 */
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf {
    private static boolean mIsInit = false;
    public static final String[] ALL_STORE_CODES = {
            "cup",
            "toys_card"
    };
    private static final Map<String, ExtStoreVO> mStoreMap
            = new HashMap<String, ExtStoreVO>(2);
    private static final Map<String, ExtProductVO> mProductMap
            = new HashMap<String, ExtProductVO>(26);
    private static final Map<String, PointEventVO> mPointEventMap
            = new HashMap<String, PointEventVO>(31);
    private static final Map<String, ExtAchievementVO> mAchievementMap
            = new HashMap<String, ExtAchievementVO>(26);
    private static final Map<String, CustomPropVO> mCustomPropMap
            = new HashMap<String, CustomPropVO>(88);
    private static final Map<String, GamePropVO> mGamePropMap
            = new HashMap<String, GamePropVO>(37);
    /**
     * Array lengths match the capacities of the corresponding maps (2, 26, 31, 26, 88, 37), so
     * each list and map is expected to hold the same entries.
     */
    private static final ExtStoreVO[] mStoreList
            = new ExtStoreVO[2];
    private static final ExtProductVO[] mProductList
            = new ExtProductVO[26];
    private static final PointEventVO[] mPointEventList
            = new PointEventVO[31];
    private static final ExtAchievementVO[] mAchievementList
            = new ExtAchievementVO[26];
    private static final CustomPropVO[] mCustomPropList
            = new CustomPropVO[88];
    private static final GamePropVO[] mGamePropList
            = new GamePropVO[37];
    private static final MoaiCitySdkHelperAndroid SELF = new MoaiCitySdkHelperAndroid();
    
    @Override
    public void init(Context context) {
        // Guards against repeated setup: resources are filled at most once per process, and later
        // calls with another Context are ignored. The flag is not synchronized.
        if (!mIsInit) {
            // Each loop calls fillResource on every array slot, so every element must be non-null
            // by now or init throws a NullPointerException before mIsInit is set, leaving init to
            // be retried.
            for (ExtStoreVO sVo : mStoreList) {
                sVo.fillResource(context);
            }
            for (ExtAchievementVO aVo : mAchievementList) {
                aVo.fillResource(context);
            }
            for (ExtProductVO pVo : mProductList) {
                pVo.fillResource(context);
            }
            
            mIsInit = true;
        }
    }
    
    /**
     * Returns the single shared helper created when the class loads.
     */
    public static MoaiCitySdkHelperIntf getInstance() {
        return SELF;
    }
    
    @Override
    public String[] getAllStoreCodes() {
        // Returns the shared array itself, so a caller that writes into it changes what every
        // later caller sees; the same holds for the other getAll methods.
        return ALL_STORE_CODES;
    }

    @Override
    public ExtStoreVO[] getAllStores() {
        return mStoreList;
    }

    @Override
    public ExtStoreVO getStore(String storeCode) {
        // Yields null for an unknown or null code, since HashMap accepts null keys; the other
        // single-item lookups behave the same way.
        return mStoreMap.get(storeCode);
    }

    @Override
    public String[] getAllProductCodes() {
        return ALL_PRODUCT_CODES;
    }

    @Override
    public ExtProductVO[] getAllProducts() {
        return mProductList;
    }

    @Override
    public ExtProductVO getProduct(String productCode) {
        return mProductMap.get(productCode);
    }

    @Override
    public String[] getAllPointEventCodes() {
        return ALL_POINT_EVENT_CODES;
    }
    
    @Override
    public PointEventVO[] getAllPointEvents() {
        return mPointEventList;
    }
    
    @Override
    public PointEventVO getPointEvent(String pointEventCode) {
        return mPointEventMap.get(pointEventCode);
    }
    
    @Override
    public String[] getAllAchievementCodes() {
        return ALL_ACHIEVEMENT_CODES;
    }
    
    @Override
    public ExtAchievementVO[] getAllAchievements() {
        return mAchievementList;
    }
    
    @Override
    public ExtAchievementVO getAchievement(String achievementCode) {
        return mAchievementMap.get(achievementCode);
    }
    
    @Override
    public String[] getAllGamePropNames() {
        return ALL_GAME_PROP_NAMES;
    }
    
    @Override
    public GamePropVO[] getAllGameProps() {
        return mGamePropList;
    }
    
    @Override
    public GamePropVO getGameProp(String propName) {
        return mGamePropMap.get(propName);
    }
    
    @Override
    public String[] getAllCustomPropNames() {
        return ALL_CUSTOM_PROP_NAMES;
    }
    
    @Override
    public CustomPropVO[] getAllCustomPropVOs() {
        return mCustomPropList;
    }
    
    @Override
    public CustomPropVO getCustomPropVO(String propName) {
        return mCustomPropMap.get(propName);
    }
}
