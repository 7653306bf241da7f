package com.selrelin.fruitslots;
import com.selrelin.moaicitysdk.MoaiCitySdkHelperIntf;

/**
 * Holds only constants: property key names, point-event amounts and custom property values. Every
 * value is fixed at compile time, and nothing here changes at runtime.
 */
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf {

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
	  * Each property value is the literal key string, so a changed string is a different key, even
	  * where the constant's name stays the same.
	  */
	 public static final String GAME_PROP_NAME_MACHINE_LEVEL              = "machine_level"; 
	 public static final String GAME_PROP_NAME_SPIN_COUNT                 = "spin_count"; 
	 public static final String GAME_PROP_NAME_SPIN_COUNT_BUY_CUP         = "spin_count_buy_cup"; 
	 public static final String GAME_PROP_NAME_BET_COUNT                  = "bet_count"; 
	 public static final String GAME_PROP_NAME_MACHINE_MAX_EXP            = "machine_max_exp"; 
	 public static final String GAME_PROP_NAME_MACHINE_MIN_EXP            = "machine_min_exp";
	 public static final String GAME_PROP_NAME_GAME_COUNT                 = "game_count"; 
	 /**
	  * The key is "prize_petcent" exactly as spelled. The constant's name and the string must
	  * match the key character for character, so neither should be respelled.
	  */
	 public static final String GAME_PROP_NAME_PRIZE_PETCENT              = "prize_petcent"; 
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
	  * The letter keys are separate strings. "word_i1" and "word_i2" keep two entries for the same
	  * letter apart.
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
	  * The three time keys differ only by suffix, so each must stay distinct from the others.
	  */
	 public static final String GAME_PROP_NAME_GAME_TIME_SHUTDOWN		  = "game_time_shutdown";
	 public static final String GAME_PROP_NAME_GAME_TIME_EXIT 			  = "game_time_exit";

	 public static final String GAME_PROP_NAME_GAME_ISRATE  			  = "game_israte";

	// ------------------------------------------------------------------------
	// Point Event Code
	// ------------------------------------------------------------------------
	// Login - 登入遊戲加分
	public static final String		POINT_EVENT_CODE_LOGIN              = "login";
	/**
	 * The lowercase l makes this a long literal. 500l is five hundred, not 5001.
	 */
	private static final long       POINT_EVENT_CODE_LOGIN_POINT        = 500l;
	/**
	 * Each event code has a POINT, a MIN_POINT and a MAX_POINT. For this code only POINT is
	 * non-zero, and both bounds are 0.
	 */
	private static final long       POINT_EVENT_CODE_LOGIN_MIN_POINT    = 0l;
	private static final long       POINT_EVENT_CODE_LOGIN_MAX_POINT    = 0l;

	
	// Check Point - 儲值加分
	public static final String		POINT_EVENT_CODE_FILL_POINT         = "fill_point";
	/**
	 * Every amount for this code is 0.
	 */
	private static final long       POINT_EVENT_CODE_FILL_POINT_POINT   = 0l;
	private static final long       POINT_EVENT_CODE_FILL_POINT_MIN_POINT = 0l;
	private static final long       POINT_EVENT_CODE_FILL_POINT_MAX_POINT = 0l;

	// Gift
	// 參與互動活動贈送禮物
	public static final String		POINT_EVENT_CODE_FET_ACTION_EVENT   = "fet_action_event";
	/**
	 * Here POINT is 0, while MIN_POINT and MAX_POINT are both 100. The range collapses to the
	 * single value 100.
	 */
	private static final long       POINT_EVENT_CODE_FET_ACTION_EVENT_POINT       = 0l;
	private static final long       POINT_EVENT_CODE_FET_ACTION_EVENT_MIN_POINT   = 100l;
	private static final long       POINT_EVENT_CODE_FET_ACTION_EVENT_MAX_POINT   = 100l;

	// Debug
	public static final String		POINT_EVENT_CODE_DEBUG_ADD_POINT   = "debug_add_point";
	private static final long       POINT_EVENT_CODE_DEBUG_ADD_POINT_POINT       = 0l;
	private static final long       POINT_EVENT_CODE_DEBUG_ADD_POINT_MIN_POINT   = 0l;
	/**
	 * POINT is 0 and the range is 0 to 1000.
	 */
	private static final long       POINT_EVENT_CODE_DEBUG_ADD_POINT_MAX_POINT   = 1000l;

	public static final String		POINT_EVENT_CODE_DEBUG_PLAY   = "debug_play";
	/**
	 * Same amounts as the login code: 500 with both bounds at 0.
	 */
	private static final long       POINT_EVENT_CODE_DEBUG_PLAY_POINT       = 500l;
	private static final long       POINT_EVENT_CODE_DEBUG_PLAY_MIN_POINT   = 0l;
	private static final long       POINT_EVENT_CODE_DEBUG_PLAY_MAX_POINT   = 0l;
	
	// Market
		public static final String		POINT_EVENT_CODE_MARKET_RATE   = "market_rate";
		/**
		 * Same 300 / 0 / 0 pattern as each of the more_game codes below.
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
		 * The more_game codes share the same three values: POINT 300, MIN_POINT 0 and MAX_POINT 0.
		 * Changing one does not change the others.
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
			 * POINT is 0 and the range is 0 to 1290.
			 */
			private static final long       POINT_EVENT_CODE_GAME_FIGHT_POINT        			 = 0l;
			private static final long       POINT_EVENT_CODE_GAME_FIGHT_MIN_POINT    			 = 0l;
			private static final long       POINT_EVENT_CODE_GAME_FIGHT_MAX_POINT    			 = 1290l;
			
			// Game_Card 
				public static final String		POINT_EVENT_CODE_GAME_CARD   			    			 = "game_card";
				/**
				 * POINT is 0 and the range is 0 to 4950.
				 */
				private static final long       POINT_EVENT_CODE_GAME_CARD_POINT        				 		 = 0l;
				private static final long       POINT_EVENT_CODE_GAME_CARD_MIN_POINT    				 = 0l;
				private static final long       POINT_EVENT_CODE_GAME_CARD_MAX_POINT        			 = 4950l;
				
	// ------------------------------------------------------------------------
	// Custom Property Value
	// ------------------------------------------------------------------------

	public static final String	CUSTOM_PROP_VALUE_SEND_LIGHT_PERCENT           			 	= "12";

	/**
	 * Custom values are all Strings, so each caller has to parse them into the numeric type it
	 * needs.
	 */
	public static final String	CUSTOM_PROP_VALUE_LOGIN_DIALOG_LV_MAX	 			   	    = "5";

	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT				 			    = "85";
	/**
	 * Reading the names, MIN 75 <= base 85 <= MAX 90. Keeping that order holds the base inside its
	 * own bounds.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_MAX			 			    = "90";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_MIN			 			    = "75";
	/**
	 * Several per-symbol percents exceed 100 (140, 160, 400). These values are not capped at 100.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GHOST			 		    = "140";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_WATERMELON	 			    = "50";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_ORANGE			 		    = "80";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR2			 		    = "20";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_APPLE			 		    = "160";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GRAPES			 		    = "60";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_BAR3			 		    = "10";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_BELL			 		    = "50";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_SEVEN			 		    = "25";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_LITCHI			 		    = "400";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_STAR			 		    = "35";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_CARD	 			    = "20";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_PERCENT_GAME_FIGHT	 			    = "20";

	/**
	 * Rates are whole-number strings, from 2 up to 300.
	 */
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_LITTLE_GAME	 			    = "300";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_ORANGE			 			    = "10";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_BAR2			 			    = "50";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_APPLE			 			    = "5";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_GRAPES			 			    = "15";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_BAR3			 			    = "100";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_BELL			 			    = "20";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_SEVEN			 			    = "40";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_LITCHI			 			    = "2";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_STAR			 			    = "30";
	public static final String	CUSTOM_PROP_VALUE_PRIZE_RATE_WATERMELON		 			    = "20";

	
	public static final String	CUSTOM_PROP_VALUE_BIG_SMALL_PERCENT			 			    = "40";
	
	/**
	 * Spin maximums rise with level: 9, 15, 25, 45, 70, 99 for LV0 to LV5.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV0			                = "9";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV1			                = "15";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV2			                = "25";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV3			                = "45";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV4			                = "70";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_SPIN_MAX_LV5			                = "99";

	/**
	 * Offline point maximums rise with level, from 300 to 600.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV0	            = "300";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV1	            = "310";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV2	            = "330";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV3	            = "370";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV4	            = "450";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_MAX_LV5	            = "600";

	/**
	 * These values fall as level rises, from 120000 at LV0 to 30000 at LV5. This runs opposite to
	 * the maximums above.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV0	            = "120000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV1	            = "90000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV2	            = "75000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV3	            = "60000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV4	            = "45000";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_OFFLINE_POINT_SEC_LV5	            = "30000";
	
	/**
	 * Double rates rise with level: 2, 3, 4, 5, 7, 10.
	 */
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV0		                = "2";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV1		                = "3";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV2		                = "4";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV3		                = "5";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV4		                = "7";
	public static final String 	CUSTOM_PROP_VALUE_ITEM_DOUBLE_RATE_LV5		                = "10";

	/**
	 * Shares its numeric value with CUSTOM_PROP_VALUE_PRIZE_RATE_BAR2 ("50"), but the two are
	 * independent constants.
	 */
	public static final String  CUSTOM_PROP_VALUE_SPIN_COUNT_BUY_CUP		 				= "50";
	public static final String  CUSTOM_PROP_VALUE_COMEBACK_COUNT	 		                = "5";
	public static final String  CUSTOM_PROP_VALUE_BET_COUNT_TARGET_MIN	 		            = "20"; 
	
	/**
	 * The fight values come in MONEY / SHOWPERCENT pairs per symbol. A new symbol needs both
	 * entries.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_LITCHI	    		            = "1";
	/**
	 * Show percents range from 15 to 100, and three symbols sit at 100.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_LITCHI   		        	= "100";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_APPLE	    		            = "2";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_APPLE   		    	    = "100";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_ORANGE	    				    = "2";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_ORANGE   		        = "100";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_WATERMELON	    			    = "9";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_WATERMELON   			= "50";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_GRAPES	                        = "7";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_GRAPES                    = "70";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_BELL	                        = "9";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BELL                      = "30";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_STAR	                        = "12";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_STAR                      = "20";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_SEVEN	                        = "15";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_SEVEN                     = "15";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR2	                        = "20";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR2                      = "15";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MONEY_BAR3	                        = "25";
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BAR3                      = "15";

	
	/**
	 * Negative value, so whatever parses it must accept a leading minus sign.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SECORE				    = "-20";
	/**
	 * Decimal value, so integer parsing fails on it and a floating-point parse is required.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_PERCENT				        = "45.5";
	/**
	 * Decimal string "1.0". It parses as a floating-point value, not an integer.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_MAX_SEC				        = "1.0";
	/**
	 * Negative decimal (-0.5), below the 1.0 of MAX_SEC. The parse has to handle both the sign and
	 * the fraction.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_MIN_SEC					    = "-0.5";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_PLAYTIME				        = "30";
	/**
	 * Decimal string, like the bomb show time below.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_FRUIT_SHOWTIME				    = "1.5";
	public static final String CUSTOM_PROP_VALUE_FIGHT_MOUSE_BOMB_SHOWTIME			        = "1.8";
	/**
	 * Whole-number string, unlike the decimal mouse timings above it.
	 */
	public static final String CUSTOM_PROP_VALUE_FIGHT_SHOWPERCENT_BOMB                     = "96";
	
}
