/*
 * Builds a fixed, in-memory catalogue of the game's SDK configuration and answers the
 * MoaiCitySdkHelperIntf lookups from it. The catalogue holds two stores with 26 products, 31 point
 * events, 26 achievements, 88 custom properties with default values and 37 game property names.
 * Loading the class runs the private constructor once, through the final static field at the
 * bottom. That constructor builds every value object from literals and files each one in a HashMap
 * keyed by its code and in a fixed slot of an array of the same size. The public code arrays list
 * the codes in slot order, so index i of a code list names the object at index i of the matching
 * getAll array. init passes an Android Context to fillResource on every store, achievement and
 * product once; point events and both property kinds never go through it.
 */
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
 * Every lookup is answered from static tables that the private constructor fills. After class
 * loading nothing else is fetched or changed, except whatever init's fillResource calls do to the
 * stores, achievements and products. Public code and name constants let game code refer to entries
 * without retyping their strings. The private numeric constants and parallel arrays restate the
 * figures that the constructor passes as literals, so changing a figure means editing each of
 * those places to keep them equal.
 */
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf {
	// custom achievement identifier
	public static final String ACHIEVEMENT_CODE_APPLE_COUNT = "apple_count";
	/**
	 * Count an apple_count achievement needs. The constructor's apple_count block passes the same
	 * 100 to setRequireCount, and ALL_ACHIEVEMENT_REQUIRECOUNTS holds it at index 3, which is
	 * apple_count's slot in ALL_ACHIEVEMENT_CODES.
	 */
	private static final long ACHIEVEMENT_CODE_APPLE_COUNT_REQUIRECOUNT = 100;
	/**
	 * Points for apple_count. The same 50 sits at index 3 of ALL_ACHIEVEMENT_POINTS and in the
	 * constructor's setPoint call for that code.
	 */
	private static final long ACHIEVEMENT_CODE_APPLE_COUNT_POINT = 50;

	/**
	 * Each symbol has a _JACKPOT code and a _COUNT code. ALL_ACHIEVEMENT_CODES lists every jackpot
	 * code directly before its count code, for example apple_jackpot at 2 and apple_count at 3.
	 */
	public static final String ACHIEVEMENT_CODE_APPLE_JACKPOT = "apple_jackpot";
	/**
	 * Every _JACKPOT achievement here uses a require count of 0 and pays 10 points. The _COUNT
	 * ones need 100 (2000 for shake_count) and pay between 40 and 1000.
	 */
	private static final long ACHIEVEMENT_CODE_APPLE_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_APPLE_JACKPOT_POINT = 10;

	public static final String ACHIEVEMENT_CODE_BAR2_COUNT = "bar2_count";
	private static final long ACHIEVEMENT_CODE_BAR2_COUNT_REQUIRECOUNT = 100;
	/**
	 * bar2_count pays 500, the same as game_card_count and game_fight_count; only bar3_count pays
	 * more.
	 */
	private static final long ACHIEVEMENT_CODE_BAR2_COUNT_POINT = 500;

	public static final String ACHIEVEMENT_CODE_BAR2_JACKPOT = "bar2_jackpot";
	private static final long ACHIEVEMENT_CODE_BAR2_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_BAR2_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_BAR3_COUNT = "bar3_count";
	private static final long ACHIEVEMENT_CODE_BAR3_COUNT_REQUIRECOUNT = 100;
	/**
	 * 1000 is the largest achievement reward in the table. ALL_ACHIEVEMENT_POINTS holds it at
	 * index 19, the bar3_count slot.
	 */
	private static final long ACHIEVEMENT_CODE_BAR3_COUNT_POINT = 1000;

	public static final String ACHIEVEMENT_CODE_BAR3_JACKPOT = "bar3_jackpot";
	private static final long ACHIEVEMENT_CODE_BAR3_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_BAR3_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_BELL_COUNT = "bell_count";
	private static final long ACHIEVEMENT_CODE_BELL_COUNT_REQUIRECOUNT = 100;
	/**
	 * bell_count and watermelon_count both pay 200, and so does shake_count. A point value
	 * therefore does not identify an achievement; look achievements up by code.
	 */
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
	 * The achievement codes spell this fruit "ltichi", while every custom property spells it
	 * "litchi". Each spelling is part of a stored key, so a lookup must use the spelling its own
	 * table uses, or getAchievement returns null.
	 */
	public static final String ACHIEVEMENT_CODE_LTICHI_COUNT = "ltichi_count";
	private static final long ACHIEVEMENT_CODE_LTICHI_COUNT_REQUIRECOUNT = 100;
	/**
	 * 40 is the smallest _COUNT reward. ltichi_count takes achievement slot 1, right after
	 * ltichi_jackpot at slot 0.
	 */
	private static final long ACHIEVEMENT_CODE_LTICHI_COUNT_POINT = 40;

	public static final String ACHIEVEMENT_CODE_LTICHI_JACKPOT = "ltichi_jackpot";
	private static final long ACHIEVEMENT_CODE_LTICHI_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_LTICHI_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_ORANGE_COUNT = "orange_count";
	private static final long ACHIEVEMENT_CODE_ORANGE_COUNT_REQUIRECOUNT = 100;
	/**
	 * orange_count pays 100 and sits at achievement slot 5.
	 */
	private static final long ACHIEVEMENT_CODE_ORANGE_COUNT_POINT = 100;

	public static final String ACHIEVEMENT_CODE_ORANGE_JACKPOT = "orange_jackpot";
	private static final long ACHIEVEMENT_CODE_ORANGE_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_ORANGE_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_SEVEN_COUNT = "seven_count";
	private static final long ACHIEVEMENT_CODE_SEVEN_COUNT_REQUIRECOUNT = 100;
	/**
	 * seven_count pays 400 and sits at achievement slot 15.
	 */
	private static final long ACHIEVEMENT_CODE_SEVEN_COUNT_POINT = 400;

	public static final String ACHIEVEMENT_CODE_SEVEN_JACKPOT = "seven_jackpot";
	private static final long ACHIEVEMENT_CODE_SEVEN_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_SEVEN_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_STAR_COUNT = "star_count";
	private static final long ACHIEVEMENT_CODE_STAR_COUNT_REQUIRECOUNT = 100;
	/**
	 * star_count pays 300 and sits at achievement slot 13.
	 */
	private static final long ACHIEVEMENT_CODE_STAR_COUNT_POINT = 300;

	public static final String ACHIEVEMENT_CODE_STAR_JACKPOT = "star_jackpot";
	private static final long ACHIEVEMENT_CODE_STAR_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_STAR_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_WATERMELON_COUNT = "watermelon_count";
	private static final long ACHIEVEMENT_CODE_WATERMELON_COUNT_REQUIRECOUNT = 100;
	/**
	 * watermelon_count pays 200 and sits at achievement slot 9.
	 */
	private static final long ACHIEVEMENT_CODE_WATERMELON_COUNT_POINT = 200;

	public static final String ACHIEVEMENT_CODE_WATERMELON_JACKPOT = "watermelon_jackpot";
	private static final long ACHIEVEMENT_CODE_WATERMELON_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_WATERMELON_JACKPOT_POINT = 10;
	
	public static final String ACHIEVEMENT_CODE_SHAKE_COUNT = "shake_count";
	/**
	 * shake_count is the only count achievement that needs more than 100. The constructor passes
	 * 2000 to setRequireCount, and the last slot of ALL_ACHIEVEMENT_REQUIRECOUNTS holds 2000 as
	 * well.
	 */
	private static final long ACHIEVEMENT_CODE_SHAKE_COUNT_REQUIRECOUNT = 2000;
	private static final long ACHIEVEMENT_CODE_SHAKE_COUNT_POINT = 200;

	/**
	 * shake_success and shake_count take the last two achievement slots, 24 and 25. In those slots
	 * the success code comes before the count code, following the jackpot-then-count pattern.
	 */
	public static final String ACHIEVEMENT_CODE_SHAKE_SUCCESS = "shake_success";
	private static final long ACHIEVEMENT_CODE_SHAKE_SUCCESS_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_SHAKE_SUCCESS_POINT = 10;

	public static final String ACHIEVEMENT_CODE_GAME_CARD_COUNT = "game_card_count";
	/**
	 * game_card_count needs 100 and pays 500. It sits at slot 21, just after game_card_jackpot at
	 * 20.
	 */
	private static final long ACHIEVEMENT_CODE_GAME_CARD_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_GAME_CARD_COUNT_POINT = 500;

	public static final String ACHIEVEMENT_CODE_GAME_CARD_JACKPOT = "game_card_jackpot";
	private static final long ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_POINT = 10;

	public static final String ACHIEVEMENT_CODE_GAME_FIGHT_COUNT = "game_fight_count";
	/**
	 * game_fight_count needs 100 and pays 500. It sits at slot 23, just after game_fight_jackpot
	 * at 22.
	 */
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_REQUIRECOUNT = 100;
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_POINT = 500;

	public static final String ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT = "game_fight_jackpot";
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_REQUIRECOUNT = 0;
	private static final long ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_POINT = 10;

	/**
	 * Names of the fight_money_* custom properties, one per symbol. The constructor registers each
	 * with a default from "1" (litchi) to "25" (bar3), the same text the
	 * CUSTOM_PROP_VALUE_FIGHT_MONEY_* constants hold.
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
	 * The fight_showpercent_* names cover the ten symbols plus bomb. That gives eleven names
	 * against ten fight_money_* names; bomb has no money entry.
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
	 * Names of the fight_mouse_* settings. Their registered defaults are text. Some are decimals
	 * (45.5, 1.5, 1.8) and two are negative (-20, -0.5), so parsing them with Integer.parseInt
	 * would throw NumberFormatException on those.
	 */
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_PERCENT = "fight_mouse_percent";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_MIN_SEC = "fight_mouse_min_sec";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_MAX_SEC = "fight_mouse_max_sec";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_FRUIT_SHOWTIME = "fight_mouse_fruit_showtime";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SHOWTIME = "fight_mouse_bomb_showtime";
	/**
	 * The key is spelled "secore" both here and in the registered custom property. A lookup with
	 * any other spelling gets null from getCustomPropVO.
	 */
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SECORE = "fight_mouse_bomb_secore";
	public static final String CUSTOM_PROP_NAME_FIGHT_MOUSE_PLAYTIME = "fight_mouse_playtime";
	
	// custom property identifier
	
	public static final String CUSTOM_PROP_NAME_BET_COUNT_TARGET_MAX = "bet_count_target_max";
	/**
	 * Default for bet_count_target_max, kept beside its name. The constructor registers "10" under
	 * that name, and ALL_CUSTOM_PROP_VALUES holds the same text at index 2.
	 */
	public static final String CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MAX = "10";
	
	/**
	 * Its default "20" is defined further down as CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MIN and is
	 * registered at custom property slot 3.
	 */
	public static final String CUSTOM_PROP_NAME_BET_COUNT_TARGET_MIN = "bet_count_target_min";
	
	/**
	 * Default "40" (CUSTOM_PROP_VALUE_BIG_SMALL_PERCENT), registered at custom property slot 4.
	 */
	public static final String CUSTOM_PROP_NAME_BIG_SMALL_PERCENT = "big_small_percent";
	
	/**
	 * Default "12" (CUSTOM_PROP_VALUE_SEND_LIGHT_PERCENT), registered at slot 86, the
	 * second-to-last slot because the custom properties are ordered alphabetically.
	 */
	public static final String CUSTOM_PROP_NAME_SEND_LIGHT_PERCENT = "send_light_percent";

	/**
	 * Default "5" (CUSTOM_PROP_VALUE_COMEBACK_COUNT), registered at custom property slot 5.
	 */
	public static final String CUSTOM_PROP_NAME_COMEBACK_COUNT = "comeback_count";
	
	/**
	 * Default "5" (CUSTOM_PROP_VALUE_LOGIN_DIALOG_LV_MAX), registered at custom property slot 58.
	 */
	public static final String CUSTOM_PROP_NAME_LOGIN_DIALOG_LV_MAX = "login_dialog_lv_max";
	
	public static final String CUSTOM_PROP_NAME_ADWHIRL = "adwhirl";
	/**
	 * Default for adwhirl, registered at custom property slot 1.
	 */
	public static final String CUSTOM_PROP_VALUE_ADWHIRL = "1";

	public static final String CUSTOM_PROP_NAME_AD_BTN_SPACE = "ad_btn_space";
	/**
	 * Default for ad_btn_space. Alphabetical order puts this property first, at custom property
	 * slot 0.
	 */
	public static final String CUSTOM_PROP_VALUE_AD_BTN_SPACE = "0";
	
	/**
	 * Each item setting has six levels, lv0 to lv5. The double-rate defaults rise 2, 3, 4, 5, 7,
	 * 10 and take custom property slots 34 to 39.
	 */
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV0 = "item_double_rate_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV1 = "item_double_rate_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV2 = "item_double_rate_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV3 = "item_double_rate_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV4 = "item_double_rate_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV5 = "item_double_rate_lv5";

	/**
	 * The spin-max defaults rise 9, 15, 25, 45, 70, 99 across lv0 to lv5 and take custom property
	 * slots 52 to 57.
	 */
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV0 = "item_spin_max_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV1 = "item_spin_max_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV2 = "item_spin_max_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV3 = "item_spin_max_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV4 = "item_spin_max_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV5 = "item_spin_max_lv5";

	/**
	 * The offline-point-max defaults rise from 300 at lv0 to 600 at lv5 and take custom property
	 * slots 40 to 45.
	 */
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV0 = "item_offline_point_max_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV1 = "item_offline_point_max_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV2 = "item_offline_point_max_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV3 = "item_offline_point_max_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV4 = "item_offline_point_max_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV5 = "item_offline_point_max_lv5";

	/**
	 * The offline-point-sec defaults fall while the level rises, 120000 at lv0 down to 30000 at
	 * lv5. They take custom property slots 46 to 51.
	 */
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV0 = "item_offline_point_sec_lv0";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV1 = "item_offline_point_sec_lv1";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV2 = "item_offline_point_sec_lv2";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV3 = "item_offline_point_sec_lv3";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV4 = "item_offline_point_sec_lv4";
	public static final String CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV5 = "item_offline_point_sec_lv5";

	/**
	 * One prize_percent name per symbol. Defaults run from 10 (bar3) to 400 (litchi), so these
	 * values are not kept at or below 100.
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

	/**
	 * One prize_rate name per symbol. Defaults run from 2 (litchi) to 100 (bar3), in the opposite
	 * order to the prize_percent defaults for those two symbols.
	 */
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
	 * Defaults: little game rate "300", and card and fight game percent "20" each.
	 */
	public static final String CUSTOM_PROP_NAME_PRIZE_RATE_LITTLE_GAME = "prize_rate_little_game";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_CARD = "prize_percent_game_card";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_FIGHT = "prize_percent_game_fight";

	/**
	 * The registered default for prize_percent is 85, between prize_percent_min 75 and
	 * prize_percent_max 90. prize_percent_ghost is 140.
	 */
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT = "prize_percent";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_MIN = "prize_percent_min";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_MAX = "prize_percent_max";
	public static final String CUSTOM_PROP_NAME_PRIZE_PERCENT_GHOST = "prize_percent_ghost";

	/**
	 * Same text as GAME_PROP_NAME_SPIN_COUNT_BUY_CUP. The two live in separate maps,
	 * mCustomPropMap and mGamePropMap, so they do not overwrite each other. The custom one carries
	 * the default "50"; the game property carries no value.
	 */
	public static final String CUSTOM_PROP_NAME_SPIN_COUNT_BUY_CUP = "spin_count_buy_cup";


	// ------------------------------------------------------------------------
	// Static Variables
	// ------------------------------------------------------------------------
	
	// {Game Key}
	protected static final String GAME_KEY = "YOUR_GAME_KEY";

	// ---------------------------
	// {Game Property Name}
	// ---------------------------
	 public static final String GAME_PROP_NAME_SPIN_COUNT_TOTAL           = "spin_count_total"; 
	 /**
	  * Game property names. The constructor registers each in mGamePropMap with a game key and a
	  * property key but never sets a value, unlike the custom properties.
	  */
	 public static final String GAME_PROP_NAME_MACHINE_LEVEL              = "machine_level"; 
	 public static final String GAME_PROP_NAME_SPIN_COUNT                 = "spin_count"; 
	 public static final String GAME_PROP_NAME_SPIN_COUNT_BUY_CUP         = "spin_count_buy_cup"; 
	 public static final String GAME_PROP_NAME_BET_COUNT                  = "bet_count"; 
	 public static final String GAME_PROP_NAME_MACHINE_MAX_EXP            = "machine_max_exp"; 
	 public static final String GAME_PROP_NAME_MACHINE_MIN_EXP            = "machine_min_exp";
	 public static final String GAME_PROP_NAME_GAME_COUNT                 = "game_count"; 
	 /**
	  * Spelled "prize_petcent" both here and in the registered game property. It is a separate key
	  * from the prize_percent custom property, so one cannot be used to find the other.
	  */
	 public static final String GAME_PROP_NAME_PRIZE_PETCENT              = "prize_petcent"; 
	 /**
	  * The sixteen toys_card_r_c game property names match the toys_card product codes string for
	  * string. Each pair lives in a different map, mGamePropMap and mProductMap, so the same code
	  * finds a different kind of object in each.
	  */
	 public static final String GAME_PROP_NAME_TOYS_CARD_1_1              = "toys_card_1_1"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_1_2              = "toys_card_1_2"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_1_3              = "toys_card_1_3"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_1_4              = "toys_card_1_4"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_2_1              = "toys_card_2_1"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_2_2              = "toys_card_2_2"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_2_3              = "toys_card_2_3"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_2_4              = "toys_card_2_4"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_3_1              = "toys_card_3_1"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_3_2              = "toys_card_3_2";
	 public static final String GAME_PROP_NAME_TOYS_CARD_3_3              = "toys_card_3_3"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_3_4              = "toys_card_3_4"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_4_1              = "toys_card_4_1"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_4_2              = "toys_card_4_2"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_4_3              = "toys_card_4_3"; 
	 public static final String GAME_PROP_NAME_TOYS_CARD_4_4              = "toys_card_4_4"; 
	 
	 /**
	  * There are eight word_* game properties, two of them for the letter i (word_i1 and word_i2).
	  * ALL_GAME_PROP_NAMES lists them alphabetically, so the slot order differs from the order
	  * declared here.
	  */
	 public static final String GAME_PROP_NAME_WORD_A              		  = "word_a"; 
	 public static final String GAME_PROP_NAME_WORD_I1                    = "word_i1"; 
	 public static final String GAME_PROP_NAME_WORD_I2                    = "word_i2"; 
	 public static final String GAME_PROP_NAME_WORD_T              		  = "word_t"; 
	 public static final String GAME_PROP_NAME_WORD_C              		  = "word_c"; 
	 public static final String GAME_PROP_NAME_WORD_O              		  = "word_o"; 
	 public static final String GAME_PROP_NAME_WORD_M              		  = "word_m"; 
	 public static final String GAME_PROP_NAME_WORD_Y              		  = "word_y"; 
     // - Time 
	 public static final String GAME_PROP_NAME_GAME_TIME_PLAY			  = "game_time_play";
	 /**
	  * The three game_time_* properties take game property slots 3 to 5 in alphabetical order:
	  * exit, play, shutdown.
	  */
	 public static final String GAME_PROP_NAME_GAME_TIME_SHUTDOWN		  = "game_time_shutdown";
	 public static final String GAME_PROP_NAME_GAME_TIME_EXIT 			  = "game_time_exit";

	 /**
	  * game_israte takes game property slot 2, between game_count and the game_time_* names.
	  */
	 public static final String GAME_PROP_NAME_GAME_ISRATE  			  = "game_israte";

	// ------------------------------------------------------------------------
	// Point Event Code
	// ------------------------------------------------------------------------
	// Login - 登入遊戲加分
	public static final String		POINT_EVENT_CODE_LOGIN              = "login";
	/**
	 * login awards a fixed 500 with both bounds 0. The constructor's login entry at point event
	 * slot 6 and ALL_POINT_EVENT_POINTS repeat these numbers.
	 */
	private static final long       POINT_EVENT_CODE_LOGIN_POINT        = 500l;
	private static final long       POINT_EVENT_CODE_LOGIN_MIN_POINT    = 0l;
	private static final long       POINT_EVENT_CODE_LOGIN_MAX_POINT    = 0l;

	
	// Check Point - 儲值加分
	public static final String		POINT_EVENT_CODE_FILL_POINT         = "fill_point";
	/**
	 * fill_point has point, minimum and maximum all 0. It is the only event registered with type
	 * "01"; its note says it tops negative points back up to 0.
	 */
	private static final long       POINT_EVENT_CODE_FILL_POINT_POINT   = 0l;
	private static final long       POINT_EVENT_CODE_FILL_POINT_MIN_POINT = 0l;
	private static final long       POINT_EVENT_CODE_FILL_POINT_MAX_POINT = 0l;

	// Gift
	// 參與互動活動贈送禮物
	public static final String		POINT_EVENT_CODE_FET_ACTION_EVENT   = "fet_action_event";
	private static final long       POINT_EVENT_CODE_FET_ACTION_EVENT_POINT       = 0l;
	/**
	 * fet_action_event has minimum and maximum both 100 and a point of 0, so the only amount
	 * inside its range is exactly 100.
	 */
	private static final long       POINT_EVENT_CODE_FET_ACTION_EVENT_MIN_POINT   = 100l;
	private static final long       POINT_EVENT_CODE_FET_ACTION_EVENT_MAX_POINT   = 100l;

	// Debug
	public static final String		POINT_EVENT_CODE_DEBUG_ADD_POINT   = "debug_add_point";
	private static final long       POINT_EVENT_CODE_DEBUG_ADD_POINT_POINT       = 0l;
	private static final long       POINT_EVENT_CODE_DEBUG_ADD_POINT_MIN_POINT   = 0l;
	/**
	 * debug_add_point allows 0 to 1000 with a point of 0. debug_play instead carries a fixed 500
	 * with zero bounds.
	 */
	private static final long       POINT_EVENT_CODE_DEBUG_ADD_POINT_MAX_POINT   = 1000l;

	public static final String		POINT_EVENT_CODE_DEBUG_PLAY   = "debug_play";
	private static final long       POINT_EVENT_CODE_DEBUG_PLAY_POINT       = 500l;
	private static final long       POINT_EVENT_CODE_DEBUG_PLAY_MIN_POINT   = 0l;
	private static final long       POINT_EVENT_CODE_DEBUG_PLAY_MAX_POINT   = 0l;
	
	// Market
		public static final String		POINT_EVENT_CODE_MARKET_RATE   = "market_rate";
		/**
		 * market_rate awards a fixed 300 with zero bounds, the same figures as every more_game_*
		 * event.
		 */
		private static final long       POINT_EVENT_CODE_MARKET_RATE_POINT       = 300l;
		private static final long       POINT_EVENT_CODE_MARKET_RATE_MIN_POINT   = 0l;
		private static final long       POINT_EVENT_CODE_MARKET_RATE_MAX_POINT   = 0l;
	// Header
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER   = "more_game_com_selrelin_header";
	// HeaderStonehenge
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE   = "more_game_com_selrelin_headerstonehenge";

	// DININGCAR
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR   			   = "more_game_com_selrelin_diningcar";
		/**
		 * Each cross-game more_game_* event awards a fixed 300 with zero bounds. The point
		 * constants for these codes are split between these blocks and the min, max and point
		 * groups further down, but the constructor registers all twenty codes with the same three
		 * numbers.
		 */
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_POINT        = 300l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_MIN_POINT    = 0l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_MAX_POINT    = 0l;

	// FishingSlime
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME   		   = "more_game_com_selrelin_fishingslime";
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_POINT      = 300l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_MIN_POINT  = 0l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_MAX_POINT  = 0l;
		
	// ARKLEGEND
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND   			   = "more_game_com_selrelin_arklegend";
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_POINT        = 300l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_MIN_POINT    = 0l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_MAX_POINT    = 0l;
		
	// Blade014
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014   			    = "more_game_com_selrelin_blade014";
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_POINT          = 300l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_MIN_POINT      = 0l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_MAX_POINT      = 0l;
		
	// FRUITSLOTS
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS   		    = "more_game_com_selrelin_fruitslots";
		/**
		 * The fruitslots code uses the same 300 and zero bounds as the other more_game_* codes and
		 * is registered at point event slot 13.
		 */
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_POINT        = 300l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_MIN_POINT    = 0l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_MAX_POINT    = 0l;
		
	// ACTION9
		public static final String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9   			    = "more_game_com_selrelin_action9";
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_POINT        = 300l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_MIN_POINT    = 0l;
		private static final long       POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_MAX_POINT    = 0l;
		
		// Game_Fight  
			public static final String		POINT_EVENT_CODE_GAME_FIGHT   			    		 = "game_fight";
			/**
			 * game_fight has no fixed point and accepts 0 to 1290. It is registered at point event
			 * slot 5.
			 */
			private static final long       POINT_EVENT_CODE_GAME_FIGHT_POINT        			 = 0l;
			private static final long       POINT_EVENT_CODE_GAME_FIGHT_MIN_POINT    			 = 0l;
			private static final long       POINT_EVENT_CODE_GAME_FIGHT_MAX_POINT    			 = 1290l;
			
			// Game_Card 
				public static final String		POINT_EVENT_CODE_GAME_CARD   			    			 = "game_card";
				private static final long       POINT_EVENT_CODE_GAME_CARD_POINT        				 		 = 0l;
				private static final long       POINT_EVENT_CODE_GAME_CARD_MIN_POINT    				 = 0l;
				/**
				 * game_card accepts 0 to 4950. Only win_coins, with 99000, has a higher maximum.
				 */
				private static final long       POINT_EVENT_CODE_GAME_CARD_MAX_POINT        			 = 4950l;
				
	// ------------------------------------------------------------------------
	// Custom Property Value
	// ------------------------------------------------------------------------

	public static final String	CUSTOM_PROP_VALUE_SEND_LIGHT_PERCENT           			 	= "12";

	/**
	 * Registered under login_dialog_lv_max at custom property slot 58.
	 */
	public static final String	CUSTOM_PROP_VALUE_LOGIN_DIALOG_LV_MAX	 			   	    = "5";

	/**
	 * Default for prize_percent. It lies inside the min "75" and max "90" defaults declared next
	 * to it.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT				 			    = "85";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_MAX			 			    = "90";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_MIN			 			    = "75";
	/**
	 * The ghost default "140" is larger than prize_percent_max. Every value is registered exactly
	 * as written here, with no check between them.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GHOST			 		    = "140";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_WATERMELON	 			    = "50";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_ORANGE			 		    = "80";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR2			 		    = "20";
	/**
	 * apple's prize percent "160" is the second largest per-symbol value after litchi's "400".
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_APPLE			 		    = "160";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GRAPES			 		    = "60";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR3			 		    = "10";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_BELL			 		    = "50";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_SEVEN			 		    = "25";
	/**
	 * "400" is the largest prize percent default. It is registered at custom property slot 68.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_LITCHI			 		    = "400";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_STAR			 		    = "35";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_CARD	 			    = "20";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_FIGHT	 			    = "20";

	/**
	 * "300" for prize_rate_little_game, registered at custom property slot 81, between the litchi
	 * and orange rates.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_LITTLE_GAME	 			    = "300";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_ORANGE			 			    = "10";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_BAR2			 			    = "50";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_APPLE			 			    = "5";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_GRAPES			 			    = "15";
	/**
	 * bar3's rate "100" is the largest per-symbol prize rate; litchi's "2" is the smallest.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_BAR3			 			    = "100";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_BELL			 			    = "20";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_SEVEN			 			    = "40";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_LITCHI			 			    = "2";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_STAR			 			    = "30";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_WATERMELON		 			    = "20";

	
	/**
	 * Default for big_small_percent, the same "40" ALL_CUSTOM_PROP_VALUES holds at index 4.
	 */
	public static final String	CUSTOM_PROP_VALUE_BIG_SMALL_PERCENT			 			    = "40";
	
	/**
	 * Spin-max defaults per item level; lv0 "9" and lv5 "99" bound the range.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV0			                = "9";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV1			                = "15";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV2			                = "25";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV3			                = "45";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV4			                = "70";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV5			                = "99";

	/**
	 * Offline-point-max defaults per item level, rising 300, 310, 330, 370, 450, 600.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV0	            = "300";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV1	            = "310";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV2	            = "330";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV3	            = "370";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV4	            = "450";
	/**
	 * lv5's "600" equals the maximum of the offline_point event,
	 * POINT_EVENT_CODE_OFFLINE_POINT_MAX_POINT.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV5	            = "600";

	/**
	 * Offline-point-sec defaults per item level. lv5's 30000 is a quarter of lv0's 120000, and
	 * each level's value is lower than the one before.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV0	            = "120000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV1	            = "90000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV2	            = "75000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV3	            = "60000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV4	            = "45000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV5	            = "30000";
	
	/**
	 * Double-rate defaults per item level, 2 at lv0 up to 10 at lv5.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV0		                = "2";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV1		                = "3";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV2		                = "4";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV3		                = "5";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV4		                = "7";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV5		                = "10";

	/**
	 * Default for the spin_count_buy_cup custom property, registered at the last custom property
	 * slot, 87.
	 */
	public static final String  CUSTOM_PROP_VALUE_SPIN_COUNT_BUY_CUP		 				= "50";
	public static final String  CUSTOM_PROP_VALUE_COMEBACK_COUNT	 		                = "5";
	/**
	 * Default for bet_count_target_min, registered at custom property slot 3, right after
	 * bet_count_target_max.
	 */
	public static final String  CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MIN	 		            = "20"; 
	
	/**
	 * Money and show-percent defaults are declared in pairs per symbol. litchi, apple and orange
	 * all show at "100".
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_LITCHI	    		            = "1";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_LITCHI   		        	= "100";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_APPLE	    		            = "2";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_APPLE   		    	    = "100";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_ORANGE	    				    = "2";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_ORANGE   		        = "100";
	/**
	 * watermelon pays "9" and shows at "50". bell also pays "9" but shows at "30".
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_WATERMELON	    			    = "9";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_WATERMELON   			= "50";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_GRAPES	                        = "7";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_GRAPES                    = "70";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_BELL	                        = "9";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BELL                      = "30";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_STAR	                        = "12";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_STAR                      = "20";
	/**
	 * seven, bar2 and bar3 share a show percent of "15", while their money defaults rise 15, 20,
	 * 25.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_SEVEN	                        = "15";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_SEVEN                     = "15";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR2	                        = "20";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR2                      = "15";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR3	                        = "25";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR3                      = "15";

	
	/**
	 * Negative default "-20", registered under the "secore" spelling at custom property slot 16.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SECORE				    = "-20";
	/**
	 * Decimal default "45.5"; callers need a floating-point parse for it.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_PERCENT				        = "45.5";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_MAX_SEC				        = "1.0";
	/**
	 * The min default "-0.5" is negative and sits below the max default "1.0".
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_MIN_SEC					    = "-0.5";
	/**
	 * Default "30" for fight_mouse_playtime, custom property slot 22.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_PLAYTIME				        = "30";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_FRUIT_SHOWTIME				    = "1.5";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SHOWTIME			        = "1.8";
	/**
	 * Default "96" for fight_showpercent_bomb, custom property slot 27.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BOMB                     = "96";
	

	// point event codes
	public static final String POINT_EVENT_CODE_WIN_COINS          = "win_coins";
	/**
	 * spin_point is registered at point event slot 29 and offline_point at slot 28, just ahead of
	 * win_coins at 30.
	 */
	public static final String POINT_EVENT_CODE_SPIN_POINT         = "spin_point";
	public static final String POINT_EVENT_CODE_OFFLINE_POINT      = "offline_point";

	/**
	 * Cross-game event codes. The constructor registers each with a fixed 300, and
	 * ALL_POINT_EVENT_CODES places them alphabetically among the other codes.
	 */
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT = "more_game_com_selrelin_warbot";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG = "more_game_com_selrelin_mahjong";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO = "more_game_com_selrelin_rongorongo";

	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP = "more_game_com_selrelin_moaijump";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR = "more_game_com_selrelin_papadiningcar";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER = "more_game_com_selrelin_sealionheader";

	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM = "more_game_com_selrelin_moaitotem";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU = "more_game_com_selrelin_raraku";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2 = "more_game_com_selrelin_slambig2";

	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY = "more_game_com_selrelin_jujufly";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS = "more_game_com_selrelin_moaislots";
	public static final String POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN = "more_game_com_selrelin_sweetyheaven";

	// minimum point value for each point event code
	private static final long POINT_EVENT_CODE_WIN_COINS_MIN_POINT          = 0L;
	/**
	 * spin_point is the only event whose minimum is below zero. With a maximum of 0, its range is
	 * -990 to 0.
	 */
	private static final long POINT_EVENT_CODE_SPIN_POINT_MIN_POINT         = -990L;
	/**
	 * offline_point's range starts at 0; its maximum of 600 is declared below.
	 */
	private static final long POINT_EVENT_CODE_OFFLINE_POINT_MIN_POINT      = 0L;

	/**
	 * Every more_game_* code has a minimum of 0, matching the zeros the constructor passes to
	 * setMinPoint.
	 */
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_MIN_POINT = 0;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_MIN_POINT = 0;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_MIN_POINT = 0;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_MIN_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_MIN_POINT = 0;

	/**
	 * The header and headerstonehenge codes get their bounds and points here, although their code
	 * constants are declared with the earlier per-game blocks.
	 */
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MIN_POINT = 0;	

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MIN_POINT = 0;	
	
	// maximum point value for each point event code
	private static final long POINT_EVENT_CODE_WIN_COINS_MAX_POINT          = 99000L;
	/**
	 * spin_point's maximum of 0 closes its range at zero from above.
	 */
	private static final long POINT_EVENT_CODE_SPIN_POINT_MAX_POINT         = 0L;
	/**
	 * offline_point may award up to 600, the same number as the lv5 offline-point-max custom
	 * property default.
	 */
	private static final long POINT_EVENT_CODE_OFFLINE_POINT_MAX_POINT      = 600L;

	/**
	 * Every more_game_* code has a maximum of 0, as passed to setMaxPoint in the constructor.
	 */
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_MAX_POINT = 0;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_MAX_POINT = 0;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_MAX_POINT = 0;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_MAX_POINT = 0;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_MAX_POINT = 0;	

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MAX_POINT = 0;	

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MAX_POINT = 0;	
	
	// point value for each point event code
	private static final long POINT_EVENT_CODE_WIN_COINS_POINT          = 0L;
	/**
	 * spin_point and offline_point carry no fixed point; their amounts come only from their min
	 * and max bounds.
	 */
	private static final long POINT_EVENT_CODE_SPIN_POINT_POINT         = 0L;
	private static final long POINT_EVENT_CODE_OFFLINE_POINT_POINT      = 0L;

	/**
	 * 300 is the fixed point of every more_game_* code, and ALL_POINT_EVENT_POINTS repeats it at
	 * each of their twenty slots.
	 */
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_POINT = 300;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_POINT = 300;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_POINT = 300;

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_POINT = 300;
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_POINT = 300;

	/**
	 * The header and headerstonehenge codes use the same 300 as the rest.
	 */
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_POINT = 300;	

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_POINT = 300;	
	
	// product codes with their price, count and sell settings
	public static final String PRODUCT_CODE_TOYS_CARD_1_1         = "toys_card_1_1";
	/**
	 * Per-product figures for toys_card_1_1 under the suffixes POINT, MOAIPOINT, COUNT, BUYABLE,
	 * SELLPOINT and SELLABLE. The constructor passes the same values to setPoint, setMoaiPoint,
	 * setCount, setIsBuyable, setSellPoint and setIsSellable, with the booleans written as the
	 * strings "Yes" or "No".
	 */
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_POINT = 0L;
	/**
	 * Every toys card costs 39 moaipoints and 0 points.
	 */
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_MOAIPOINT = 39L;
	/**
	 * Every toys card has a count of 99, against 1 for every cup.
	 */
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_1_BUYABLE = true;
	/**
	 * Toys cards sell for 100 and are sellable; cups have a sell point of 0 and are not sellable.
	 */
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_SELLPOINT = 100;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_1_SELLABLE = true;

	public static final String PRODUCT_CODE_TOYS_CARD_1_2         = "toys_card_1_2";
	private static final long PRODUCT_CODE_TOYS_CARD_1_2_POINT = 0L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_2_MOAIPOINT = 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_2_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_2_BUYABLE = true;
	private static final long PRODUCT_CODE_TOYS_CARD_1_2_SELLPOINT = 100;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_2_SELLABLE = true;

	public static final String PRODUCT_CODE_TOYS_CARD_1_3         = "toys_card_1_3";
	private static final long PRODUCT_CODE_TOYS_CARD_1_3_POINT = 0L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_3_MOAIPOINT = 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_3_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_3_BUYABLE = true;
	private static final long PRODUCT_CODE_TOYS_CARD_1_3_SELLPOINT = 100;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_3_SELLABLE = true;

	public static final String PRODUCT_CODE_TOYS_CARD_1_4         = "toys_card_1_4";
	private static final long PRODUCT_CODE_TOYS_CARD_1_4_POINT = 0L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_4_MOAIPOINT = 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_4_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_4_BUYABLE = true;
	private static final long PRODUCT_CODE_TOYS_CARD_1_4_SELLPOINT = 100;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_4_SELLABLE = true;

	public static final String PRODUCT_CODE_TOYS_CARD_2_1         = "toys_card_2_1";
	private static final long PRODUCT_CODE_TOYS_CARD_2_1_POINT = 0L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_1_MOAIPOINT = 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_1_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_1_BUYABLE = true;
	private static final long PRODUCT_CODE_TOYS_CARD_2_1_SELLPOINT = 100;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_1_SELLABLE = true;

	public static final String PRODUCT_CODE_TOYS_CARD_2_2         = "toys_card_2_2";
	private static final long PRODUCT_CODE_TOYS_CARD_2_2_POINT = 0L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_2_MOAIPOINT = 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_2_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_2_BUYABLE = true;
	private static final long PRODUCT_CODE_TOYS_CARD_2_2_SELLPOINT = 100;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_2_SELLABLE = true;

	/**
	 * toys_card_2_3 declares only its count and buyable flag here. Its point, moaipoint and sell
	 * figures are declared after the cup products, where every later toys card also lives.
	 */
	public static final String PRODUCT_CODE_TOYS_CARD_2_3         = "toys_card_2_3";
	private static final long PRODUCT_CODE_TOYS_CARD_2_3_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_3_BUYABLE = true;

	/**
	 * Each cup product is a single item (count 1) priced in both points and moaipoints.
	 */
	public static final String PRODUCT_CODE_CUP_APPLE         = "cup_apple";
	/**
	 * cup_apple costs 81000 points or 59 moaipoints and takes product slot 1.
	 */
	private static final long PRODUCT_CODE_CUP_APPLE_POINT = 81000L;
	private static final long PRODUCT_CODE_CUP_APPLE_MOAIPOINT = 59L;
	private static final long PRODUCT_CODE_CUP_APPLE_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_APPLE_BUYABLE = true;
	/**
	 * Cups cannot be sold back, so their sell point is 0.
	 */
	private static final long PRODUCT_CODE_CUP_APPLE_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_APPLE_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_ORANGE         = "cup_orange";
	private static final long PRODUCT_CODE_CUP_ORANGE_POINT = 100000L;
	private static final long PRODUCT_CODE_CUP_ORANGE_MOAIPOINT = 70L;
	private static final long PRODUCT_CODE_CUP_ORANGE_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_ORANGE_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_ORANGE_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_ORANGE_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_WATERMELON         = "cup_watermelon";
	/**
	 * cup_watermelon costs 210000 points or 150 moaipoints.
	 */
	private static final long PRODUCT_CODE_CUP_WATERMELON_POINT = 210000L;
	private static final long PRODUCT_CODE_CUP_WATERMELON_MOAIPOINT = 150L;
	private static final long PRODUCT_CODE_CUP_WATERMELON_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_WATERMELON_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_WATERMELON_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_WATERMELON_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_GRAPES         = "cup_grapes";
	private static final long PRODUCT_CODE_CUP_GRAPES_POINT = 150000L;
	private static final long PRODUCT_CODE_CUP_GRAPES_MOAIPOINT = 105L;
	private static final long PRODUCT_CODE_CUP_GRAPES_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_GRAPES_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_GRAPES_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_GRAPES_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_BELL         = "cup_bell";
	private static final long PRODUCT_CODE_CUP_BELL_POINT = 510000L;
	private static final long PRODUCT_CODE_CUP_BELL_MOAIPOINT = 350L;
	private static final long PRODUCT_CODE_CUP_BELL_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_BELL_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_BELL_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_BELL_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_STAR         = "cup_star";
	private static final long PRODUCT_CODE_CUP_STAR_POINT = 600000L;
	private static final long PRODUCT_CODE_CUP_STAR_MOAIPOINT = 420L;
	private static final long PRODUCT_CODE_CUP_STAR_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_STAR_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_STAR_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_STAR_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_SEVEN         = "cup_seven";
	private static final long PRODUCT_CODE_CUP_SEVEN_POINT = 800000L;
	private static final long PRODUCT_CODE_CUP_SEVEN_MOAIPOINT = 550L;
	private static final long PRODUCT_CODE_CUP_SEVEN_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_SEVEN_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_SEVEN_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_SEVEN_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_BAR2         = "cup_bar2";
	/**
	 * cup_bar2 costs 1300000 points or 750 moaipoints.
	 */
	private static final long PRODUCT_CODE_CUP_BAR2_POINT = 1300000L;
	private static final long PRODUCT_CODE_CUP_BAR2_MOAIPOINT = 750L;
	private static final long PRODUCT_CODE_CUP_BAR2_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_BAR2_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_BAR2_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_BAR2_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_BAR3         = "cup_bar3";
	/**
	 * cup_bar3 is the most expensive product, 1700000 points or 900 moaipoints.
	 */
	private static final long PRODUCT_CODE_CUP_BAR3_POINT = 1700000L;
	private static final long PRODUCT_CODE_CUP_BAR3_MOAIPOINT = 900L;
	private static final long PRODUCT_CODE_CUP_BAR3_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_BAR3_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_BAR3_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_BAR3_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_LITCHI         = "cup_litchi";
	/**
	 * cup_litchi is the cheapest cup, 49000 points or 35 moaipoints, and takes product slot 0.
	 */
	private static final long PRODUCT_CODE_CUP_LITCHI_POINT = 49000L;
	private static final long PRODUCT_CODE_CUP_LITCHI_MOAIPOINT = 35L;
	private static final long PRODUCT_CODE_CUP_LITCHI_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_LITCHI_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_LITCHI_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_LITCHI_SELLABLE = false;


	/**
	 * From here each toys card's six figures are declared in alphabetical order of suffix rather
	 * than the order used above; the values are the same 0, 39, 99, true, 100, true.
	 */
	private static final long PRODUCT_CODE_TOYS_CARD_2_3_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_3_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_3_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_2_3_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_2_4				= "toys_card_2_4";
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_4_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_2_4_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_4_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_2_4_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_4_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_2_4_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_3_1				= "toys_card_3_1";
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_1_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_1_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_1_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_1_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_1_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_1_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_3_2				= "toys_card_3_2";
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_2_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_2_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_2_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_2_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_2_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_2_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_3_3				= "toys_card_3_3";
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_3_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_3_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_3_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_3_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_3_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_3_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_3_4				= "toys_card_3_4";
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_4_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_4_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_4_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_3_4_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_3_4_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_3_4_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_4_1				= "toys_card_4_1";
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_1_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_1_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_1_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_1_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_1_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_1_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_4_2				= "toys_card_4_2";
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_2_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_2_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_2_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_2_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_2_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_2_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_4_3				= "toys_card_4_3";
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_3_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_3_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_3_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_3_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_3_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_3_SELLPOINT		= 100L;
	public static final String PRODUCT_CODE_TOYS_CARD_4_4				= "toys_card_4_4";
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_4_BUYABLE		= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_4_COUNT			= 99L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_4_MOAIPOINT		= 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_4_4_POINT			= 0L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_4_4_SELLABLE	= true;
	private static final long PRODUCT_CODE_TOYS_CARD_4_4_SELLPOINT		= 100L;

	/**
	 * Store codes. The constructor registers these two stores, in this order, at mStoreList slots
	 * 0 and 1.
	 */
	public static final String STORE_CODE_CUP						= "cup";
	/**
	 * The toys_card store holds the 16 toys card products.
	 */
	public static final String STORE_CODE_TOYS_CARD					= "toys_card";
	// Server-side keys of the stores
	protected static final String STORE_CUP_KEY						= "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA";
	/**
	 * Holds the same text the constructor passes as store key to the toys_card store and to each
	 * of its 16 products; STORE_CUP_KEY matches the cup store in the same way.
	 */
	protected static final String STORE_TOYS_CARD_KEY				= "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA";
	/**
	 * Returned by getAllStoreCodes. Index i names the store at mStoreList[i]: "cup" at 0 and
	 * "toys_card" at 1.
	 */
	public static final String[] ALL_STORE_CODES					= {
		"cup",
		"toys_card",
	};
	/**
	 * Cup product codes in product-slot order. The order also rises by price, from 49000 points
	 * for litchi to 1700000 for bar3.
	 */
	public static final String[] ALL_STORE_CUP_PRODUCT_CODES		= {
		"cup_litchi",
		"cup_apple",
		"cup_orange",
		"cup_grapes",
		"cup_watermelon",
		"cup_bell",
		"cup_star",
		"cup_seven",
		"cup_bar2",
		"cup_bar3",
	};
	/**
	 * Toys card codes row by row, toys_card_1_1 to toys_card_4_4, in the same order as their
	 * setOrder values 0 to 15.
	 */
	public static final String[] ALL_STORE_TOYS_CARD_PRODUCT_CODES	= {
		"toys_card_1_1",
		"toys_card_1_2",
		"toys_card_1_3",
		"toys_card_1_4",
		"toys_card_2_1",
		"toys_card_2_2",
		"toys_card_2_3",
		"toys_card_2_4",
		"toys_card_3_1",
		"toys_card_3_2",
		"toys_card_3_3",
		"toys_card_3_4",
		"toys_card_4_1",
		"toys_card_4_2",
		"toys_card_4_3",
		"toys_card_4_4",
	};
	/**
	 * Returned by getAllProductCodes. The ten cups come first, then the sixteen toys cards, so
	 * index i names mProductList[i]; for example index 16 is toys_card_2_3.
	 */
	public static final String[] ALL_PRODUCT_CODES					= {
		"cup_litchi",
		"cup_apple",
		"cup_orange",
		"cup_grapes",
		"cup_watermelon",
		"cup_bell",
		"cup_star",
		"cup_seven",
		"cup_bar2",
		"cup_bar3",
		"toys_card_1_1",
		"toys_card_1_2",
		"toys_card_1_3",
		"toys_card_1_4",
		"toys_card_2_1",
		"toys_card_2_2",
		"toys_card_2_3",
		"toys_card_2_4",
		"toys_card_3_1",
		"toys_card_3_2",
		"toys_card_3_3",
		"toys_card_3_4",
		"toys_card_4_1",
		"toys_card_4_2",
		"toys_card_4_3",
		"toys_card_4_4",
	};
	/**
	 * Returned by getAllPointEventCodes. The codes are alphabetical, and index i names
	 * mPointEventList[i], from debug_add_point at 0 to win_coins at 30.
	 */
	public static final String[] ALL_POINT_EVENT_CODES				= {
		"debug_add_point",
		"debug_play",
		"fet_action_event",
		"fill_point",
		"game_card",
		"game_fight",
		"login",
		"market_rate",
		"more_game_com_selrelin_action9",
		"more_game_com_selrelin_arklegend",
		"more_game_com_selrelin_blade014",
		"more_game_com_selrelin_diningcar",
		"more_game_com_selrelin_fishingslime",
		"more_game_com_selrelin_fruitslots",
		"more_game_com_selrelin_header",
		"more_game_com_selrelin_headerstonehenge",
		"more_game_com_selrelin_jujufly",
		"more_game_com_selrelin_mahjong",
		"more_game_com_selrelin_moaijump",
		"more_game_com_selrelin_moaislots",
		"more_game_com_selrelin_moaitotem",
		"more_game_com_selrelin_papadiningcar",
		"more_game_com_selrelin_raraku",
		"more_game_com_selrelin_rongorongo",
		"more_game_com_selrelin_sealionheader",
		"more_game_com_selrelin_slambig2",
		"more_game_com_selrelin_sweetyheaven",
		"more_game_com_selrelin_warbot",
		"offline_point",
		"spin_point",
		"win_coins",
	};
	/**
	 * Returned by getAllAchievementCodes. The list is grouped in jackpot and count pairs rather
	 * than sorted alphabetically, and index i names mAchievementList[i], whose setOrder value is
	 * also i.
	 */
	public static final String[] ALL_ACHIEVEMENT_CODES				= {
		"ltichi_jackpot",
		"ltichi_count",
		"apple_jackpot",
		"apple_count",
		"orange_jackpot",
		"orange_count",
		"grapes_jackpot",
		"grapes_count",
		"watermelon_jackpot",
		"watermelon_count",
		"bell_jackpot",
		"bell_count",
		"star_jackpot",
		"star_count",
		"seven_jackpot",
		"seven_count",
		"bar2_jackpot",
		"bar2_count",
		"bar3_jackpot",
		"bar3_count",
		"game_card_jackpot",
		"game_card_count",
		"game_fight_jackpot",
		"game_fight_count",
		"shake_success",
		"shake_count",
	};
	/**
	 * Returned by getAllGamePropNames. The 37 names are alphabetical, and index i names
	 * mGamePropList[i].
	 */
	public static final String[] ALL_GAME_PROP_NAMES				= {
		"bet_count",
		"game_count",
		"game_israte",
		"game_time_exit",
		"game_time_play",
		"game_time_shutdown",
		"machine_level",
		"machine_max_exp",
		"machine_min_exp",
		"prize_petcent",
		"spin_count",
		"spin_count_buy_cup",
		"spin_count_total",
		"toys_card_1_1",
		"toys_card_1_2",
		"toys_card_1_3",
		"toys_card_1_4",
		"toys_card_2_1",
		"toys_card_2_2",
		"toys_card_2_3",
		"toys_card_2_4",
		"toys_card_3_1",
		"toys_card_3_2",
		"toys_card_3_3",
		"toys_card_3_4",
		"toys_card_4_1",
		"toys_card_4_2",
		"toys_card_4_3",
		"toys_card_4_4",
		"word_a",
		"word_c",
		"word_i1",
		"word_i2",
		"word_m",
		"word_o",
		"word_t",
		"word_y",
	};

	/**
	 * Counts aligned by index with ALL_PRODUCT_CODES; the comment beside each entry names its
	 * product. 1 for each cup, 99 for each toys card.
	 */
	private static final long[] ALL_PRODUCT_COUNTS					= {
		1,	// cup_litchi
		1,	// cup_apple
		1,	// cup_orange
		1,	// cup_grapes
		1,	// cup_watermelon
		1,	// cup_bell
		1,	// cup_star
		1,	// cup_seven
		1,	// cup_bar2
		1,	// cup_bar3
		99,	// toys_card_1_1
		99,	// toys_card_1_2
		99,	// toys_card_1_3
		99,	// toys_card_1_4
		99,	// toys_card_2_1
		99,	// toys_card_2_2
		99,	// toys_card_2_3
		99,	// toys_card_2_4
		99,	// toys_card_3_1
		99,	// toys_card_3_2
		99,	// toys_card_3_3
		99,	// toys_card_3_4
		99,	// toys_card_4_1
		99,	// toys_card_4_2
		99,	// toys_card_4_3
		99,	// toys_card_4_4
	};
	/**
	 * Buyable flags aligned with ALL_PRODUCT_CODES. Every entry is true, matching the "Yes" each
	 * product receives.
	 */
	private static final boolean[] ALL_PRODUCT_BUYABLES				= {
		true,	// cup_litchi
		true,	// cup_apple
		true,	// cup_orange
		true,	// cup_grapes
		true,	// cup_watermelon
		true,	// cup_bell
		true,	// cup_star
		true,	// cup_seven
		true,	// cup_bar2
		true,	// cup_bar3
		true,	// toys_card_1_1
		true,	// toys_card_1_2
		true,	// toys_card_1_3
		true,	// toys_card_1_4
		true,	// toys_card_2_1
		true,	// toys_card_2_2
		true,	// toys_card_2_3
		true,	// toys_card_2_4
		true,	// toys_card_3_1
		true,	// toys_card_3_2
		true,	// toys_card_3_3
		true,	// toys_card_3_4
		true,	// toys_card_4_1
		true,	// toys_card_4_2
		true,	// toys_card_4_3
		true,	// toys_card_4_4
	};
	/**
	 * Point prices aligned with ALL_PRODUCT_CODES. Cups rise from 49000 to 1700000; toys cards are
	 * all 0.
	 */
	private static final long[] ALL_PRODUCT_POINTS					= {
		49000,	// cup_litchi
		81000,	// cup_apple
		100000,	// cup_orange
		150000,	// cup_grapes
		210000,	// cup_watermelon
		510000,	// cup_bell
		600000,	// cup_star
		800000,	// cup_seven
		1300000,	// cup_bar2
		1700000,	// cup_bar3
		0,	// toys_card_1_1
		0,	// toys_card_1_2
		0,	// toys_card_1_3
		0,	// toys_card_1_4
		0,	// toys_card_2_1
		0,	// toys_card_2_2
		0,	// toys_card_2_3
		0,	// toys_card_2_4
		0,	// toys_card_3_1
		0,	// toys_card_3_2
		0,	// toys_card_3_3
		0,	// toys_card_3_4
		0,	// toys_card_4_1
		0,	// toys_card_4_2
		0,	// toys_card_4_3
		0,	// toys_card_4_4
	};
	/**
	 * Moaipoint prices aligned with ALL_PRODUCT_CODES: cups from 35 to 900, and 39 for each toys
	 * card.
	 */
	private static final long[] ALL_PRODUCT_MOAIPOINTS				= {
		35,	// cup_litchi
		59,	// cup_apple
		70,	// cup_orange
		105,	// cup_grapes
		150,	// cup_watermelon
		350,	// cup_bell
		420,	// cup_star
		550,	// cup_seven
		750,	// cup_bar2
		900,	// cup_bar3
		39,	// toys_card_1_1
		39,	// toys_card_1_2
		39,	// toys_card_1_3
		39,	// toys_card_1_4
		39,	// toys_card_2_1
		39,	// toys_card_2_2
		39,	// toys_card_2_3
		39,	// toys_card_2_4
		39,	// toys_card_3_1
		39,	// toys_card_3_2
		39,	// toys_card_3_3
		39,	// toys_card_3_4
		39,	// toys_card_4_1
		39,	// toys_card_4_2
		39,	// toys_card_4_3
		39,	// toys_card_4_4
	};
	/**
	 * Sellable flags aligned with ALL_PRODUCT_CODES: false for the ten cups and true for the
	 * sixteen toys cards.
	 */
	private static final boolean[] ALL_PRODUCT_SELLABLES			= {
		false,	// cup_litchi
		false,	// cup_apple
		false,	// cup_orange
		false,	// cup_grapes
		false,	// cup_watermelon
		false,	// cup_bell
		false,	// cup_star
		false,	// cup_seven
		false,	// cup_bar2
		false,	// cup_bar3
		true,	// toys_card_1_1
		true,	// toys_card_1_2
		true,	// toys_card_1_3
		true,	// toys_card_1_4
		true,	// toys_card_2_1
		true,	// toys_card_2_2
		true,	// toys_card_2_3
		true,	// toys_card_2_4
		true,	// toys_card_3_1
		true,	// toys_card_3_2
		true,	// toys_card_3_3
		true,	// toys_card_3_4
		true,	// toys_card_4_1
		true,	// toys_card_4_2
		true,	// toys_card_4_3
		true,	// toys_card_4_4
	};
	/**
	 * Sell points aligned with ALL_PRODUCT_CODES: 0 for cups and 100 for toys cards.
	 */
	private static final long[] ALL_PRODUCT_SELLPOINTS				= {
		0,	// cup_litchi
		0,	// cup_apple
		0,	// cup_orange
		0,	// cup_grapes
		0,	// cup_watermelon
		0,	// cup_bell
		0,	// cup_star
		0,	// cup_seven
		0,	// cup_bar2
		0,	// cup_bar3
		100,	// toys_card_1_1
		100,	// toys_card_1_2
		100,	// toys_card_1_3
		100,	// toys_card_1_4
		100,	// toys_card_2_1
		100,	// toys_card_2_2
		100,	// toys_card_2_3
		100,	// toys_card_2_4
		100,	// toys_card_3_1
		100,	// toys_card_3_2
		100,	// toys_card_3_3
		100,	// toys_card_3_4
		100,	// toys_card_4_1
		100,	// toys_card_4_2
		100,	// toys_card_4_3
		100,	// toys_card_4_4
	};
	/**
	 * Maximum points aligned with ALL_POINT_EVENT_CODES. Only debug_add_point, fet_action_event,
	 * game_card, game_fight, offline_point and win_coins are above 0.
	 */
	private static final long[] ALL_POINT_EVENT_MAX_POINTS			= {
		1000,	// debug_add_point
		0,	// debug_play
		100,	// fet_action_event
		0,	// fill_point
		4950,	// game_card
		1290,	// game_fight
		0,	// login
		0,	// market_rate
		0,	// more_game_com_selrelin_action9
		0,	// more_game_com_selrelin_arklegend
		0,	// more_game_com_selrelin_blade014
		0,	// more_game_com_selrelin_diningcar
		0,	// more_game_com_selrelin_fishingslime
		0,	// more_game_com_selrelin_fruitslots
		0,	// more_game_com_selrelin_header
		0,	// more_game_com_selrelin_headerstonehenge
		0,	// more_game_com_selrelin_jujufly
		0,	// more_game_com_selrelin_mahjong
		0,	// more_game_com_selrelin_moaijump
		0,	// more_game_com_selrelin_moaislots
		0,	// more_game_com_selrelin_moaitotem
		0,	// more_game_com_selrelin_papadiningcar
		0,	// more_game_com_selrelin_raraku
		0,	// more_game_com_selrelin_rongorongo
		0,	// more_game_com_selrelin_sealionheader
		0,	// more_game_com_selrelin_slambig2
		0,	// more_game_com_selrelin_sweetyheaven
		0,	// more_game_com_selrelin_warbot
		600,	// offline_point
		0,	// spin_point
		99000,	// win_coins
	};
	/**
	 * Minimum points aligned with ALL_POINT_EVENT_CODES. fet_action_event's 100 and spin_point's
	 * -990 are the only non-zero entries.
	 */
	private static final long[] ALL_POINT_EVENT_MIN_POINTS			= {
		0,	// debug_add_point
		0,	// debug_play
		100,	// fet_action_event
		0,	// fill_point
		0,	// game_card
		0,	// game_fight
		0,	// login
		0,	// market_rate
		0,	// more_game_com_selrelin_action9
		0,	// more_game_com_selrelin_arklegend
		0,	// more_game_com_selrelin_blade014
		0,	// more_game_com_selrelin_diningcar
		0,	// more_game_com_selrelin_fishingslime
		0,	// more_game_com_selrelin_fruitslots
		0,	// more_game_com_selrelin_header
		0,	// more_game_com_selrelin_headerstonehenge
		0,	// more_game_com_selrelin_jujufly
		0,	// more_game_com_selrelin_mahjong
		0,	// more_game_com_selrelin_moaijump
		0,	// more_game_com_selrelin_moaislots
		0,	// more_game_com_selrelin_moaitotem
		0,	// more_game_com_selrelin_papadiningcar
		0,	// more_game_com_selrelin_raraku
		0,	// more_game_com_selrelin_rongorongo
		0,	// more_game_com_selrelin_sealionheader
		0,	// more_game_com_selrelin_slambig2
		0,	// more_game_com_selrelin_sweetyheaven
		0,	// more_game_com_selrelin_warbot
		0,	// offline_point
		-990,	// spin_point
		0,	// win_coins
	};
	/**
	 * Fixed points aligned with ALL_POINT_EVENT_CODES: 500 for debug_play and login, 300 for
	 * market_rate and each more_game_* code, and 0 elsewhere.
	 */
	private static final long[] ALL_POINT_EVENT_POINTS				= {
		0,	// debug_add_point
		500,	// debug_play
		0,	// fet_action_event
		0,	// fill_point
		0,	// game_card
		0,	// game_fight
		500,	// login
		300,	// market_rate
		300,	// more_game_com_selrelin_action9
		300,	// more_game_com_selrelin_arklegend
		300,	// more_game_com_selrelin_blade014
		300,	// more_game_com_selrelin_diningcar
		300,	// more_game_com_selrelin_fishingslime
		300,	// more_game_com_selrelin_fruitslots
		300,	// more_game_com_selrelin_header
		300,	// more_game_com_selrelin_headerstonehenge
		300,	// more_game_com_selrelin_jujufly
		300,	// more_game_com_selrelin_mahjong
		300,	// more_game_com_selrelin_moaijump
		300,	// more_game_com_selrelin_moaislots
		300,	// more_game_com_selrelin_moaitotem
		300,	// more_game_com_selrelin_papadiningcar
		300,	// more_game_com_selrelin_raraku
		300,	// more_game_com_selrelin_rongorongo
		300,	// more_game_com_selrelin_sealionheader
		300,	// more_game_com_selrelin_slambig2
		300,	// more_game_com_selrelin_sweetyheaven
		300,	// more_game_com_selrelin_warbot
		0,	// offline_point
		0,	// spin_point
		0,	// win_coins
	};
	/**
	 * Achievement rewards aligned with ALL_ACHIEVEMENT_CODES. Entries alternate 10 for a jackpot
	 * code and the count reward for the code after it.
	 */
	private static final long[] ALL_ACHIEVEMENT_POINTS				= {
		10,	// ltichi_jackpot
		40,	// ltichi_count
		10,	// apple_jackpot
		50,	// apple_count
		10,	// orange_jackpot
		100,	// orange_count
		10,	// grapes_jackpot
		150,	// grapes_count
		10,	// watermelon_jackpot
		200,	// watermelon_count
		10,	// bell_jackpot
		200,	// bell_count
		10,	// star_jackpot
		300,	// star_count
		10,	// seven_jackpot
		400,	// seven_count
		10,	// bar2_jackpot
		500,	// bar2_count
		10,	// bar3_jackpot
		1000,	// bar3_count
		10,	// game_card_jackpot
		500,	// game_card_count
		10,	// game_fight_jackpot
		500,	// game_fight_count
		10,	// shake_success
		200,	// shake_count
	};
	/**
	 * Require counts aligned with ALL_ACHIEVEMENT_CODES: 0 for each jackpot and shake_success, 100
	 * for each count code, and 2000 for shake_count.
	 */
	private static final long[] ALL_ACHIEVEMENT_REQUIRECOUNTS		= {
		0,	// ltichi_jackpot
		100,	// ltichi_count
		0,	// apple_jackpot
		100,	// apple_count
		0,	// orange_jackpot
		100,	// orange_count
		0,	// grapes_jackpot
		100,	// grapes_count
		0,	// watermelon_jackpot
		100,	// watermelon_count
		0,	// bell_jackpot
		100,	// bell_count
		0,	// star_jackpot
		100,	// star_count
		0,	// seven_jackpot
		100,	// seven_count
		0,	// bar2_jackpot
		100,	// bar2_count
		0,	// bar3_jackpot
		100,	// bar3_count
		0,	// game_card_jackpot
		100,	// game_card_count
		0,	// game_fight_jackpot
		100,	// game_fight_count
		0,	// shake_success
		2000,	// shake_count
	};


	/**
	 * Returned by getAllCustomPropNames. The 88 names are alphabetical, and index i names
	 * mCustomPropList[i].
	 */
	private static final String[] ALL_CUSTOM_PROP_NAMES				= {
		"ad_btn_space",
		"adwhirl",
		"bet_count_target_max",
		"bet_count_target_min",
		"big_small_percent",
		"comeback_count",
		"fight_money_apple",
		"fight_money_bar2",
		"fight_money_bar3",
		"fight_money_bell",
		"fight_money_grapes",
		"fight_money_litchi",
		"fight_money_orange",
		"fight_money_seven",
		"fight_money_star",
		"fight_money_watermelon",
		"fight_mouse_bomb_secore",
		"fight_mouse_bomb_showtime",
		"fight_mouse_fruit_showtime",
		"fight_mouse_max_sec",
		"fight_mouse_min_sec",
		"fight_mouse_percent",
		"fight_mouse_playtime",
		"fight_showpercent_apple",
		"fight_showpercent_bar2",
		"fight_showpercent_bar3",
		"fight_showpercent_bell",
		"fight_showpercent_bomb",
		"fight_showpercent_grapes",
		"fight_showpercent_litchi",
		"fight_showpercent_orange",
		"fight_showpercent_seven",
		"fight_showpercent_star",
		"fight_showpercent_watermelon",
		"item_double_rate_lv0",
		"item_double_rate_lv1",
		"item_double_rate_lv2",
		"item_double_rate_lv3",
		"item_double_rate_lv4",
		"item_double_rate_lv5",
		"item_offline_point_max_lv0",
		"item_offline_point_max_lv1",
		"item_offline_point_max_lv2",
		"item_offline_point_max_lv3",
		"item_offline_point_max_lv4",
		"item_offline_point_max_lv5",
		"item_offline_point_sec_lv0",
		"item_offline_point_sec_lv1",
		"item_offline_point_sec_lv2",
		"item_offline_point_sec_lv3",
		"item_offline_point_sec_lv4",
		"item_offline_point_sec_lv5",
		"item_spin_max_lv0",
		"item_spin_max_lv1",
		"item_spin_max_lv2",
		"item_spin_max_lv3",
		"item_spin_max_lv4",
		"item_spin_max_lv5",
		"login_dialog_lv_max",
		"prize_percent",
		"prize_percent_apple",
		"prize_percent_bar2",
		"prize_percent_bar3",
		"prize_percent_bell",
		"prize_percent_game_card",
		"prize_percent_game_fight",
		"prize_percent_ghost",
		"prize_percent_grapes",
		"prize_percent_litchi",
		"prize_percent_max",
		"prize_percent_min",
		"prize_percent_orange",
		"prize_percent_seven",
		"prize_percent_star",
		"prize_percent_watermelon",
		"prize_rate_apple",
		"prize_rate_bar2",
		"prize_rate_bar3",
		"prize_rate_bell",
		"prize_rate_grapes",
		"prize_rate_litchi",
		"prize_rate_little_game",
		"prize_rate_orange",
		"prize_rate_seven",
		"prize_rate_star",
		"prize_rate_watermelon",
		"send_light_percent",
		"spin_count_buy_cup",
	};

	/**
	 * Default text per custom property, aligned with ALL_CUSTOM_PROP_NAMES. The constructor passes
	 * the same strings to setPropValue, so ALL_CUSTOM_PROP_VALUES[i] equals mCustomPropList[i]'s
	 * value as registered.
	 */
	private static final String[] ALL_CUSTOM_PROP_VALUES			= {
		"0",	// ad_btn_space
		"1",	// adwhirl
		"10",	// bet_count_target_max
		"20",	// bet_count_target_min
		"40",	// big_small_percent
		"5",	// comeback_count
		"2",	// fight_money_apple
		"20",	// fight_money_bar2
		"25",	// fight_money_bar3
		"9",	// fight_money_bell
		"7",	// fight_money_grapes
		"1",	// fight_money_litchi
		"2",	// fight_money_orange
		"15",	// fight_money_seven
		"12",	// fight_money_star
		"9",	// fight_money_watermelon
		"-20",	// fight_mouse_bomb_secore
		"1.8",	// fight_mouse_bomb_showtime
		"1.5",	// fight_mouse_fruit_showtime
		"1.0",	// fight_mouse_max_sec
		"-0.5",	// fight_mouse_min_sec
		"45.5",	// fight_mouse_percent
		"30",	// fight_mouse_playtime
		"100",	// fight_showpercent_apple
		"15",	// fight_showpercent_bar2
		"15",	// fight_showpercent_bar3
		"30",	// fight_showpercent_bell
		"96",	// fight_showpercent_bomb
		"70",	// fight_showpercent_grapes
		"100",	// fight_showpercent_litchi
		"100",	// fight_showpercent_orange
		"15",	// fight_showpercent_seven
		"20",	// fight_showpercent_star
		"50",	// fight_showpercent_watermelon
		"2",	// item_double_rate_lv0
		"3",	// item_double_rate_lv1
		"4",	// item_double_rate_lv2
		"5",	// item_double_rate_lv3
		"7",	// item_double_rate_lv4
		"10",	// item_double_rate_lv5
		"300",	// item_offline_point_max_lv0
		"310",	// item_offline_point_max_lv1
		"330",	// item_offline_point_max_lv2
		"370",	// item_offline_point_max_lv3
		"450",	// item_offline_point_max_lv4
		"600",	// item_offline_point_max_lv5
		"120000",	// item_offline_point_sec_lv0
		"90000",	// item_offline_point_sec_lv1
		"75000",	// item_offline_point_sec_lv2
		"60000",	// item_offline_point_sec_lv3
		"45000",	// item_offline_point_sec_lv4
		"30000",	// item_offline_point_sec_lv5
		"9",	// item_spin_max_lv0
		"15",	// item_spin_max_lv1
		"25",	// item_spin_max_lv2
		"45",	// item_spin_max_lv3
		"70",	// item_spin_max_lv4
		"99",	// item_spin_max_lv5
		"5",	// login_dialog_lv_max
		"85",	// prize_percent
		"160",	// prize_percent_apple
		"20",	// prize_percent_bar2
		"10",	// prize_percent_bar3
		"50",	// prize_percent_bell
		"20",	// prize_percent_game_card
		"20",	// prize_percent_game_fight
		"140",	// prize_percent_ghost
		"60",	// prize_percent_grapes
		"400",	// prize_percent_litchi
		"90",	// prize_percent_max
		"75",	// prize_percent_min
		"80",	// prize_percent_orange
		"25",	// prize_percent_seven
		"35",	// prize_percent_star
		"50",	// prize_percent_watermelon
		"5",	// prize_rate_apple
		"50",	// prize_rate_bar2
		"100",	// prize_rate_bar3
		"20",	// prize_rate_bell
		"15",	// prize_rate_grapes
		"2",	// prize_rate_litchi
		"300",	// prize_rate_little_game
		"10",	// prize_rate_orange
		"40",	// prize_rate_seven
		"30",	// prize_rate_star
		"20",	// prize_rate_watermelon
		"12",	// send_light_percent
		"50",	// spin_count_buy_cup
	};

	/**
	 * Set by init once all stores, achievements and products have had fillResource called. While
	 * it is true, later init calls do nothing.
	 */
	private static boolean mIsInit = false;

	/**
	 * Lookup by store code for getStore. The capacity 2 matches the two stores the constructor
	 * puts.
	 */
	private static final Map<String, ExtStoreVO> mStoreMap = new HashMap<String, ExtStoreVO>(2);
	/**
	 * Lookup by product code for getProduct, holding the same 26 objects as mProductList. If two
	 * constructor blocks used the same code, the second put would replace the first here while
	 * both would keep their array slots.
	 */
	private static final Map<String, ExtProductVO> mProductMap = new HashMap<String, ExtProductVO>(26);
	/**
	 * Lookup by point event code for getPointEvent; filled with the 31 objects also stored in
	 * mPointEventList.
	 */
	private static final Map<String, PointEventVO> mPointEventMap = new HashMap<String, PointEventVO>(31);
	/**
	 * Lookup by achievement code for getAchievement; filled with the 26 objects also stored in
	 * mAchievementList.
	 */
	private static final Map<String, ExtAchievementVO> mAchievementMap = new HashMap<String, ExtAchievementVO>(26);

	/**
	 * Lookup by property name for getCustomPropVO, separate from mGamePropMap, so a name present
	 * in both maps, such as spin_count_buy_cup, resolves to a different object in each.
	 */
	private static final Map<String, CustomPropVO> mCustomPropMap = new HashMap<String, CustomPropVO>(88);
	/**
	 * Lookup by property name for getGameProp; filled with the 37 objects also stored in
	 * mGamePropList.
	 */
	private static final Map<String, GamePropVO> mGamePropMap = new HashMap<String, GamePropVO>(37);

	/**
	 * Fixed-length arrays that getAllStores and the other getAll methods return as they are. The
	 * constructor writes every slot by literal index, so adding an entry needs a larger length, or
	 * the write throws ArrayIndexOutOfBoundsException while the class loads.
	 */
	private static final ExtStoreVO[] mStoreList = new ExtStoreVO[2];
	/**
	 * Slots 0 to 9 hold the cups and 10 to 25 the toys cards, in the order of ALL_PRODUCT_CODES.
	 */
	private static final ExtProductVO[] mProductList = new ExtProductVO[26];
	/**
	 * 31 slots, one per code in ALL_POINT_EVENT_CODES. init does not visit these objects.
	 */
	private static final PointEventVO[] mPointEventList = new PointEventVO[31];
	/**
	 * 26 slots whose index equals each achievement's setOrder value.
	 */
	private static final ExtAchievementVO[] mAchievementList = new ExtAchievementVO[26];

	/**
	 * 88 slots, one per name in ALL_CUSTOM_PROP_NAMES. init does not visit these objects.
	 */
	private static final CustomPropVO[] mCustomPropList = new CustomPropVO[88];
	/**
	 * 37 slots, one per name in ALL_GAME_PROP_NAMES. init does not visit these objects.
	 */
	private static final GamePropVO[] mGamePropList = new GamePropVO[37];

	/**
	 * Private, and called only to create SELF, so the tables below are filled once when the class
	 * loads. It writes into static maps and arrays, which must already exist; that holds because
	 * their initializers appear above SELF in the file.
	 */
	private MoaiCitySdkHelperAndroid() {
		
		{
			// The cup store is built first. Its ten products are added before the store itself is
			// put in mStoreMap and mStoreList.
			ExtStoreVO sVo = new ExtStoreVO();
			// Every value object the constructor builds gets this same game key literal.
			sVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			sVo.setStoreCode( "cup" );
			sVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
			
			{
				// Each product block builds one ExtProductVO and then files it in three places:
				// the store, mProductMap and a fixed mProductList slot.
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_litchi" );
				// setOrder gives the position within the product's own store: 0 to 9 for cups, and
				// starting again at 0 for the toys cards.
				pVo.setOrder( 0L );
				pVo.setCount( 1L );
				// Every product gets the display type "Always".
				pVo.setDisplayType( "Always" );
				// The buyable and sellable flags are passed as the strings "Yes" and "No", not as
				// booleans.
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 49000L );
				pVo.setMoaiPoint( 35L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				// Each product gets its own product key, plus the store key of the store it is
				// added to.
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGImTkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				// The store receives the product before it is indexed, so the store and both
				// indexes hold the same object.
				sVo.addProduct( pVo );
				// The key is read back from the VO through getProductCode, so it is the same
				// string that setProductCode received.
				mProductMap.put( pVo.getProductCode(), pVo );
				// The literal slot must agree with this code's index in ALL_PRODUCT_CODES; here
				// cup_litchi is 0.
				mProductList[ 0 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_apple" );
				pVo.setOrder( 1L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 81000L );
				pVo.setMoaiPoint( 59L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJGakAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 1 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_orange" );
				pVo.setOrder( 2L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 100000L );
				pVo.setMoaiPoint( 70L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGN60kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 2 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_grapes" );
				pVo.setOrder( 3L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 150000L );
				pVo.setMoaiPoint( 105L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGN67kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 3 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_watermelon" );
				pVo.setOrder( 4L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 210000L );
				pVo.setMoaiPoint( 150L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGOG0kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 4 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_bell" );
				pVo.setOrder( 5L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 510000L );
				pVo.setMoaiPoint( 350L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJqakAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 5 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_star" );
				pVo.setOrder( 6L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 600000L );
				pVo.setMoaiPoint( 420L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGLyEkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 6 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_seven" );
				pVo.setOrder( 7L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 800000L );
				pVo.setMoaiPoint( 550L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGMyhkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 7 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_bar2" );
				pVo.setOrder( 8L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 1300000L );
				pVo.setMoaiPoint( 750L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGOK0kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 8 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_bar3" );
				pVo.setOrder( 9L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 1700000L );
				pVo.setMoaiPoint( 900L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJKTkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 9 ] = pVo;
			}
			
			// The store is indexed only after all of its products are added, under the same code
			// as ALL_STORE_CODES[0].
			mStoreMap.put( "cup", sVo );
			mStoreList[ 0 ] = sVo;
		}
		
		{
			// The toys_card store gets the second store key and its sixteen products, with
			// mProductList slots 10 to 25.
			ExtStoreVO sVo = new ExtStoreVO();
			sVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			sVo.setStoreCode( "toys_card" );
			sVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
			
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_1" );
				// The order restarts at 0 for this store, so a toys card's order is its
				// mProductList slot minus 10: toys_card_1_1 has order 0 and slot 10.
				pVo.setOrder( 0L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				// Toys cards are sellable, with the "Yes" flag and a sell point of 100.
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGMLRlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 10 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_2" );
				pVo.setOrder( 1L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJ7ZlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 11 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_3" );
				pVo.setOrder( 2L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJ-0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 12 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_4" );
				pVo.setOrder( 3L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGKXZlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 13 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_1" );
				pVo.setOrder( 4L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGNbClAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 14 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_2" );
				pVo.setOrder( 5L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGKm0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 15 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_3" );
				// toys_card_2_3 has order 6 and is stored at mProductList slot 16, which is 6 plus
				// 10.
				pVo.setOrder( 6L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGKy0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 16 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_4" );
				pVo.setOrder( 7L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJ3llAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 17 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_1" );
				pVo.setOrder( 8L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGMa7lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 18 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_2" );
				pVo.setOrder( 9L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGM_RlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 19 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_3" );
				pVo.setOrder( 10L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGNPRlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 20 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_4" );
				pVo.setOrder( 11L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGPTJlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 21 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_1" );
				pVo.setOrder( 12L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGPbJlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 22 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_2" );
				pVo.setOrder( 13L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGK7ZlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 23 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_3" );
				pVo.setOrder( 14L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGNbRlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 24 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_4" );
				pVo.setOrder( 15L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGLC0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 25 ] = pVo;
			}
			
			// The toys_card store goes into mStoreList slot 1, matching ALL_STORE_CODES[1].
			mStoreMap.put( "toys_card", sVo );
			mStoreList[ 1 ] = sVo;
		}
		
		{
			// Point event blocks run in ALL_POINT_EVENT_CODES order. Each sets a note, bounds, a
			// fixed point, its code, its own event key and a two-digit type.
			PointEventVO peVo = new PointEventVO();
			// The note reads as "add points in debug mode"; notes are free text and are not used
			// for lookup.
			peVo.setEventNote( "Debug狀態下增加點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 1000L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "debug_add_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNmgswIM" );
			// Type "02" goes with every event that has point 0 and carries its amount range in min
			// and max, such as this 0 to 1000.
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			// Slot 0, matching debug_add_point's index in ALL_POINT_EVENT_CODES.
			mPointEventList[ 0 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "Debug遊玩給點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 500L );
			peVo.setPointEventCode( "debug_play" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPHOxQIM" );
			// Type "00" goes with every event that has a non-zero fixed point and zero bounds,
			// here 500.
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 1 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "遠傳活動送點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 100L );
			// Minimum and maximum are both 100, so a value in this range can only be 100.
			peVo.setMinPoint( 100L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "fet_action_event" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGKTX3BAM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 2 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "將負的點數補到0" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "fill_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNGN4wQM" );
			// "01" appears only on fill_point in this table.
			peVo.setPointEventType( "01" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 3 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			// Note: points won in the card-flip mini game.
			peVo.setEventNote( "翻牌小遊戲獲得點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// 4950 is the upper bound for game_card; ALL_POINT_EVENT_MAX_POINTS holds it at index
			// 4.
			peVo.setMaxPoint( 4950L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "game_card" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPDKzAIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 4 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			// Note: points won in the whack-a-mole mini game. The fight_mouse_* custom properties
			// share the fight prefix with this game_fight code.
			peVo.setEventNote( "打地鼠小遊戲獲得點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// 1290 is the upper bound for game_fight, ALL_POINT_EVENT_MAX_POINTS index 5.
			peVo.setMaxPoint( 1290L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "game_fight" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPWhzAIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 5 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			// Note: points given for member login.
			peVo.setEventNote( "登入會員給點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			// Login pays a fixed 500 with min and max both 0, like debug_play.
			peVo.setPoint( 500L );
			peVo.setPointEventCode( "login" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLPH_wIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 6 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "到Mraket評分獎勵" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			// market_rate pays a fixed 300 and is registered at slot 7.
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "market_rate" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOvZmwMM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 7 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "Action9獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			// From here to slot 27, every more_game_* block follows the same pattern: point 300,
			// bounds 0, type "00".
			peVo.setPointEventCode( "more_game_com_selrelin_action9" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGN7PpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 8 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "方舟傳說獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_arklegend" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGJmyswcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 9 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "台灣014劍獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_blade014" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOOyqwgM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 10 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "山姆快餐車獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_diningcar" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLPXpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 11 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "搶救魚仔獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_fishingslime" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPbHpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 12 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "爆走小瑪莉獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			// This list includes an entry whose code names this app's own package,
			// com_selrelin_fruitslots.
			peVo.setPointEventCode( "more_game_com_selrelin_fruitslots" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPfupAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			// Slot 13, matching this code's index in ALL_POINT_EVENT_CODES.
			mPointEventList[ 13 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "頂球達人獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_header" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNrupAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 14 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "頂球達人(奧運版)獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_headerstonehenge" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGK2TswcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 15 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "飛天啾獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_jujufly" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGI3fpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 16 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "至尊麻將王獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_mahjong" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGP3mpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 17 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "摩艾仙人跳獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_moaijump" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGN_PpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 18 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "瘋狂拉霸樂獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_moaislots" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOn1pAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 19 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "摩艾圖騰獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_moaitotem" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLTXpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 20 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "老爹快餐車獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_papadiningcar" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLCqswcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 21 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "拉拉庫獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_raraku" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOr1pAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 22 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "朗哥朗哥獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_rongorongo" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPfHpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 23 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "海獅訓練員獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_sealionheader" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGIH7sgcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 24 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "滿貫大老二獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_slambig2" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNvupAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 25 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "甜點天堂獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_sweetyheaven" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGI7fpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 26 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "骰翻天獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_warbot" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGP7mpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			// warbot takes slot 27, the last of the twenty more_game_* slots, 8 to 27.
			mPointEventList[ 27 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			// Note: points added while offline.
			peVo.setEventNote( "離線增加點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// 600 is the upper bound, equal to the lv5 offline-point-max custom default.
			peVo.setMaxPoint( 600L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "offline_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPyG7wIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 28 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			// Note: points deducted for a bet.
			peVo.setEventNote( "下注扣點" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			// -990 is the only negative bound the constructor registers; with a maximum of 0,
			// spin_point's range is -990 to 0.
			peVo.setMinPoint( -990L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "spin_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPf2sgIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			// Slot 29, one before win_coins.
			mPointEventList[ 29 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			// Note: amount won.
			peVo.setEventNote( "贏得金額" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// 99000 is the largest maximum of any event here.
			peVo.setMaxPoint( 99000L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "win_coins" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGP34jQIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			// win_coins fills the last slot, 30, so all 31 array slots are set.
			mPointEventList[ 30 ] = peVo;
		}
		
		{
			// Each achievement block sets its code, game key, order, reward and require count,
			// then files the VO in mAchievementMap and mAchievementList.
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "ltichi_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The order value equals the list slot, 0 here, and runs to 25 for shake_count.
			aVo.setOrder( 0L );
			aVo.setPoint( 10L );
			// A require count of 0 marks every jackpot code and shake_success in this table.
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 0 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "ltichi_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 1L );
			aVo.setPoint( 40L );
			// ltichi_count needs 100 and pays 40, the smallest count reward.
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 1 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "apple_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 2L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 2 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "apple_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 3L );
			aVo.setPoint( 50L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 3 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "orange_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 4L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 4 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "orange_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 5L );
			aVo.setPoint( 100L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 5 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "grapes_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 6L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 6 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "grapes_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 7L );
			aVo.setPoint( 150L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 7 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "watermelon_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 8L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 8 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "watermelon_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 9L );
			aVo.setPoint( 200L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 9 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bell_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 10L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 10 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bell_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 11L );
			aVo.setPoint( 200L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 11 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "star_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 12L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 12 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "star_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 13L );
			aVo.setPoint( 300L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 13 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "seven_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 14L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 14 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "seven_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 15L );
			aVo.setPoint( 400L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 15 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar2_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 16L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 16 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar2_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 17L );
			aVo.setPoint( 500L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 17 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar3_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 18L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 18 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar3_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 19L );
			// bar3_count pays 1000, the largest achievement reward.
			aVo.setPoint( 1000L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 19 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_card_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 20L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 20 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_card_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 21L );
			aVo.setPoint( 500L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 21 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_fight_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 22L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 22 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_fight_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 23L );
			aVo.setPoint( 500L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 23 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "shake_success" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 24L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 24 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "shake_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 25L );
			aVo.setPoint( 200L );
			// 2000 is the only require count above 100.
			aVo.setRequireCount( 2000L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			// Slot 25 is the last, so all 26 achievement slots are set.
			mAchievementList[ 25 ] = aVo;
		}
		
		{
			// Each custom property block sets the game key, its own property key, the name and a
			// text value, then files the VO by name and at a fixed slot that follows
			// ALL_CUSTOM_PROP_NAMES.
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLzJ9AUM" );
			cpVo.setPropName( "ad_btn_space" );
			// Values are always text, even numeric ones such as this "0".
			cpVo.setPropValue( "0" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			// Slot 0, matching ad_btn_space's index in ALL_CUSTOM_PROP_NAMES.
			mCustomPropList[ 0 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGI6OwAMM" );
			cpVo.setPropName( "adwhirl" );
			cpVo.setPropValue( "1" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 1 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGL7qjQcM" );
			cpVo.setPropName( "bet_count_target_max" );
			// Registered as "10", equal to CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MAX.
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 2 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNW1jgcM" );
			cpVo.setPropName( "bet_count_target_min" );
			// Registered as "20", equal to CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MIN.
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 3 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ-j8QIM" );
			cpVo.setPropName( "big_small_percent" );
			cpVo.setPropValue( "40" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 4 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLbfmgQM" );
			cpVo.setPropName( "comeback_count" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 5 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNyd0QMM" );
			cpVo.setPropName( "fight_money_apple" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 6 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMmI0QMM" );
			cpVo.setPropName( "fight_money_bar2" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 7 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNrx0AMM" );
			cpVo.setPropName( "fight_money_bar3" );
			cpVo.setPropValue( "25" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 8 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNnx0AMM" );
			cpVo.setPropName( "fight_money_bell" );
			cpVo.setPropValue( "9" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 9 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGP340AMM" );
			cpVo.setPropName( "fight_money_grapes" );
			cpVo.setPropValue( "7" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 10 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKiQ0QMM" );
			cpVo.setPropName( "fight_money_litchi" );
			cpVo.setPropValue( "1" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 11 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNnq0AMM" );
			cpVo.setPropName( "fight_money_orange" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 12 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOyA0QMM" );
			cpVo.setPropName( "fight_money_seven" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 13 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNvx0AMM" );
			cpVo.setPropName( "fight_money_star" );
			cpVo.setPropValue( "12" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 14 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMqI0QMM" );
			cpVo.setPropName( "fight_money_watermelon" );
			cpVo.setPropValue( "9" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 15 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKOFgAMM" );
			cpVo.setPropName( "fight_mouse_bomb_secore" );
			// A negative text value, "-20", for the "secore" name.
			cpVo.setPropValue( "-20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 16 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPvZ8AIM" );
			cpVo.setPropName( "fight_mouse_bomb_showtime" );
			cpVo.setPropValue( "1.8" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 17 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJjh8AIM" );
			cpVo.setPropName( "fight_mouse_fruit_showtime" );
			cpVo.setPropValue( "1.5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 18 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPT_8AIM" );
			cpVo.setPropName( "fight_mouse_max_sec" );
			cpVo.setPropValue( "1.0" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 19 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK3L8AIM" );
			cpVo.setPropName( "fight_mouse_min_sec" );
			// A negative decimal, "-0.5", so it needs a floating-point parse.
			cpVo.setPropValue( "-0.5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 20 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKWCzwIM" );
			cpVo.setPropName( "fight_mouse_percent" );
			// A decimal, "45.5", so an integer parse would throw.
			cpVo.setPropValue( "45.5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 21 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOPy8AIM" );
			cpVo.setPropName( "fight_mouse_playtime" );
			cpVo.setPropValue( "30" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 22 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGI25-AIM" );
			cpVo.setPropName( "fight_showpercent_apple" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 23 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGP7M-AIM" );
			cpVo.setPropName( "fight_showpercent_bar2" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 24 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLOr-AIM" );
			cpVo.setPropName( "fight_showpercent_bar3" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 25 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOKy-AIM" );
			cpVo.setPropName( "fight_showpercent_bell" );
			cpVo.setPropValue( "30" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 26 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGIDN-AIM" );
			cpVo.setPropName( "fight_showpercent_bomb" );
			// bomb shows at "96"; bomb has a show-percent entry but no fight_money_* entry.
			cpVo.setPropValue( "96" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 27 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGITA-AIM" );
			cpVo.setPropName( "fight_showpercent_grapes" );
			cpVo.setPropValue( "70" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 28 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGM_b-AIM" );
			cpVo.setPropName( "fight_showpercent_litchi" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 29 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGP_M-AIM" );
			cpVo.setPropName( "fight_showpercent_orange" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 30 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGI65-AIM" );
			cpVo.setPropName( "fight_showpercent_seven" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 31 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNDb-AIM" );
			cpVo.setPropName( "fight_showpercent_star" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 32 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJnF-AIM" );
			cpVo.setPropName( "fight_showpercent_watermelon" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 33 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ6UvgIM" );
			cpVo.setPropName( "item_double_rate_lv0" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 34 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ6ovgIM" );
			cpVo.setPropName( "item_double_rate_lv1" );
			cpVo.setPropValue( "3" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 35 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ-UvgIM" );
			cpVo.setPropName( "item_double_rate_lv2" );
			cpVo.setPropValue( "4" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 36 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKCUvgIM" );
			cpVo.setPropName( "item_double_rate_lv3" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 37 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ-ovgIM" );
			cpVo.setPropName( "item_double_rate_lv4" );
			cpVo.setPropValue( "7" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 38 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGO2vvgIM" );
			cpVo.setPropName( "item_double_rate_lv5" );
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 39 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ2ovgIM" );
			cpVo.setPropName( "item_offline_point_max_lv0" );
			cpVo.setPropValue( "300" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 40 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJqUvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv1" );
			cpVo.setPropValue( "310" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 41 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK6ZvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv2" );
			cpVo.setPropValue( "330" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 42 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOyvvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv3" );
			cpVo.setPropValue( "370" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 43 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK-ZvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv4" );
			cpVo.setPropValue( "450" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 44 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLCZvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv5" );
			cpVo.setPropValue( "600" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 45 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOLGvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv0" );
			// "120000" is the largest offline-point-sec default, at level 0.
			cpVo.setPropValue( "120000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 46 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLGZvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv1" );
			cpVo.setPropValue( "90000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 47 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOPGvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv2" );
			cpVo.setPropValue( "75000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 48 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJuUvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv3" );
			cpVo.setPropValue( "60000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 49 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJyUvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv4" );
			cpVo.setPropValue( "45000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 50 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ2UvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv5" );
			// "30000" is the smallest offline-point-sec default, at level 5.
			cpVo.setPropValue( "30000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 51 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLS3vgIM" );
			cpVo.setPropName( "item_spin_max_lv0" );
			cpVo.setPropValue( "9" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 52 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGODGvgIM" );
			cpVo.setPropName( "item_spin_max_lv1" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 53 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOagvgIM" );
			cpVo.setPropName( "item_spin_max_lv2" );
			cpVo.setPropValue( "25" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 54 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKyZvgIM" );
			cpVo.setPropName( "item_spin_max_lv3" );
			cpVo.setPropValue( "45" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 55 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK2ZvgIM" );
			cpVo.setPropName( "item_spin_max_lv4" );
			cpVo.setPropValue( "70" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 56 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOHGvgIM" );
			cpVo.setPropName( "item_spin_max_lv5" );
			cpVo.setPropValue( "99" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 57 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNuUsAQM" );
			cpVo.setPropName( "login_dialog_lv_max" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 58 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGIbrugMM" );
			cpVo.setPropName( "prize_percent" );
			// "85" lies between prize_percent_min ("75") and prize_percent_max ("90").
			cpVo.setPropValue( "85" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 59 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPfS8AIM" );
			cpVo.setPropName( "prize_percent_apple" );
			cpVo.setPropValue( "160" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 60 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGM_x8AIM" );
			cpVo.setPropName( "prize_percent_bar2" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 61 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPjS8AIM" );
			cpVo.setPropName( "prize_percent_bar3" );
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 62 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMHp8AIM" );
			cpVo.setPropName( "prize_percent_bell" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 63 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNfh8AIM" );
			cpVo.setPropName( "prize_percent_game_card" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 64 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLja8AIM" );
			cpVo.setPropName( "prize_percent_game_fight" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 65 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJq1ugMM" );
			cpVo.setPropName( "prize_percent_ghost" );
			cpVo.setPropValue( "140" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 66 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLfa8AIM" );
			cpVo.setPropName( "prize_percent_grapes" );
			cpVo.setPropValue( "60" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 67 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGM7x8AIM" );
			cpVo.setPropName( "prize_percent_litchi" );
			// "400" is the largest prize_percent_* default.
			cpVo.setPropValue( "400" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 68 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMaujgcM" );
			// "90" and the min "75" are registered as separate properties; nothing here keeps
			// prize_percent between them.
			cpVo.setPropName( "prize_percent_max" );
			cpVo.setPropValue( "90" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 69 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGIL4jQcM" );
			cpVo.setPropName( "prize_percent_min" );
			cpVo.setPropValue( "75" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 70 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNbh8AIM" );
			cpVo.setPropName( "prize_percent_orange" );
			cpVo.setPropValue( "80" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 71 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGN2A8QIM" );
			cpVo.setPropName( "prize_percent_seven" );
			cpVo.setPropValue( "25" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 72 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJKi8QIM" );
			cpVo.setPropName( "prize_percent_star" );
			cpVo.setPropValue( "35" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 73 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMv48AIM" );
			cpVo.setPropName( "prize_percent_watermelon" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 74 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKKM9gEM" );
			cpVo.setPropName( "prize_rate_apple" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 75 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPOt9gEM" );
			cpVo.setPropName( "prize_rate_bar2" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 76 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOKi9gEM" );
			cpVo.setPropName( "prize_rate_bar3" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 77 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMK3vgIM" );
			cpVo.setPropName( "prize_rate_bell" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 78 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKWn9gEM" );
			cpVo.setPropName( "prize_rate_grapes" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 79 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJvD9gEM" );
			cpVo.setPropName( "prize_rate_litchi" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 80 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJSzlAUM" );
			cpVo.setPropName( "prize_rate_little_game" );
			// "300" for the little game rate, custom property slot 81.
			cpVo.setPropValue( "300" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 81 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPu79gEM" );
			cpVo.setPropName( "prize_rate_orange" );
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 82 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKan9gEM" );
			cpVo.setPropName( "prize_rate_seven" );
			cpVo.setPropValue( "40" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 83 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKOM9gEM" );
			cpVo.setPropName( "prize_rate_star" );
			cpVo.setPropValue( "30" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 84 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPKt9gEM" );
			cpVo.setPropName( "prize_rate_watermelon" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 85 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOvn5gQM" );
			cpVo.setPropName( "send_light_percent" );
			cpVo.setPropValue( "12" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 86 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK2LlQUM" );
			// The custom spin_count_buy_cup carries "50". The game property of the same name gets
			// no value.
			cpVo.setPropName( "spin_count_buy_cup" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			// Slot 87 is the last, so all 88 custom property slots are set.
			mCustomPropList[ 87 ] = cpVo;
		}
		
		{
			// Each game property block sets only a game key, its own property key and a name, with
			// no value, then files the VO by name and at the slot that follows
			// ALL_GAME_PROP_NAMES.
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjz4ooHDA" );
			// Name only; setPropValue is never called on a GamePropVO here.
			gpVo.setPropName( "bet_count" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			// Slot 0, matching bet_count's index in ALL_GAME_PROP_NAMES.
			mGamePropList[ 0 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxivoZsDDA" );
			gpVo.setPropName( "game_count" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 1 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiL75sDDA" );
			gpVo.setPropName( "game_israte" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 2 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjL5-4CDA" );
			gpVo.setPropName( "game_time_exit" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 3 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjzv8UCDA" );
			gpVo.setPropName( "game_time_play" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 4 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjQ_u4CDA" );
			gpVo.setPropName( "game_time_shutdown" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 5 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxintJ8CDA" );
			gpVo.setPropName( "machine_level" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 6 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTximtJ8CDA" );
			gpVo.setPropName( "machine_max_exp" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 7 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiltJ8CDA" );
			gpVo.setPropName( "machine_min_exp" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 8 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiDgo4HDA" );
			// Registered with the "prize_petcent" spelling, so getGameProp("prize_percent")
			// returns null.
			gpVo.setPropName( "prize_petcent" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 9 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjmx9EDDA" );
			gpVo.setPropName( "spin_count" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 10 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiD-5MFDA" );
			// The same name as the custom spin_count_buy_cup property, but this object lives in
			// mGamePropMap, so neither map entry replaces the other.
			gpVo.setPropName( "spin_count_buy_cup" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 11 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxi25JoEDA" );
			gpVo.setPropName( "spin_count_total" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 12 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjA5toCDA" );
			// The same string as the toys_card_1_1 product code, but a distinct GamePropVO in a
			// different map.
			gpVo.setPropName( "toys_card_1_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 13 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxirx9oCDA" );
			gpVo.setPropName( "toys_card_1_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 14 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxi_3toCDA" );
			gpVo.setPropName( "toys_card_1_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 15 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxir99oCDA" );
			gpVo.setPropName( "toys_card_1_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 16 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjB5toCDA" );
			gpVo.setPropName( "toys_card_2_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 17 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxj2ztoCDA" );
			gpVo.setPropName( "toys_card_2_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 18 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjV1toCDA" );
			gpVo.setPropName( "toys_card_2_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 19 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjp7doCDA" );
			gpVo.setPropName( "toys_card_2_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 20 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxisx9oCDA" );
			gpVo.setPropName( "toys_card_3_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 21 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjW1toCDA" );
			gpVo.setPropName( "toys_card_3_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 22 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjA3toCDA" );
			gpVo.setPropName( "toys_card_3_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 23 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjX9doCDA" );
			gpVo.setPropName( "toys_card_3_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 24 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxis99oCDA" );
			gpVo.setPropName( "toys_card_4_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 25 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjq7doCDA" );
			gpVo.setPropName( "toys_card_4_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 26 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjC5toCDA" );
			gpVo.setPropName( "toys_card_4_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 27 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxj3ztoCDA" );
			gpVo.setPropName( "toys_card_4_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 28 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjY9doCDA" );
			// word_a is slot 29, the first of eight word_* properties in alphabetical order.
			gpVo.setPropName( "word_a" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 29 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxj4ztoCDA" );
			gpVo.setPropName( "word_c" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 30 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxit99oCDA" );
			gpVo.setPropName( "word_i1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 31 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjY1toCDA" );
			gpVo.setPropName( "word_i2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 32 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxitx9oCDA" );
			gpVo.setPropName( "word_m" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 33 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjX1toCDA" );
			gpVo.setPropName( "word_o" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 34 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjZ9doCDA" );
			gpVo.setPropName( "word_t" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 35 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjB3toCDA" );
			gpVo.setPropName( "word_y" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			// word_y fills slot 36, the last, so all 37 game property slots are set.
			mGamePropList[ 36 ] = gpVo;
		}
	}
    
    /**
     * Calls fillResource(context) once for every store, achievement and product, in that order;
     * point events and the two property kinds are not visited. Later calls do nothing while
     * mIsInit is true.
     */
    @Override
    public void init(Context context) {
        // The check and the flag write are separate steps with no lock.
        if (!mIsInit) {
            // Iterates the array directly, so a null slot would throw NullPointerException; the
            // constructor fills every slot.
            for (ExtStoreVO sVo : mStoreList) {
                sVo.fillResource(context);
            }
            // Achievements are filled after stores and before products.
            for (ExtAchievementVO aVo : mAchievementList) {
                aVo.fillResource(context);
            }
            // The same product objects are also held by their stores through addProduct.
            for (ExtProductVO pVo : mProductList) {
                pVo.fillResource(context);
            }
            
            // The flag is set only after all three loops finish. If a fillResource call throws,
            // the flag stays false, and the next init call starts again from the first store.
            mIsInit = true;
        }
    }
    
    /**
     * Returns SELF, which class initialization has already built, so the tables are full by the
     * time any caller receives the instance.
     */
    public static MoaiCitySdkHelperIntf getInstance() {
        return SELF;
    }
    
    @Override
    public String[] getAllStoreCodes() {
        // Returns the array itself, not a copy, so writes by a caller change what every later call
        // sees.
        return ALL_STORE_CODES;
    }

    @Override
    public ExtStoreVO[] getAllStores() {
        // Returns mStoreList itself; slot order matches ALL_STORE_CODES.
        return mStoreList;
    }

    @Override
    public ExtStoreVO getStore(String storeCode) {
        // HashMap lookup: an unknown code or null gives null.
        return mStoreMap.get(storeCode);
    }

    @Override
    public String[] getAllProductCodes() {
        // Returns ALL_PRODUCT_CODES itself, whose index i names getAllProducts()[i].
        return ALL_PRODUCT_CODES;
    }

    @Override
    public ExtProductVO[] getAllProducts() {
        // Returns mProductList itself: cups in slots 0 to 9 and toys cards in 10 to 25.
        return mProductList;
    }

    @Override
    public ExtProductVO getProduct(String productCode) {
        // Null for any code not among the 26 product codes, including the toys_card game property
        // names if those are passed by mistake, since they are absent from this map... (only
        // product codes are keys here).
        return mProductMap.get(productCode);
    }

    @Override
    public String[] getAllPointEventCodes() {
        // Returns ALL_POINT_EVENT_CODES itself, in alphabetical order.
        return ALL_POINT_EVENT_CODES;
    }
    
    @Override
    public PointEventVO[] getAllPointEvents() {
        // Returns mPointEventList itself, aligned with ALL_POINT_EVENT_CODES.
        return mPointEventList;
    }
    
    @Override
    public PointEventVO getPointEvent(String pointEventCode) {
        // Null for an unknown event code; a found entry is the one the constructor registered,
        // with its fixed point and bounds.
        return mPointEventMap.get(pointEventCode);
    }
    
    @Override
    public String[] getAllAchievementCodes() {
        // Returns ALL_ACHIEVEMENT_CODES itself, grouped as jackpot and count pairs.
        return ALL_ACHIEVEMENT_CODES;
    }
    
    @Override
    public ExtAchievementVO[] getAllAchievements() {
        // Returns mAchievementList itself; each element's order equals its index.
        return mAchievementList;
    }
    
    @Override
    public ExtAchievementVO getAchievement(String achievementCode) {
        // Null for an unknown code; the spelling "ltichi" is required for that fruit's two
        // achievements.
        return mAchievementMap.get(achievementCode);
    }
    
    @Override
    public String[] getAllGamePropNames() {
        // Returns ALL_GAME_PROP_NAMES itself, alphabetical, 37 names.
        return ALL_GAME_PROP_NAMES;
    }
    
    @Override
    public GamePropVO[] getAllGameProps() {
        // Returns mGamePropList itself; its elements carry keys and names but no values set here.
        return mGamePropList;
    }
    
    @Override
    public GamePropVO getGameProp(String propName) {
        // Null for an unknown name; a name shared with a custom property returns the game-property
        // object.
        return mGamePropMap.get(propName);
    }
    
    @Override
    public String[] getAllCustomPropNames() {
        // Returns the private ALL_CUSTOM_PROP_NAMES array itself, so callers receive and can write
        // into that shared array.
        return ALL_CUSTOM_PROP_NAMES;
    }
    
    @Override
    public CustomPropVO[] getAllCustomPropVOs() {
        // Returns mCustomPropList itself, aligned with ALL_CUSTOM_PROP_NAMES and
        // ALL_CUSTOM_PROP_VALUES.
        return mCustomPropList;
    }
    
    @Override
    public CustomPropVO getCustomPropVO(String propName) {
        // Null for an unknown name; a found entry holds the default text registered by the
        // constructor.
        return mCustomPropMap.get(propName);
    }

	/**
	 * Declared last, so the maps and arrays above are already initialized when its constructor
	 * writes into them. Moving this field above them would make the constructor hit a null map and
	 * fail class initialization.
	 */
	private static final MoaiCitySdkHelperAndroid SELF = new MoaiCitySdkHelperAndroid();
}
