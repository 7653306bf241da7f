/*
 * Holds the game's interface text in three languages and hands out the right one for a lookup key.
 * Public constants act as the keys, and private constants hold each key's Chinese, English and
 * Korean text. The one instance created when the class loads fills three key-to-text tables in its
 * constructor. getString then asks SelrelinGdx.system which language is active, picks Korean,
 * Chinese or English in that order, and returns that table's entry for the key. Some entries are
 * java.util.Formatter templates, and the caller must fill them in, because getString returns them
 * unchanged.
 */
package com.selrelin.fruitslots.utils;

import com.selrelin.gdx.SelrelinGdx;

import java.util.HashMap;
import java.util.Locale;

/**
 * Callers only use the static members: the private constructor blocks outside instances, and the
 * single instance exists to fill the tables.
 */
public class TextUtils {

	/**
	 * Lookups go by the string value of these public keys, not by the field name. Callers should
	 * pass the constant itself, because the value does not always equal the field name. A key
	 * whose value is absent from the active language's table makes getString return null.
	 */
	public static final String GAME_NAME = "GAME_NAME";

	/**
	 * The titles of the payout and multiplier read-outs. Their text is plain, with no format
	 * placeholders.
	 */
	public static final String SCORE_TITLE = "SCORE_TITLE";
	public static final String RATE_TITLE = "RATE_TITLE";

	/**
	 * In the Chinese and English tables the title and loading keys map to the same Latin text.
	 * Only the Korean table has different wording for them.
	 */
	public static final String LITTLE_GAME_TITLE = "LITTLE_GAME_TITLE";
	public static final String LITTLE_GAME_OVER = "LITTLE_GAME_OVER";
	public static final String LOADING_TEXT = "LOADING_TEXT";

	/**
	 * The Chinese and English tables share the Latin words for these two labels. The Korean table
	 * has its own words.
	 */
	public static final String TEXT_WIN = "TEXT_WIN";
	public static final String TEXT_CREDIT = "TEXT_CREDIT";

	/**
	 * Each of these keys maps to a single letter that is the same in all three tables.
	 * TEXT_SETTING and TEXT_SHARE both map to "S". Values may repeat across keys, but the keys
	 * themselves must stay distinct.
	 */
	public static final String TEXT_FACEBOOK = "TEXT_FACEBOOK";
	public static final String TEXT_MOAICITY = "TEXT_MOAICITY";
	public static final String TEXT_SETTING = "TEXT_SETTING";
	public static final String TEXT_SHARE = "TEXT_SHARE";

	/**
	 * The title of the card scene. The same card concept also appears in TOAST_TEXT_GET_TOYSCARD.
	 */
	public static final String TEXT_ITEM_SCENE_TITLE = "TEXT_ITEM_SCENE_TITLE";

	/**
	 * The texts for the card game. TEXT_GAMECARD_ADD maps to a bare "+" in every table.
	 * TEXT_GAMEFIGHT_DESP holds the English and Korean text split over two lines with a newline.
	 */
	public static final String TEXT_GAMECARD_RATE = "TEXT_GAMECARD_RATE";
	public static final String TEXT_GAMECARD_GAMEOVER = "TEXT_GAMECARD_GAMEOVER";
	public static final String TEXT_GAMECARD_ADD = "TEXT_GAMECARD_ADD";
	public static final String TEXT_GAMEFIGHT_DESP = "TEXT_GAMEFIGHT_DESP";

	/**
	 * Prompt and result messages. TEXT_CUP_MSG is a one-argument format template. The others are
	 * plain text, some with embedded newlines.
	 */
	public static final String TEXT_LIKE_GAME = "TEXT_LIKE_GAME";
	public static final String TEXT_GO_RATE = "TEXT_GO_RATE";
	public static final String TEXT_TIP_TITLE = "TEXT_TIP_TITLE";
	public static final String TEXT_LOGIN_MSG = "TEXT_LOGIN_MSG";
	public static final String TEXT_RATE_MSG = "TEXT_RATE_MSG";
	public static final String TEXT_FREECOIN_MSG = "TEXT_FREECOIN_MSG";
	public static final String TEXT_CUP_MSG = "TEXT_CUP_MSG";
	public static final String TEXT_BUY_SUCCESS = "TEXT_BUY_SUCCESS";
	/**
	 * The value of this key differs from its field name. The tables are filled through this
	 * constant and callers use the same constant, so the lookup still matches. Passing a
	 * hand-typed string spelled like the field name would return null.
	 */
	public static final String TEXT_BUY_FAIL = "TEXT_BUD_FAIL";
	public static final String TEXT_SELL_SUCCESS = "TEXT_SELL_SUCCESS";
	public static final String TEXT_SELL_FAIL = "TEXT_SELL_FAIL";

	/**
	 * This key maps to identical Chinese text in all three tables, so the Korean and English
	 * settings show the same message.
	 */
	public static final String TEXT_NEWYEAR_MSG = "TEXT_NEWYEAR_MSG";

	/**
	 * DIALOG_ITEM_DESP_TITLE and DESP_TEXT1 to DESP_TEXT4 are one-argument templates that use
	 * %1$s. QUESTION_TEXT and DETAIL_TEXT are plain.
	 */
	public static final String DIALOG_ITEM_QUESTION_TEXT = "DIALOG_ITEM_QUESTION_TEXT";
	public static final String DIALOG_ITEM_DETAIL_TEXT = "DIALOG_ITEM_DETAIL_TEXT";
	public static final String DIALOG_ITEM_DESP_TITLE = "DIALOG_ITEM_DESP_TITLE";
	public static final String DIALOG_ITEM_DESP_TEXT1 = "DIALOG_ITEM_DESP_TEXT1";
	public static final String DIALOG_ITEM_DESP_TEXT2 = "DIALOG_ITEM_DESP_TEXT2";
	public static final String DIALOG_ITEM_DESP_TEXT3 = "DIALOG_ITEM_DESP_TEXT3";
	public static final String DIALOG_ITEM_DESP_TEXT4 = "DIALOG_ITEM_DESP_TEXT4";

	/**
	 * LV_TEXT1 to LV_TEXT4 take two arguments: %1$s is the level and %2$s is the new value.
	 * LV_MAX_TEXT has no placeholders.
	 */
	public static final String DIALOG_ITEM_LV_TEXT1 = "DIALOG_ITEM_LV_TEXT1";
	public static final String DIALOG_ITEM_LV_TEXT2 = "DIALOG_ITEM_LV_TEXT2";
	public static final String DIALOG_ITEM_LV_TEXT3 = "DIALOG_ITEM_LV_TEXT3";
	public static final String DIALOG_ITEM_LV_TEXT4 = "DIALOG_ITEM_LV_TEXT4";
	public static final String DIALOG_ITEM_LV_MAX_TEXT = "DIALOG_ITEM_LV_MAX_TEXT";
	/**
	 * Dialog titles and messages. DIALOG_TITLE_LV_UP is a one-argument template. Its text in every
	 * table ends with a space.
	 */
	public static final String DIALOG_TITLE_LOGIN = "DIALOG_TITLE_LOGIN";
	public static final String DIALOG_TITLE_LOGIN_MSG = "DIALOG_TITLE_LOGIN_MSG";
	public static final String DIALOG_TITLE_LV_UP = "DIALOG_TITLE_LV_UP";
	public static final String DIALOG_TITLE_GAME_DESP = "DIALOG_TITLE_GAME_DESP";

	/**
	 * Button labels. The NEW_YEAR_* and ACTION_* buttons map to the same Chinese text in every
	 * table. The other labels differ by language.
	 */
	public static final String BTN_TEXT_OK = "BTN_TEXT_OK";
	public static final String BTN_TEXT_CANCEL = "BTN_TEXT_CANCEL";
	public static final String BTN_TEXT_PLAYGAME = "BTN_TEXT_PLAYGAME";
	public static final String BTN_TEXT_RESET = "BTN_TEXT_RESET";
	public static final String BTN_TEXT_ALLIN = "BTN_TEXT_ALLIN";
	public static final String BTN_TEXT_START = "BTN_TEXT_START";
	public static final String BTN_TEXT_BACK = "BTN_TEXT_BACK";
	public static final String BTN_TEXT_SCORE = "BTN_TEXT_SCORE";
	public static final String BTN_TEXT_BIG = "BTN_TEXT_BIG";
	public static final String BTN_TEXT_SMALL = "BTN_TEXT_SMALL";
	public static final String BTN_TEXT_SHOP = "BTN_TEXT_SHOP";
	public static final String BTN_TEXT_ITEM = "BTN_TEXT_ITEM";
	public static final String BTN_TEXT_BACKTOGAME = "BTN_TEXT_BACKTOGAME";
	public static final String BTN_TEXT_RATE = "BTN_TEXT_RATE";
	public static final String BTN_TEXT_LOGIN = "BTN_TEXT_LOGIN";
	public static final String BTN_TEXT_BUY = "BTN_TEXT_BUY";
	public static final String BTN_TEXT_SELL = "BTN_TEXT_SELL";
	public static final String BTN_TEXT_FREECOIN = "BTN_TEXT_FREECOIN";
	public static final String BTN_TEXT_NEWYEAR = "BTN_TEXT_NEWYEAR";
	public static final String BTN_TEXT_QBON_WALLET = "BTN_TEXT_QBON_WALLET";
	public static final String BTN_TEXT_NEW_YEAR_OK = "BTN_TEXT_NEW_YEAR_OK";
	public static final String BTN_TEXT_NEW_YEAR_CANCEL = "BTN_TEXT_NEW_YEAR_CANCEL";
	public static final String BTN_TEXT_ACTION_OK = "BTN_TEXT_ACTION_OK";
	public static final String BTN_TEXT_ACTION_CANCEL = "BTN_TEXT_ACTION_CANCEL";

