/*
 * Gathers the game's fixed configuration: preference-key names, score limits, request codes,
 * promotion links, and the prize, word and toy-card objects built from those keys. Each prize
 * object is created once and reused. MACHINE_PRIZE lays out 24 slots in which APPLE and LITCHI
 * each fill four. ALL_PRIZE, the spin lists and the jackpot lists pick subsets of those same
 * instances. Toy cards flow from localized names into 16 ToysCard objects, then four card arrays,
 * then four ToysCardSet objects collected in TOY_CARD_SET.
 */
package com.selrelin.fruitslots.consts;

import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.prize.GhostPrize;
import com.selrelin.fruitslots.prize.MoaiCityWord;
import com.selrelin.fruitslots.set.ToysCardSet;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.fruitslots.type.ToysCardType;
import com.selrelin.fruitslots.type.WordType;
import com.selrelin.fruitslots.utils.TextUtils;

/**
 * Holds only static members, initialized in the order they are written. Fields read through a
 * PlayConsts qualifier, as in MOAICITY_WORDS, still compile if moved below their use, but would
 * then be null when read. Keep every object above the arrays that list it.
 */
public class PlayConsts {
	// 移動裝置設定
	public static final int MOBILE_COUNT = 12;
	/**
	 * Both counts are 12, so code picking either one gets the same number until one of them is
	 * changed.
	 */
	public static final int DESKTOP_COUNT = 12; 	// 桌面數
	// 回流設定
	public static final int COMEBACK_COUNT = 5;

	// PERCENT key
	public static final String PERCENT_GAME_FIGHT = "prize_percent_game_fight";
	/**
	 * The rate keys are private and reach the rest of the program only inside the FruitPrize
	 * objects built from them below.
	 */
	private static final String RATE_LITCHI = "prize_rate_litchi";
	private static final String RATE_APPLE = "prize_rate_apple";
	private static final String RATE_ORANGE = "prize_rate_orange";
	private static final String RATE_GRAPES = "prize_rate_grapes";
	private static final String RATE_WATERMELON = "prize_rate_watermelon";
	private static final String RATE_BELL = "prize_rate_bell";
	private static final String RATE_STAR = "prize_rate_star";
	private static final String RATE_SEVEN = "prize_rate_seven";
	private static final String RATE_BAR2 = "prize_rate_bar2";
	private static final String RATE_BAR3 = "prize_rate_bar3";
	// game percent
	public static final String SHOWPERCENT_LITCHI = "fight_showpercent_litchi";
	public static final String SHOWPERCENT_APPLE = "fight_showpercent_apple";
	public static final String SHOWPERCENT_ORANGE = "fight_showpercent_orange";
	public static final String SHOWPERCENT_GRAPES = "fight_showpercent_grapes";
	public static final String SHOWPERCENT_WATERMELON = "fight_showpercent_watermelon";
	public static final String SHOWPERCENT_BELL = "fight_showpercent_bell";
	public static final String SHOWPERCENT_STAR = "fight_showpercent_star";
	public static final String SHOWPERCENT_SEVEN = "fight_showpercent_seven";
	public static final String SHOWPERCENT_BAR2 = "fight_showpercent_bar2";
	public static final String SHOWPERCENT_BAR3 = "fight_showpercent_bar3";
	/**
	 * The only show-percent key not tied to a fruit; both GamePrize objects further down are built
	 * with it.
	 */
	public static final String SHOWPERCENT_BOMB = "fight_showpercent_bomb";
	// money key
	public static final String MONEY_LITCHI = "fight_money_litchi";
	/**
	 * Money keys follow the same fruit order as the rate and show-percent keys, and each
	 * FruitPrize takes the one with its own fruit name.
	 */
	public static final String MONEY_APPLE = "fight_money_apple";
	public static final String MONEY_ORANGE = "fight_money_orange";
	public static final String MONEY_GRAPES = "fight_money_grapes";
	public static final String MONEY_WATERMELON = "fight_money_watermelon";
	public static final String MONEY_BELL = "fight_money_bell";
	public static final String MONEY_STAR = "fight_money_star";
	public static final String MONEY_SEVEN = "fight_money_seven";
	public static final String MONEY_BAR2 = "fight_money_bar2";
	public static final String MONEY_BAR3 = "fight_money_bar3";

	//設定檔名稱
	public static final String PREF_NAME = "FruitSlots";

