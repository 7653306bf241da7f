/*
 * Holds fixed configuration tables for a slot game and answers lookups against them for the
 * interface it implements. The tables cover tuning values kept as strings, names of per-player
 * game properties, two stores and their products, point events with a point amount and a minimum
 * and maximum, and achievements with points and a required count. Each kind of item is first
 * declared as named constants, then gathered into arrays that share one index order, so position i
 * in a code array and position i in each matching value array describe the same item. One static
 * instance is handed out as the interface type. Its methods either return a code array or scan one
 * from the start for an equal code and return the value at that index; no method writes to any
 * field, so calls need no order.
 */
package com.selrelin.fruitslots;

import com.selrelin.gdx.SelrelinMoaiCitySdkHelperIntf;

/**
 * Every table lives in static fields, so the instance methods below carry no per-instance state
 * and give the same answers from any instance. Each lookup scans a code array and reads the value
 * array kept in step with it, so adding an item means adding its constant to the code array and to
 * every value array of that kind at the same position.
 */
public class MoaiCitySdkHelper implements SelrelinMoaiCitySdkHelperIntf
{
	/**
	 * Protected rather than public, unlike the code constants, so it can be read only from this
	 * package or a subclass, not from other callers of the interface.
	 */
	protected final static String	GAME_KEY								= "YOUR_GAME_KEY";
	
	/**
	 * Tuning values are kept as strings, paired with their names through ALL_CUSTOM_PROP_NAMES and
	 * ALL_CUSTOM_PROP_VALUES, and returned unparsed by getCustomPropValue. Callers parse them:
	 * here the pair gives "20" for the min key and "10" for the max key.
	 */
	public final static String		CUSTOM_PROP_NAME_BET_COUNT_TARGET_MIN	= "bet_count_target_min";
	public final static String		CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MIN	= "20";
	public final static String		CUSTOM_PROP_NAME_BET_COUNT_TARGET_MAX	= "bet_count_target_max";
	public final static String		CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MAX	= "10";
	
	/**
	 * The key text "spin_count_buy_cup" is the same as GAME_PROP_NAME_SPIN_COUNT_BUY_CUP, so one
	 * string appears both in the custom table, where it maps to "50", and in the game property
	 * name list, which holds names only.
	 */
	public final static String		CUSTOM_PROP_NAME_SPIN_COUNT_BUY_CUP		= "spin_count_buy_cup";
	public final static String		CUSTOM_PROP_VALUE_SPIN_COUNT_BUY_CUP	= "50";
	
	/**
	 * Looked up by getCustomPropValue like every custom prop; a lookup of "login_dialog_lv_max"
	 * returns the string "5", not a number.
	 */
	public final static String		CUSTOM_PROP_NAME_LOGIN_DIALOG_LV_MAX	= "login_dialog_lv_max";
	public final static String		CUSTOM_PROP_VALUE_LOGIN_DIALOG_LV_MAX	= "5";
	
	/**
	 * Stored as the string "1", so a caller comparing it as text must match "1" exactly; parsing
	 * it gives the integer 1.
	 */
	public final static String		CUSTOM_PROP_NAME_ADWHIRL				= "adwhirl";
	public final static String		CUSTOM_PROP_VALUE_ADWHIRL				= "1";
	
	/**
	 * Returns "0" through getCustomPropValue; because the value is a string, this is a real entry
	 * and differs from the null that comes back for a name not in the table.
	 */
	public final static String		CUSTOM_PROP_NAME_AD_BTN_SPACE			= "ad_btn_space";
	public final static String		CUSTOM_PROP_VALUE_AD_BTN_SPACE			= "0";
	
	/**
	 * These two bound the overall value CUSTOM_PROP_VALUE_PRIZE_PERCENT further down: 75 and 90
	 * around 85.
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_MIN		= "prize_percent_min";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_MIN		= "75";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_MAX		= "prize_percent_max";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_MAX		= "90";
	/**
	 * Ten fight money values, one per symbol name, rising from "1" for litchi through "2", "2",
	 * "7", "9", "9", "12", "15" and "20" to "25" for bar3.
	 */
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_LITCHI		= "fight_money_litchi";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_LITCHI	= "1";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_APPLE		= "fight_money_apple";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_APPLE		= "2";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_ORANGE		= "fight_money_orange";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_ORANGE	= "2";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_GRAPES		= "fight_money_grapes";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_GRAPES	= "7";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_WATERMELON	= "fight_money_watermelon";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_WATERMELON= "9";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_BELL		= "fight_money_bell";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_BELL		= "9";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_STAR		= "fight_money_star";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_STAR		= "12";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_SEVEN		= "fight_money_seven";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_SEVEN	= "15";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_BAR2		= "fight_money_bar2";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR2		= "20";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MONEY_BAR3		= "fight_money_bar3";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR3		= "25";
	
	/**
	 * Eleven show values, the ten symbols plus bomb: "100" for litchi, apple and orange, then
	 * falling to "15" for seven, bar2 and bar3, with bomb set apart at "96".
	 */
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_LITCHI		= "fight_showpercent_litchi";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_LITCHI	= "100";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_APPLE		= "fight_showpercent_apple";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_APPLE		= "100";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_ORANGE		= "fight_showpercent_orange";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_ORANGE	= "100";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_GRAPES		= "fight_showpercent_grapes";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_GRAPES	= "70";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_WATERMELON	= "fight_showpercent_watermelon";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_WATERMELON	= "50";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BELL		= "fight_showpercent_bell";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BELL		= "30";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_STAR		= "fight_showpercent_star";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_STAR		= "20";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_SEVEN		= "fight_showpercent_seven";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_SEVEN	= "15";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BAR2		= "fight_showpercent_bar2";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR2		= "15";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BAR3		= "fight_showpercent_bar3";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR3		= "15";
	public final static String		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BOMB		= "fight_showpercent_bomb";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BOMB		= "96";
	
	/**
	 * Per-symbol prize percents run from "400" for litchi down to "10" for bar3; watermelon and
	 * bell share "50". Several exceed 100, so a caller must not treat these as capped at 100.
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_LITCHI		= "prize_percent_litchi";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_LITCHI		= "400";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_APPLE		= "prize_percent_apple";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_APPLE		= "160";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_ORANGE		= "prize_percent_orange";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_ORANGE		= "80";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_GRAPES		= "prize_percent_grapes";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GRAPES		= "60";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_BELL		= "prize_percent_bell";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_BELL		= "50";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_WATERMELON	= "prize_percent_watermelon";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_WATERMELON	= "50";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_STAR		= "prize_percent_star";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_STAR		= "35";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_SEVEN		= "prize_percent_seven";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_SEVEN		= "25";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_BAR2		= "prize_percent_bar2";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR2		= "20";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_BAR3		= "prize_percent_bar3";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR3		= "10";
	/**
	 * Holds "20", the same text as CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_CARD further down; the two
	 * keys are separate entries and can be tuned apart.
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_FIGHT	= "prize_percent_game_fight";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_FIGHT	= "20";
	
	/**
	 * Eleven rate values; among the ten symbols they run from "2" for litchi to "100" for bar3,
	 * declared out of that order here, which does not matter because lookups match by name.
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_APPLE		= "prize_rate_apple";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_APPLE		= "5";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_ORANGE		= "prize_rate_orange";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_ORANGE		= "10";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_GRAPES		= "prize_rate_grapes";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_GRAPES		= "15";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_WATERMELON	= "prize_rate_watermelon";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_WATERMELON	= "20";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_BELL		= "prize_rate_bell";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_BELL		= "20";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_SEVEN		= "prize_rate_seven";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_SEVEN		= "40";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_BAR2		= "prize_rate_bar2";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_BAR2		= "50";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_BAR3		= "prize_rate_bar3";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_BAR3		= "100";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_STAR		= "prize_rate_star";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_STAR		= "30";
	/**
	 * At "300" this is the largest of the prize rate strings, three times the bar3 rate of "100".
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_LITTLE_GAME	= "prize_rate_little_game";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_LITTLE_GAME	= "300";
	public final static String		CUSTOM_PROP_NAME_PRIZE_RATE_LITCHI		= "prize_rate_litchi";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_RATE_LITCHI		= "2";
	
	/**
	 * At "140" this is the only general prize percent above 100; the per-symbol ones for litchi
	 * and apple are also above 100.
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_GHOST 	= "prize_percent_ghost";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GHOST	= "140";
	/**
	 * "85" lies inside the range set by CUSTOM_PROP_VALUE_PRIZE_PERCENT_MIN ("75") and
	 * CUSTOM_PROP_VALUE_PRIZE_PERCENT_MAX ("90").
	 */
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT		= "prize_percent";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT	= "85";
	public final static String		CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_CARD	= "prize_percent_game_card";
	public final static String		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_CARD= "20";
	
	
	/**
	 * Both values here are whole numbers as strings, "40" and "12", so they parse with
	 * Integer.parseInt as well as with a floating-point parser.
	 */
	public final static String		CUSTOM_PROP_NAME_BIG_SMALL_PERCENT		= "big_small_percent";
	public final static String		CUSTOM_PROP_VALUE_BIG_SMALL_PERCENT		= "40";
	public final static String		CUSTOM_PROP_NAME_SEND_LIGHT_PERCENT		= "send_light_percent";
	public final static String		CUSTOM_PROP_VALUE_SEND_LIGHT_PERCENT	= "12";
	
	/**
	 * The fight mouse group mixes decimals and negatives: "-0.5" here, "1.0", "1.5", "1.8" and
	 * "45.5" below. Integer.parseInt throws NumberFormatException on any of the decimal strings,
	 * so callers need a floating-point parser for them.
	 */
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_MIN_SEC    = "fight_mouse_min_sec";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_MIN_SEC	= "-0.5";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_MAX_SEC     = "fight_mouse_max_sec";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_MAX_SEC	= "1.0";
	/**
	 * The key text is spelled "fight_mouse_bomb_secore" and must be matched exactly as written;
	 * its value "-20" is the only negative whole-number custom value.
	 */
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SECORE      = "fight_mouse_bomb_secore";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SECORE	= "-20";
	/**
	 * "30" is a whole number, unlike the neighbouring time values "1.5" and "1.8", so it parses
	 * either as an integer or as a decimal.
	 */
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_PLAYTIME      = "fight_mouse_playtime";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_PLAYTIME	= "30";
	/**
	 * Fruit and bomb show times are "1.5" and "1.8"; both carry a fractional part and need
	 * Float.parseFloat or Double.parseDouble.
	 */
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_FRUIT_SHOWTIME      = "fight_mouse_fruit_showtime";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_FRUIT_SHOWTIME	= "1.5";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SHOWTIME      = "fight_mouse_bomb_showtime";
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SHOWTIME	= "1.8";
	public final static String		CUSTOM_PROP_NAME_FIGHT_MOUSE_PERCENT      = "fight_mouse_percent";
	/**
	 * "45.5" has a fractional part; getCustomPropValue("fight_mouse_percent") finds this name at
	 * index 21 of ALL_CUSTOM_PROP_NAMES and returns the value at index 21 of
	 * ALL_CUSTOM_PROP_VALUES, which is this string.
	 */
	public final static String		CUSTOM_PROP_VALUE_FIGHT_MOUSE_PERCENT	= "45.5";
	