	/**
	 * Card name keys, named by two indices: group 1 to 4, then card 1 to 4 within the group. That
	 * gives sixteen names, each translated separately.
	 */
	public static final String TOYS_CARD_1_1_NAME = "TOYS_CARD_1_1_NAME";
	public static final String TOYS_CARD_1_2_NAME = "TOYS_CARD_1_2_NAME";
	public static final String TOYS_CARD_1_3_NAME = "TOYS_CARD_1_3_NAME";
	public static final String TOYS_CARD_1_4_NAME = "TOYS_CARD_1_4_NAME";
	public static final String TOYS_CARD_2_1_NAME = "TOYS_CARD_2_1_NAME";
	public static final String TOYS_CARD_2_2_NAME = "TOYS_CARD_2_2_NAME";
	public static final String TOYS_CARD_2_3_NAME = "TOYS_CARD_2_3_NAME";
	public static final String TOYS_CARD_2_4_NAME = "TOYS_CARD_2_4_NAME";
	public static final String TOYS_CARD_3_1_NAME = "TOYS_CARD_3_1_NAME";
	public static final String TOYS_CARD_3_2_NAME = "TOYS_CARD_3_2_NAME";
	public static final String TOYS_CARD_3_3_NAME = "TOYS_CARD_3_3_NAME";
	public static final String TOYS_CARD_3_4_NAME = "TOYS_CARD_3_4_NAME";
	public static final String TOYS_CARD_4_1_NAME = "TOYS_CARD_4_1_NAME";
	public static final String TOYS_CARD_4_2_NAME = "TOYS_CARD_4_2_NAME";
	public static final String TOYS_CARD_4_3_NAME = "TOYS_CARD_4_3_NAME";
	public static final String TOYS_CARD_4_4_NAME = "TOYS_CARD_4_4_NAME";

	/**
	 * Set descriptions numbered 1 to 4. By their text, they cover the same subjects as
	 * DIALOG_ITEM_DESP_TEXT1 to TEXT4: the big and small multiple, the offline coin maximum, the
	 * offline seconds, and the bet maximum.
	 */
	public static final String TOYS_CARD_SET_1_DESP = "TOYS_CARD_SET_1_DESP";
	public static final String TOYS_CARD_SET_2_DESP = "TOYS_CARD_SET_2_DESP";
	public static final String TOYS_CARD_SET_3_DESP = "TOYS_CARD_SET_3_DESP";
	public static final String TOYS_CARD_SET_4_DESP = "TOYS_CARD_SET_4_DESP";

	/**
	 * Short notice texts. GET_POINT, GET_BONUS, GET_LOGIN and WELCOME are one-argument templates.
	 * GET_TOYSCARD is plain.
	 */
	public static final String TOAST_TEXT_GET_POINT = "TOAST_TEXT_GET_POINT";
	public static final String TOAST_TEXT_GET_BONUS = "TOAST_TEXT_GET_BONUS";
	public static final String TOAST_TEXT_GET_TOYSCARD = "TOAST_TEXT_GET_TOYSCARD";
	/**
	 * The value here is "TOAST_TEXT_LOGIN", not the field name. The texts paired with it are the
	 * private TOAST_TEXT_LOGIN_* constants.
	 */
	public static final String TOAST_TEXT_GET_LOGIN = "TOAST_TEXT_LOGIN";
	public static final String TOAST_TEXT_WELCOME = "TOAST_TEXT_WELCOME";

	/**
	 * Keys for the block of messages below the divider comment. Their text is the same Chinese
	 * string in all three tables, so these keys ignore the language choice.
	 */
	public static final String FET_ACTION_MSG_TITLE = "FET_ACTION_MSG_TITLE";
	public static final String FET_ACTION_MSG1 = "FET_ACTION_MSG1";
	public static final String FET_ACTION_MSG2 = "FET_ACTION_MSG2";
	public static final String FET_ACTION_MSG3 = "FET_ACTION_MSG3";

	/**
	 * The translations, one private constant per key and language, named KEY_ZH, KEY_EN and
	 * KEY_KO. These names follow the key names for convenience only. The pairing that matters is
	 * made by the put calls in the constructor. The English and Korean game names are identical.
	 */
	private static final String GAME_NAME_ZH = "暴走小瑪莉";
	private static final String GAME_NAME_EN = "Fruit Slots";
	private static final String GAME_NAME_KO = "Fruit Slots";

	/**
	 * A plain label. It has no placeholders, so callers can show it as it comes from getString.
	 */
	private static final String SCORE_TITLE_ZH = "中獎金額";
	private static final String SCORE_TITLE_EN = "Winner payout";
	private static final String SCORE_TITLE_KO = "승자 배당금";

	private static final String RATE_TITLE_ZH = "中獎倍數";
	private static final String RATE_TITLE_EN = "Winner multiple";
	private static final String RATE_TITLE_KO = "승리 배수";

	/**
	 * The Chinese constant holds the same Latin text as the English one. Only the Korean constant
	 * is translated.
	 */
	private static final String LITTLE_GAME_TITLE_ZH = "LUCKY TIME";
	private static final String LITTLE_GAME_TITLE_EN = "LUCKY TIME";
	private static final String LITTLE_GAME_TITLE_KO = "행운의 시간";

	private static final String LITTLE_GAME_OVER_ZH = "遊戲結束";
	private static final String LITTLE_GAME_OVER_EN = "Game Over";
	private static final String LITTLE_GAME_OVER_KO = "게임 종료";

	/**
	 * Loading text. The Chinese and English values are identical.
	 */
	private static final String LOADING_TEXT_ZH = "Loading...";
	private static final String LOADING_TEXT_EN = "Loading...";
	private static final String LOADING_TEXT_KO = "로딩중...";

	private static final String TEXT_WIN_ZH = "Win";
	private static final String TEXT_WIN_EN = "Win";
	private static final String TEXT_WIN_KO = "승리";

	private static final String TEXT_CREDIT_ZH = "Credit";
	private static final String TEXT_CREDIT_EN = "Credit";
	private static final String TEXT_CREDIT_KO = "금액";

	/**
	 * These single-letter values are the same for every language, so a change must be made in all
	 * three constants to stay consistent.
	 */
	private static final String TEXT_FACEBOOK_ZH = "F";
	private static final String TEXT_FACEBOOK_EN = "F";
	private static final String TEXT_FACEBOOK_KO = "F";

	private static final String TEXT_MOAICITY_ZH = "M";
	private static final String TEXT_MOAICITY_EN = "M";
	private static final String TEXT_MOAICITY_KO = "M";

	private static final String TEXT_SETTING_ZH = "S";
	private static final String TEXT_SETTING_EN = "S";
	private static final String TEXT_SETTING_KO = "S";

	private static final String TEXT_SHARE_ZH = "S";
	private static final String TEXT_SHARE_EN = "S";
	private static final String TEXT_SHARE_KO = "S";

	/**
	 * The Chinese, English and Korean names of the card scene differ in wording. Each is kept
	 * under its own constant.
	 */
	private static final String TEXT_ITEM_SCENE_TITLE_ZH = "尪仔標童玩";
	private static final String TEXT_ITEM_SCENE_TITLE_EN = "Fighting card";
	private static final String TEXT_ITEM_SCENE_TITLE_KO = "파이팅 카드";

	/**
	 * The multiplier step shown for a card. The "+1" is literal text, not a placeholder.
	 */
	private static final String TEXT_GAMECARD_RATE_ZH = "倍數 +1";
	private static final String TEXT_GAMECARD_RATE_EN = "multiple +1";
	private static final String TEXT_GAMECARD_RATE_KO = "배수 +1";

	private static final String TEXT_GAMECARD_GAMEOVER_ZH = "遊戲結束";
	private static final String TEXT_GAMECARD_GAMEOVER_EN = "Game Over";
	private static final String TEXT_GAMECARD_GAMEOVER_KO = "게임 종료";

	/**
	 * A bare plus sign, repeated for each language.
	 */
	private static final String TEXT_GAMECARD_ADD_ZH = "+";
	private static final String TEXT_GAMECARD_ADD_EN = "+";
	private static final String TEXT_GAMECARD_ADD_KO = "+";

	/**
	 * The English and Korean versions contain \n, so a renderer that honours newlines shows them
	 * on two lines. The Chinese version is a single line.
	 */
	private static final String TEXT_GAMEFIGHT_DESP_ZH = "打擊水果以賺取金額";
	private static final String TEXT_GAMEFIGHT_DESP_EN = "Click the fruit symbol \nto earn coins.";
	private static final String TEXT_GAMEFIGHT_DESP_KO = "과일 표시를 클릭하면 \n코인을 얻을 수 있습니다.";

	private static final String TEXT_LIKE_GAME_ZH = "如果你喜歡這個遊戲";
	private static final String TEXT_LIKE_GAME_EN = "If you like this game";
	private static final String TEXT_LIKE_GAME_KO = "게임이 즐거우셨다면";

	private static final String TEXT_GO_RATE_ZH = "就替它評分吧!";
	private static final String TEXT_GO_RATE_EN = "please rate for it";
	private static final String TEXT_GO_RATE_KO = "별점을 등록해주세요";

	private static final String TEXT_TIP_TITLE_ZH = "[你知道嗎]";
	private static final String TEXT_TIP_TITLE_EN = "[Do you know]";
	private static final String TEXT_TIP_TITLE_KO = "[게임에 대한 팁입니다]";

	/**
	 * The English and Korean texts break into two lines at the \n. The Chinese text has no break.
	 */
	private static final String TEXT_LOGIN_MSG_ZH = "加入會員可以獲得額外獎勵喔";
	private static final String TEXT_LOGIN_MSG_EN = "You can get the additional bonus \nfor login as the game member.";
	private static final String TEXT_LOGIN_MSG_KO = "추가 보너스를 획득하시려면 \n회원으로 로그인해주세요.";

	/**
	 * The longest message, at up to four lines. Its \n breaks sit at different points in each
	 * language, so each string decides its own layout.
	 */
	private static final String TEXT_RATE_MSG_ZH = "如果你喜歡這個遊戲\n評分5顆星會增加額外的獎勵";
	private static final String TEXT_RATE_MSG_EN = "If you like this game,\nplease rate us 5 stars rating,\nand there has additional bonus \nfor your encouragement.";
	private static final String TEXT_RATE_MSG_KO = "게임을 즐겁게 하셨다면,\n5점의 별점을 등록해주세요,\n당신의 도움에 감사의 표시로 \n추가적인 보너스를 드립니다.";

	/**
	 * The Korean constant holds the English sentence, so Korean users see English for this key.
	 */
	private static final String TEXT_FREECOIN_MSG_ZH = "下載更多遊戲可以免費獲得金幣";
	private static final String TEXT_FREECOIN_MSG_EN = "If you download other game \ncan get free coins.";
	private static final String TEXT_FREECOIN_MSG_KO = "If you download other game \ncan get free coins.";

	/**
	 * In Formatter syntax, %1$s is the first argument and %% prints one percent sign. For example,
	 * String.format(TEXT_CUP_MSG_EN, "20") gives "This item can increase the \nbonus to 20%. \nDo
	 * you want to own it?". Showing the raw template without formatting would print "%1$s%%"
	 * literally.
	 */
	private static final String TEXT_CUP_MSG_ZH = "購買這個道具可以增加\n獎金倍率 %1$s%%，\n你想擁有它嗎？";
	private static final String TEXT_CUP_MSG_EN = "This item can increase the \nbonus to %1$s%%. \nDo you want to own it?";
	private static final String TEXT_CUP_MSG_KO = "This item can increase the \nbonus to %1$s%%. \nDo you want to own it?";

