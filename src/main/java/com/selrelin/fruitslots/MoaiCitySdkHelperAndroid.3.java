package com.selrelin.fruitslots;
import com.selrelin.moaicitysdk.MoaiCitySdkHelperIntf;

/**
 * Each public code string is paired with private constants that share its name as a prefix
 * (_MIN_POINT, _MAX_POINT, _POINT, and for products _MOAIPOINT, _COUNT, _BUYABLE, _SELLPOINT,
 * _SELLABLE), so renaming a code means renaming its whole group to keep them matched.
 */
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf {

	// point event codes
	public static final String POINT_EVENT_CODE_WIN_COINS          = "win_coins";
	public static final String POINT_EVENT_CODE_SPIN_POINT         = "spin_point";
	public static final String POINT_EVENT_CODE_OFFLINE_POINT      = "offline_point";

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
	 * The spin range runs from -990 up to 0, so a spin event can only carry a zero or negative
	 * value, unlike every other event here.
	 */
	private static final long POINT_EVENT_CODE_SPIN_POINT_MIN_POINT         = -990L;
	private static final long POINT_EVENT_CODE_OFFLINE_POINT_MIN_POINT      = 0L;

	/**
	 * For every more-game code both the minimum and the maximum are 0, so the range admits only
	 * the single value 0; the actual amount lives in the matching _POINT constant of 300.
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
	 * HEADER and HEADERSTONEHENGE have min, max and point values but no public code string in this
	 * class, so their codes must come from elsewhere.
	 */
	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_MIN_POINT = 0;	

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_MIN_POINT = 0;	
	
	// maximum point value for each point event code
	private static final long POINT_EVENT_CODE_WIN_COINS_MAX_POINT          = 99000L;
	/**
	 * This max of 0 caps the spin range from above; together with the -990 minimum it allows 991
	 * values, -990 through 0.
	 */
	private static final long POINT_EVENT_CODE_SPIN_POINT_MAX_POINT         = 0L;
	/**
	 * Offline events are bounded to 0 through 600 inclusive.
	 */
	private static final long POINT_EVENT_CODE_OFFLINE_POINT_MAX_POINT      = 600L;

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
	private static final long POINT_EVENT_CODE_SPIN_POINT_POINT         = 0L;
	private static final long POINT_EVENT_CODE_OFFLINE_POINT_POINT      = 0L;

	/**
	 * Each more-game code grants a fixed 300, the same for all of them, including HEADER and
	 * HEADERSTONEHENGE.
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

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADER_POINT = 300;	

	private static final long POINT_EVENT_CODE_MORE_GAME_COM_SELRELIN_HEADERSTONEHENGE_POINT = 300;	
	
	// product codes with their price, count and sell settings
	public static final String PRODUCT_CODE_TOYS_CARD_1_1         = "toys_card_1_1";
	/**
	 * A point price of 0 means toy cards are priced only in moaipoint.
	 */
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_POINT = 0L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_MOAIPOINT = 39L;
	private static final long PRODUCT_CODE_TOYS_CARD_1_1_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_1_1_BUYABLE = true;
	/**
	 * The sell value of 100 is larger than the point price of 0.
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
	 * This card defines only its count and buyable flag, without point, moaipoint, sellpoint or
	 * sellable constants like its siblings.
	 */
	public static final String PRODUCT_CODE_TOYS_CARD_2_3         = "toys_card_2_3";
	private static final long PRODUCT_CODE_TOYS_CARD_2_3_COUNT = 99L;
	private static final boolean PRODUCT_CODE_TOYS_CARD_2_3_BUYABLE = true;

	/**
	 * Cups share one profile: bought with both point and moaipoint, count 1, and never sellable,
	 * with sellpoint fixed at 0 to match the false flag.
	 */
	public static final String PRODUCT_CODE_CUP_APPLE         = "cup_apple";
	/**
	 * Cup point prices, from cheapest to dearest: litchi 49000, apple 81000, orange 100000, grapes
	 * 150000, watermelon 210000, bell 510000, star 600000, seven 800000, bar2 1300000, bar3
	 * 1700000.
	 */
	private static final long PRODUCT_CODE_CUP_APPLE_POINT = 81000L;
	/**
	 * The point price per moaipoint differs between cups. For example, apple is 81000 / 59, about
	 * 1373, while bar3 is 1700000 / 900, about 1889. Changing one price does not follow a single
	 * shared rate.
	 */
	private static final long PRODUCT_CODE_CUP_APPLE_MOAIPOINT = 59L;
	/**
	 * A count of 1 means one of each cup, where toy cards have 99.
	 */
	private static final long PRODUCT_CODE_CUP_APPLE_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_APPLE_BUYABLE = true;
	/**
	 * Keep this at 0 while the sellable flag below is false, so the two stay consistent.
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
	 * Bar2 and bar3 are the only prices above one million; they still fit easily in a long.
	 */
	private static final long PRODUCT_CODE_CUP_BAR2_POINT = 1300000L;
	private static final long PRODUCT_CODE_CUP_BAR2_MOAIPOINT = 750L;
	private static final long PRODUCT_CODE_CUP_BAR2_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_BAR2_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_BAR2_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_BAR2_SELLABLE = false;

	public static final String PRODUCT_CODE_CUP_BAR3         = "cup_bar3";
	private static final long PRODUCT_CODE_CUP_BAR3_POINT = 1700000L;
	private static final long PRODUCT_CODE_CUP_BAR3_MOAIPOINT = 900L;
	private static final long PRODUCT_CODE_CUP_BAR3_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_BAR3_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_BAR3_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_BAR3_SELLABLE = false;

	/**
	 * Litchi is the cheapest cup, at 49000 point and 35 moaipoint, even though it is listed last.
	 */
	public static final String PRODUCT_CODE_CUP_LITCHI         = "cup_litchi";
	private static final long PRODUCT_CODE_CUP_LITCHI_POINT = 49000L;
	private static final long PRODUCT_CODE_CUP_LITCHI_MOAIPOINT = 35L;
	private static final long PRODUCT_CODE_CUP_LITCHI_COUNT = 1L;
	private static final boolean PRODUCT_CODE_CUP_LITCHI_BUYABLE = true;
	private static final long PRODUCT_CODE_CUP_LITCHI_SELLPOINT = 0;
	private static final boolean PRODUCT_CODE_CUP_LITCHI_SELLABLE = false;

}