	/**
	 * 999999999 is the largest nine-digit number and fits in an int, whose maximum is 2147483647.
	 */
	public static final int MAX_SCORE = 999999999; // 玩家最高分
	/**
	 * Matches the digit count of MAX_SCORE; if one changes, the other must change with it.
	 */
	public static final int MAX_SCORE_LENGTH = 9; // 玩家最高分長度

	// 連中次數範圍
	public static final int JACKPOT_COUNT_RANGE = 10;

	public static final String RANK_KEY_FRUITSLOT_SCORE = "FruitSlotScore";
	public static final String RANK_KEY_FRUITSLOT_APPLE = "FruitSlotApple";
	public static final String RANK_KEY_FRUITSLOT_LITCHI = "FruitSlotLitchi";
	public static final String RANK_KEY_FRUITSLOT_BIGSMALL = "FruitSlotBigSmall";

	/**
	 * Durations written in seconds are multiplied by this unit, e.g. 5 * SECOND_UNIT = 5000.
	 */
	public static final int SECOND_UNIT = 1000; // 1秒的時間單位
	
	// Activity Result Request Code
	public static final int REQUEST_CODE_MOAICITY = 10;
	/**
	 * Must differ from REQUEST_CODE_MOAICITY (10) so a returned result can be matched to the
	 * request that caused it.
	 */
	public static final int REQUEST_CODE_LOGIN = 11;
	
	// 3月活動Url
	public static final String FET_ACTION_URL = "http://app.promo-mobile.example/mobile/promotion?"
	        + "utm_source=partnermarch&utm_medium=applink&utm_campaign=fruit";
	// 新年活動連結
	public static final String TWM_NEWYEAR_URL = "http://www.slots-event.example/event/2013newyear?"
	        + "utm_source=partnerevent&utm_medium=app&utm_campaign=fruit";

	public static final String HD_PACKAGENAME_END = ".hd";

	//----------------------------
	// Prize
	//----------------------------
	private static final FruitPrize LITCHI = new FruitPrize(FruitType.LITCHI,
			RATE_LITCHI, SHOWPERCENT_LITCHI, MONEY_LITCHI);
	/**
	 * Each FruitPrize pairs its FruitType with the three keys carrying the same fruit name. A
	 * mismatched key would give one fruit another fruit's setting.
	 */
	private static final FruitPrize APPLE = new FruitPrize(FruitType.APPLE,
			RATE_APPLE, SHOWPERCENT_APPLE, MONEY_APPLE);
	private static final FruitPrize ORANGE = new FruitPrize(FruitType.ORANGE,
			RATE_ORANGE, SHOWPERCENT_ORANGE, MONEY_ORANGE);
	private static final FruitPrize GRAPES = new FruitPrize(FruitType.GRAPES,
			RATE_GRAPES, SHOWPERCENT_GRAPES, MONEY_GRAPES);
	private static final FruitPrize WATERMELON = new FruitPrize(
			FruitType.WATERMELON, RATE_WATERMELON, SHOWPERCENT_WATERMELON,
			MONEY_WATERMELON);
	private static final FruitPrize BELL = new FruitPrize(FruitType.BELL,
			RATE_BELL, SHOWPERCENT_BELL, MONEY_BELL);
	private static final FruitPrize STAR = new FruitPrize(FruitType.STAR,
			RATE_STAR, SHOWPERCENT_STAR, MONEY_STAR);
	private static final FruitPrize SEVEN = new FruitPrize(FruitType.SEVEN,
			RATE_SEVEN, SHOWPERCENT_SEVEN, MONEY_SEVEN);
	private static final FruitPrize BAR2 = new FruitPrize(FruitType.BAR2,
			RATE_BAR2, SHOWPERCENT_BAR2, MONEY_BAR2);
	private static final FruitPrize BAR3 = new FruitPrize(FruitType.BAR3,
			RATE_BAR3, SHOWPERCENT_BAR3, MONEY_BAR3);
	/**
	 * Built with no keys. It fills one slot of MACHINE_PRIZE and appears in ALL_PRIZE_ANALYTICS,
	 * but not in ALL_PRIZE.
	 */
	public static final GhostPrize GHOST = new GhostPrize();