	/**
	 * The buy and sell results share their English and Korean wording. Only the Chinese texts tell
	 * buying apart from selling.
	 */
	private static final String TEXT_BUY_SUCCESS_ZH = "購買成功";
	private static final String TEXT_BUY_SUCCESS_EN = "Success!!";
	private static final String TEXT_BUY_SUCCESS_KO = "성공";

	/**
	 * The text for TEXT_BUY_FAIL, whose key value is spelled differently from the field name.
	 * These constants are reached only through that key.
	 */
	private static final String TEXT_BUY_FAIL_ZH = "購買失敗";
	private static final String TEXT_BUY_FAIL_EN = "Fail!!";
	private static final String TEXT_BUY_FAIL_KO = "실패";

	private static final String TEXT_SELL_SUCCESS_ZH = "販賣成功";
	private static final String TEXT_SELL_SUCCESS_EN = "Success!!";
	private static final String TEXT_SELL_SUCCESS_KO = "성공";

	private static final String TEXT_SELL_FAIL_ZH = "販賣失敗";
	private static final String TEXT_SELL_FAIL_EN = "Fail!!";
	private static final String TEXT_SELL_FAIL_KO = "실패";

	/**
	 * All three constants hold the same text, and they are declared EN, KO, ZH. For static final
	 * String constants the declaration order has no effect.
	 */
	private static final String TEXT_NEWYEAR_MSG_EN = "金蛇年手氣王大賽!台哥大用戶獨享!\n1/28~2/24期間，週週比積分贏禮券!\n詳細活動方式請參考活動頁說明。";
	private static final String TEXT_NEWYEAR_MSG_KO = "金蛇年手氣王大賽!台哥大用戶獨享!\n1/28~2/24期間，週週比積分贏禮券!\n詳細活動方式請參考活動頁說明。";
	private static final String TEXT_NEWYEAR_MSG_ZH = "金蛇年手氣王大賽!台哥大用戶獨享!\n1/28~2/24期間，週週比積分贏禮券!\n詳細活動方式請參考活動頁說明。";

	/**
	 * A plain yes-or-no question shown before a sale. It has no placeholders.
	 */
	private static final String DIALOG_ITEM_QUESTION_TEXT_ZH = "是否出售此牌？";
	private static final String DIALOG_ITEM_QUESTION_TEXT_EN = "Do you want to sell this card?";
	private static final String DIALOG_ITEM_QUESTION_TEXT_KO = "이 카드를 파시겠습니까?";

	/**
	 * A label with no amount. Any price shown beside it comes from elsewhere, not from a
	 * placeholder here.
	 */
	private static final String DIALOG_ITEM_DETAIL_TEXT_ZH = "售價";
	private static final String DIALOG_ITEM_DETAIL_TEXT_EN = "Sell";
	private static final String DIALOG_ITEM_DETAIL_TEXT_KO = "판매가격은";

	/**
	 * A one-argument template. For example, String.format(DIALOG_ITEM_DESP_TITLE_EN, 3) gives
	 * "[Game level LV.3]". Formatter's %s accepts any object, so an int or a String works.
	 */
	private static final String DIALOG_ITEM_DESP_TITLE_ZH = "[目前等級 LV.%1$s]";
	private static final String DIALOG_ITEM_DESP_TITLE_EN = "[Game level LV.%1$s]";
	private static final String DIALOG_ITEM_DESP_TITLE_KO = "[게임 레벨 LV.%1$s]";

	/**
	 * The English and Korean versions break across two lines. All three place the single argument
	 * with %1$s.
	 */
	private static final String DIALOG_ITEM_DESP_TEXT1_ZH = "增加賭大小倍率%1$s倍";
	private static final String DIALOG_ITEM_DESP_TEXT1_EN = "Add the bet multiple \nof Big and Small to %1$s";
	private static final String DIALOG_ITEM_DESP_TEXT1_KO = "배팅 빅, 스몰 테이블 배수를 \n %1$s에 추가합니다.";

	/**
	 * The argument is the coin maximum. It is inserted at a different position in each language,
	 * which is why positional %1$s is used instead of bare %s.
	 */
	private static final String DIALOG_ITEM_DESP_TEXT2_ZH = "離開遊戲獲得金幣上限為%1$s";
	private static final String DIALOG_ITEM_DESP_TEXT2_EN = "The maximum of coins you can \nget after off-line is up to %1$s";
	private static final String DIALOG_ITEM_DESP_TEXT2_KO = "오프라인 시에는 최대 %1$s까지의 \n금액을 획득할 수 있습니다.";

	/**
	 * The argument is a number of seconds. In Chinese and English it sits mid-sentence. In Korean
	 * it comes earlier.
	 */
	private static final String DIALOG_ITEM_DESP_TEXT3_ZH = "離開遊戲每%1$s秒增加金幣1枚";
	private static final String DIALOG_ITEM_DESP_TEXT3_EN = "It will add one coin each \n%1$s seconds when off-line.";
	private static final String DIALOG_ITEM_DESP_TEXT3_KO = "오프라인 시에는 코인을 %1$s 초 \n마다 한번식 획득하게 됩니다.";

	/**
	 * The argument is the bet maximum. The Korean text puts a space after its newline.
	 */
	private static final String DIALOG_ITEM_DESP_TEXT4_ZH = "投注上限至%1$s";
	private static final String DIALOG_ITEM_DESP_TEXT4_EN = "The maximum of bet multiple \nis up to %1$s";
	private static final String DIALOG_ITEM_DESP_TEXT4_KO = "베팅할 수 있는 최대 배수는 \n %1$s까지 입니다.";

	/**
	 * A two-argument template. For example, String.format(DIALOG_ITEM_LV_TEXT1_EN, 4, 6) gives
	 * "Upgrade to LV.4, the bonus \nmultiple will be up to 6 then.". Swapping the arguments would
	 * swap the level and the value.
	 */
	private static final String DIALOG_ITEM_LV_TEXT1_ZH = "升級至LV.%1$s 倍率增加%2$s倍";
	private static final String DIALOG_ITEM_LV_TEXT1_EN = "Upgrade to LV.%1$s, the bonus \nmultiple will be up to %2$s then.";
	private static final String DIALOG_ITEM_LV_TEXT1_KO = "업그레이드 LV.%1$s, 보너스 %2$s까지\n 배팅배수를 올릴 수 있습니다.";

	/**
	 * Argument 1 is the level and argument 2 is the new coin maximum. The Korean text keeps both
	 * in the same order.
	 */
	private static final String DIALOG_ITEM_LV_TEXT2_ZH = "升級至LV.%1$s 金幣上限增加至%2$s";
	private static final String DIALOG_ITEM_LV_TEXT2_EN = "Upgrade to LV.%1$s, the coins \nmaximum will be up to %2$s";
	private static final String DIALOG_ITEM_LV_TEXT2_KO = "업그레이드 LV.%1$s, 코인이 \n최대 %2$s 까지 올라갑니다.";

	/**
	 * Argument 1 is the level and argument 2 is the seconds. Each string uses explicit positions,
	 * so word order can vary by language.
	 */
	private static final String DIALOG_ITEM_LV_TEXT3_ZH = "升級至LV.%1$s 每%2$s秒增加金幣1枚";
	private static final String DIALOG_ITEM_LV_TEXT3_EN = "Upgrade to LV.%1$s, it will add \none more coin each %2$s seconds.";
	private static final String DIALOG_ITEM_LV_TEXT3_KO = "업그레이드 LV.%1$s, 코인을 \n%2$s 초 마다 한개씩 더 얻게됩니다.";

	/**
	 * Argument 1 is the level and argument 2 is the new bet maximum. The English and Korean texts
	 * are split by \n.
	 */
	private static final String DIALOG_ITEM_LV_TEXT4_ZH = "升級至LV.%1$s 投注上限增加至%2$s";
	private static final String DIALOG_ITEM_LV_TEXT4_EN = "Upgrade to LV.%1$s, the maximum \nof bet multiple will be up to %2$s";
	private static final String DIALOG_ITEM_LV_TEXT4_KO = "업그레이드 LV.%1$s, 최대 베팅 \n배수를 %2$s 까지 올릴 수 있습니다.";

	/**
	 * A plain text with no arguments, meant for the case where no higher level exists.
	 */
	private static final String DIALOG_ITEM_LV_MAX_TEXT_ZH = "已升至最高等級!";
	private static final String DIALOG_ITEM_LV_MAX_TEXT_EN = "You are already upgrading to \nthe highest level.";
	private static final String DIALOG_ITEM_LV_MAX_TEXT_KO = "이미 최고 높은 레벨까지 \n 업그레이드 되었습니다.";

	/**
	 * The Korean constant holds the English title, so Korean users see English here.
	 */
	private static final String DIALOG_TITLE_LOGIN_ZH = "【加入MoaiCity】";
	private static final String DIALOG_TITLE_LOGIN_EN = "【Join MoaiCity】";
	private static final String DIALOG_TITLE_LOGIN_KO = "【Join MoaiCity】";

	/**
	 * The Korean message repeats the English one. The Chinese message has its own two-line
	 * wording.
	 */
	private static final String DIALOG_TITLE_LOGIN_MSG_ZH = "加入MoaiCity可以永久保留遊戲進度\n及享有其它福利，別猶豫，快加入吧!";
	private static final String DIALOG_TITLE_LOGIN_MSG_EN = "Join MoaiCity can perpetuate game \nprogress and have some bonus. \nDon't hesitate, join us now!";
	private static final String DIALOG_TITLE_LOGIN_MSG_KO = "Join MoaiCity can perpetuate game \nprogress and have some bonus. \nDon't hesitate, join us now!";

	/**
	 * One argument, and every language ends with a trailing space. Callers that append text right
	 * after it rely on that space for separation.
	 */
	private static final String DIALOG_TITLE_LV_UP_ZH = "升級至等級 %1$s! ";
	private static final String DIALOG_TITLE_LV_UP_EN = "Upgrade to %1$s! ";
	private static final String DIALOG_TITLE_LV_UP_KO = "업그레이드 %1$s! ";