	/**
	 * Returned as "5" by name; like every custom value it is only text until a caller parses it.
	 */
	public final static String		CUSTOM_PROP_NAME_COMEBACK_COUNT			= "comeback_count";
	public final static String		CUSTOM_PROP_VALUE_COMEBACK_COUNT		= "5";
	
	/**
	 * Six levels, lv0 to lv5, each with its own key; the values climb 2, 3, 4, 5, 7, 10. A caller
	 * building the key from a level number must stay within 0 to 5, since any other suffix finds
	 * no entry and gets null.
	 */
	public final static String		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV0	= "item_double_rate_lv0";
	public final static String		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV0	= "2";
	public final static String		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV1	= "item_double_rate_lv1";
	public final static String		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV1	= "3";
	public final static String		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV2	= "item_double_rate_lv2";
	public final static String		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV2	= "4";
	public final static String		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV3	= "item_double_rate_lv3";
	public final static String		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV3	= "5";
	public final static String		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV4	= "item_double_rate_lv4";
	public final static String		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV4	= "7";
	public final static String		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV5	= "item_double_rate_lv5";
	public final static String		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV5	= "10";
	
	/**
	 * Per-level values rise 9, 15, 25, 45, 70, 99 from lv0 to lv5.
	 */
	public final static String		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV0		= "item_spin_max_lv0";
	public final static String		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV0		= "9";
	public final static String		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV1		= "item_spin_max_lv1";
	public final static String		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV1		= "15";
	public final static String		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV2		= "item_spin_max_lv2";
	public final static String		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV2		= "25";
	public final static String		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV3		= "item_spin_max_lv3";
	public final static String		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV3		= "45";
	public final static String		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV4		= "item_spin_max_lv4";
	public final static String		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV4		= "70";
	public final static String		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV5		= "item_spin_max_lv5";
	public final static String		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV5		= "99";
	
	/**
	 * Unlike the other per-level groups these fall as the level rises: 120000, 90000, 75000,
	 * 60000, 45000, 30000. They fit in an int, so Integer.parseInt is enough.
	 */
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV0	= "item_offline_point_sec_lv0";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV0	= "120000";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV1	= "item_offline_point_sec_lv1";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV1	= "90000";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV2	= "item_offline_point_sec_lv2";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV2	= "75000";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV3	= "item_offline_point_sec_lv3";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV3	= "60000";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV4	= "item_offline_point_sec_lv4";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV4	= "45000";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV5	= "item_offline_point_sec_lv5";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV5	= "30000";
	
	/**
	 * These rise 300, 310, 330, 370, 450, 600; the lv5 value equals
	 * POINT_EVENT_CODE_OFFLINE_POINT_MAX_POINT, which is also 600.
	 */
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV0	= "item_offline_point_max_lv0";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV0	= "300";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV1	= "item_offline_point_max_lv1";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV1	= "310";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV2	= "item_offline_point_max_lv2";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV2	= "330";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV3	= "item_offline_point_max_lv3";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV3	= "370";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV4	= "item_offline_point_max_lv4";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV4	= "450";
	public final static String		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV5	= "item_offline_point_max_lv5";
	public final static String		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV5	= "600";
	
	/**
	 * Game property entries are names only: there is no value table for them, and they reach
	 * callers solely through getGamePropNames as part of ALL_GAME_PROP_NAMES.
	 */
	public final static String		GAME_PROP_NAME_SPIN_COUNT				= "spin_count";
	public final static String		GAME_PROP_NAME_SPIN_COUNT_TOTAL			= "spin_count_total";
	public final static String		GAME_PROP_NAME_BET_COUNT				= "bet_count";
	/**
	 * The constant name and its text both read "petcent"; anything that looks the property up must
	 * use "prize_petcent" exactly as written.
	 */
	public final static String		GAME_PROP_NAME_PRIZE_PETCENT			= "prize_petcent";
	
	public final static String		GAME_PROP_NAME_GAME_COUNT				= "game_count";
	public final static String		GAME_PROP_NAME_GAME_TIME_PLAY			= "game_time_play";
	public final static String		GAME_PROP_NAME_GAME_ISRATE				= "game_israte";
	
	/**
	 * Two time-related names kept next to GAME_PROP_NAME_GAME_TIME_PLAY; only the names are
	 * defined in this class.
	 */
	public final static String		GAME_PROP_NAME_GAME_TIME_EXIT			= "game_time_exit";
	public final static String		GAME_PROP_NAME_GAME_TIME_SHUTDOWN		= "game_time_shutdown";
	
	/**
	 * Level and the two exp bounds are separate names; this class stores no relation between them.
	 */
	public final static String		GAME_PROP_NAME_MACHINE_LEVEL			= "machine_level";
	public final static String		GAME_PROP_NAME_MACHINE_MIN_EXP			= "machine_min_exp";
	public final static String		GAME_PROP_NAME_MACHINE_MAX_EXP			= "machine_max_exp";
	
	/**
	 * Same text as CUSTOM_PROP_NAME_SPIN_COUNT_BUY_CUP, but listed only in ALL_GAME_PROP_NAMES, so
	 * it appears once in each of the two lists.
	 */
	public final static String		GAME_PROP_NAME_SPIN_COUNT_BUY_CUP			= "spin_count_buy_cup";
	
	/**
	 * Sixteen names in a 4 by 4 grid, from 1_1 to 4_4; each string is the same as the matching
	 * PRODUCT_CODE_TOYS_CARD constant below, so a product code can also be used as a game property
	 * name.
	 */
	public final static String		GAME_PROP_NAME_TOYS_CARD_1_1			= "toys_card_1_1";
	public final static String		GAME_PROP_NAME_TOYS_CARD_1_2			= "toys_card_1_2";
	public final static String		GAME_PROP_NAME_TOYS_CARD_1_3			= "toys_card_1_3";
	public final static String		GAME_PROP_NAME_TOYS_CARD_1_4			= "toys_card_1_4";						
	public final static String		GAME_PROP_NAME_TOYS_CARD_2_1			= "toys_card_2_1";
	public final static String		GAME_PROP_NAME_TOYS_CARD_2_2			= "toys_card_2_2";
	public final static String		GAME_PROP_NAME_TOYS_CARD_2_3			= "toys_card_2_3";
	public final static String		GAME_PROP_NAME_TOYS_CARD_2_4			= "toys_card_2_4";						
	public final static String		GAME_PROP_NAME_TOYS_CARD_3_1			= "toys_card_3_1";
	public final static String		GAME_PROP_NAME_TOYS_CARD_3_2			= "toys_card_3_2";
	public final static String		GAME_PROP_NAME_TOYS_CARD_3_3			= "toys_card_3_3";
	public final static String		GAME_PROP_NAME_TOYS_CARD_3_4			= "toys_card_3_4";						
	public final static String		GAME_PROP_NAME_TOYS_CARD_4_1			= "toys_card_4_1";
	public final static String		GAME_PROP_NAME_TOYS_CARD_4_2			= "toys_card_4_2";
	public final static String		GAME_PROP_NAME_TOYS_CARD_4_3			= "toys_card_4_3";
	public final static String		GAME_PROP_NAME_TOYS_CARD_4_4			= "toys_card_4_4";
	
	/**
	 * Eight single-letter names; the two "i" names are told apart only by their suffixes 1 and 2,
	 * giving "word_i1" and "word_i2".
	 */
	public final static String		GAME_PROP_NAME_WORD_O			= "word_o";
	public final static String		GAME_PROP_NAME_WORD_A			= "word_a";
	public final static String		GAME_PROP_NAME_WORD_M			= "word_m";
	public final static String		GAME_PROP_NAME_WORD_C			= "word_c";
	public final static String		GAME_PROP_NAME_WORD_T			= "word_t";
	public final static String		GAME_PROP_NAME_WORD_I1			= "word_i1";
	public final static String		GAME_PROP_NAME_WORD_Y			= "word_y";
	public final static String		GAME_PROP_NAME_WORD_I2			= "word_i2";
	
	/**
	 * First of the two store codes gathered in ALL_STORE_CODES; the cup products are listed in
	 * ALL_STORE_CUP_PRODUCT_CODES.
	 */
	public final static String		STORE_CODE_CUP      = "cup";
	/**
	 * Protected like GAME_KEY, so only this package and subclasses can read it.
	 */
	protected final static String	STORE_CUP_KEY       = "YOUR_STORE_CUP_KEY";
	
	/**
	 * Each product is a block of seven constants: the public code string and private point, moai
	 * point, buyable, sellable, sell point and count. Only the code string is public, and the
	 * other six reach callers solely through the lookup methods at the same array index.
	 */
	public final static String		PRODUCT_CODE_CUP_LITCHI      = "cup_litchi";
	/**
	 * Cup point prices rise with the symbol order: 49000 for litchi up to 1700000 for bar3. All of
	 * them fit easily in the long type used.
	 */
	private final static long		PRODUCT_CODE_CUP_LITCHI_POINT      = 49000;
	private final static long		PRODUCT_CODE_CUP_LITCHI_MOAIPOINT      = 35;
	/**
	 * All ten cup products are buyable and not sellable, with a sell point of 0, so
	 * isProductSellable returns false and getProductSellPoint returns 0 for each cup code.
	 */
	private final static boolean	PRODUCT_CODE_CUP_LITCHI_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_LITCHI_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_LITCHI_SELLPOINT      = 0;
	/**
	 * Every cup product has count 1, while each toys card has count 99.
	 */
	private final static long		PRODUCT_CODE_CUP_LITCHI_COUNT     = 1;

	public final static String		PRODUCT_CODE_CUP_APPLE    = "cup_apple";
	private final static long		PRODUCT_CODE_CUP_APPLE_POINT      = 81000;
	private final static long		PRODUCT_CODE_CUP_APPLE_MOAIPOINT      = 59;
	private final static boolean	PRODUCT_CODE_CUP_APPLE_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_APPLE_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_APPLE_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_APPLE_COUNT     = 1;

