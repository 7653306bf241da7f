package com.selrelin.fruitslots;

import com.selrelin.moaicitysdk.MoaiCitySdkHelperIntf;

/**
 * Holds string identifiers for achievements and custom properties. There is no logic here. Each
 * name is a literal key, so renaming a Java constant leaves the key unchanged, while editing a
 * string changes the key itself.
 */
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf {
	// custom achievement identifier
	public static final String ACHIEVEMENT_CODE_APPLE_COUNT = "apple_count";
	/**
	 * Each achievement code comes with a REQUIRECOUNT and a POINT constant that share its prefix.
	 * Adding an achievement means adding all three so the pattern stays complete.
	 */
	private static final long ACHIEVEMENT_CODE_APPLE_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_APPLE_COUNT_POINT = 50;

	public static final String ACHIEVEMENT_CODE_APPLE_JACKPOT = "apple_jackpot";
	/**
	 * Every *_JACKPOT entry here, like every other jackpot entry, has a REQUIRECOUNT of 0 and a
	 * POINT of 10. The *_COUNT entries use 100 instead.
	 */
	private static final long ACHIEVEMENT_CODE_APPLE_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_APPLE_JACKPOT_POINT = 10;

	public static final String ACHIEVEMENT_CODE_BAR2_COUNT = "bar2_count";
	private static final long ACHIEVEMENT_CODE_BAR2_COUNT_REQUIRECOUNT = 100;
	/**
	 * Points for the 100-count achievements vary by symbol. In this file they range from 40
	 * (ltichi) to 1000 (bar3), so these values are not interchangeable between symbols.
	 */
	private static final long ACHIEVEMENT_CODE_BAR2_COUNT_POINT = 500;

	public static final String ACHIEVEMENT_CODE_BAR2_JACKPOT = "bar2_jackpot";
	private static final long ACHIEVEMENT_CODE_BAR2_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_BAR2_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_BAR3_COUNT = "bar3_count";
	private static final long ACHIEVEMENT_CODE_BAR3_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_BAR3_COUNT_POINT = 1000;

	public static final String ACHIEVEMENT_CODE_BAR3_JACKPOT = "bar3_jackpot";
	private static final long ACHIEVEMENT_CODE_BAR3_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_BAR3_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_BELL_COUNT = "bell_count";
	private static final long ACHIEVEMENT_CODE_BELL_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_BELL_COUNT_POINT = 200;

	public static final String ACHIEVEMENT_CODE_BELL_JACKPOT = "bell_jackpot";
	private static final long ACHIEVEMENT_CODE_BELL_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_BELL_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_GRAPES_COUNT = "grapes_count";
	private static final long ACHIEVEMENT_CODE_GRAPES_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_GRAPES_COUNT_POINT = 150;

	public static final String ACHIEVEMENT_CODE_GRAPES_JACKPOT = "grapes_jackpot";
	private static final long ACHIEVEMENT_CODE_GRAPES_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_GRAPES_JACKPOT_POINT = 10;
	
	/**
	 * The key is spelled "ltichi" here, but the property keys further down spell it "litchi". The
	 * two sets are separate literals and must each be kept as they are.
	 */
	public static final String ACHIEVEMENT_CODE_LTICHI_COUNT = "ltichi_count";
	private static final long ACHIEVEMENT_CODE_LTICHI_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_LTICHI_COUNT_POINT = 40;

	public static final String ACHIEVEMENT_CODE_LTICHI_JACKPOT = "ltichi_jackpot";
	private static final long ACHIEVEMENT_CODE_LTICHI_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_LTICHI_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_ORANGE_COUNT = "orange_count";
	private static final long ACHIEVEMENT_CODE_ORANGE_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_ORANGE_COUNT_POINT = 100;

	public static final String ACHIEVEMENT_CODE_ORANGE_JACKPOT = "orange_jackpot";
	private static final long ACHIEVEMENT_CODE_ORANGE_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_ORANGE_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_SEVEN_COUNT = "seven_count";
	private static final long ACHIEVEMENT_CODE_SEVEN_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_SEVEN_COUNT_POINT = 400;

	public static final String ACHIEVEMENT_CODE_SEVEN_JACKPOT = "seven_jackpot";
	private static final long ACHIEVEMENT_CODE_SEVEN_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_SEVEN_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_STAR_COUNT = "star_count";
	private static final long ACHIEVEMENT_CODE_STAR_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_STAR_COUNT_POINT = 300;

	public static final String ACHIEVEMENT_CODE_STAR_JACKPOT = "star_jackpot";
	private static final long ACHIEVEMENT_CODE_STAR_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_STAR_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_WATERMELON_COUNT = "watermelon_count";
	private static final long ACHIEVEMENT_CODE_WATERMELON_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_WATERMELON_COUNT_POINT = 200;

	public static final String ACHIEVEMENT_CODE_WATERMELON_JACKPOT = "watermelon_jackpot";
	private static final long ACHIEVEMENT_CODE_WATERMELON_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_WATERMELON_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_SHAKE_COUNT = "shake_count";
	/**
	 * This is the only count achievement whose REQUIRECOUNT is not 100. It needs 2000, twenty
	 * times the others.
	 */
	private static final long ACHIEVEMENT_CODE_SHAKE_COUNT_REQUIRECOUNT = 2000;
	private static final long ACHIEVEMENT_CODE_SHAKE_COUNT_POINT = 200;

	public static final String ACHIEVEMENT_CODE_SHAKE_SUCCESS = "shake_success";
	/**
	 * SHAKE_SUCCESS follows the jackpot pattern (0 required, 10 points) even though its name ends
	 * in _SUCCESS rather than _JACKPOT.
	 */
	private static final long ACHIEVEMENT_CODE_SHAKE_SUCCESS_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_SHAKE_SUCCESS_POINT = 10;

	public static final String ACHIEVEMENT_CODE_GAME_CARD_COUNT = "game_card_count";
	/**
	 * The card and fight mini-game achievements mirror the symbol ones: 100 required for the
	 * count, and a 0/10 pair for the jackpot.
	 */
	private static final long ACHIEVEMENT_CODE_GAME_CARD_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_GAME_CARD_COUNT_POINT = 500;

	public static final String ACHIEVEMENT_CODE_GAME_CARD_JACKPOT = "game_card_jackpot";
	private static final long ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_POINT = 10;

	public static final String ACHIEVEMENT_CODE_GAME_FIGHT_COUNT = "game_fight_count";
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_POINT = 500;

	public static final String ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT = "game_fight_jackpot";
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_POINT = 10;

	/**
	 * There is one fight_money key per symbol, ten in all. The same ten symbols appear in the
	 * prize_percent and prize_rate groups below.
	 */
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_APPLE = "fight_money_apple";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_BELL = "fight_money_bell";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_WATERMELON = "fight_money_watermelon";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_STAR = "fight_money_star";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_LITCHI = "fight_money_litchi";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_GRAPES = "fight_money_grapes";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_BAR2 = "fight_money_bar2";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_BAR3 = "fight_money_bar3";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_ORANGE = "fight_money_orange";
	public static final String CUSTOM_PROP_NAME_FIGHT_MONEY_SEVEN = "fight_money_seven";

	/**
	 * The showpercent group has an eleventh key, for bomb, which has no matching fight_money key.
	 */
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_APPLE = "fight_showpercent_apple";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BELL = "fight_showpercent_bell";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_WATERMELON = "fight_showpercent_watermelon";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_STAR = "fight_showpercent_star";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_LITCHI = "fight_showpercent_litchi";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_GRAPES = "fight_showpercent_grapes";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BAR2 = "fight_showpercent_bar2";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BAR3 = "fight_showpercent_bar3";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_ORANGE = "fight_showpercent_orange";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_SEVEN = "fight_showpercent_seven";
	public static final String CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BOMB = "fight_showpercent_bomb";

	/**
	 * These keys configure the fight mini-game's timing and scoring. The min/max second pair is a
	 * range, so keep both keys present together.
	 */
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_PERCENT = "fight_mouse_percent";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_MIN_SEC = "fight_mouse_min_sec";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_MAX_SEC = "fight_mouse_max_sec";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_FRUIT_SHOWTIME = "fight_mouse_fruit_showtime";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SHOWTIME = "fight_mouse_bomb_showtime";
	/**
	 * The key text is "secore", which must stay as written for this property to match.
	 */
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SECORE = "fight_mouse_bomb_secore";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_PLAYTIME = "fight_mouse_playtime";
	
	// custom property identifier
	
	public static final String CUSTOM_PROP_NAME_BET_COUNT_TARGET_MAX = "bet_count_target_max";
	/**
	 * The value is stored as a String, not a number, matching the string-typed property names. Any
	 * caller that needs it as a number has to parse it.
	 */
	public static final String CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MAX = "10";
	
	/**
	 * Only the max has a paired value constant here; the min key stands alone.
	 */
	public static final String CUSTOM_PROP_NAME_BET_COUNT_TARGET_MIN = "bet_count_target_min";
	
	public static final String CUSTOM_PROP_NAME_BIG_SMALL_PERCENT = "big_small_percent";
	
	public static final String CUSTOM_PROP_NAME_SEND_LIGHT_PERCENT = "send_light_percent";

	public static final String CUSTOM_PROP_NAME_COMEBACK_COUNT = "comeback_count";
	
	public static final String CUSTOM_PROP_NAME_LOGIN_DIALOG_LV_MAX = "login_dialog_lv_max";
	
	public static final String CUSTOM_PROP_NAME_ADWHIRL = "adwhirl";
	/**
	 * Like the other CUSTOM_PROP_VALUE_* constants, this is a text value ("1") rather than a
	 * boolean or int.
	 */
	public static final String CUSTOM_PROP_VALUE_ADWHIRL = "1";

	public static final String CUSTOM_PROP_NAME_AD_BTN_SPACE = "ad_btn_space";
	/**
	 * This is a text value as well, "0".
	 */
	public static final String CUSTOM_PROP_VALUE_AD_BTN_SPACE = "0";
	
	/**
	 * The item groups are indexed by level, lv0 through lv5, giving six keys per group. Adding a
	 * level means adding a key to each of the four item groups.
	 */
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV0 = "item_double_rate_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV1 = "item_double_rate_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV2 = "item_double_rate_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV3 = "item_double_rate_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV4 = "item_double_rate_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV5 = "item_double_rate_lv5";

	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV0 = "item_spin_max_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV1 = "item_spin_max_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV2 = "item_spin_max_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV3 = "item_spin_max_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV4 = "item_spin_max_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV5 = "item_spin_max_lv5";

	/**
	 * The offline-point groups come as a MAX set and a SEC set covering the same six levels.
	 */
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV0 = "item_offline_point_max_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV1 = "item_offline_point_max_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV2 = "item_offline_point_max_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV3 = "item_offline_point_max_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV4 = "item_offline_point_max_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV5 = "item_offline_point_max_lv5";

	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV0 = "item_offline_point_sec_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV1 = "item_offline_point_sec_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV2 = "item_offline_point_sec_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV3 = "item_offline_point_sec_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV4 = "item_offline_point_sec_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV5 = "item_offline_point_sec_lv5";

	/**
	 * The prize_percent and prize_rate groups list the same ten symbols in the same order. Keep
	 * the two groups aligned when adding a symbol.
	 */
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_APPLE = "prize_percent_apple";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_BELL = "prize_percent_bell";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GRAPES = "prize_percent_grapes";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_LITCHI = "prize_percent_litchi";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_ORANGE = "prize_percent_orange";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_SEVEN = "prize_percent_seven";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_BAR2 = "prize_percent_bar2";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_BAR3 = "prize_percent_bar3";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_WATERMELON = "prize_percent_watermelon";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_STAR = "prize_percent_star";

	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_APPLE = "prize_rate_apple";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_BELL = "prize_rate_bell";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_GRAPES = "prize_rate_grapes";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_LITCHI = "prize_rate_litchi";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_ORANGE = "prize_rate_orange";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_SEVEN = "prize_rate_seven";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_BAR2 = "prize_rate_bar2";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_BAR3 = "prize_rate_bar3";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_WATERMELON = "prize_rate_watermelon";
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_STAR = "prize_rate_star";

	/**
	 * The little-game settings come as one rate key plus separate percent keys for the card and
	 * fight games.
	 */
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_LITTLE_GAME = "prize_rate_little_game";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_CARD = "prize_percent_game_card";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_FIGHT = "prize_percent_game_fight";

	/**
	 * The general prize_percent key has min, max and ghost variants that sit beside it as
	 * independent keys.
	 */
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT = "prize_percent";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_MIN = "prize_percent_min";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_MAX = "prize_percent_max";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GHOST = "prize_percent_ghost";

	public static final String CUSTOM_PROP_NAME_SPIN_COUNT_BUY_CUP = "spin_count_buy_cup";

}