	/**
	 * A plain title for the guide dialog.
	 */
	private static final String DIALOG_TITLE_GAME_DESP_ZH = "遊戲說明";
	private static final String DIALOG_TITLE_GAME_DESP_EN = "Game Guide";
	private static final String DIALOG_TITLE_GAME_DESP_KO = "게임 가이드";

	/**
	 * Generic confirm and cancel labels, translated separately for each language.
	 */
	private static final String BTN_TEXT_OK_ZH = "確定";
	private static final String BTN_TEXT_OK_EN = "OK";
	private static final String BTN_TEXT_OK_KO = "확인";

	private static final String BTN_TEXT_CANCEL_ZH = "取消";
	private static final String BTN_TEXT_CANCEL_EN = "Cancel";
	private static final String BTN_TEXT_CANCEL_KO = "취소";

	/**
	 * The play button label. In the English and Korean blocks it is put in a different order from
	 * the Chinese one, which has no effect on a HashMap.
	 */
	private static final String BTN_TEXT_PLAYGAME_ZH = "開始遊戲";
	private static final String BTN_TEXT_PLAYGAME_EN = "PLAY";
	private static final String BTN_TEXT_PLAYGAME_KO = "게임 시작";

	private static final String BTN_TEXT_RESET_ZH = "清除";
	private static final String BTN_TEXT_RESET_EN = "Clear";
	private static final String BTN_TEXT_RESET_KO = "지우기";

	private static final String BTN_TEXT_ALLIN_ZH = "全押";
	private static final String BTN_TEXT_ALLIN_EN = "All";
	private static final String BTN_TEXT_ALLIN_KO = "전부";

	private static final String BTN_TEXT_START_ZH = "開始";
	private static final String BTN_TEXT_START_EN = "Start";
	private static final String BTN_TEXT_START_KO = "시작";

	private static final String BTN_TEXT_BACK_ZH = "離開";
	private static final String BTN_TEXT_BACK_EN = "Exit";
	private static final String BTN_TEXT_BACK_KO = "나가기";

	private static final String BTN_TEXT_SCORE_ZH = "得分";
	private static final String BTN_TEXT_SCORE_EN = "Score";
	private static final String BTN_TEXT_SCORE_KO = "점수";

	/**
	 * The Korean big and small labels are longer words than the single Chinese characters. The
	 * space available for the button must fit the longest one.
	 */
	private static final String BTN_TEXT_BIG_ZH = "大";
	private static final String BTN_TEXT_BIG_EN = "Big";
	private static final String BTN_TEXT_BIG_KO = "빅 테이블";

	private static final String BTN_TEXT_SMALL_ZH = "小";
	private static final String BTN_TEXT_SMALL_EN = "Small";
	private static final String BTN_TEXT_SMALL_KO = "스몰 테이블";

	private static final String BTN_TEXT_SHOP_ZH = "商店";
	private static final String BTN_TEXT_SHOP_EN = "Shop";
	private static final String BTN_TEXT_SHOP_KO = "상점";

	private static final String BTN_TEXT_ITEM_ZH = "道具";
	private static final String BTN_TEXT_ITEM_EN = "Item";
	private static final String BTN_TEXT_ITEM_KO = "아이템";

	private static final String BTN_TEXT_BACKTOGAME_ZH = "返回遊戲";
	private static final String BTN_TEXT_BACKTOGAME_EN = "Back";
	private static final String BTN_TEXT_BACKTOGAME_KO = "뒤로";

	/**
	 * BTN_TEXT_RATE shows "OK" in English, unlike the Chinese and Korean labels.
	 */
	private static final String BTN_TEXT_RATE_ZH = "評分";
	private static final String BTN_TEXT_RATE_EN = "OK";
	private static final String BTN_TEXT_RATE_KO = "좋아요";

	private static final String BTN_TEXT_LOGIN_ZH = "加入";
	private static final String BTN_TEXT_LOGIN_EN = "Login";
	private static final String BTN_TEXT_LOGIN_KO = "로그인";

	private static final String BTN_TEXT_BUY_ZH = "購買";
	private static final String BTN_TEXT_BUY_EN = "Buy";
	private static final String BTN_TEXT_BUY_KO = "구매";

	private static final String BTN_TEXT_SELL_ZH = "販賣";
	private static final String BTN_TEXT_SELL_EN = "Sell";
	private static final String BTN_TEXT_SELL_KO = "팔다";

	private static final String BTN_TEXT_FREECOIN_ZH = "免費金幣";
	private static final String BTN_TEXT_FREECOIN_EN = "Free Coin";
	private static final String BTN_TEXT_FREECOIN_KO = "무료 코인";

	/**
	 * The Korean and English texts are the same. The Chinese text differs in meaning from the
	 * English.
	 */
	private static final String BTN_TEXT_NEWYEAR_ZH = "每日活動";
	private static final String BTN_TEXT_NEWYEAR_EN = "New Year";
	private static final String BTN_TEXT_NEWYEAR_KO = "New Year";

	/**
	 * The Korean label repeats the English "My Wallet".
	 */
	private static final String BTN_TEXT_QBON_WALLET_ZH = "我的口袋";
	private static final String BTN_TEXT_QBON_WALLET_EN = "My Wallet";
	private static final String BTN_TEXT_QBON_WALLET_KO = "My Wallet";

	/**
	 * All three constants for these buttons hold the same Chinese text, so each button reads the
	 * same in every language.
	 */
	private static final String BTN_TEXT_NEW_YEAR_OK_ZH = "馬上去看看!";
	private static final String BTN_TEXT_NEW_YEAR_OK_EN = "馬上去看看!";
	private static final String BTN_TEXT_NEW_YEAR_OK_KO = "馬上去看看!";

	private static final String BTN_TEXT_NEW_YEAR_CANCEL_ZH = "不用了,謝謝";
	private static final String BTN_TEXT_NEW_YEAR_CANCEL_EN = "不用了,謝謝";
	private static final String BTN_TEXT_NEW_YEAR_CANCEL_KO = "不用了,謝謝";

	/**
	 * These four constants hold two Chinese labels, repeated for each language.
	 */
	private static final String BTN_TEXT_ACTION_OK_ZH = "來去看看";
	private static final String BTN_TEXT_ACTION_OK_EN = "來去看看";
	private static final String BTN_TEXT_ACTION_OK_KO = "來去看看";

	private static final String BTN_TEXT_ACTION_CANCEL_ZH = "不用謝謝";
	private static final String BTN_TEXT_ACTION_CANCEL_EN = "不用謝謝";
	private static final String BTN_TEXT_ACTION_CANCEL_KO = "不用謝謝";

	/**
	 * Card names, each translated per language. The TOYS_CARD_g_c_NAME key for group g and card c
	 * pairs with the matching constants here.
	 */
	private static final String TOYS_CARD_1_1_NAME_ZH = "唐三藏";
	private static final String TOYS_CARD_1_1_NAME_EN = "Tang-monk";
	private static final String TOYS_CARD_1_1_NAME_KO = "삼장법사";

	private static final String TOYS_CARD_1_2_NAME_ZH = "孫悟空";
	private static final String TOYS_CARD_1_2_NAME_EN = "Sun Wukong";
	private static final String TOYS_CARD_1_2_NAME_KO = "손오공";

	private static final String TOYS_CARD_1_3_NAME_ZH = "豬八戒";
	private static final String TOYS_CARD_1_3_NAME_EN = "Zhu Bajie";
	private static final String TOYS_CARD_1_3_NAME_KO = "저팔계";

	private static final String TOYS_CARD_1_4_NAME_ZH = "沙悟淨";
	private static final String TOYS_CARD_1_4_NAME_EN = "Sha Wujing";
	private static final String TOYS_CARD_1_4_NAME_KO = "사오정";

	/**
	 * The second group of four card names. Each English spelling is stored as written.
	 */
	private static final String TOYS_CARD_2_1_NAME_ZH = "曹操";
	private static final String TOYS_CARD_2_1_NAME_EN = "Tsao Cao";
	private static final String TOYS_CARD_2_1_NAME_KO = "조조";

	private static final String TOYS_CARD_2_2_NAME_ZH = "劉備";
	private static final String TOYS_CARD_2_2_NAME_EN = "Liu Bei";
	private static final String TOYS_CARD_2_2_NAME_KO = "유비";

	private static final String TOYS_CARD_2_3_NAME_ZH = "孫權";
	private static final String TOYS_CARD_2_3_NAME_EN = "Sun Chuan";
	private static final String TOYS_CARD_2_3_NAME_KO = "손권";

	private static final String TOYS_CARD_2_4_NAME_ZH = "漢獻帝";
	private static final String TOYS_CARD_2_4_NAME_EN = "Emperor Xian of Han";
	private static final String TOYS_CARD_2_4_NAME_KO = "한 헌제";

	/**
	 * The third group of four names. The names are plain text with no placeholders.
	 */
	private static final String TOYS_CARD_3_1_NAME_ZH = "潘金蓮";
	private static final String TOYS_CARD_3_1_NAME_EN = "Pan Jinlian";
	private static final String TOYS_CARD_3_1_NAME_KO = "반금련";

	private static final String TOYS_CARD_3_2_NAME_ZH = "西門慶";
	private static final String TOYS_CARD_3_2_NAME_EN = "Ximen Qing";
	private static final String TOYS_CARD_3_2_NAME_KO = "서문경";

	private static final String TOYS_CARD_3_3_NAME_ZH = "武大郎";
	private static final String TOYS_CARD_3_3_NAME_EN = "Wu Dalang";
	private static final String TOYS_CARD_3_3_NAME_KO = "무대";

	private static final String TOYS_CARD_3_4_NAME_ZH = "武松";
	private static final String TOYS_CARD_3_4_NAME_EN = "Wu Song";
	private static final String TOYS_CARD_3_4_NAME_KO = "무송";

	/**
	 * The fourth group of four names. Their English renderings include descriptive phrases rather
	 * than only transliterations.
	 */
	private static final String TOYS_CARD_4_1_NAME_ZH = "史豔文";
	private static final String TOYS_CARD_4_1_NAME_EN = "Shi Yang-wen";
	private static final String TOYS_CARD_4_1_NAME_KO = "사염문";

	private static final String TOYS_CARD_4_2_NAME_ZH = "秦假仙";
	private static final String TOYS_CARD_4_2_NAME_EN = "Chin Chasen";
	private static final String TOYS_CARD_4_2_NAME_KO = "진가선";

	private static final String TOYS_CARD_4_3_NAME_ZH = "怪老子";
	private static final String TOYS_CARD_4_3_NAME_EN = "Odd old man";
	private static final String TOYS_CARD_4_3_NAME_KO = "괴팍한 늙은이";