	/**
	 * The card game and the fight game differ only in their LittleGameType; they share
	 * SHOWPERCENT_BOMB as their key.
	 */
	public static final GamePrize CARD_GAME = new GamePrize(LittleGameType.CardGame, SHOWPERCENT_BOMB);
	public static final GamePrize FIGHT_GAME = new GamePrize(LittleGameType.FightGame, SHOWPERCENT_BOMB);
	
	//----------------------------
	//combo
	//----------------------------
	private static final MoaiCityWord MOAICITY_M = new MoaiCityWord(WordType.M, "word_m");
	private static final MoaiCityWord MOAICITY_O = new MoaiCityWord(WordType.O, "word_o");
	private static final MoaiCityWord MOAICITY_A = new MoaiCityWord(WordType.A, "word_a");
	private static final MoaiCityWord MOAICITY_I1 = new MoaiCityWord(WordType.I1, "word_i1");
	private static final MoaiCityWord MOAICITY_C = new MoaiCityWord(WordType.C, "word_c");
	private static final MoaiCityWord MOAICITY_I2 = new MoaiCityWord(WordType.I2, "word_i2");
	private static final MoaiCityWord MOAICITY_T = new MoaiCityWord(WordType.T, "word_t");
	private static final MoaiCityWord MOAICITY_Y = new MoaiCityWord(WordType.Y, "word_y");
	
	// ----------------------------
	// Fruit Machine
	// ----------------------------
	// 機台上的獎項排列
	public static final BasePrize[] MACHINE_PRIZE = new BasePrize[] { APPLE,
			ORANGE, BAR2, BAR3, APPLE, BELL, GRAPES, LITCHI, WATERMELON,
			CARD_GAME, APPLE, STAR, ORANGE, LITCHI, GRAPES, SEVEN, APPLE, STAR,
			GHOST, LITCHI, WATERMELON, FIGHT_GAME, LITCHI, BELL };
	// 桌面
	public static final FruitPrize[] SPIN_PRIZE_DESKTOP = { BAR3, SEVEN, STAR,
			WATERMELON, BAR2, APPLE, BELL, GRAPES, ORANGE, LITCHI };
	// Mobile
	public static final FruitPrize[] SPIN_PRIZE_MOBILE = { APPLE, WATERMELON,
			STAR, SEVEN, BAR2, BAR3, BELL, GRAPES, ORANGE, LITCHI };
	// 所有獎項
	public static final BasePrize[] ALL_PRIZE = new BasePrize[] { LITCHI,
			APPLE, ORANGE, GRAPES, WATERMELON, BELL, STAR, SEVEN, BAR2, BAR3,
			CARD_GAME, FIGHT_GAME };
	/**
	 * Same 12 prizes in the same order as ALL_PRIZE, plus GHOST as a 13th entry, so index 0 to 11
	 * match between the two arrays.
	 */
	public static final BasePrize[] ALL_PRIZE_ANALYTICS = new BasePrize[] {
			LITCHI, APPLE, ORANGE, GRAPES, WATERMELON, BELL, STAR, SEVEN, BAR2,
			BAR3, CARD_GAME, FIGHT_GAME, GHOST };
	// Jackpot
	public static final BasePrize[] JACKPOT_PRIZE = new BasePrize[] { STAR,
			SEVEN, BAR2, BAR3 };
	/**
	 * JACKPOT_PRIZE1 and JACKPOT_PRIZE2 share no prize, and neither contains APPLE, LITCHI, BAR2
	 * or BAR3.
	 */
	public static final FruitPrize[] JACKPOT_PRIZE1 = new FruitPrize[] { SEVEN,
			STAR, WATERMELON };
	public static final FruitPrize[] JACKPOT_PRIZE2 = new FruitPrize[] { BELL,
			GRAPES, ORANGE };
	
	// ----------------------------
	//combo
	// ----------------------------
	public static final MoaiCityWord[] MOAICITY_WORDS = {PlayConsts.MOAICITY_M, 
		PlayConsts.MOAICITY_O, PlayConsts.MOAICITY_A, 
		PlayConsts.MOAICITY_I1, PlayConsts.MOAICITY_C, PlayConsts.MOAICITY_I2, 
		PlayConsts.MOAICITY_T, PlayConsts.MOAICITY_Y };

	
	//----------------------------
	// ToysCard
	//----------------------------
	public static final String[] BTN_CONTROL_TEXTS = new String[] {
        TextUtils.getString("BTN_TEXT_RESET"),
        TextUtils.getString("BTN_TEXT_ALLIN"),
        TextUtils.getString("BTN_TEXT_START"),
        TextUtils.getString("BTN_TEXT_BACK")
	};
	