	public final static String		PRODUCT_CODE_CUP_ORANGE      = "cup_orange";
	/**
	 * For a worked lookup: getProductPoint("cup_orange") matches at index 2 of ALL_PRODUCT_CODES
	 * and returns ALL_PRODUCT_POINTS[2], which is this 100000.
	 */
	private final static long		PRODUCT_CODE_CUP_ORANGE_POINT      = 100000;
	private final static long		PRODUCT_CODE_CUP_ORANGE_MOAIPOINT      = 70;
	private final static boolean	PRODUCT_CODE_CUP_ORANGE_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_ORANGE_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_ORANGE_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_ORANGE_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_GRAPES      = "cup_grapes";
	private final static long		PRODUCT_CODE_CUP_GRAPES_POINT      = 150000;
	private final static long		PRODUCT_CODE_CUP_GRAPES_MOAIPOINT      = 105;
	private final static boolean	PRODUCT_CODE_CUP_GRAPES_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_GRAPES_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_GRAPES_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_GRAPES_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_WATERMELON      = "cup_watermelon";
	private final static long		PRODUCT_CODE_CUP_WATERMELON_POINT      = 210000;
	/**
	 * The moai point values for cups rise 35, 59, 70, 105, 150, 350, 420, 550, 750, 900 from
	 * litchi to bar3.
	 */
	private final static long		PRODUCT_CODE_CUP_WATERMELON_MOAIPOINT      = 150;
	private final static boolean	PRODUCT_CODE_CUP_WATERMELON_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_WATERMELON_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_WATERMELON_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_WATERMELON_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_BELL      = "cup_bell";
	private final static long		PRODUCT_CODE_CUP_BELL_POINT      = 510000;
	private final static long		PRODUCT_CODE_CUP_BELL_MOAIPOINT      = 350;
	private final static boolean	PRODUCT_CODE_CUP_BELL_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_BELL_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_BELL_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_BELL_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_STAR      = "cup_star";
	private final static long		PRODUCT_CODE_CUP_STAR_POINT      = 600000;
	private final static long		PRODUCT_CODE_CUP_STAR_MOAIPOINT      = 420;
	private final static boolean	PRODUCT_CODE_CUP_STAR_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_STAR_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_STAR_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_STAR_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_SEVEN      = "cup_seven";
	/**
	 * getProductPoint("cup_seven") matches index 7 of ALL_PRODUCT_CODES and returns 800000 from
	 * index 7 of ALL_PRODUCT_POINTS.
	 */
	private final static long		PRODUCT_CODE_CUP_SEVEN_POINT      = 800000;
	private final static long		PRODUCT_CODE_CUP_SEVEN_MOAIPOINT      = 550;
	private final static boolean	PRODUCT_CODE_CUP_SEVEN_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_SEVEN_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_SEVEN_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_SEVEN_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_BAR2      = "cup_bar2";
	private final static long		PRODUCT_CODE_CUP_BAR2_POINT      = 1300000;
	private final static long		PRODUCT_CODE_CUP_BAR2_MOAIPOINT      = 750;
	private final static boolean	PRODUCT_CODE_CUP_BAR2_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_BAR2_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_BAR2_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_BAR2_COUNT     = 1;
	
	public final static String		PRODUCT_CODE_CUP_BAR3      = "cup_bar3";
	/**
	 * At 1700000 points and 900 moai points bar3 is the highest-priced cup, the last one in
	 * ALL_STORE_CUP_PRODUCT_CODES.
	 */
	private final static long		PRODUCT_CODE_CUP_BAR3_POINT      = 1700000;
	private final static long		PRODUCT_CODE_CUP_BAR3_MOAIPOINT      = 900;
	private final static boolean	PRODUCT_CODE_CUP_BAR3_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_CUP_BAR3_SELLABLE       = false;
	private final static long		PRODUCT_CODE_CUP_BAR3_SELLPOINT      = 0;
	private final static long		PRODUCT_CODE_CUP_BAR3_COUNT     = 1;
	
	/**
	 * Second store code; its sixteen products are listed in ALL_STORE_TOYS_CARD_PRODUCT_CODES.
	 */
	public final static String		STORE_CODE_TOYS_CARD      = "toys_card";
	/**
	 * Protected like the other key strings, hidden from callers outside the package and
	 * subclasses.
	 */
	protected final static String	STORE_TOYS_CARD_KEY       = "YOUR_STORE_TOYS_CARD_KEY";
	
	/**
	 * Every toys card block repeats the same six values: point 0, moai point 39, buyable,
	 * sellable, sell point 100, count 99. They differ only in their code string.
	 */
	public final static String		PRODUCT_CODE_TOYS_CARD_1_1      = "toys_card_1_1";
	/**
	 * A point of 0 here is a real value, yet getProductPoint also returns 0 for an unknown code,
	 * so from that method alone a caller cannot tell a toys card from a code that is not in the
	 * table.
	 */
	private final static long		PRODUCT_CODE_TOYS_CARD_1_1_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_1_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_1_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_1_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_1_SELLPOINT      = 100;
	/**
	 * Count 99 for each card; the cup blocks use 1.
	 */
	private final static long		PRODUCT_CODE_TOYS_CARD_1_1_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_1_2      = "toys_card_1_2";
	private final static long		PRODUCT_CODE_TOYS_CARD_1_2_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_2_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_2_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_2_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_2_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_2_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_1_3      = "toys_card_1_3";
	private final static long		PRODUCT_CODE_TOYS_CARD_1_3_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_3_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_3_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_3_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_3_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_3_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_1_4      = "toys_card_1_4";
	private final static long		PRODUCT_CODE_TOYS_CARD_1_4_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_4_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_4_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_1_4_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_4_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_1_4_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_2_1      = "toys_card_2_1";
	private final static long		PRODUCT_CODE_TOYS_CARD_2_1_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_1_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_1_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_1_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_1_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_1_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_2_2      = "toys_card_2_2";
	private final static long		PRODUCT_CODE_TOYS_CARD_2_2_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_2_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_2_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_2_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_2_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_2_COUNT     = 99;
	
	/**
	 * getProductSellPoint("toys_card_2_3") matches at index 16 of ALL_PRODUCT_CODES, after the ten
	 * cups and six earlier cards, and returns 100 from index 16 of ALL_PRODUCT_SELLPOINTS.
	 */
	public final static String		PRODUCT_CODE_TOYS_CARD_2_3      = "toys_card_2_3";
	private final static long		PRODUCT_CODE_TOYS_CARD_2_3_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_3_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_3_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_3_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_3_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_3_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_2_4      = "toys_card_2_4";
	private final static long		PRODUCT_CODE_TOYS_CARD_2_4_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_4_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_4_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_2_4_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_4_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_2_4_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_3_1      = "toys_card_3_1";
	private final static long		PRODUCT_CODE_TOYS_CARD_3_1_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_1_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_1_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_1_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_1_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_1_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_3_2      = "toys_card_3_2";
	private final static long		PRODUCT_CODE_TOYS_CARD_3_2_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_2_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_2_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_2_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_2_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_2_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_3_3      = "toys_card_3_3";
	private final static long		PRODUCT_CODE_TOYS_CARD_3_3_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_3_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_3_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_3_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_3_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_3_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_3_4      = "toys_card_3_4";
	private final static long		PRODUCT_CODE_TOYS_CARD_3_4_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_4_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_4_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_3_4_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_4_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_3_4_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_4_1      = "toys_card_4_1";
	private final static long		PRODUCT_CODE_TOYS_CARD_4_1_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_1_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_1_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_1_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_1_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_1_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_4_2      = "toys_card_4_2";
	private final static long		PRODUCT_CODE_TOYS_CARD_4_2_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_2_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_2_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_2_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_2_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_2_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_4_3      = "toys_card_4_3";
	private final static long		PRODUCT_CODE_TOYS_CARD_4_3_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_3_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_3_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_3_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_3_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_3_COUNT     = 99;
	
	public final static String		PRODUCT_CODE_TOYS_CARD_4_4      = "toys_card_4_4";
	private final static long		PRODUCT_CODE_TOYS_CARD_4_4_POINT      = 0;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_4_MOAIPOINT      = 39;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_4_BUYABLE        = true;
	private final static boolean	PRODUCT_CODE_TOYS_CARD_4_4_SELLABLE       = true;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_4_SELLPOINT      = 100;
	private final static long		PRODUCT_CODE_TOYS_CARD_4_4_COUNT     = 99;
	
	/**
	 * Each point event is a code string plus three private longs: point, max point and min point,
	 * read back through getPointEventPoint, getPointEventMaxPoint and getPointEventMinPoint. For
	 * login the point is 500 and both bounds are 0.
	 */
	public final static String		POINT_EVENT_CODE_LOGIN						= "login";
	private final static long		POINT_EVENT_CODE_LOGIN_POINT				= 500;
	private final static long		POINT_EVENT_CODE_LOGIN_MAX_POINT			= 0;
	private final static long		POINT_EVENT_CODE_LOGIN_MIN_POINT			= 0;
	
	/**
	 * This event has the opposite layout to login: point 0 with max 1000 and min 0.
	 */
	public final static String		POINT_EVENT_CODE_DEBUG_ADD_POINT						= "debug_add_point";
	private final static long		POINT_EVENT_CODE_DEBUG_ADD_POINT_POINT				= 0;
	private final static long		POINT_EVENT_CODE_DEBUG_ADD_POINT_MAX_POINT			= 1000;
	private final static long		POINT_EVENT_CODE_DEBUG_ADD_POINT_MIN_POINT			= 0;
	
	/**
	 * Same three values as the login event: point 500, max 0, min 0.
	 */
	public final static String		POINT_EVENT_CODE_DEBUG_PLAY						= "debug_play";
	private final static long		POINT_EVENT_CODE_DEBUG_PLAY_POINT				= 500;
	private final static long		POINT_EVENT_CODE_DEBUG_PLAY_MAX_POINT			= 0;
	private final static long		POINT_EVENT_CODE_DEBUG_PLAY_MIN_POINT			= 0;
	
	/**
	 * All three values are 0, so each of the three point-event lookups returns the same 0 it
	 * returns for an unknown code.
	 */
	public final static String		POINT_EVENT_CODE_FILL_POINT					= "fill_point";
	private final static long		POINT_EVENT_CODE_FILL_POINT_POINT			= 0;
	private final static long		POINT_EVENT_CODE_FILL_POINT_MAX_POINT		= 0;
	private final static long		POINT_EVENT_CODE_FILL_POINT_MIN_POINT		= 0;
	
	/**
	 * The min of -990 is the only negative bound among the point events; every other min is 0
	 * except the fet action event.
	 */
	public final static String		POINT_EVENT_CODE_SPIN_POINT					= "spin_point";
	private final static long		POINT_EVENT_CODE_SPIN_POINT_POINT			= 0;
	private final static long		POINT_EVENT_CODE_SPIN_POINT_MAX_POINT		= 0;
	private final static long		POINT_EVENT_CODE_SPIN_POINT_MIN_POINT		= -990;
	