	private static final String TOYS_CARD_4_4_NAME_ZH = "黑白郎君";
	private static final String TOYS_CARD_4_4_NAME_EN = "Black White Two Face";
	private static final String TOYS_CARD_4_4_NAME_KO = "흑백낭군";

	/**
	 * The English and Korean descriptions run over three lines each. The Chinese ones are single
	 * lines.
	 */
	private static final String TOYS_CARD_SET_1_DESP_ZH = "收集成套可增加賭大小獎金倍率";
	private static final String TOYS_CARD_SET_1_DESP_EN = "It will increase the multiple \nof Big and Small by \ncollecting the whole set.";
	private static final String TOYS_CARD_SET_1_DESP_KO = "전체 세트를 통해 빅과 스몰 \n테이블에서 승리 배수를 \n증가시킬 수 있습니다.";

	private static final String TOYS_CARD_SET_2_DESP_ZH = "收集成套可增加離線點數上限";
	private static final String TOYS_CARD_SET_2_DESP_EN = "It will increase the maximum \nof offline points by \ncollecting the whole set.";
	private static final String TOYS_CARD_SET_2_DESP_KO = "전체 세트를 통해 오프라인 \n포인트의 최대치를 \n증가시킬 수 있습니다.";

	/**
	 * The English and Korean texts describe the effect in different directions: the English says
	 * decrease and the Korean says increase. Each is shown as written for its language.
	 */
	private static final String TOYS_CARD_SET_3_DESP_ZH = "收集成套可減少離線秒數上限";
	private static final String TOYS_CARD_SET_3_DESP_EN = "It will decrease the maximum \nof offline seconds by \ncollecting the whole set.";
	private static final String TOYS_CARD_SET_3_DESP_KO = "전체 세트를 통해 오프라인 \n시간 코인의 최대치를 \n증가시킬 수 있습니다.";

	private static final String TOYS_CARD_SET_4_DESP_ZH = "收集成套可增加投注上限";
	private static final String TOYS_CARD_SET_4_DESP_EN = "It will increase the maximum \nof bet by collecting \nthe whole set.";
	private static final String TOYS_CARD_SET_4_DESP_KO = "전체 세트를 통해 베팅의 \n최대치를 증가시킬 수 \n있습니다.";

	/**
	 * For example, String.format(TOAST_TEXT_GET_POINT_EN, 50) gives "Get 50 Coins". The argument
	 * comes last in the Chinese and English texts and first in the Korean one.
	 */
	private static final String TOAST_TEXT_GET_POINT_ZH = "獲得金幣 %1$s";
	private static final String TOAST_TEXT_GET_POINT_EN = "Get %1$s Coins";
	private static final String TOAST_TEXT_GET_POINT_KO = "%1$s 코인 획득";

	/**
	 * The argument is the payout amount. It sits after the label in the Chinese and English texts
	 * and before it in the Korean text.
	 */
	private static final String TOAST_TEXT_GET_BONUS_ZH = "獲得獎勵 %1$s";
	private static final String TOAST_TEXT_GET_BONUS_EN = "Get winner payout %1$s";
	private static final String TOAST_TEXT_GET_BONUS_KO = "승리 배당금 %1$s 획득";

	/**
	 * A plain notice with no argument.
	 */
	private static final String TOAST_TEXT_GET_TOYSCARD_ZH = "獲得尪仔標";
	private static final String TOAST_TEXT_GET_TOYSCARD_EN = "Get fighting card";
	private static final String TOAST_TEXT_GET_TOYSCARD_KO = "파이팅 카드 획득";

	/**
	 * These are stored under the key TOAST_TEXT_GET_LOGIN, whose value is "TOAST_TEXT_LOGIN". The
	 * argument is a coin count.
	 */
	private static final String TOAST_TEXT_LOGIN_ZH = "加入MoaiCity可獲得%1$s金幣";
	private static final String TOAST_TEXT_LOGIN_EN = "You can get %1$s coins after you login MoaiCity.";
	private static final String TOAST_TEXT_LOGIN_KO = "MoaiCity에 로그인하시면 %1$s 코인을 얻을 수 있습니다.";

	/**
	 * The argument comes first in every language. For example,
	 * String.format(TOAST_TEXT_WELCOME_EN, "Amy") gives "Amy welcome back!".
	 */
	private static final String TOAST_TEXT_WELCOME_ZH = "%1$s 歡迎回來!";
	private static final String TOAST_TEXT_WELCOME_EN = "%1$s welcome back!";
	private static final String TOAST_TEXT_WELCOME_KO = "%1$s 돌아오신 걸 환영합니다!";

	// ======================FETEST ACTION=====================
	private static final String FET_ACTION_MSG_TITLE_ZH = "S市集3月送好康!";
	/**
	 * As with the title, the English and Korean constants in this group repeat the Chinese text.
	 */
	private static final String FET_ACTION_MSG_TITLE_EN = "S市集3月送好康!";
	private static final String FET_ACTION_MSG_TITLE_KO = "S市集3月送好康!";

	private static final String FET_ACTION_MSG1_ZH = "3/1~3/31開啟遊戲送點數!";
	private static final String FET_ACTION_MSG1_EN = "3/1~3/31開啟遊戲送點數!";
	private static final String FET_ACTION_MSG1_KO = "3/1~3/31開啟遊戲送點數!";

	private static final String FET_ACTION_MSG2_ZH = "恭喜您今日獲得遊戲點數:100點";
	private static final String FET_ACTION_MSG2_EN = "恭喜您今日獲得遊戲點數:100點";
	private static final String FET_ACTION_MSG2_KO = "恭喜您今日獲得遊戲點數:100點";

	private static final String FET_ACTION_MSG3_ZH = "更多好康訊息請看活動網頁說明!";
	private static final String FET_ACTION_MSG3_EN = "更多好康訊息請看活動網頁說明!";
	private static final String FET_ACTION_MSG3_KO = "更多好康訊息請看活動網頁說明!";

	/**
	 * The Chinese table. Its keys are the public key values and its values are raw texts or
	 * templates. These tables must be declared before the self-instance field, because static
	 * fields initialize in textual order. Otherwise the constructor would see a null map and throw
	 * a NullPointerException.
	 */
	private static final HashMap<String, String> TEXTS_ZH = new HashMap<String, String>();
	/**
	 * The English table, filled by the second block of the constructor. getString also uses it for
	 * any language that is neither Korean nor Chinese.
	 */
	private static final HashMap<String, String> TEXTS_EN = new HashMap<String, String>();
	/**
	 * The Korean table. It has priority in getString when the system reports Korean.
	 */
	private static final HashMap<String, String> TEXTS_KO = new HashMap<String, String>();
	// Created once so the constructor fills the static tables
	private final static TextUtils MYSELF = new TextUtils();