	/**
	 * Sixteen names read through TextUtils once, when the class initializes. The text is kept for
	 * the class's lifetime. Index is (set - 1) * 4 + (card - 1); for example, card 3_2 gives 2 * 4
	 * + 1 = 9.
	 */
	private static final String[] TOY_CARD_NAME = new String[]{
		TextUtils.getString("TOYS_CARD_1_1_NAME"),
		TextUtils.getString("TOYS_CARD_1_2_NAME"),
		TextUtils.getString("TOYS_CARD_1_3_NAME"),
		TextUtils.getString("TOYS_CARD_1_4_NAME"),
		TextUtils.getString("TOYS_CARD_2_1_NAME"),
		TextUtils.getString("TOYS_CARD_2_2_NAME"),
		TextUtils.getString("TOYS_CARD_2_3_NAME"),
		TextUtils.getString("TOYS_CARD_2_4_NAME"),
		TextUtils.getString("TOYS_CARD_3_1_NAME"),
		TextUtils.getString("TOYS_CARD_3_2_NAME"),
		TextUtils.getString("TOYS_CARD_3_3_NAME"),
		TextUtils.getString("TOYS_CARD_3_4_NAME"),
		TextUtils.getString("TOYS_CARD_4_1_NAME"),
		TextUtils.getString("TOYS_CARD_4_2_NAME"),
		TextUtils.getString("TOYS_CARD_4_3_NAME"),
		TextUtils.getString("TOYS_CARD_4_4_NAME")
	};
	/**
	 * The first argument repeats the TOY_CARD_NAME index, so ids run 0 to 15 with no gaps.
	 * TOY_CARD_NAME must stay above these lines, or the reads would fail on a null array.
	 */
	private static final ToysCard TOY_CARD_1_1 = new ToysCard(0, TOY_CARD_NAME[0], "toys_card_1_1");
	private static final ToysCard TOY_CARD_1_2 = new ToysCard(1, TOY_CARD_NAME[1], "toys_card_1_2");
	private static final ToysCard TOY_CARD_1_3 = new ToysCard(2, TOY_CARD_NAME[2], "toys_card_1_3");
	private static final ToysCard TOY_CARD_1_4 = new ToysCard(3, TOY_CARD_NAME[3], "toys_card_1_4");
	private static final ToysCard TOY_CARD_2_1 = new ToysCard(4, TOY_CARD_NAME[4], "toys_card_2_1");
	private static final ToysCard TOY_CARD_2_2 = new ToysCard(5, TOY_CARD_NAME[5], "toys_card_2_2");
	private static final ToysCard TOY_CARD_2_3 = new ToysCard(6, TOY_CARD_NAME[6], "toys_card_2_3");
	private static final ToysCard TOY_CARD_2_4 = new ToysCard(7, TOY_CARD_NAME[7], "toys_card_2_4");
	private static final ToysCard TOY_CARD_3_1 = new ToysCard(8, TOY_CARD_NAME[8], "toys_card_3_1");
	private static final ToysCard TOY_CARD_3_2 = new ToysCard(9, TOY_CARD_NAME[9], "toys_card_3_2");
	private static final ToysCard TOY_CARD_3_3 = new ToysCard(10, TOY_CARD_NAME[10], "toys_card_3_3");
	private static final ToysCard TOY_CARD_3_4 = new ToysCard(11, TOY_CARD_NAME[11], "toys_card_3_4");
	private static final ToysCard TOY_CARD_4_1 = new ToysCard(12, TOY_CARD_NAME[12], "toys_card_4_1");
	private static final ToysCard TOY_CARD_4_2 = new ToysCard(13, TOY_CARD_NAME[13], "toys_card_4_2");
	private static final ToysCard TOY_CARD_4_3 = new ToysCard(14, TOY_CARD_NAME[14], "toys_card_4_3");
	private static final ToysCard TOY_CARD_4_4 = new ToysCard(15, TOY_CARD_NAME[15], "toys_card_4_4");