	/**
	 * Min and max are both 100 here, the only event with a non-zero minimum and one equal to its
	 * maximum.
	 */
	public final static String		POINT_EVENT_CODE_FET_ACTION_EVENT							= "fet_action_event";
	private final static long		POINT_EVENT_CODE_FET_ACTION_EVENT_POINT				= 0;
	private final static long		POINT_EVENT_CODE_FET_ACTION_EVENT_MAX_POINT			= 100;
	private final static long		POINT_EVENT_CODE_FET_ACTION_EVENT_MIN_POINT			= 100;
	
	
	/**
	 * The max of 600 equals CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV5, the highest of the
	 * per-level offline point max values.
	 */
	public final static String		POINT_EVENT_CODE_OFFLINE_POINT					= "offline_point";
	private final static long		POINT_EVENT_CODE_OFFLINE_POINT_POINT				= 0;
	private final static long		POINT_EVENT_CODE_OFFLINE_POINT_MAX_POINT			= 600;
	private final static long		POINT_EVENT_CODE_OFFLINE_POINT_MIN_POINT			= 0;
	
	/**
	 * At 99000 this is the largest max point among the events.
	 */
	public final static String		POINT_EVENT_CODE_WIN_COINS					= "win_coins";
	private final static long		POINT_EVENT_CODE_WIN_COINS_POINT				= 0;
	private final static long		POINT_EVENT_CODE_WIN_COINS_MAX_POINT			= 99000;
	private final static long		POINT_EVENT_CODE_WIN_COINS_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_GAME_CARD					= "game_card";
	private final static long		POINT_EVENT_CODE_GAME_CARD_POINT		= 0;
	/**
	 * The max is written as a product and evaluates to 4950; getPointEventMaxPoint("game_card")
	 * matches index 4 of ALL_POINT_EVENT_CODES and returns this value.
	 */
	private final static long		POINT_EVENT_CODE_GAME_CARD_MAX_POINT	= 99 * 50;
	private final static long		POINT_EVENT_CODE_GAME_CARD_MIN_POINT	= 0;
	
	public final static String		POINT_EVENT_CODE_GAME_FIGHT					= "game_fight";
	private final static long		POINT_EVENT_CODE_GAME_FIGHT_POINT				= 0;
	/**
	 * Max point 1290, min 0, point 0, following the same layout as the game card event.
	 */
	private final static long		POINT_EVENT_CODE_GAME_FIGHT_MAX_POINT			= 1290;
	private final static long		POINT_EVENT_CODE_GAME_FIGHT_MIN_POINT			= 0;
	
	/**
	 * Point 300 with both bounds 0, the same values as each of the more game events below.
	 */
	public final static String		POINT_EVENT_CODE_MARKET_RATE					= "market_rate";
	private final static long		POINT_EVENT_CODE_MARKET_RATE_POINT				= 300;
	private final static long		POINT_EVENT_CODE_MARKET_RATE_MAX_POINT			= 0;
	private final static long		POINT_EVENT_CODE_MARKET_RATE_MIN_POINT			= 0;
	
	/**
	 * Twenty more game events follow, each with point 300 and both bounds 0; they differ only in
	 * their code strings, which are listed in ALL_POINT_EVENT_CODES in alphabetical order between
	 * market_rate and offline_point.
	 */
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2		= "more_game_com_selrelin_slambig2";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP		= "more_game_com_selrelin_moaijump";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM		= "more_game_com_selrelin_moaitotem";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS		= "more_game_com_selrelin_moaislots";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY		= "more_game_com_selrelin_jujufly";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_MIN_POINT			= 0;
	
	/**
	 * The code string ends in "fruitslots", the same word as this class's package name, but it is
	 * an ordinary entry handled like the other nineteen.
	 */
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS		= "more_game_com_selrelin_fruitslots";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG		= "more_game_com_selrelin_mahjong";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER		= "more_game_com_selrelin_header";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE		= "more_game_com_selrelin_headerstonehenge";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU		= "more_game_com_selrelin_raraku";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR		= "more_game_com_selrelin_diningcar";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR		= "more_game_com_selrelin_papadiningcar";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN		= "more_game_com_selrelin_sweetyheaven";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME		= "more_game_com_selrelin_fishingslime";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9		= "more_game_com_selrelin_action9";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND		= "more_game_com_selrelin_arklegend";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT		= "more_game_com_selrelin_warbot";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014		= "more_game_com_selrelin_blade014";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO		= "more_game_com_selrelin_rongorongo";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_MIN_POINT			= 0;
	
	public final static String		POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER		= "more_game_com_selrelin_sealionheader";
	private final static long	POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_POINT			= 300;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_MAX_POINT			= 0;
	private final static long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_MIN_POINT			= 0;
	
	/**
	 * Each achievement is a code string with two private longs, a required count and a point
	 * value. Every jackpot-style entry has required count 0 and point 10, and
	 * ALL_ACHIEVEMENT_CODES alternates jackpot and count entries for each name.
	 */
	public final static String		ACHIEVEMENT_CODE_LTICHI_JACKPOT      = "ltichi_jackpot";
	private final static long		ACHIEVEMENT_CODE_LTICHI_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_LTICHI_JACKPOT_POINT     = 10;
	
	/**
	 * The count entries need 100 except shake_count, which needs 2000; their points rise from 40
	 * here to 1000 for bar3.
	 */
	public final static String		ACHIEVEMENT_CODE_LTICHI_COUNT  = "ltichi_count";
	private final static long		ACHIEVEMENT_CODE_LTICHI_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_LTICHI_COUNT_POINT     = 40;

	public final static String		ACHIEVEMENT_CODE_APPLE_JACKPOT      = "apple_jackpot";
	private final static long		ACHIEVEMENT_CODE_APPLE_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_APPLE_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_APPLE_COUNT  = "apple_count";
	private final static long		ACHIEVEMENT_CODE_APPLE_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_APPLE_COUNT_POINT     = 50;
	
	public final static String		ACHIEVEMENT_CODE_ORANGE_JACKPOT      = "orange_jackpot";
	private final static long		ACHIEVEMENT_CODE_ORANGE_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_ORANGE_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_ORANGE_COUNT  = "orange_count";
	private final static long		ACHIEVEMENT_CODE_ORANGE_COUNT_REQUIRECOUNT = 100;
	/**
	 * Orange count gives 100 points, more than twice the 40 for litchi and the 50 for apple.
	 */
	private final static long		ACHIEVEMENT_CODE_ORANGE_COUNT_POINT     = 100;
	
	public final static String		ACHIEVEMENT_CODE_GRAPES_JACKPOT      = "grapes_jackpot";
	private final static long		ACHIEVEMENT_CODE_GRAPES_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_GRAPES_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_GRAPES_COUNT  = "grapes_count";
	private final static long		ACHIEVEMENT_CODE_GRAPES_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_GRAPES_COUNT_POINT     = 150;
	
	public final static String		ACHIEVEMENT_CODE_WATERMELON_JACKPOT      = "watermelon_jackpot";
	private final static long		ACHIEVEMENT_CODE_WATERMELON_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_WATERMELON_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_WATERMELON_COUNT  = "watermelon_count";
	private final static long		ACHIEVEMENT_CODE_WATERMELON_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_WATERMELON_COUNT_POINT     = 200;
	
	public final static String		ACHIEVEMENT_CODE_BELL_JACKPOT      = "bell_jackpot";
	private final static long		ACHIEVEMENT_CODE_BELL_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_BELL_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_BELL_COUNT  = "bell_count";
	private final static long		ACHIEVEMENT_CODE_BELL_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_BELL_COUNT_POINT     = 200;
	
	public final static String		ACHIEVEMENT_CODE_STAR_JACKPOT      = "star_jackpot";
	private final static long		ACHIEVEMENT_CODE_STAR_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_STAR_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_STAR_COUNT  = "star_count";
	private final static long		ACHIEVEMENT_CODE_STAR_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_STAR_COUNT_POINT     = 300;
	
	public final static String		ACHIEVEMENT_CODE_SEVEN_JACKPOT      = "seven_jackpot";
	private final static long		ACHIEVEMENT_CODE_SEVEN_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_SEVEN_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_SEVEN_COUNT  = "seven_count";
	private final static long		ACHIEVEMENT_CODE_SEVEN_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_SEVEN_COUNT_POINT     = 400;
	
	public final static String		ACHIEVEMENT_CODE_BAR2_JACKPOT      = "bar2_jackpot";
	private final static long		ACHIEVEMENT_CODE_BAR2_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_BAR2_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_BAR2_COUNT  = "bar2_count";
	private final static long		ACHIEVEMENT_CODE_BAR2_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_BAR2_COUNT_POINT     = 500;
	
	public final static String		ACHIEVEMENT_CODE_BAR3_JACKPOT      = "bar3_jackpot";
	private final static long		ACHIEVEMENT_CODE_BAR3_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_BAR3_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_BAR3_COUNT  = "bar3_count";
	private final static long		ACHIEVEMENT_CODE_BAR3_COUNT_REQUIRECOUNT = 100;
	/**
	 * getAchievementPoint("bar3_count") matches index 19 of ALL_ACHIEVEMENT_CODES and returns 1000
	 * from the same index of ALL_ACHIEVEMENT_POINTS, the highest achievement point.
	 */
	private final static long		ACHIEVEMENT_CODE_BAR3_COUNT_POINT     = 1000;
	
	
	public final static String		ACHIEVEMENT_CODE_GAME_CARD_JACKPOT  = "game_card_jackpot";
	private final static long		ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_GAME_CARD_COUNT  = "game_card_count";
	private final static long		ACHIEVEMENT_CODE_GAME_CARD_COUNT_REQUIRECOUNT = 100;
	/**
	 * Game card count and game fight count both give 500 points for a required count of 100, the
	 * same as bar2 count.
	 */
	private final static long		ACHIEVEMENT_CODE_GAME_CARD_COUNT_POINT     = 500;
	
	public final static String		ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT  = "game_fight_jackpot";
	private final static long		ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_REQUIRECOUNT = 0;
	private final static long		ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_GAME_FIGHT_COUNT  = "game_fight_count";
	private final static long		ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_REQUIRECOUNT = 100;
	private final static long		ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_POINT     = 500;
	
	public final static String		ACHIEVEMENT_CODE_SHAKE_SUCCESS  = "shake_success";
	private final static long		ACHIEVEMENT_CODE_SHAKE_SUCCESS_REQUIRECOUNT = 0;
	/**
	 * Same values as the jackpot entries: required count 0, point 10.
	 */
	private final static long		ACHIEVEMENT_CODE_SHAKE_SUCCESS_POINT     = 10;
	