	/**
	 * Runs once, during class initialization, through the static self-instance. It fills the three
	 * tables with one put per key. No method here writes to the tables afterwards, so later access
	 * only reads them. If two public keys shared a string value, the later put would overwrite the
	 * earlier one in the same table. A key left out of one block would make getString return null
	 * for that language alone.
	 */
	private TextUtils() {
		// Within a block, the order of the puts does not matter for lookups, because HashMap keeps
		// no order that getString depends on.
		TEXTS_ZH.put(GAME_NAME, GAME_NAME_ZH);

		TEXTS_ZH.put(SCORE_TITLE, SCORE_TITLE_ZH);
		TEXTS_ZH.put(RATE_TITLE, RATE_TITLE_ZH);

		TEXTS_ZH.put(LITTLE_GAME_TITLE, LITTLE_GAME_TITLE_ZH);
		TEXTS_ZH.put(LITTLE_GAME_OVER, LITTLE_GAME_OVER_ZH);
		TEXTS_ZH.put(LOADING_TEXT, LOADING_TEXT_ZH);

		TEXTS_ZH.put(TEXT_WIN, TEXT_WIN_ZH);
		TEXTS_ZH.put(TEXT_CREDIT, TEXT_CREDIT_ZH);

		TEXTS_ZH.put(TEXT_FACEBOOK, TEXT_FACEBOOK_ZH);
		TEXTS_ZH.put(TEXT_MOAICITY, TEXT_MOAICITY_ZH);
		TEXTS_ZH.put(TEXT_SETTING, TEXT_SETTING_ZH);
		TEXTS_ZH.put(TEXT_SHARE, TEXT_SHARE_ZH);

		TEXTS_ZH.put(TEXT_ITEM_SCENE_TITLE, TEXT_ITEM_SCENE_TITLE_ZH);
		TEXTS_ZH.put(TEXT_GAMECARD_RATE, TEXT_GAMECARD_RATE_ZH);
		TEXTS_ZH.put(TEXT_GAMECARD_GAMEOVER, TEXT_GAMECARD_GAMEOVER_ZH);
		TEXTS_ZH.put(TEXT_GAMECARD_ADD, TEXT_GAMECARD_ADD_ZH);

		TEXTS_ZH.put(TEXT_GAMEFIGHT_DESP, TEXT_GAMEFIGHT_DESP_ZH);

		TEXTS_ZH.put(TEXT_LIKE_GAME, TEXT_LIKE_GAME_ZH);
		TEXTS_ZH.put(TEXT_GO_RATE, TEXT_GO_RATE_ZH);
		TEXTS_ZH.put(TEXT_TIP_TITLE, TEXT_TIP_TITLE_ZH);
		TEXTS_ZH.put(TEXT_LOGIN_MSG, TEXT_LOGIN_MSG_ZH);
		TEXTS_ZH.put(TEXT_RATE_MSG, TEXT_RATE_MSG_ZH);
		TEXTS_ZH.put(TEXT_FREECOIN_MSG, TEXT_FREECOIN_MSG_ZH);
		TEXTS_ZH.put(TEXT_CUP_MSG, TEXT_CUP_MSG_ZH);
		TEXTS_ZH.put(TEXT_BUY_SUCCESS, TEXT_BUY_SUCCESS_ZH);
		// This stores the buy-failure text under the key's actual value, not under a string
		// spelled like the field name.
		TEXTS_ZH.put(TEXT_BUY_FAIL, TEXT_BUY_FAIL_ZH);
		TEXTS_ZH.put(TEXT_SELL_SUCCESS, TEXT_SELL_SUCCESS_ZH);
		TEXTS_ZH.put(TEXT_SELL_FAIL, TEXT_SELL_FAIL_ZH);
		TEXTS_ZH.put(TEXT_NEWYEAR_MSG, TEXT_NEWYEAR_MSG_ZH);

		TEXTS_ZH.put(DIALOG_ITEM_QUESTION_TEXT, DIALOG_ITEM_QUESTION_TEXT_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_DETAIL_TEXT, DIALOG_ITEM_DETAIL_TEXT_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_DESP_TITLE, DIALOG_ITEM_DESP_TITLE_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_DESP_TEXT1, DIALOG_ITEM_DESP_TEXT1_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_DESP_TEXT2, DIALOG_ITEM_DESP_TEXT2_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_DESP_TEXT3, DIALOG_ITEM_DESP_TEXT3_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_DESP_TEXT4, DIALOG_ITEM_DESP_TEXT4_ZH);

		TEXTS_ZH.put(DIALOG_ITEM_LV_TEXT1, DIALOG_ITEM_LV_TEXT1_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_LV_TEXT2, DIALOG_ITEM_LV_TEXT2_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_LV_TEXT3, DIALOG_ITEM_LV_TEXT3_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_LV_TEXT4, DIALOG_ITEM_LV_TEXT4_ZH);
		TEXTS_ZH.put(DIALOG_ITEM_LV_MAX_TEXT, DIALOG_ITEM_LV_MAX_TEXT_ZH);

		TEXTS_ZH.put(DIALOG_TITLE_LOGIN, DIALOG_TITLE_LOGIN_ZH);
		TEXTS_ZH.put(DIALOG_TITLE_LOGIN_MSG, DIALOG_TITLE_LOGIN_MSG_ZH);
		TEXTS_ZH.put(DIALOG_TITLE_LV_UP, DIALOG_TITLE_LV_UP_ZH);
		TEXTS_ZH.put(DIALOG_TITLE_GAME_DESP, DIALOG_TITLE_GAME_DESP_ZH);

		// In all three blocks the cancel label is put before OK. Order has no effect on the
		// result.
		TEXTS_ZH.put(BTN_TEXT_CANCEL, BTN_TEXT_CANCEL_ZH);
		TEXTS_ZH.put(BTN_TEXT_OK, BTN_TEXT_OK_ZH);
		TEXTS_ZH.put(BTN_TEXT_PLAYGAME, BTN_TEXT_PLAYGAME_ZH);
		TEXTS_ZH.put(BTN_TEXT_RESET, BTN_TEXT_RESET_ZH);
		TEXTS_ZH.put(BTN_TEXT_ALLIN, BTN_TEXT_ALLIN_ZH);
		TEXTS_ZH.put(BTN_TEXT_START, BTN_TEXT_START_ZH);
		TEXTS_ZH.put(BTN_TEXT_BACK, BTN_TEXT_BACK_ZH);
		TEXTS_ZH.put(BTN_TEXT_SCORE, BTN_TEXT_SCORE_ZH);
		TEXTS_ZH.put(BTN_TEXT_BIG, BTN_TEXT_BIG_ZH);
		TEXTS_ZH.put(BTN_TEXT_SMALL, BTN_TEXT_SMALL_ZH);
		TEXTS_ZH.put(BTN_TEXT_SHOP, BTN_TEXT_SHOP_ZH);
		TEXTS_ZH.put(BTN_TEXT_ITEM, BTN_TEXT_ITEM_ZH);
		TEXTS_ZH.put(BTN_TEXT_BACKTOGAME, BTN_TEXT_BACKTOGAME_ZH);
		TEXTS_ZH.put(BTN_TEXT_RATE, BTN_TEXT_RATE_ZH);
		TEXTS_ZH.put(BTN_TEXT_LOGIN, BTN_TEXT_LOGIN_ZH);
		TEXTS_ZH.put(BTN_TEXT_BUY, BTN_TEXT_BUY_ZH);
		TEXTS_ZH.put(BTN_TEXT_SELL, BTN_TEXT_SELL_ZH);
		TEXTS_ZH.put(BTN_TEXT_FREECOIN, BTN_TEXT_FREECOIN_ZH);
		TEXTS_ZH.put(BTN_TEXT_NEWYEAR, BTN_TEXT_NEWYEAR_ZH);
		TEXTS_ZH.put(BTN_TEXT_QBON_WALLET, BTN_TEXT_QBON_WALLET_ZH);
		TEXTS_ZH.put(BTN_TEXT_NEW_YEAR_OK, BTN_TEXT_NEW_YEAR_OK_ZH);
		TEXTS_ZH.put(BTN_TEXT_NEW_YEAR_CANCEL, BTN_TEXT_NEW_YEAR_CANCEL_ZH);
		TEXTS_ZH.put(BTN_TEXT_ACTION_OK, BTN_TEXT_ACTION_OK_ZH);
		TEXTS_ZH.put(BTN_TEXT_ACTION_CANCEL, BTN_TEXT_ACTION_CANCEL_ZH);

		TEXTS_ZH.put(TOYS_CARD_1_1_NAME, TOYS_CARD_1_1_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_1_2_NAME, TOYS_CARD_1_2_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_1_3_NAME, TOYS_CARD_1_3_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_1_4_NAME, TOYS_CARD_1_4_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_2_1_NAME, TOYS_CARD_2_1_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_2_2_NAME, TOYS_CARD_2_2_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_2_3_NAME, TOYS_CARD_2_3_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_2_4_NAME, TOYS_CARD_2_4_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_3_1_NAME, TOYS_CARD_3_1_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_3_2_NAME, TOYS_CARD_3_2_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_3_3_NAME, TOYS_CARD_3_3_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_3_4_NAME, TOYS_CARD_3_4_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_4_1_NAME, TOYS_CARD_4_1_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_4_2_NAME, TOYS_CARD_4_2_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_4_3_NAME, TOYS_CARD_4_3_NAME_ZH);
		TEXTS_ZH.put(TOYS_CARD_4_4_NAME, TOYS_CARD_4_4_NAME_ZH);

		TEXTS_ZH.put(TOYS_CARD_SET_1_DESP, TOYS_CARD_SET_1_DESP_ZH);
		TEXTS_ZH.put(TOYS_CARD_SET_2_DESP, TOYS_CARD_SET_2_DESP_ZH);
		TEXTS_ZH.put(TOYS_CARD_SET_3_DESP, TOYS_CARD_SET_3_DESP_ZH);
		TEXTS_ZH.put(TOYS_CARD_SET_4_DESP, TOYS_CARD_SET_4_DESP_ZH);

		TEXTS_ZH.put(TOAST_TEXT_GET_POINT, TOAST_TEXT_GET_POINT_ZH);
		TEXTS_ZH.put(TOAST_TEXT_GET_BONUS, TOAST_TEXT_GET_BONUS_ZH);
		TEXTS_ZH.put(TOAST_TEXT_GET_TOYSCARD, TOAST_TEXT_GET_TOYSCARD_ZH);
		// The public key and the private text constant have different stems here, which is why
		// this pairing must be kept by hand.
		TEXTS_ZH.put(TOAST_TEXT_GET_LOGIN, TOAST_TEXT_LOGIN_ZH);
		TEXTS_ZH.put(TOAST_TEXT_WELCOME, TOAST_TEXT_WELCOME_ZH);

		TEXTS_ZH.put(FET_ACTION_MSG_TITLE, FET_ACTION_MSG_TITLE_ZH);
		TEXTS_ZH.put(FET_ACTION_MSG1, FET_ACTION_MSG1_ZH);
		TEXTS_ZH.put(FET_ACTION_MSG2, FET_ACTION_MSG2_ZH);
		TEXTS_ZH.put(FET_ACTION_MSG3, FET_ACTION_MSG3_ZH);

		// =======EN=======

		TEXTS_EN.put(GAME_NAME, GAME_NAME_EN);

		// The English block mirrors the Chinese one, pairing each key with its _EN constant.
		TEXTS_EN.put(SCORE_TITLE, SCORE_TITLE_EN);
		TEXTS_EN.put(RATE_TITLE, RATE_TITLE_EN);

		TEXTS_EN.put(LITTLE_GAME_TITLE, LITTLE_GAME_TITLE_EN);
		TEXTS_EN.put(LITTLE_GAME_OVER, LITTLE_GAME_OVER_EN);
		TEXTS_EN.put(LOADING_TEXT, LOADING_TEXT_EN);

		TEXTS_EN.put(TEXT_WIN, TEXT_WIN_EN);
		TEXTS_EN.put(TEXT_CREDIT, TEXT_CREDIT_EN);

		TEXTS_EN.put(TEXT_FACEBOOK, TEXT_FACEBOOK_EN);
		TEXTS_EN.put(TEXT_MOAICITY, TEXT_MOAICITY_EN);
		TEXTS_EN.put(TEXT_SETTING, TEXT_SETTING_EN);
		TEXTS_EN.put(TEXT_SHARE, TEXT_SHARE_EN);

		// The play-button entry sits here in the English and Korean blocks. In the Chinese block
		// it sits with the other buttons. Both placements work because the maps are unordered.
		TEXTS_EN.put(BTN_TEXT_PLAYGAME, BTN_TEXT_PLAYGAME_EN);
		TEXTS_EN.put(TEXT_ITEM_SCENE_TITLE, TEXT_ITEM_SCENE_TITLE_EN);
		TEXTS_EN.put(TEXT_GAMECARD_RATE, TEXT_GAMECARD_RATE_EN);
		TEXTS_EN.put(TEXT_GAMECARD_GAMEOVER, TEXT_GAMECARD_GAMEOVER_EN);
		TEXTS_EN.put(TEXT_GAMECARD_ADD, TEXT_GAMECARD_ADD_EN);
		TEXTS_EN.put(TEXT_GAMEFIGHT_DESP, TEXT_GAMEFIGHT_DESP_EN);

		TEXTS_EN.put(TEXT_LIKE_GAME, TEXT_LIKE_GAME_EN);
		TEXTS_EN.put(TEXT_GO_RATE, TEXT_GO_RATE_EN);
		TEXTS_EN.put(TEXT_TIP_TITLE, TEXT_TIP_TITLE_EN);
		TEXTS_EN.put(TEXT_LOGIN_MSG, TEXT_LOGIN_MSG_EN);
		TEXTS_EN.put(TEXT_RATE_MSG, TEXT_RATE_MSG_EN);
		TEXTS_EN.put(TEXT_FREECOIN_MSG, TEXT_FREECOIN_MSG_EN);
		TEXTS_EN.put(TEXT_CUP_MSG, TEXT_CUP_MSG_EN);
		TEXTS_EN.put(TEXT_BUY_SUCCESS, TEXT_BUY_SUCCESS_EN);
		TEXTS_EN.put(TEXT_BUY_FAIL, TEXT_BUY_FAIL_EN);
		TEXTS_EN.put(TEXT_SELL_SUCCESS, TEXT_SELL_SUCCESS_EN);
		TEXTS_EN.put(TEXT_SELL_FAIL, TEXT_SELL_FAIL_EN);
		TEXTS_EN.put(TEXT_NEWYEAR_MSG, TEXT_NEWYEAR_MSG_EN);

		TEXTS_EN.put(DIALOG_ITEM_QUESTION_TEXT, DIALOG_ITEM_QUESTION_TEXT_EN);
		TEXTS_EN.put(DIALOG_ITEM_DETAIL_TEXT, DIALOG_ITEM_DETAIL_TEXT_EN);
		TEXTS_EN.put(DIALOG_ITEM_DESP_TITLE, DIALOG_ITEM_DESP_TITLE_EN);
		TEXTS_EN.put(DIALOG_ITEM_DESP_TEXT1, DIALOG_ITEM_DESP_TEXT1_EN);
		TEXTS_EN.put(DIALOG_ITEM_DESP_TEXT2, DIALOG_ITEM_DESP_TEXT2_EN);
		TEXTS_EN.put(DIALOG_ITEM_DESP_TEXT3, DIALOG_ITEM_DESP_TEXT3_EN);
		TEXTS_EN.put(DIALOG_ITEM_DESP_TEXT4, DIALOG_ITEM_DESP_TEXT4_EN);

		TEXTS_EN.put(DIALOG_ITEM_LV_TEXT1, DIALOG_ITEM_LV_TEXT1_EN);
		TEXTS_EN.put(DIALOG_ITEM_LV_TEXT2, DIALOG_ITEM_LV_TEXT2_EN);
		TEXTS_EN.put(DIALOG_ITEM_LV_TEXT3, DIALOG_ITEM_LV_TEXT3_EN);
		TEXTS_EN.put(DIALOG_ITEM_LV_TEXT4, DIALOG_ITEM_LV_TEXT4_EN);
		TEXTS_EN.put(DIALOG_ITEM_LV_MAX_TEXT, DIALOG_ITEM_LV_MAX_TEXT_EN);

		TEXTS_EN.put(DIALOG_TITLE_LOGIN, DIALOG_TITLE_LOGIN_EN);
		TEXTS_EN.put(DIALOG_TITLE_LOGIN_MSG, DIALOG_TITLE_LOGIN_MSG_EN);
		TEXTS_EN.put(DIALOG_TITLE_LV_UP, DIALOG_TITLE_LV_UP_EN);
		TEXTS_EN.put(DIALOG_TITLE_GAME_DESP, DIALOG_TITLE_GAME_DESP_EN);

		TEXTS_EN.put(BTN_TEXT_CANCEL, BTN_TEXT_CANCEL_EN);
		TEXTS_EN.put(BTN_TEXT_OK, BTN_TEXT_OK_EN);
		TEXTS_EN.put(BTN_TEXT_RESET, BTN_TEXT_RESET_EN);
		TEXTS_EN.put(BTN_TEXT_ALLIN, BTN_TEXT_ALLIN_EN);
		TEXTS_EN.put(BTN_TEXT_START, BTN_TEXT_START_EN);
		TEXTS_EN.put(BTN_TEXT_BACK, BTN_TEXT_BACK_EN);
		TEXTS_EN.put(BTN_TEXT_SCORE, BTN_TEXT_SCORE_EN);
		TEXTS_EN.put(BTN_TEXT_BIG, BTN_TEXT_BIG_EN);
		TEXTS_EN.put(BTN_TEXT_SMALL, BTN_TEXT_SMALL_EN);
		TEXTS_EN.put(BTN_TEXT_SHOP, BTN_TEXT_SHOP_EN);
		TEXTS_EN.put(BTN_TEXT_ITEM, BTN_TEXT_ITEM_EN);
		TEXTS_EN.put(BTN_TEXT_BACKTOGAME, BTN_TEXT_BACKTOGAME_EN);
		TEXTS_EN.put(BTN_TEXT_RATE, BTN_TEXT_RATE_EN);
		TEXTS_EN.put(BTN_TEXT_LOGIN, BTN_TEXT_LOGIN_EN);
		TEXTS_EN.put(BTN_TEXT_BUY, BTN_TEXT_BUY_EN);
		TEXTS_EN.put(BTN_TEXT_SELL, BTN_TEXT_SELL_EN);
		TEXTS_EN.put(BTN_TEXT_FREECOIN, BTN_TEXT_FREECOIN_EN);
		TEXTS_EN.put(BTN_TEXT_NEWYEAR, BTN_TEXT_NEWYEAR_EN);
		TEXTS_EN.put(BTN_TEXT_QBON_WALLET, BTN_TEXT_QBON_WALLET_EN);
		TEXTS_EN.put(BTN_TEXT_NEW_YEAR_OK, BTN_TEXT_NEW_YEAR_OK_EN);
		TEXTS_EN.put(BTN_TEXT_NEW_YEAR_CANCEL, BTN_TEXT_NEW_YEAR_CANCEL_EN);
		TEXTS_EN.put(BTN_TEXT_ACTION_OK, BTN_TEXT_ACTION_OK_EN);
		TEXTS_EN.put(BTN_TEXT_ACTION_CANCEL, BTN_TEXT_ACTION_CANCEL_EN);

		TEXTS_EN.put(TOYS_CARD_1_1_NAME, TOYS_CARD_1_1_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_1_2_NAME, TOYS_CARD_1_2_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_1_3_NAME, TOYS_CARD_1_3_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_1_4_NAME, TOYS_CARD_1_4_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_2_1_NAME, TOYS_CARD_2_1_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_2_2_NAME, TOYS_CARD_2_2_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_2_3_NAME, TOYS_CARD_2_3_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_2_4_NAME, TOYS_CARD_2_4_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_3_1_NAME, TOYS_CARD_3_1_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_3_2_NAME, TOYS_CARD_3_2_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_3_3_NAME, TOYS_CARD_3_3_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_3_4_NAME, TOYS_CARD_3_4_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_4_1_NAME, TOYS_CARD_4_1_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_4_2_NAME, TOYS_CARD_4_2_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_4_3_NAME, TOYS_CARD_4_3_NAME_EN);
		TEXTS_EN.put(TOYS_CARD_4_4_NAME, TOYS_CARD_4_4_NAME_EN);

		TEXTS_EN.put(TOYS_CARD_SET_1_DESP, TOYS_CARD_SET_1_DESP_EN);
		TEXTS_EN.put(TOYS_CARD_SET_2_DESP, TOYS_CARD_SET_2_DESP_EN);
		TEXTS_EN.put(TOYS_CARD_SET_3_DESP, TOYS_CARD_SET_3_DESP_EN);
		TEXTS_EN.put(TOYS_CARD_SET_4_DESP, TOYS_CARD_SET_4_DESP_EN);

		TEXTS_EN.put(TOAST_TEXT_GET_POINT, TOAST_TEXT_GET_POINT_EN);
		TEXTS_EN.put(TOAST_TEXT_GET_BONUS, TOAST_TEXT_GET_BONUS_EN);
		TEXTS_EN.put(TOAST_TEXT_GET_TOYSCARD, TOAST_TEXT_GET_TOYSCARD_EN);
		// The English login notice. It uses the same key-and-constant pairing as the Chinese
		// block.
		TEXTS_EN.put(TOAST_TEXT_GET_LOGIN, TOAST_TEXT_LOGIN_EN);
		TEXTS_EN.put(TOAST_TEXT_WELCOME, TOAST_TEXT_WELCOME_EN);

		TEXTS_EN.put(FET_ACTION_MSG_TITLE, FET_ACTION_MSG_TITLE_EN);
		TEXTS_EN.put(FET_ACTION_MSG1, FET_ACTION_MSG1_EN);
		TEXTS_EN.put(FET_ACTION_MSG2, FET_ACTION_MSG2_EN);
		TEXTS_EN.put(FET_ACTION_MSG3, FET_ACTION_MSG3_EN);
		// =======KO=======

		TEXTS_KO.put(GAME_NAME, GAME_NAME_KO);

		// The Korean block pairs each key with its _KO constant. Several of those constants hold
		// English or Chinese text, as declared above.
		TEXTS_KO.put(SCORE_TITLE, SCORE_TITLE_KO);
		TEXTS_KO.put(RATE_TITLE, RATE_TITLE_KO);

		TEXTS_KO.put(LITTLE_GAME_TITLE, LITTLE_GAME_TITLE_KO);
		TEXTS_KO.put(LITTLE_GAME_OVER, LITTLE_GAME_OVER_KO);
		TEXTS_KO.put(LOADING_TEXT, LOADING_TEXT_KO);

		TEXTS_KO.put(TEXT_WIN, TEXT_WIN_KO);
		TEXTS_KO.put(TEXT_CREDIT, TEXT_CREDIT_KO);

		TEXTS_KO.put(TEXT_FACEBOOK, TEXT_FACEBOOK_KO);
		TEXTS_KO.put(TEXT_MOAICITY, TEXT_MOAICITY_KO);
		TEXTS_KO.put(TEXT_SETTING, TEXT_SETTING_KO);
		TEXTS_KO.put(TEXT_SHARE, TEXT_SHARE_KO);

		TEXTS_KO.put(BTN_TEXT_PLAYGAME, BTN_TEXT_PLAYGAME_KO);
		TEXTS_KO.put(TEXT_ITEM_SCENE_TITLE, TEXT_ITEM_SCENE_TITLE_KO);
		TEXTS_KO.put(TEXT_GAMECARD_RATE, TEXT_GAMECARD_RATE_KO);
		TEXTS_KO.put(TEXT_GAMECARD_GAMEOVER, TEXT_GAMECARD_GAMEOVER_KO);
		TEXTS_KO.put(TEXT_GAMECARD_ADD, TEXT_GAMECARD_ADD_KO);
		TEXTS_KO.put(TEXT_GAMEFIGHT_DESP, TEXT_GAMEFIGHT_DESP_KO);

		TEXTS_KO.put(TEXT_LIKE_GAME, TEXT_LIKE_GAME_KO);
		TEXTS_KO.put(TEXT_GO_RATE, TEXT_GO_RATE_KO);
		TEXTS_KO.put(TEXT_TIP_TITLE, TEXT_TIP_TITLE_KO);
		TEXTS_KO.put(TEXT_LOGIN_MSG, TEXT_LOGIN_MSG_KO);
		TEXTS_KO.put(TEXT_RATE_MSG, TEXT_RATE_MSG_KO);
		TEXTS_KO.put(TEXT_FREECOIN_MSG, TEXT_FREECOIN_MSG_KO);
		TEXTS_KO.put(TEXT_CUP_MSG, TEXT_CUP_MSG_KO);
		TEXTS_KO.put(TEXT_BUY_SUCCESS, TEXT_BUY_SUCCESS_KO);
		TEXTS_KO.put(TEXT_BUY_FAIL, TEXT_BUY_FAIL_KO);
		TEXTS_KO.put(TEXT_SELL_SUCCESS, TEXT_SELL_SUCCESS_KO);
		TEXTS_KO.put(TEXT_SELL_FAIL, TEXT_SELL_FAIL_KO);
		TEXTS_KO.put(TEXT_NEWYEAR_MSG, TEXT_NEWYEAR_MSG_KO);

		TEXTS_KO.put(DIALOG_ITEM_QUESTION_TEXT, DIALOG_ITEM_QUESTION_TEXT_KO);
		TEXTS_KO.put(DIALOG_ITEM_DETAIL_TEXT, DIALOG_ITEM_DETAIL_TEXT_KO);
		TEXTS_KO.put(DIALOG_ITEM_DESP_TITLE, DIALOG_ITEM_DESP_TITLE_KO);
		TEXTS_KO.put(DIALOG_ITEM_DESP_TEXT1, DIALOG_ITEM_DESP_TEXT1_KO);
		TEXTS_KO.put(DIALOG_ITEM_DESP_TEXT2, DIALOG_ITEM_DESP_TEXT2_KO);
		TEXTS_KO.put(DIALOG_ITEM_DESP_TEXT3, DIALOG_ITEM_DESP_TEXT3_KO);
		TEXTS_KO.put(DIALOG_ITEM_DESP_TEXT4, DIALOG_ITEM_DESP_TEXT4_KO);

		TEXTS_KO.put(DIALOG_ITEM_LV_TEXT1, DIALOG_ITEM_LV_TEXT1_KO);
		TEXTS_KO.put(DIALOG_ITEM_LV_TEXT2, DIALOG_ITEM_LV_TEXT2_KO);
		TEXTS_KO.put(DIALOG_ITEM_LV_TEXT3, DIALOG_ITEM_LV_TEXT3_KO);
		TEXTS_KO.put(DIALOG_ITEM_LV_TEXT4, DIALOG_ITEM_LV_TEXT4_KO);
		TEXTS_KO.put(DIALOG_ITEM_LV_MAX_TEXT, DIALOG_ITEM_LV_MAX_TEXT_KO);

		TEXTS_KO.put(DIALOG_TITLE_LOGIN, DIALOG_TITLE_LOGIN_KO);
		TEXTS_KO.put(DIALOG_TITLE_LOGIN_MSG, DIALOG_TITLE_LOGIN_MSG_KO);
		TEXTS_KO.put(DIALOG_TITLE_LV_UP, DIALOG_TITLE_LV_UP_KO);
		TEXTS_KO.put(DIALOG_TITLE_GAME_DESP, DIALOG_TITLE_GAME_DESP_KO);

		// The Korean button labels. The NEW_YEAR and ACTION entries still hold Chinese text.
		TEXTS_KO.put(BTN_TEXT_CANCEL, BTN_TEXT_CANCEL_KO);
		TEXTS_KO.put(BTN_TEXT_OK, BTN_TEXT_OK_KO);
		TEXTS_KO.put(BTN_TEXT_RESET, BTN_TEXT_RESET_KO);
		TEXTS_KO.put(BTN_TEXT_ALLIN, BTN_TEXT_ALLIN_KO);
		TEXTS_KO.put(BTN_TEXT_START, BTN_TEXT_START_KO);
		TEXTS_KO.put(BTN_TEXT_BACK, BTN_TEXT_BACK_KO);
		TEXTS_KO.put(BTN_TEXT_SCORE, BTN_TEXT_SCORE_KO);
		TEXTS_KO.put(BTN_TEXT_BIG, BTN_TEXT_BIG_KO);
		TEXTS_KO.put(BTN_TEXT_SMALL, BTN_TEXT_SMALL_KO);
		TEXTS_KO.put(BTN_TEXT_SHOP, BTN_TEXT_SHOP_KO);
		TEXTS_KO.put(BTN_TEXT_ITEM, BTN_TEXT_ITEM_KO);
		TEXTS_KO.put(BTN_TEXT_BACKTOGAME, BTN_TEXT_BACKTOGAME_KO);
		TEXTS_KO.put(BTN_TEXT_RATE, BTN_TEXT_RATE_KO);
		TEXTS_KO.put(BTN_TEXT_LOGIN, BTN_TEXT_LOGIN_KO);
		TEXTS_KO.put(BTN_TEXT_BUY, BTN_TEXT_BUY_KO);
		TEXTS_KO.put(BTN_TEXT_SELL, BTN_TEXT_SELL_KO);
		TEXTS_KO.put(BTN_TEXT_FREECOIN, BTN_TEXT_FREECOIN_KO);
		TEXTS_KO.put(BTN_TEXT_NEWYEAR, BTN_TEXT_NEWYEAR_KO);
		TEXTS_KO.put(BTN_TEXT_QBON_WALLET, BTN_TEXT_QBON_WALLET_KO);
		TEXTS_KO.put(BTN_TEXT_NEW_YEAR_OK, BTN_TEXT_NEW_YEAR_OK_KO);
		TEXTS_KO.put(BTN_TEXT_NEW_YEAR_CANCEL, BTN_TEXT_NEW_YEAR_CANCEL_KO);
		TEXTS_KO.put(BTN_TEXT_ACTION_OK, BTN_TEXT_ACTION_OK_KO);
		TEXTS_KO.put(BTN_TEXT_ACTION_CANCEL, BTN_TEXT_ACTION_CANCEL_KO);

		TEXTS_KO.put(TOYS_CARD_1_1_NAME, TOYS_CARD_1_1_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_1_2_NAME, TOYS_CARD_1_2_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_1_3_NAME, TOYS_CARD_1_3_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_1_4_NAME, TOYS_CARD_1_4_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_2_1_NAME, TOYS_CARD_2_1_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_2_2_NAME, TOYS_CARD_2_2_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_2_3_NAME, TOYS_CARD_2_3_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_2_4_NAME, TOYS_CARD_2_4_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_3_1_NAME, TOYS_CARD_3_1_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_3_2_NAME, TOYS_CARD_3_2_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_3_3_NAME, TOYS_CARD_3_3_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_3_4_NAME, TOYS_CARD_3_4_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_4_1_NAME, TOYS_CARD_4_1_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_4_2_NAME, TOYS_CARD_4_2_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_4_3_NAME, TOYS_CARD_4_3_NAME_KO);
		TEXTS_KO.put(TOYS_CARD_4_4_NAME, TOYS_CARD_4_4_NAME_KO);

		TEXTS_KO.put(TOYS_CARD_SET_1_DESP, TOYS_CARD_SET_1_DESP_KO);
		TEXTS_KO.put(TOYS_CARD_SET_2_DESP, TOYS_CARD_SET_2_DESP_KO);
		TEXTS_KO.put(TOYS_CARD_SET_3_DESP, TOYS_CARD_SET_3_DESP_KO);
		TEXTS_KO.put(TOYS_CARD_SET_4_DESP, TOYS_CARD_SET_4_DESP_KO);

		TEXTS_KO.put(TOAST_TEXT_GET_POINT, TOAST_TEXT_GET_POINT_KO);
		TEXTS_KO.put(TOAST_TEXT_GET_BONUS, TOAST_TEXT_GET_BONUS_KO);
		TEXTS_KO.put(TOAST_TEXT_GET_TOYSCARD, TOAST_TEXT_GET_TOYSCARD_KO);
		TEXTS_KO.put(TOAST_TEXT_GET_LOGIN, TOAST_TEXT_LOGIN_KO);
		TEXTS_KO.put(TOAST_TEXT_WELCOME, TOAST_TEXT_WELCOME_KO);

		TEXTS_KO.put(FET_ACTION_MSG_TITLE, FET_ACTION_MSG_TITLE_KO);
		TEXTS_KO.put(FET_ACTION_MSG1, FET_ACTION_MSG1_KO);
		TEXTS_KO.put(FET_ACTION_MSG2, FET_ACTION_MSG2_KO);
		TEXTS_KO.put(FET_ACTION_MSG3, FET_ACTION_MSG3_KO);
	}

