/*
 * Declares lookups keyed by code strings for product, achievement, point-event and property data.
 * Point values and counts come back as longs, listing methods return the known codes and property
 * names, and two flags say whether a product can be bought or sold.
 */
package com.selrelin.gdx;

/**
 * The help functions for MoaiCity SDK
 */
public interface SelrelinMoaiCitySdkHelperIntf {

    public String[] getProductCodes();

    public boolean isProductSellable(String codeStr);

    public boolean isProductBuyable(String codeStr);

    public long getProductPoint(String codeStr);

    public long getProductMoaiPoint(String codeStr);

    public long getProductSellPoint(String codeStr);

    public long getProductCount(String codeStr);

    public String[] getAchievementCodes();

    public long getAchievementPoint(String codeStr);

    public long getAchievementRequireCount(String codeStr);

    public long getPointEventPoint(String codeStr);

    public long getPointEventMinPoint(String codeStr);

    public long getPointEventMaxPoint(String codeStr);

    public String[] getPointEventCodes();

    public String[] getGamePropNames();

    public String getCustomPropValue(String codeStr);

}