	public final static String		ACHIEVEMENT_CODE_SHAKE_COUNT  = "shake_count";
	/**
	 * getAchievementRequireCount("shake_count") matches the last index, 25, and returns this 2000,
	 * twenty times the 100 used by the other count entries.
	 */
	private final static long		ACHIEVEMENT_CODE_SHAKE_COUNT_REQUIRECOUNT = 2000;
	private final static long		ACHIEVEMENT_CODE_SHAKE_COUNT_POINT     = 200;
	
	
	/**
	 * Two store codes; nothing in this class looks products up by store, so the store arrays are
	 * only returned lists for callers.
	 */
	public final static String[]		ALL_STORE_CODES      = {STORE_CODE_CUP, STORE_CODE_TOYS_CARD};
	/**
	 * Lists the ten cup codes in the same order as the first ten entries of ALL_PRODUCT_CODES.
	 */
	public final static String[]		ALL_STORE_CUP_PRODUCT_CODES      = {PRODUCT_CODE_CUP_LITCHI, PRODUCT_CODE_CUP_APPLE, PRODUCT_CODE_CUP_ORANGE, PRODUCT_CODE_CUP_GRAPES, PRODUCT_CODE_CUP_WATERMELON, PRODUCT_CODE_CUP_BELL, PRODUCT_CODE_CUP_STAR, PRODUCT_CODE_CUP_SEVEN, PRODUCT_CODE_CUP_BAR2, PRODUCT_CODE_CUP_BAR3};
	/**
	 * Lists the sixteen toys card codes in the same order as entries 10 to 25 of
	 * ALL_PRODUCT_CODES.
	 */
	public final static String[]		ALL_STORE_TOYS_CARD_PRODUCT_CODES      = {PRODUCT_CODE_TOYS_CARD_1_1, PRODUCT_CODE_TOYS_CARD_1_2, PRODUCT_CODE_TOYS_CARD_1_3, PRODUCT_CODE_TOYS_CARD_1_4, PRODUCT_CODE_TOYS_CARD_2_1, PRODUCT_CODE_TOYS_CARD_2_2, PRODUCT_CODE_TOYS_CARD_2_3, PRODUCT_CODE_TOYS_CARD_2_4, PRODUCT_CODE_TOYS_CARD_3_1, PRODUCT_CODE_TOYS_CARD_3_2, PRODUCT_CODE_TOYS_CARD_3_3, PRODUCT_CODE_TOYS_CARD_3_4, PRODUCT_CODE_TOYS_CARD_4_1, PRODUCT_CODE_TOYS_CARD_4_2, PRODUCT_CODE_TOYS_CARD_4_3, PRODUCT_CODE_TOYS_CARD_4_4};
	// The ALL_PRODUCT_* arrays below are indexed in step with this one
	public final static String[]		ALL_PRODUCT_CODES      = {PRODUCT_CODE_CUP_LITCHI,
		PRODUCT_CODE_CUP_APPLE,
		PRODUCT_CODE_CUP_ORANGE,
		PRODUCT_CODE_CUP_GRAPES,
		PRODUCT_CODE_CUP_WATERMELON,
		PRODUCT_CODE_CUP_BELL,
		PRODUCT_CODE_CUP_STAR,
		PRODUCT_CODE_CUP_SEVEN,
		PRODUCT_CODE_CUP_BAR2,
		PRODUCT_CODE_CUP_BAR3,
		PRODUCT_CODE_TOYS_CARD_1_1,
		PRODUCT_CODE_TOYS_CARD_1_2,
		PRODUCT_CODE_TOYS_CARD_1_3,
		PRODUCT_CODE_TOYS_CARD_1_4,
		PRODUCT_CODE_TOYS_CARD_2_1,
		PRODUCT_CODE_TOYS_CARD_2_2,
		PRODUCT_CODE_TOYS_CARD_2_3,
		PRODUCT_CODE_TOYS_CARD_2_4,
		PRODUCT_CODE_TOYS_CARD_3_1,
		PRODUCT_CODE_TOYS_CARD_3_2,
		PRODUCT_CODE_TOYS_CARD_3_3,
		PRODUCT_CODE_TOYS_CARD_3_4,
		PRODUCT_CODE_TOYS_CARD_4_1,
		PRODUCT_CODE_TOYS_CARD_4_2,
		PRODUCT_CODE_TOYS_CARD_4_3,
		PRODUCT_CODE_TOYS_CARD_4_4};
        
        /**
         * Twenty-six counts, one per entry of ALL_PRODUCT_CODES: ten 1s for the cups, then sixteen
         * 99s for the cards. getProductCount reads the index where the code matched, so inserting
         * a product in one array but not here would shift every later answer.
         */
        private final static long [] ALL_PRODUCT_COUNTS      = {PRODUCT_CODE_CUP_LITCHI_COUNT,
            PRODUCT_CODE_CUP_APPLE_COUNT,
            PRODUCT_CODE_CUP_ORANGE_COUNT,
            PRODUCT_CODE_CUP_GRAPES_COUNT,
            PRODUCT_CODE_CUP_WATERMELON_COUNT,
            PRODUCT_CODE_CUP_BELL_COUNT,
            PRODUCT_CODE_CUP_STAR_COUNT,
            PRODUCT_CODE_CUP_SEVEN_COUNT,
            PRODUCT_CODE_CUP_BAR2_COUNT,
            PRODUCT_CODE_CUP_BAR3_COUNT,
            PRODUCT_CODE_TOYS_CARD_1_1_COUNT,
            PRODUCT_CODE_TOYS_CARD_1_2_COUNT,
            PRODUCT_CODE_TOYS_CARD_1_3_COUNT,
            PRODUCT_CODE_TOYS_CARD_1_4_COUNT,
            PRODUCT_CODE_TOYS_CARD_2_1_COUNT,
            PRODUCT_CODE_TOYS_CARD_2_2_COUNT,
            PRODUCT_CODE_TOYS_CARD_2_3_COUNT,
            PRODUCT_CODE_TOYS_CARD_2_4_COUNT,
            PRODUCT_CODE_TOYS_CARD_3_1_COUNT,
            PRODUCT_CODE_TOYS_CARD_3_2_COUNT,
            PRODUCT_CODE_TOYS_CARD_3_3_COUNT,
            PRODUCT_CODE_TOYS_CARD_3_4_COUNT,
            PRODUCT_CODE_TOYS_CARD_4_1_COUNT,
            PRODUCT_CODE_TOYS_CARD_4_2_COUNT,
            PRODUCT_CODE_TOYS_CARD_4_3_COUNT,
            PRODUCT_CODE_TOYS_CARD_4_4_COUNT};
        
        /**
         * Twenty-six flags in the product order; every entry is true, so isProductBuyable returns
         * true for each known code and false only for an unknown one.
         */
        private final static boolean [] ALL_PRODUCT_BUYABLES      = {PRODUCT_CODE_CUP_LITCHI_BUYABLE,
            PRODUCT_CODE_CUP_APPLE_BUYABLE,
            PRODUCT_CODE_CUP_ORANGE_BUYABLE,
            PRODUCT_CODE_CUP_GRAPES_BUYABLE,
            PRODUCT_CODE_CUP_WATERMELON_BUYABLE,
            PRODUCT_CODE_CUP_BELL_BUYABLE,
            PRODUCT_CODE_CUP_STAR_BUYABLE,
            PRODUCT_CODE_CUP_SEVEN_BUYABLE,
            PRODUCT_CODE_CUP_BAR2_BUYABLE,
            PRODUCT_CODE_CUP_BAR3_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_1_1_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_1_2_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_1_3_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_1_4_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_2_1_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_2_2_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_2_3_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_2_4_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_3_1_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_3_2_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_3_3_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_3_4_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_4_1_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_4_2_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_4_3_BUYABLE,
            PRODUCT_CODE_TOYS_CARD_4_4_BUYABLE};
        
        /**
         * Point prices in product order: the ten cup prices from 49000 to 1700000, then sixteen 0s
         * for the cards.
         */
        private final static long [] ALL_PRODUCT_POINTS      = {PRODUCT_CODE_CUP_LITCHI_POINT,
            PRODUCT_CODE_CUP_APPLE_POINT,
            PRODUCT_CODE_CUP_ORANGE_POINT,
            PRODUCT_CODE_CUP_GRAPES_POINT,
            PRODUCT_CODE_CUP_WATERMELON_POINT,
            PRODUCT_CODE_CUP_BELL_POINT,
            PRODUCT_CODE_CUP_STAR_POINT,
            PRODUCT_CODE_CUP_SEVEN_POINT,
            PRODUCT_CODE_CUP_BAR2_POINT,
            PRODUCT_CODE_CUP_BAR3_POINT,
            PRODUCT_CODE_TOYS_CARD_1_1_POINT,
            PRODUCT_CODE_TOYS_CARD_1_2_POINT,
            PRODUCT_CODE_TOYS_CARD_1_3_POINT,
            PRODUCT_CODE_TOYS_CARD_1_4_POINT,
            PRODUCT_CODE_TOYS_CARD_2_1_POINT,
            PRODUCT_CODE_TOYS_CARD_2_2_POINT,
            PRODUCT_CODE_TOYS_CARD_2_3_POINT,
            PRODUCT_CODE_TOYS_CARD_2_4_POINT,
            PRODUCT_CODE_TOYS_CARD_3_1_POINT,
            PRODUCT_CODE_TOYS_CARD_3_2_POINT,
            PRODUCT_CODE_TOYS_CARD_3_3_POINT,
            PRODUCT_CODE_TOYS_CARD_3_4_POINT,
            PRODUCT_CODE_TOYS_CARD_4_1_POINT,
            PRODUCT_CODE_TOYS_CARD_4_2_POINT,
            PRODUCT_CODE_TOYS_CARD_4_3_POINT,
            PRODUCT_CODE_TOYS_CARD_4_4_POINT};
        
        /**
         * Moai point prices in product order: the ten cup values from 35 to 900, then 39 for each
         * card.
         */
        private final static long [] ALL_PRODUCT_MOAIPOINTS      = {PRODUCT_CODE_CUP_LITCHI_MOAIPOINT,
            PRODUCT_CODE_CUP_APPLE_MOAIPOINT,
            PRODUCT_CODE_CUP_ORANGE_MOAIPOINT,
            PRODUCT_CODE_CUP_GRAPES_MOAIPOINT,
            PRODUCT_CODE_CUP_WATERMELON_MOAIPOINT,
            PRODUCT_CODE_CUP_BELL_MOAIPOINT,
            PRODUCT_CODE_CUP_STAR_MOAIPOINT,
            PRODUCT_CODE_CUP_SEVEN_MOAIPOINT,
            PRODUCT_CODE_CUP_BAR2_MOAIPOINT,
            PRODUCT_CODE_CUP_BAR3_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_1_1_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_1_2_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_1_3_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_1_4_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_2_1_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_2_2_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_2_3_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_2_4_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_3_1_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_3_2_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_3_3_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_3_4_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_4_1_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_4_2_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_4_3_MOAIPOINT,
            PRODUCT_CODE_TOYS_CARD_4_4_MOAIPOINT};
            