	/**
	 * Compares only the language part of the JVM default locale with Locale.CHINA's language,
	 * "zh". The country is ignored, so any "zh" default with any country, or none, returns true.
	 */
	private static boolean isCn() {
		// zh-CN
		boolean isCn = false;

		// Locale.getDefault() reflects the JVM or platform default at call time. getLanguage()
		// returns the lowercase language code, such as "en" or "zh".
		String lanCur = Locale.getDefault().getLanguage();
		String lanCn = java.util.Locale.CHINA.getLanguage();

		// The comparison ignores case, so a default reported as "ZH" also matches.
		if (lanCur.equalsIgnoreCase(lanCn)) {
			isCn = true;
		}

		return isCn;
	}

	/**
	 * Compares the default locale's language with Locale.CHINESE's language, which is also "zh".
	 * It returns true for the same defaults as isCn.
	 */
	private static boolean isZh() {
		boolean isCn = false;

		String lanCur = Locale.getDefault().getLanguage();
		// Locale.CHINESE is language-only. Its getLanguage() value is the same "zh" that
		// Locale.CHINA reports.
		String lanCn = java.util.Locale.CHINESE.getLanguage();

		if (lanCur.equalsIgnoreCase(lanCn)) {
			isCn = true;
		}

		return isCn;
	}

	/**
	 * Looks up the text for a key in the table of the language reported by SelrelinGdx.system.
	 * Templates come back unformatted. A key that is absent from the chosen table, or a null key,
	 * returns null, because HashMap.get returns null for a missing entry and HashMap accepts a
	 * null key.
	 */
	public static String getString(String stringKey) {
		// Korean is tested first, so if the system reported both Korean and Chinese, the Korean
		// table would win.
		if (SelrelinGdx.system.isLangKorea()) {
			return TEXTS_KO.get(stringKey);
		} else if (SelrelinGdx.system.isLangChinese()) {
			// Reached only when the system does not report Korean but does report Chinese. The
			// result then comes from the Chinese table.
			return TEXTS_ZH.get(stringKey);
		} else {
			// English is the fallback for every other language, so users of any unsupported locale
			// get the English texts.
			return TEXTS_EN.get(stringKey);
		}
	}
}
