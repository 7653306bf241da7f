package com.selrelin.moaicitysdk;

import android.content.Context;

import com.selrelin.moaicitysdk.vo.CustomPropVO;
import com.selrelin.moaicitysdk.vo.GamePropVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;

/**
 * 提供本地端商品、成就、變數相關的資料，取代對資料庫的查詢.
 */
public interface MoaiCitySdkHelperIntf {

  /**
   * 資料庫初始化.
   *
   * @param context the context
   */
  void init(Context context);

  /**
   * Gets the all product codes.
   *
   * @return the all product codes
   */
  String[] getAllProductCodes();

  /**
   * Gets the all store codes.
   *
   * @return the all store codes
   */
  String[] getAllStoreCodes();

  /**
   * Gets the all achievement codes.
   *
   * @return the all achievement codes
   */
  String[] getAllAchievementCodes();

  /**
   * Gets the all point event codes.
   *
   * @return the all point event codes
   */
  String[] getAllPointEventCodes();

  /**
   * Gets the all game prop names.
   *
   * @return the all game prop names
   */
  String[] getAllGamePropNames();

  /**
   * 取得點數事件.
   *
   * @param pointEventCode the point event code
   * @return the point event
   */
  PointEventVO getPointEvent(String pointEventCode);

  /**
   * Gets the achievement.
   *
   * @param achievementCode the achievement code
   * @return the achievement
   */
  ExtAchievementVO getAchievement(String achievementCode);

  /**
   * Gets the product.
   *
   * @param productCode the product code
   * @return the product
   */
  ExtProductVO getProduct(String productCode);

  /**
   * Gets the store.
   *
   * @param storeCode the store code
   * @return the store
   */
  ExtStoreVO getStore(String storeCode);

  /**
   * Gets the game prop vo.
   *
   * @param key the key
   * @return the game prop vo
   */
  GamePropVO getGameProp(String key);

  /**
   * Gets the custom prop vo.
   *
   * @param key the key
   * @return the custom prop vo
   */
  CustomPropVO getCustomPropVO(String key);

  /**
   * Gets the all game props.
   *
   * @return the all game props
   */
  GamePropVO[] getAllGameProps();

  /**
   * Gets the all achievements.
   *
   * @return the all achievements
   */
  ExtAchievementVO[] getAllAchievements();

  /**
   * Gets the all products.
   *
   * @return the all products
   */
  ExtProductVO[] getAllProducts();

  /**
   * Gets the all stores.
   *
   * @return the all stores
   */
  ExtStoreVO[] getAllStores();

  /**
   * Gets the all point events.
   *
   * @return the all point events
   */
  PointEventVO[] getAllPointEvents();

  /**
   * Gets the all custom prop vos.
   *
   * @return the all custom prop vos
   */
  CustomPropVO[] getAllCustomPropVOs();

  /**
   * Gets the all custom prop names.
   *
   * @return the all custom prop names
   */
  String[] getAllCustomPropNames();
}
