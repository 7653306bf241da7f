/*
 * Assigns 72 distinct integer ids, 0 through 71, as constants of an interface that other code can
 * implement or reference. Every constant after the first is written as an earlier constant plus
 * one or two, so the values come from chaining rather than from literals. Inserting, removing or
 * repointing one entry renumbers every id that follows it in the chain. These are compile-time
 * constants, so classes compiled against them inline the numbers and must be rebuilt whenever the
 * chain changes.
 */
package com.selrelin.fruitslots.texture;

public interface GameId {
  public static final int BAD_FRUIT_PRIZE_ID        = 0;
  public static final int BLACK_BOTTOM_FRAME_ID     = BAD_FRUIT_PRIZE_ID+1;
  public static final int BOMB_MIST_ANIMATE_ID      = BLACK_BOTTOM_FRAME_ID+1;
  public static final int BTN_SPIN_ID               = BOMB_MIST_ANIMATE_ID+1;
  /**
   * Skips one value: BTN_SPIN_ID is 3, so this is 5, leaving 4 for CARD_ID on the next line. The
   * two resolve to 4 and 5 even though they appear in the opposite order.
   */
  public static final int CARD_FRAME_ID             = BTN_SPIN_ID+2;
  /**
   * Refers back to BTN_SPIN_ID rather than to the line above, so it takes the 4 left open;
   * changing either offset in this pair would make two ids collide.
   */
  public static final int CARD_ID                   = BTN_SPIN_ID+1;
  /**
   * Chains from CARD_FRAME_ID (5), not from CARD_ID, so the sequence resumes at 6 after the
   * out-of-order pair.
   */
  public static final int CHEST_BODY_ID             = CARD_FRAME_ID+1;
  public static final int CHEST_FRAME_ID            = CHEST_BODY_ID+1;
  public static final int CHEST_TOP_ID              = CHEST_FRAME_ID+1;
  public static final int CIRCLE_LIGHT_ID           = CHEST_TOP_ID+1;
  public static final int CLOCK_ID                  = CIRCLE_LIGHT_ID+1;
  public static final int CLOCK_BG_ID               = CLOCK_ID+1;
  public static final int CLOCK_LINE_ID             = CLOCK_BG_ID+1;
  public static final int CLOCK_NUM_ID              = CLOCK_LINE_ID+1;
  public static final int FAIL_ANIMATE_ID           = CLOCK_NUM_ID+1;
  public static final int FB_ICON_ID                = FAIL_ANIMATE_ID+1;
  public static final int FRUIT_MONEY_ID            = FB_ICON_ID+1;
  public static final int FRUIT_PRIZE_ID            = FRUIT_MONEY_ID+1;
  public static final int GAME_BG_ID                = FRUIT_PRIZE_ID+1;
  public static final int GAME_BG2_ID               = GAME_BG_ID+1;
  public static final int GAME_PRIZE_ID             = GAME_BG2_ID+1;
  public static final int GAME_SCORE_BG_ID          = GAME_PRIZE_ID+1;
  public static final int ICON_ITEM_ID              = GAME_SCORE_BG_ID+1;
  public static final int ICON_POCKET_CHANGE_ID     = ICON_ITEM_ID+1;
  public static final int ICON_PREPAID_ID           = ICON_POCKET_CHANGE_ID+1;
  public static final int ICON_SETTING_ID           = ICON_PREPAID_ID+1;
  public static final int ICON_SHOP_ID              = ICON_SETTING_ID+1;
  public static final int ITEM_GAME_BG_ID           = ICON_SHOP_ID+1;
  /**
   * Resolves to 28; the six light frame ids from here run 28 to 33 in blue, green and pink pairs.
   */
  public static final int LIGHT_FRAME_BLUE_0_ID     = ITEM_GAME_BG_ID+1;
  public static final int LIGHT_FRAME_BLUE_1_ID     = LIGHT_FRAME_BLUE_0_ID+1;
  public static final int LIGHT_FRAME_GREEN_0_ID    = LIGHT_FRAME_BLUE_1_ID+1;
  public static final int LIGHT_FRAME_GREEN_1_ID    = LIGHT_FRAME_GREEN_0_ID+1;
  public static final int LIGHT_FRAME_PINK_0_ID     = LIGHT_FRAME_GREEN_1_ID+1;
  public static final int LIGHT_FRAME_PINK_1_ID     = LIGHT_FRAME_PINK_0_ID+1;
  public static final int LOGIN_MONEY_ID            = LIGHT_FRAME_PINK_1_ID+1;
  public static final int LOGO_EN_ID                = LOGIN_MONEY_ID+1;
  public static final int LOGO_LIGHT_ID             = LOGO_EN_ID+1;
  public static final int LOGO_SIGNBOARD_ID         = LOGO_LIGHT_ID+1;
  public static final int LOGO_TW_ID                = LOGO_SIGNBOARD_ID+1;
  public static final int LV_BG_ID                  = LOGO_TW_ID+1;
  public static final int LV_EXP_BAR_ID             = LV_BG_ID+1;
  public static final int LV_EXP_BAR_FRAME_ID       = LV_EXP_BAR_ID+1;
  public static final int MOAICITY_CARD_ID          = LV_EXP_BAR_FRAME_ID+1;
  public static final int MOAICITY_ICON_ID          = MOAICITY_CARD_ID+1;
  /**
   * Resolves to 44, and the three LED ids that follow take 45, 46 and 47.
   */
  public static final int NUMBER_LED_ID             = MOAICITY_ICON_ID+1;
  public static final int NUMBER_LED_BG_ID          = NUMBER_LED_ID+1;
  public static final int NUMBER_LED_SPIN_ID        = NUMBER_LED_BG_ID+1;
  public static final int NUMBER_LED_SPINBG_ID      = NUMBER_LED_SPIN_ID+1;
  public static final int NUMBER_RATE_ID            = NUMBER_LED_SPINBG_ID+1;
  public static final int PRIZE_FRAME_INSIDE_ID     = NUMBER_RATE_ID+1;
  public static final int PRIZE_FRAME_OUTSIDE_ID  = PRIZE_FRAME_INSIDE_ID+1;
  public static final int PRIZE_GHOST_ID            = PRIZE_FRAME_OUTSIDE_ID+1;
  public static final int PRIZE_MASK_ID             = PRIZE_GHOST_ID+1;
  public static final int PRPLE_BG_ID               = PRIZE_MASK_ID+1;
  /**
   * Resolves to 54, and the five button ids after it run 55 to 59.
   */
  public static final int PUBLIC_BTN_ID             = PRPLE_BG_ID+1;
  public static final int PUBLIC_BTN_FRAME_ID       = PUBLIC_BTN_ID+1;
  public static final int PUBLIC_BTN_GREEN_ID       = PUBLIC_BTN_FRAME_ID+1;
  public static final int PUBLIC_BTN_INDIGO_ID      = PUBLIC_BTN_GREEN_ID+1;
  public static final int PUBLIC_BTN_PINK_ID        = PUBLIC_BTN_INDIGO_ID+1;
  public static final int PUBLIC_BTN_RED_ID         = PUBLIC_BTN_PINK_ID+1;
  public static final int RATE_BG_ID                = PUBLIC_BTN_RED_ID+1;
  public static final int RECTANGLE_LIGHT_ID        = RATE_BG_ID+1;
  public static final int RECTANGLE_LIGHT2_ID       = RECTANGLE_LIGHT_ID+1;
  public static final int SHARE_ICON_ID             = RECTANGLE_LIGHT2_ID+1;
  public static final int SUCCESS_ANIMATE_ID        = SHARE_ICON_ID+1;
  public static final int TIMEUP_ID                 = SUCCESS_ANIMATE_ID+1;
  public static final int TOYS_CARD_ID              = TIMEUP_ID+1;
  public static final int TOYS_CARD_BG_ID           = TOYS_CARD_ID+1;
  public static final int TOYS_CARD_FRAME_ID        = TOYS_CARD_BG_ID+1;
  public static final int TOYS_CARD_MASK_ID         = TOYS_CARD_FRAME_ID+1;
  public static final int TOYSCARD_COUNT_BG_ID      = TOYS_CARD_MASK_ID+1;
  /**
   * Last and largest id, 71; a table indexed by these ids needs at least 72 slots, and an id
   * appended after this one would be 72.
   */
  public static final int WAVE_ANIMATE_ID           = TOYSCARD_COUNT_BG_ID+1;
  
}