        /**
         * Ten false flags for the cups followed by sixteen true flags for the cards, in product
         * order.
         */
        private final static boolean [] ALL_PRODUCT_SELLABLES      = {PRODUCT_CODE_CUP_LITCHI_SELLABLE,
            PRODUCT_CODE_CUP_APPLE_SELLABLE,
            PRODUCT_CODE_CUP_ORANGE_SELLABLE,
            PRODUCT_CODE_CUP_GRAPES_SELLABLE,
            PRODUCT_CODE_CUP_WATERMELON_SELLABLE,
            PRODUCT_CODE_CUP_BELL_SELLABLE,
            PRODUCT_CODE_CUP_STAR_SELLABLE,
            PRODUCT_CODE_CUP_SEVEN_SELLABLE,
            PRODUCT_CODE_CUP_BAR2_SELLABLE,
            PRODUCT_CODE_CUP_BAR3_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_1_1_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_1_2_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_1_3_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_1_4_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_2_1_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_2_2_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_2_3_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_2_4_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_3_1_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_3_2_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_3_3_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_3_4_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_4_1_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_4_2_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_4_3_SELLABLE,
            PRODUCT_CODE_TOYS_CARD_4_4_SELLABLE};
            
        /**
         * Ten 0 sell points for the cups followed by sixteen 100s for the cards; a 0 result
         * therefore comes both from a cup and from an unknown code.
         */
        private final static long [] ALL_PRODUCT_SELLPOINTS      = {PRODUCT_CODE_CUP_LITCHI_SELLPOINT,
            PRODUCT_CODE_CUP_APPLE_SELLPOINT,
            PRODUCT_CODE_CUP_ORANGE_SELLPOINT,
            PRODUCT_CODE_CUP_GRAPES_SELLPOINT,
            PRODUCT_CODE_CUP_WATERMELON_SELLPOINT,
            PRODUCT_CODE_CUP_BELL_SELLPOINT,
            PRODUCT_CODE_CUP_STAR_SELLPOINT,
            PRODUCT_CODE_CUP_SEVEN_SELLPOINT,
            PRODUCT_CODE_CUP_BAR2_SELLPOINT,
            PRODUCT_CODE_CUP_BAR3_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_1_1_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_1_2_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_1_3_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_1_4_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_2_1_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_2_2_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_2_3_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_2_4_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_3_1_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_3_2_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_3_3_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_3_4_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_4_1_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_4_2_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_4_3_SELLPOINT,
            PRODUCT_CODE_TOYS_CARD_4_4_SELLPOINT};
		
		/**
		 * Thirty-one event codes in alphabetical order of their strings; the order is not used for
		 * searching, which is linear, but the three value arrays after it must follow the same
		 * order.
		 */
		public final	static String[]		ALL_POINT_EVENT_CODES       = { POINT_EVENT_CODE_DEBUG_ADD_POINT,
            POINT_EVENT_CODE_DEBUG_PLAY,
            POINT_EVENT_CODE_FET_ACTION_EVENT,
            POINT_EVENT_CODE_FILL_POINT,  
            POINT_EVENT_CODE_GAME_CARD,
            POINT_EVENT_CODE_GAME_FIGHT,
            POINT_EVENT_CODE_LOGIN,
			POINT_EVENT_CODE_MARKET_RATE,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT,
			POINT_EVENT_CODE_OFFLINE_POINT,
			POINT_EVENT_CODE_SPIN_POINT,
            POINT_EVENT_CODE_WIN_COINS};
        
        /**
         * Max points in event code order; index 4 holds 4950 for game_card and index 30 holds
         * 99000 for win_coins.
         */
        private final static long [] ALL_POINT_EVENT_MAX_POINTS      = {POINT_EVENT_CODE_DEBUG_ADD_POINT_MAX_POINT,
            POINT_EVENT_CODE_DEBUG_PLAY_MAX_POINT,
            POINT_EVENT_CODE_FET_ACTION_EVENT_MAX_POINT,
            POINT_EVENT_CODE_FILL_POINT_MAX_POINT,  
            POINT_EVENT_CODE_GAME_CARD_MAX_POINT,
            POINT_EVENT_CODE_GAME_FIGHT_MAX_POINT,
            POINT_EVENT_CODE_LOGIN_MAX_POINT,
			POINT_EVENT_CODE_MARKET_RATE_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_MAX_POINT,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_MAX_POINT,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_MAX_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_MAX_POINT,
			POINT_EVENT_CODE_OFFLINE_POINT_MAX_POINT,
			POINT_EVENT_CODE_SPIN_POINT_MAX_POINT,
            POINT_EVENT_CODE_WIN_COINS_MAX_POINT};

        
        /**
         * Min points in event code order; index 2 holds 100 for fet_action_event and index 29
         * holds -990 for spin_point, and all other entries are 0.
         */
        private final static long [] ALL_POINT_EVENT_MIN_POINTS      = {POINT_EVENT_CODE_DEBUG_ADD_POINT_MIN_POINT,
            POINT_EVENT_CODE_DEBUG_PLAY_MIN_POINT,
            POINT_EVENT_CODE_FET_ACTION_EVENT_MIN_POINT,
            POINT_EVENT_CODE_FILL_POINT_MIN_POINT,  
            POINT_EVENT_CODE_GAME_CARD_MIN_POINT,
            POINT_EVENT_CODE_GAME_FIGHT_MIN_POINT,
            POINT_EVENT_CODE_LOGIN_MIN_POINT,
			POINT_EVENT_CODE_MARKET_RATE_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_MIN_POINT,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_MIN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_MIN_POINT,
			POINT_EVENT_CODE_OFFLINE_POINT_MIN_POINT,
			POINT_EVENT_CODE_SPIN_POINT_MIN_POINT,
            POINT_EVENT_CODE_WIN_COINS_MIN_POINT};
        
        /**
         * Points in event code order; 500 for debug_play and login, 300 for market_rate and the
         * twenty more game codes, 0 for the rest.
         */
        private final static long [] ALL_POINT_EVENT_POINTS      = {POINT_EVENT_CODE_DEBUG_ADD_POINT_POINT,
            POINT_EVENT_CODE_DEBUG_PLAY_POINT,
            POINT_EVENT_CODE_FET_ACTION_EVENT_POINT,
            POINT_EVENT_CODE_FILL_POINT_POINT,  
            POINT_EVENT_CODE_GAME_CARD_POINT,
            POINT_EVENT_CODE_GAME_FIGHT_POINT,
            POINT_EVENT_CODE_LOGIN_POINT,
			POINT_EVENT_CODE_MARKET_RATE_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ACTION9_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_ARKLEGEND_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_BLADE014_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_DININGCAR_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FISHINGSLIME_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_FRUITSLOTS_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_JUJUFLY_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MAHJONG_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAIJUMP_POINT,  
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAISLOTS_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_MOAITOTEM_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_PAPADININGCAR_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RARAKU_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_RONGORONGO_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SEALIONHEADER_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SLAMBIG2_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_SWEETYHEAVEN_POINT,
			POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_WARBOT_POINT,
			POINT_EVENT_CODE_OFFLINE_POINT_POINT,
			POINT_EVENT_CODE_SPIN_POINT_POINT,
            POINT_EVENT_CODE_WIN_COINS_POINT};
        
