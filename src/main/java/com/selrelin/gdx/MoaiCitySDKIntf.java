/*
 * Declares the platform SDK contract that the games reach through SelrelinGdx.moaiCitySdk. It
 * covers lifecycle, screen launchers, user and item queries, trading, achievements, point events,
 * game properties and rankings. AchievementUtils uses four of these together. It reads a count
 * with getAchievementReachCount, checks isReach, writes the new count with setUserAchievement, and
 * marks one-off achievements with reachAchievement.
 */
package com.selrelin.gdx;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A interface for MoaiCity SDK
 */
public interface MoaiCitySDKIntf {
    public static final String TAG = MoaiCitySDKIntf.class.getSimpleName();

    /**
     * These are interface constants, so implementers and callers share the same key spellings for
     * a ranking type and value.
     */
    public static final String PARAM_RANKING_TYPE = "ranktype";
    public static final String PARAM_RANKING_VALUE = "rankvalue";

    public enum PRODUCT_VISIBILITY {
        LOCK, INVISIBLE, VISIBLE,
    }

    /**
     * Callback that builds a map from string keys to one of the three visibility states.
     */
    public interface ProductVisibilityProvider {
        public Map<String, PRODUCT_VISIBILITY> buildProductVisibility();
    }

    public boolean init();

    public void destory();

    // Start-Activity

    public void startAuthenticate(int requestCode);

    public void startMoaiCity(int requestCode);

    public void startRate();

    public void startPrepaid();

    public void startPrepaid(int requestCode);

    public void openQbonPopup();

    public void openQbonWallet();

    public void showMoreGames();

    public void showAchievement();

    public void showAchievement(int requestCode);

    public void showAchievement(int requestCode, String[] filters);

    public void showFacebook();

    public void showStore(String... excludeId);

    public void showStore(int requestCode, String... excludeId);

    public void showProduct(String id);

    public void showProduct(int requestCode, String id);

    // Main-Linker

    public boolean isLogin();

    public long getUserPoint();

    public long getMoaiCityUserPoint();

    public String getUserNickename();

    public String getCustomProp(String propName);

    public boolean isInFetAppZilEvent();

    public void openFetAppZilPage();

    public void setFetAppZilEventState(boolean toOccur);

    public void showWelcomeToast(int level);

    public void showWelcomeToast(int level, int rank);

    public void showWelcomeToast(int level, String username);

    public boolean hasUserItem(String id);

    public int getUserItemCount(String id);

    public boolean buy(String id);

    public boolean buyWithMoaiPoint(String id);

    public boolean sell(String id);

    /**
     * AchievementUtils passes the full new count here, which is the value read from
     * getAchievementReachCount plus one.
     */
    public boolean setUserAchievement(String code, long reachCount);

    public boolean reachAchievement(String code);

    public long getAchievementReachCount(String code);

    /**
     * AchievementUtils checks this first, so it stops counting once a code is reached and reaches
     * shake_success only once.
     */
    public boolean isReach(String code);

    public Collection<String> getReachAchievementCodes();

    public boolean addDynamicPoint(String code, long point);

    public boolean addDynamicPoint(String code, long point, String id);

    public boolean addPoint(String code);

    public boolean addPoint(String code, String id);

    public boolean addRepeatPoint(String code, long repeatInterval, boolean isSingleTransaction);

    public boolean addRepeatPoint(String code, long repeatInterval, boolean isSingleTransaction, String id);

    public boolean isPointEventOccur(String code);

    public List<String> getOccurPointEventCodes();

    public String getGamePropValue(String name);

    public boolean setGameProp(String name, String value);

    public void reportRanking(String type, long value);

    /**
     * The map form reports several type-to-value pairs in one call, while the single form takes
     * one pair.
     */
    public void reportRanking(Map<String, Long> rankings);
}
