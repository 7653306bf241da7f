package com.selrelin.fruitslots;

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
 * This class holds the static catalogue of stores, products, point events, achievements and
 * properties that it serves through MoaiCitySdkHelperIntf. The lookups depend on many parallel
 * arrays that must stay aligned.
 */
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf{

	/**
	 * These per-product constants repeat values from the parallel ALL_PRODUCT_* arrays: 39 moai
	 * points, 0 points, sellable, 100 sell points, 99 count. Changing one side alone leaves the
	 * two sources disagreeing.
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

	public static final String STORE_CODE_CUP						= "cup";
	public static final String STORE_CODE_TOYS_CARD					= "toys_card";
	// Server-side keys of the stores
	protected static final String STORE_CUP_KEY						= "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA";
	protected static final String STORE_TOYS_CARD_KEY				= "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA";
	/**
	 * Each store code has a matching STORE_*_KEY constant and a per-store product list. Adding a
	 * store means extending all three, along with mStoreList and mStoreMap, which are sized for 2.
	 */
	public static final String[] ALL_STORE_CODES					= {
		"cup",
		"toys_card",
	};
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
	 * This list is ALL_STORE_CUP_PRODUCT_CODES followed by ALL_STORE_TOYS_CARD_PRODUCT_CODES, in
	 * that order: 10 + 16 = 26 entries. The product arrays and mProductList/mProductMap are sized
	 * for exactly that total.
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
	 * Codes are in alphabetical order, and the three parallel POINT_EVENT arrays follow that order
	 * entry by entry.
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
	 * There are 26 codes, matching mAchievementList and mAchievementMap. The "ltichi" spelling is
	 * used as it stands in every achievement code, so a lookup must use that exact string.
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
	 * The toys_card_* product codes also appear here as game property names, so one code can name
	 * both a product and a stored property. The 37 entries match mGamePropList and mGamePropMap.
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
	 * Entry i holds the count for ALL_PRODUCT_CODES[i], and the same holds for every ALL_PRODUCT_*
	 * array below, so all six must keep the same length (26) and order as the code list. Inserting
	 * a product in one array and not the others shifts every later value onto the wrong product.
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
	 * The cup products cost game points and moai points, and both rise with the fruit's rank:
	 * 49000/35 for litchi up to 1700000/900 for bar3. Toys cards cost 0 points and 39 moai points
	 * each.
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
	 * Cups are not sellable and have a sell price of 0. Toys cards are sellable at 100, so the
	 * SELLABLES and SELLPOINTS rows must change together.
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
	 * Entry i holds the limit for ALL_POINT_EVENT_CODES[i]; the MAX, MIN and POINTS arrays must
	 * all stay at 31 entries in the same order. A row may hold a fixed amount with zero bounds, as
	 * login does (500), or bounds with a zero fixed amount, as game_card does (0 to 4950).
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
	 * Minimums can be negative: spin_point allows down to -990, so that event may take points
	 * away. fet_action_event has min and max both 100, which pins it to exactly 100.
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
	 * The more_game_* events each give a flat 300, and login and debug_play give 500. Events whose
	 * value here is 0 take their amount from the min/max range instead.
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
	 * Entry i belongs to ALL_ACHIEVEMENT_CODES[i]. The codes alternate between a jackpot entry and
	 * a count entry per fruit, so the reward and required-count arrays must keep that same
	 * pairing.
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
	 * The jackpot-style entries require 0 and the count-style entries 100. shake_count is the
	 * exception at 2000.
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
	 * These names and ALL_CUSTOM_PROP_VALUES are parallel, with 88 entries each, matching
	 * mCustomPropList and mCustomPropMap. Names are in alphabetical order, so a new one goes into
	 * both arrays at the same sorted position.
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
	 * Values are kept as strings even when numeric. Some are decimals ("1.8") and some are
	 * negative ("-20", "-0.5"), so readers must parse them per property and not assume integers.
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
	 * A static flag shared by the whole process; it starts false when the class loads.
	 */
	private static boolean mIsInit = false;

	/**
	 * Map and array capacities equal the entry counts of the matching code lists (2, 26, 31, 26,
	 * 88, 37). A list that grows without updating these sizes overflows the fixed arrays.
	 */
	private static final Map<String, ExtStoreVO> mStoreMap = new HashMap<String, ExtStoreVO>(2);
	private static final Map<String, ExtProductVO> mProductMap = new HashMap<String, ExtProductVO>(26);
	private static final Map<String, PointEventVO> mPointEventMap = new HashMap<String, PointEventVO>(31);
	private static final Map<String, ExtAchievementVO> mAchievementMap = new HashMap<String, ExtAchievementVO>(26);

	private static final Map<String, CustomPropVO> mCustomPropMap = new HashMap<String, CustomPropVO>(88);
	private static final Map<String, GamePropVO> mGamePropMap = new HashMap<String, GamePropVO>(37);

	/**
	 * The fixed-length arrays hold the same value objects as the maps, in code-list order; a slot
	 * stays null until something fills it.
	 */
	private static final ExtStoreVO[] mStoreList = new ExtStoreVO[2];
	private static final ExtProductVO[] mProductList = new ExtProductVO[26];
	private static final PointEventVO[] mPointEventList = new PointEventVO[31];
	private static final ExtAchievementVO[] mAchievementList = new ExtAchievementVO[26];

	private static final CustomPropVO[] mCustomPropList = new CustomPropVO[88];
	private static final GamePropVO[] mGamePropList = new GamePropVO[37];

	/**
	 * Declared last because Java runs static initializers in textual order. Any constructor code
	 * that reads the static arrays and maps above sees them already built; moved higher, it would
	 * see nulls.
	 */
	private static final MoaiCitySdkHelperAndroid SELF = new MoaiCitySdkHelperAndroid();
}