        /**
         * Twenty-six codes in pairs of jackpot then count for each name, ending with shake_success
         * and shake_count; public so callers can get them directly as well as through
         * getAchievementCodes.
         */
        public final static String[]		ALL_ACHIEVEMENT_CODES       = {ACHIEVEMENT_CODE_LTICHI_JACKPOT,
            ACHIEVEMENT_CODE_LTICHI_COUNT,
            ACHIEVEMENT_CODE_APPLE_JACKPOT,
            ACHIEVEMENT_CODE_APPLE_COUNT,
            ACHIEVEMENT_CODE_ORANGE_JACKPOT,
            ACHIEVEMENT_CODE_ORANGE_COUNT,
            ACHIEVEMENT_CODE_GRAPES_JACKPOT,
            ACHIEVEMENT_CODE_GRAPES_COUNT,
            ACHIEVEMENT_CODE_WATERMELON_JACKPOT,
            ACHIEVEMENT_CODE_WATERMELON_COUNT,
            ACHIEVEMENT_CODE_BELL_JACKPOT,
            ACHIEVEMENT_CODE_BELL_COUNT,
            ACHIEVEMENT_CODE_STAR_JACKPOT,
            ACHIEVEMENT_CODE_STAR_COUNT,
            ACHIEVEMENT_CODE_SEVEN_JACKPOT,
            ACHIEVEMENT_CODE_SEVEN_COUNT,
            ACHIEVEMENT_CODE_BAR2_JACKPOT,
            ACHIEVEMENT_CODE_BAR2_COUNT,
            ACHIEVEMENT_CODE_BAR3_JACKPOT,
            ACHIEVEMENT_CODE_BAR3_COUNT,
            ACHIEVEMENT_CODE_GAME_CARD_JACKPOT,
            ACHIEVEMENT_CODE_GAME_CARD_COUNT,
            ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT,
            ACHIEVEMENT_CODE_GAME_FIGHT_COUNT,
            ACHIEVEMENT_CODE_SHAKE_SUCCESS,
            ACHIEVEMENT_CODE_SHAKE_COUNT};
        
        
        /**
         * Points in achievement code order: 10 at every even index, the jackpot and success
         * entries, and the count points at the odd indexes.
         */
        private final static long [] ALL_ACHIEVEMENT_POINTS      = {ACHIEVEMENT_CODE_LTICHI_JACKPOT_POINT,
            ACHIEVEMENT_CODE_LTICHI_COUNT_POINT,
            ACHIEVEMENT_CODE_APPLE_JACKPOT_POINT,
            ACHIEVEMENT_CODE_APPLE_COUNT_POINT,
            ACHIEVEMENT_CODE_ORANGE_JACKPOT_POINT,
            ACHIEVEMENT_CODE_ORANGE_COUNT_POINT,
            ACHIEVEMENT_CODE_GRAPES_JACKPOT_POINT,
            ACHIEVEMENT_CODE_GRAPES_COUNT_POINT,
            ACHIEVEMENT_CODE_WATERMELON_JACKPOT_POINT,
            ACHIEVEMENT_CODE_WATERMELON_COUNT_POINT,
            ACHIEVEMENT_CODE_BELL_JACKPOT_POINT,
            ACHIEVEMENT_CODE_BELL_COUNT_POINT,
            ACHIEVEMENT_CODE_STAR_JACKPOT_POINT,
            ACHIEVEMENT_CODE_STAR_COUNT_POINT,
            ACHIEVEMENT_CODE_SEVEN_JACKPOT_POINT,
            ACHIEVEMENT_CODE_SEVEN_COUNT_POINT,
            ACHIEVEMENT_CODE_BAR2_JACKPOT_POINT,
            ACHIEVEMENT_CODE_BAR2_COUNT_POINT,
            ACHIEVEMENT_CODE_BAR3_JACKPOT_POINT,
            ACHIEVEMENT_CODE_BAR3_COUNT_POINT,
            ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_POINT,
            ACHIEVEMENT_CODE_GAME_CARD_COUNT_POINT,
            ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_POINT,
            ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_POINT,
            ACHIEVEMENT_CODE_SHAKE_SUCCESS_POINT,
            ACHIEVEMENT_CODE_SHAKE_COUNT_POINT};
        
        
        /**
         * Required counts in achievement code order: 0 at every even index, 100 at the odd ones
         * except the last, which is 2000.
         */
        private final static long [] ALL_ACHIEVEMENT_REQUIRECOUNTS      = {ACHIEVEMENT_CODE_LTICHI_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_LTICHI_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_APPLE_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_APPLE_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_ORANGE_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_ORANGE_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_GRAPES_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_GRAPES_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_WATERMELON_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_WATERMELON_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_BELL_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_BELL_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_STAR_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_STAR_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_SEVEN_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_SEVEN_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_BAR2_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_BAR2_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_BAR3_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_BAR3_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_GAME_CARD_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_GAME_CARD_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_GAME_FIGHT_JACKPOT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_GAME_FIGHT_COUNT_REQUIRECOUNT,
            ACHIEVEMENT_CODE_SHAKE_SUCCESS_REQUIRECOUNT,
            ACHIEVEMENT_CODE_SHAKE_COUNT_REQUIRECOUNT};
        
        
    
    
	/**
	 * Eighty-eight custom prop names in alphabetical order of their strings, private so callers
	 * reach them only through getCustomPropValue. Each position pairs with the same position in
	 * ALL_CUSTOM_PROP_VALUES, so a new property must be inserted at the same index in both arrays.
	 */
	private final static String[] ALL_CUSTOM_PROP_NAMES = {CUSTOM_PROP_NAME_AD_BTN_SPACE,
		CUSTOM_PROP_NAME_ADWHIRL,
		CUSTOM_PROP_NAME_BET_COUNT_TARGET_MAX,
		CUSTOM_PROP_NAME_BET_COUNT_TARGET_MIN,
		CUSTOM_PROP_NAME_BIG_SMALL_PERCENT,
		CUSTOM_PROP_NAME_COMEBACK_COUNT,
		CUSTOM_PROP_NAME_FIGHT_MONEY_APPLE,
		CUSTOM_PROP_NAME_FIGHT_MONEY_BAR2,
		CUSTOM_PROP_NAME_FIGHT_MONEY_BAR3,
		CUSTOM_PROP_NAME_FIGHT_MONEY_BELL,
		CUSTOM_PROP_NAME_FIGHT_MONEY_GRAPES,
		CUSTOM_PROP_NAME_FIGHT_MONEY_LITCHI,
		CUSTOM_PROP_NAME_FIGHT_MONEY_ORANGE,
		CUSTOM_PROP_NAME_FIGHT_MONEY_SEVEN,
		CUSTOM_PROP_NAME_FIGHT_MONEY_STAR,
		CUSTOM_PROP_NAME_FIGHT_MONEY_WATERMELON,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SECORE,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_BOMB_SHOWTIME,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_FRUIT_SHOWTIME,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_MAX_SEC,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_MIN_SEC,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_PERCENT,
		CUSTOM_PROP_NAME_FIGHT_MOUSE_PLAYTIME,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_APPLE,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BAR2,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BAR3,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BELL,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_BOMB,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_GRAPES,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_LITCHI,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_ORANGE,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_SEVEN,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_STAR,
		CUSTOM_PROP_NAME_FIGHT_SHOWPERCENT_WATERMELON,
		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV0,
		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV1,
		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV2,
		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV3,
		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV4,
		CUSTOM_PROP_NAME_ITEM_DOUBLE_RATE_LV5,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV0,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV1,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV2,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV3,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV4,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_MAX_LV5,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV0,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV1,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV2,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV3,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV4,
		CUSTOM_PROP_NAME_ITEM_OFFLINE_POINT_SEC_LV5,
		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV0,
		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV1,
		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV2,
		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV3,
		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV4,
		CUSTOM_PROP_NAME_ITEM_SPIN_MAX_LV5,
		CUSTOM_PROP_NAME_LOGIN_DIALOG_LV_MAX,
		CUSTOM_PROP_NAME_PRIZE_PERCENT,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_APPLE,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_BAR2,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_BAR3,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_BELL,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_CARD,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_GAME_FIGHT,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_GHOST,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_GRAPES,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_LITCHI,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_MAX,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_MIN,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_ORANGE,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_SEVEN,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_STAR,
		CUSTOM_PROP_NAME_PRIZE_PERCENT_WATERMELON,
		CUSTOM_PROP_NAME_PRIZE_RATE_APPLE,
		CUSTOM_PROP_NAME_PRIZE_RATE_BAR2,
		CUSTOM_PROP_NAME_PRIZE_RATE_BAR3,
		CUSTOM_PROP_NAME_PRIZE_RATE_BELL,
		CUSTOM_PROP_NAME_PRIZE_RATE_GRAPES,
		CUSTOM_PROP_NAME_PRIZE_RATE_LITCHI,
		CUSTOM_PROP_NAME_PRIZE_RATE_LITTLE_GAME,
		CUSTOM_PROP_NAME_PRIZE_RATE_ORANGE,
		CUSTOM_PROP_NAME_PRIZE_RATE_SEVEN,
		CUSTOM_PROP_NAME_PRIZE_RATE_STAR,
		CUSTOM_PROP_NAME_PRIZE_RATE_WATERMELON,
		CUSTOM_PROP_NAME_SEND_LIGHT_PERCENT,
        CUSTOM_PROP_NAME_SPIN_COUNT_BUY_CUP};
 
    
    /**
     * Values in the exact order of ALL_CUSTOM_PROP_NAMES; index 21 pairs "fight_mouse_percent"
     * with "45.5". A value put in the wrong slot is returned for the neighbouring name without any
     * error.
     */
    private final static String[] ALL_CUSTOM_PROP_VALUES = {CUSTOM_PROP_VALUE_AD_BTN_SPACE,
    	CUSTOM_PROP_VALUE_ADWHIRL,
		CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MAX,
		CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MIN,
		CUSTOM_PROP_VALUE_BIG_SMALL_PERCENT,
		CUSTOM_PROP_VALUE_COMEBACK_COUNT,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_APPLE,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR2,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR3,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_BELL,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_GRAPES,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_LITCHI,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_ORANGE,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_SEVEN,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_STAR,
		CUSTOM_PROP_VALUE_FIGHT_MONEY_WATERMELON,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SECORE,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SHOWTIME,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_FRUIT_SHOWTIME,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_MAX_SEC,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_MIN_SEC,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_PERCENT,
		CUSTOM_PROP_VALUE_FIGHT_MOUSE_PLAYTIME,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_APPLE,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR2,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR3,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BELL,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BOMB,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_GRAPES,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_LITCHI,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_ORANGE,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_SEVEN,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_STAR,
		CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_WATERMELON,
		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV0,
		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV1,
		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV2,
		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV3,
		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV4,
		CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV5,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV0,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV1,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV2,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV3,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV4,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV5,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV0,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV1,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV2,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV3,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV4,
		CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV5,
		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV0,
		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV1,
		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV2,
		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV3,
		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV4,
		CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV5,
		CUSTOM_PROP_VALUE_LOGIN_DIALOG_LV_MAX,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_APPLE,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR2,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR3,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_BELL,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_CARD,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_FIGHT,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GHOST,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_GRAPES,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_LITCHI,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_MAX,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_MIN,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_ORANGE,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_SEVEN,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_STAR,
		CUSTOM_PROP_VALUE_PRIZE_PERCENT_WATERMELON,
		CUSTOM_PROP_VALUE_PRIZE_RATE_APPLE,
		CUSTOM_PROP_VALUE_PRIZE_RATE_BAR2,
		CUSTOM_PROP_VALUE_PRIZE_RATE_BAR3,
		CUSTOM_PROP_VALUE_PRIZE_RATE_BELL,
		CUSTOM_PROP_VALUE_PRIZE_RATE_GRAPES,
		CUSTOM_PROP_VALUE_PRIZE_RATE_LITCHI,
		CUSTOM_PROP_VALUE_PRIZE_RATE_LITTLE_GAME,
		CUSTOM_PROP_VALUE_PRIZE_RATE_ORANGE,
		CUSTOM_PROP_VALUE_PRIZE_RATE_SEVEN,
		CUSTOM_PROP_VALUE_PRIZE_RATE_STAR,
		CUSTOM_PROP_VALUE_PRIZE_RATE_WATERMELON,
		CUSTOM_PROP_VALUE_SEND_LIGHT_PERCENT,
        CUSTOM_PROP_VALUE_SPIN_COUNT_BUY_CUP};
    
    
    /**
     * Thirty-seven game property names in alphabetical order; public, and also returned whole by
     * getGamePropNames.
     */
    public final static String[] ALL_GAME_PROP_NAMES = {GAME_PROP_NAME_BET_COUNT,
    	GAME_PROP_NAME_GAME_COUNT,
		GAME_PROP_NAME_GAME_ISRATE,
		GAME_PROP_NAME_GAME_TIME_EXIT,
		GAME_PROP_NAME_GAME_TIME_PLAY,
		GAME_PROP_NAME_GAME_TIME_SHUTDOWN,
		GAME_PROP_NAME_MACHINE_LEVEL,
		GAME_PROP_NAME_MACHINE_MAX_EXP,
		GAME_PROP_NAME_MACHINE_MIN_EXP,
		GAME_PROP_NAME_PRIZE_PETCENT,
		GAME_PROP_NAME_SPIN_COUNT,
		GAME_PROP_NAME_SPIN_COUNT_BUY_CUP,
		GAME_PROP_NAME_SPIN_COUNT_TOTAL,
		GAME_PROP_NAME_TOYS_CARD_1_1,
		GAME_PROP_NAME_TOYS_CARD_1_2,
		GAME_PROP_NAME_TOYS_CARD_1_3,
		GAME_PROP_NAME_TOYS_CARD_1_4,
		GAME_PROP_NAME_TOYS_CARD_2_1,
		GAME_PROP_NAME_TOYS_CARD_2_2,
		GAME_PROP_NAME_TOYS_CARD_2_3,
		GAME_PROP_NAME_TOYS_CARD_2_4,
		GAME_PROP_NAME_TOYS_CARD_3_1,
		GAME_PROP_NAME_TOYS_CARD_3_2,
		GAME_PROP_NAME_TOYS_CARD_3_3,
		GAME_PROP_NAME_TOYS_CARD_3_4,
		GAME_PROP_NAME_TOYS_CARD_4_1,
		GAME_PROP_NAME_TOYS_CARD_4_2,
		GAME_PROP_NAME_TOYS_CARD_4_3,
		GAME_PROP_NAME_TOYS_CARD_4_4,
		GAME_PROP_NAME_WORD_A,
        GAME_PROP_NAME_WORD_C,
        GAME_PROP_NAME_WORD_I1,
        GAME_PROP_NAME_WORD_I2,
        GAME_PROP_NAME_WORD_M,
        GAME_PROP_NAME_WORD_O,
        GAME_PROP_NAME_WORD_T,
        GAME_PROP_NAME_WORD_Y};

	
    /**
     * Built once during class initialization, before any caller can reach it. The class declares
     * no constructor, so the implicit public one can make further instances, which all read the
     * same static tables.
     */
    private static final MoaiCitySdkHelper SELF = new MoaiCitySdkHelper();
    
    
    /**
     * Returns the shared instance as the interface type, so callers depend only on
     * SelrelinMoaiCitySdkHelperIntf.
     */
    public static SelrelinMoaiCitySdkHelperIntf getJoglInstance ()
    {
        return SELF;
    }
    
    
    