	/**
	 * Each set has six level keys, lv0 through lv5, against four cards, so the number of cards and
	 * the number of levels are independent.
	 */
	private static final String[] TOY_CARD1_LV_PROP = {"item_double_rate_lv0",
														"item_double_rate_lv1", 
														"item_double_rate_lv2",
														"item_double_rate_lv3", 
														"item_double_rate_lv4", 
														"item_double_rate_lv5"
													};
	/**
	 * The keys differ from TOY_CARD3_LV_PROP only by max versus sec, so swapping the two arrays
	 * would go unnoticed by eye.
	 */
	private static final String[] TOY_CARD2_LV_PROP = {"item_offline_point_max_lv0", 
														"item_offline_point_max_lv1",
														"item_offline_point_max_lv2", 
														"item_offline_point_max_lv3", 
														"item_offline_point_max_lv4", 
														"item_offline_point_max_lv5"
													};
	private static final String[] TOY_CARD3_LV_PROP = {"item_offline_point_sec_lv0", 
														"item_offline_point_sec_lv1",
														"item_offline_point_sec_lv2", 
														"item_offline_point_sec_lv3", 
														"item_offline_point_sec_lv4", 
														"item_offline_point_sec_lv5"
													};
	private static final String[] TOY_CARD4_LV_PROP = {"item_spin_max_lv0", 
														"item_spin_max_lv1",
														"item_spin_max_lv2", 
														"item_spin_max_lv3", 
														"item_spin_max_lv4", 
														"item_spin_max_lv5"
													};
	
	/**
	 * Each group holds the four cards whose name index starts at (set - 1) * 4; group 2 holds ids
	 * 4 to 7.
	 */
	private static final ToysCard[] TOY_CARD1 = {TOY_CARD_1_1, TOY_CARD_1_2, 
												TOY_CARD_1_3, TOY_CARD_1_4};
	private static final ToysCard[] TOY_CARD2 = {TOY_CARD_2_1, TOY_CARD_2_2, 
												TOY_CARD_2_3, TOY_CARD_2_4};
	private static final ToysCard[] TOY_CARD3 = {TOY_CARD_3_1, TOY_CARD_3_2, 
												TOY_CARD_3_3, TOY_CARD_3_4};
	private static final ToysCard[] TOY_CARD4 = {TOY_CARD_4_1, TOY_CARD_4_2, 
												TOY_CARD_4_3, TOY_CARD_4_4};
	
	/**
	 * Like the card names, the set descriptions are read once at class initialization.
	 */
	private static final String TOY_CARD1_DESP = TextUtils.getString("TOYS_CARD_SET_1_DESP");
	private static final String TOY_CARD2_DESP = TextUtils.getString("TOYS_CARD_SET_2_DESP");
	private static final String TOY_CARD3_DESP = TextUtils.getString("TOYS_CARD_SET_3_DESP");
	private static final String TOY_CARD4_DESP = TextUtils.getString("TOYS_CARD_SET_4_DESP");
	/**
	 * Each set bundles its ToysCardType, its four cards, its six level keys and its description.
	 * The set number in the type, the card array and the key array must agree.
	 */
	public static final ToysCardSet TOY_CARD_SET1 = new ToysCardSet(ToysCardType.ToysCardSet1, 
																TOY_CARD1,
																TOY_CARD1_LV_PROP, 
																TOY_CARD1_DESP);
	public static final ToysCardSet TOY_CARD_SET2 = new ToysCardSet(ToysCardType.ToysCardSet2, 
																	TOY_CARD2,
																	TOY_CARD2_LV_PROP, 
																	TOY_CARD2_DESP);
	public static final ToysCardSet TOY_CARD_SET3 = new ToysCardSet(ToysCardType.ToysCardSet3,
																	TOY_CARD3,
																	TOY_CARD3_LV_PROP, 
																	TOY_CARD3_DESP);
	public static final ToysCardSet TOY_CARD_SET4 = new ToysCardSet(ToysCardType.ToysCardSet4,
																	TOY_CARD4,
																	TOY_CARD4_LV_PROP, 
																	TOY_CARD4_DESP);
	/**
	 * Position 0 to 3 holds ToysCardSet1 to ToysCardSet4, so the index equals the set number minus
	 * one.
	 */
	public static final ToysCardSet[] TOY_CARD_SET = {TOY_CARD_SET1, TOY_CARD_SET2, 
													TOY_CARD_SET3, TOY_CARD_SET4};
}