    /**
     * Returns the array object itself, not a copy, so a write into it by a caller would be seen by
     * every later caller; treat it as read-only.
     */
    public String[] getGamePropNames ()
    {
        return ALL_GAME_PROP_NAMES;
    }
    
    /**
     * Returns the same array the product lookups scan, so changing an element would change which
     * code each lookup matches; callers must not write into it.
     */
    public String[] getProductCodes ()
    {
        return ALL_PRODUCT_CODES;
    }
    
    /**
     * Returns the array that getAchievementPoint and getAchievementRequireCount search; like the
     * other getters it hands out the shared array, not a copy.
     */
    public String[] getAchievementCodes ()
    {
        return ALL_ACHIEVEMENT_CODES;
    }
    
    /**
     * Returns the array that the three point-event lookups search, in its alphabetical order; the
     * array itself is shared with those lookups.
     */
    public String[] getPointEventCodes ()
    {
        return ALL_POINT_EVENT_CODES;
    }
    
    /**
     * Finds a tuning value by scanning ALL_CUSTOM_PROP_NAMES from index 0 and returning the string
     * at the matching index of ALL_CUSTOM_PROP_VALUES. For "fight_mouse_percent" it stops at index
     * 21 and returns "45.5"; for a name not listed it returns null. At most 88 comparisons are
     * made.
     */
    public String getCustomPropValue (String customPropName)
    {
        int customPropValueNum = ALL_CUSTOM_PROP_NAMES.length;
        for(int customPropValueIndex = 0; customPropValueIndex < customPropValueNum ; customPropValueIndex ++)
        {
            // equals is called on the stored name, not on the argument, so a null argument never
            // throws: String.equals(null) is false, no entry matches, and the loop ends with null.
            // If a name appeared twice, the first position would win.
            if(ALL_CUSTOM_PROP_NAMES[customPropValueIndex].equals(customPropName))
                return ALL_CUSTOM_PROP_VALUES[customPropValueIndex];
        }
        // null means the name is not in the table; every listed name has a non-null string value,
        // so a caller can use null alone to detect a missing property.
        return null;
    }
    
    
    /**
     * Scans ALL_PRODUCT_CODES for an equal code and returns the count at that index from
     * ALL_PRODUCT_COUNTS; "toys_card_1_1" matches at index 10 and gives 99.
     */
    public long	getProductCount (String productCode)
    {
        int productCodeNum = ALL_PRODUCT_CODES.length;
        for(int productCodeIndex = 0; productCodeIndex < productCodeNum ; productCodeIndex ++)
        {
            // A null or unknown code matches nothing, because equals is called on the stored code,
            // and control falls through to the 0 below.
            if(ALL_PRODUCT_CODES[productCodeIndex].equals(productCode))
                return ALL_PRODUCT_COUNTS[productCodeIndex];
        }
        // 0 for an unknown code; every listed product has a count of at least 1, so here 0 does
        // mark a code that is not in the table.
        return 0;
    }
    
    /**
     * Same index scan as getProductCount, reading ALL_PRODUCT_BUYABLES; "cup_bar3" matches at
     * index 9 and gives true.
     */
    public boolean isProductBuyable (String productCode)
    {
        int productCodeNum = ALL_PRODUCT_CODES.length;
        for(int productCodeIndex = 0; productCodeIndex < productCodeNum ; productCodeIndex ++)
        {
            if(ALL_PRODUCT_CODES[productCodeIndex].equals(productCode))
                return ALL_PRODUCT_BUYABLES[productCodeIndex];
        }
        // false only when no code matched, since every listed product is buyable.
        return false;
    }
    
    /**
     * Same scan, reading ALL_PRODUCT_POINTS; "cup_litchi" matches at index 0 and gives 49000,
     * while any toys card gives 0.
     */
    public long	getProductPoint (String productCode)
    {
        int productCodeNum = ALL_PRODUCT_CODES.length;
        for(int productCodeIndex = 0; productCodeIndex < productCodeNum ; productCodeIndex ++)
        {
            if(ALL_PRODUCT_CODES[productCodeIndex].equals(productCode))
                return ALL_PRODUCT_POINTS[productCodeIndex];
        }
        // The 0 returned for an unknown code equals the stored point of every toys card, so this
        // method cannot tell the two apart; use the code arrays to check membership.
        return 0;
    }
    
    /**
     * Same scan, reading ALL_PRODUCT_MOAIPOINTS; "cup_apple" matches at index 1 and gives 59, and
     * each toys card gives 39.
     */
    public long	getProductMoaiPoint (String productCode)
    {
        int productCodeNum = ALL_PRODUCT_CODES.length;
        for(int productCodeIndex = 0; productCodeIndex < productCodeNum ; productCodeIndex ++)
        {
            if(ALL_PRODUCT_CODES[productCodeIndex].equals(productCode))
                return ALL_PRODUCT_MOAIPOINTS[productCodeIndex];
        }
        // 0 for an unknown code; no listed product has a moai point of 0, so 0 here marks a
        // missing code.
        return 0;
    }
    
    /**
     * Same scan, reading ALL_PRODUCT_SELLABLES; a cup code gives false and a toys card code gives
     * true.
     */
    public boolean isProductSellable (String productCode)
    {
        int productCodeNum = ALL_PRODUCT_CODES.length;
        for(int productCodeIndex = 0; productCodeIndex < productCodeNum ; productCodeIndex ++)
        {
            if(ALL_PRODUCT_CODES[productCodeIndex].equals(productCode))
                return ALL_PRODUCT_SELLABLES[productCodeIndex];
        }
        // false both for an unknown code and for every cup product, so this result alone does not
        // show whether the code exists.
        return false;
    }
    
    /**
     * Same scan, reading ALL_PRODUCT_SELLPOINTS; "toys_card_4_4" matches at the last index, 25,
     * and gives 100.
     */
    public long	getProductSellPoint (String productCode)
    {
        int productCodeNum = ALL_PRODUCT_CODES.length;
        for(int productCodeIndex = 0; productCodeIndex < productCodeNum ; productCodeIndex ++)
        {
            if(ALL_PRODUCT_CODES[productCodeIndex].equals(productCode))
                return ALL_PRODUCT_SELLPOINTS[productCodeIndex];
        }
        // 0 for an unknown code, the same value stored for every cup product.
        return 0;
    }
    
    /**
     * Scans ALL_POINT_EVENT_CODES for an equal code and returns ALL_POINT_EVENT_MAX_POINTS at that
     * index; "win_coins" matches at index 30 and gives 99000.
     */
    public long	getPointEventMaxPoint (String pointEventCode)
    {
        int pointEventCodeNum = ALL_POINT_EVENT_CODES.length;
        for(int pointEventCodeIndex = 0; pointEventCodeIndex < pointEventCodeNum ; pointEventCodeIndex ++)
        {
            if(ALL_POINT_EVENT_CODES[pointEventCodeIndex].equals(pointEventCode))
                return ALL_POINT_EVENT_MAX_POINTS[pointEventCodeIndex];
        }
        // 0 for an unknown code, which is also the stored max of login, fill_point, spin_point,
        // market_rate and each more game event.
        return 0;
    }
    
    /**
     * Same scan over the event codes, reading ALL_POINT_EVENT_MIN_POINTS; "spin_point" matches at
     * index 29 and gives -990, "fet_action_event" at index 2 gives 100.
     */
    public long	getPointEventMinPoint (String pointEventCode)
    {
        int pointEventCodeNum = ALL_POINT_EVENT_CODES.length;
        for(int pointEventCodeIndex = 0; pointEventCodeIndex < pointEventCodeNum ; pointEventCodeIndex ++)
        {
            if(ALL_POINT_EVENT_CODES[pointEventCodeIndex].equals(pointEventCode))
                return ALL_POINT_EVENT_MIN_POINTS[pointEventCodeIndex];
        }
        // 0 for an unknown code, the same as the stored minimum of most events.
        return 0;
    }
    
    /**
     * Same scan, reading ALL_POINT_EVENT_POINTS; "login" matches at index 6 and gives 500, and any
     * more game code gives 300.
     */
    public long	getPointEventPoint (String pointEventCode)
    {
        int pointEventCodeNum = ALL_POINT_EVENT_CODES.length;
        for(int pointEventCodeIndex = 0; pointEventCodeIndex < pointEventCodeNum ; pointEventCodeIndex ++)
        {
            if(ALL_POINT_EVENT_CODES[pointEventCodeIndex].equals(pointEventCode))
                return ALL_POINT_EVENT_POINTS[pointEventCodeIndex];
        }
        // 0 for an unknown code, which matches the stored point of debug_add_point, fill_point and
        // several other events.
        return 0;
    }
    
    
    /**
     * Scans ALL_ACHIEVEMENT_CODES for an equal code and returns ALL_ACHIEVEMENT_POINTS at that
     * index; "grapes_count" matches at index 7 and gives 150.
     */
    public long getAchievementPoint (String achievementCode)
    {
        int achievementCodeNum = ALL_ACHIEVEMENT_CODES.length;
        for(int achievementCodeIndex = 0; achievementCodeIndex < achievementCodeNum ; achievementCodeIndex ++)
        {
            if(ALL_ACHIEVEMENT_CODES[achievementCodeIndex].equals(achievementCode))
                return ALL_ACHIEVEMENT_POINTS[achievementCodeIndex];
        }
        // 0 for an unknown code; every listed achievement is worth at least 10, so 0 here marks a
        // code that is not in the table.
        return 0;
    }
    
    /**
     * Same scan over the achievement codes, reading ALL_ACHIEVEMENT_REQUIRECOUNTS; "shake_count"
     * gives 2000 and any jackpot code gives 0.
     */
    public long getAchievementRequireCount (String achievementCode)
    {
        int achievementCodeNum = ALL_ACHIEVEMENT_CODES.length;
        for(int achievementCodeIndex = 0; achievementCodeIndex < achievementCodeNum ; achievementCodeIndex ++)
        {
            if(ALL_ACHIEVEMENT_CODES[achievementCodeIndex].equals(achievementCode))
                return ALL_ACHIEVEMENT_REQUIRECOUNTS[achievementCodeIndex];
        }
        // 0 for an unknown code, which is the same value stored for every jackpot and
        // shake_success entry, so a 0 result does not by itself show whether the code exists.
        return 0;
    }
    
    
}
