/*
 * Holds the SDK's shared literals in one place: analytics category, action, label and page names,
 * intent action and extra keys, page ids, numeric error codes, request parameter names,
 * stored-data keys, resource-name stems and manifest metadata keys. Nearly every member is a
 * compile-time constant, so other code reads the values directly and nothing has to be created or
 * called first. The one piece of runtime state is EC_MAP, which a static block fills once, when
 * the class is first initialized, pairing selected error codes with string resources. Members
 * declared without public can be reached only from this package.
 */
package com.selrelin.moaicitysdk;

import android.util.SparseArray;

/**
 * Only static members and the implicit constructor exist here, so nothing depends on an instance.
 * The String and int fields are static final with literal values, which makes them compile-time
 * constants that Java copies into each caller's code; a changed value reaches a caller only once
 * that caller is compiled again.
 */
public class MoaiCitySdkConsts {	
	/**
	 * Ends in a plus sign, while every label below continues with "MoaiCity_", so a startsWith
	 * test against GA_LABEL_PREFIX or GA_PAGE_PREFIX is false for this category.
	 */
	public static final String GA_CATEGORY = "MoaiCity+";
	public static final String GA_ACTION_LOGIN = "MoaiCity_Login";
	public static final String GA_LABEL_LOGIN_SUCCESS = "MoaiCity_Login_Success";
	/**
	 * Each failure label ends in an underscore and its success label does not, so the failure form
	 * is a stem: joining "X" to it gives "MoaiCity_Login_Failure_X". The signup, get-password,
	 * avatar, change-password and four Facebook failure labels follow the same pattern.
	 */
	public static final String GA_LABEL_LOGIN_FAILURE = "MoaiCity_Login_Failure_";
	
	public static final String GA_ACTION_SIGNUP = "MoaiCity_Signup";
	public static final String GA_LABEL_SIGNUP_SUCCESS = "MoaiCity_Signup_Success";
	public static final String GA_LABEL_SIGNUP_FAILURE = "MoaiCity_Signup_Failure_";
	
	public static final String GA_ACTION_SIGNUP_FROM_USER_NOT_FOUND = "MoaiCity_Signup_From_UserNotFound";
	public static final String GA_LABEL_SIGNUP_FROM_ACCOUNT_NOT_FOUND = "MoaiCity_Signup_From_AccountNotFound";
	public static final String GA_LABEL_SIGNUP_FROM_EMAIL_NOT_FOUND = "MoaiCity_Signup_From_EmailNotFound";
	
	public static final String GA_ACTION_GET_PASSWORD = "MoaiCity_Get_Password";
	public static final String GA_LABEL_GET_PASSWORD_SUCCESS = "MoaiCity_Get_Password_Success";
	public static final String GA_LABEL_GET_PASSWORD_FAILURE = "MoaiCity_Get_Password_Failure_";
	
	public static final String GA_ACTION_SWITCH = "MoaiCity_Switch";
	
	public static final String GA_ACTION_AUTH_HINT = "MoaiCity_Auth_Hint";
	public static final String GA_LABEL_AUTH_HINT_DONT_SHOW = "MoaiCity_Auth_Hint_Dont_Show";
	public static final String GA_LABEL_AUTH_HINT_EXIT = "MoaiCity_Auth_Hint_Exit";
	
	public static final String GA_ACTION_CHANGE_AVATAR = "MoaiCity_Change_Avatar";
	public static final String GA_LABEL_CHANGE_AVATAR_SUCCESS = "MoaiCity_Change_Avatar_Success";
	public static final String GA_LABEL_CHANGE_AVATAR_FAILURE = "MoaiCity_Change_Avatar_Failure_";
	
	public static final String GA_ACTION_CHANGE_PASSWORD = "MoaiCity_Change_Password";
	public static final String GA_LABEL_CHANGE_PASSWORD_SUCCESS = "MoaiCity_Change_Password_Success";
	public static final String GA_LABEL_CHANGE_PASSWORD_FAILURE = "MoaiCity_Change_Password_Failure_";
	
	public static final String GA_ACTION_FACEBOOK_CONNECT = "MoaiCity_Facebook_Connect";
	public static final String GA_LABEL_FACEBOOK_CONNECT_SUCCESS = "MoaiCity_Facebook_Connect_Success";
	public static final String GA_LABEL_FACEBOOK_CONNECT_FAILURE = "MoaiCity_Facebook_Connect_Failure_";
	
	public static final String GA_ACTION_FACEBOOK_SIGNUP = "MoaiCity_Facebook_Signup";
	public static final String GA_LABEL_FACEBOOK_SIGNUP_SUCCESS = "MoaiCity_Facebook_Signup_Success";
	public static final String GA_LABEL_FACEBOOK_SIGNUP_FAILURE = "MoaiCity_Facebook_Signup_Failure_";
	
	public static final String GA_ACTION_FACEBOOK_LINK = "MoaiCity_Facebook_Link";
	public static final String GA_LABEL_FACEBOOK_LINK_SUCCESS = "MoaiCity_Facebook_Link_Success";
	public static final String GA_LABEL_FACEBOOK_LINK_FAILURE = "MoaiCity_Facebook_Link_Failure_";
	
	public static final String GA_ACTION_FACEBOOK_SWITCH = "MoaiCity_Facebook_Switch";
	public static final String GA_LABEL_FACEBOOK_SWITCH_SUCCESS = "MoaiCity_Facebook_Switch_Success";
	public static final String GA_LABEL_FACEBOOK_SWITCH_FAILURE = "MoaiCity_Facebook_Switch_Failure_";
	
	public static final String GA_ACTION_PRODUCT = "MoaiCity_Product";
	/**
	 * Like the failure labels, both product labels end in an underscore and are stems rather than
	 * whole labels, one per point kind.
	 */
	public static final String GA_LABEL_PRODUCT_GAMEPOINT = "MoaiCity_GamePoint_";
	public static final String GA_LABEL_PRODUCT_MOAIPOINT = "MoaiCity_MoaiPoint_";
	
	public static final String GA_ACTION_ACHIEVEMENT = "MoaiCity_Achevement";
	public static final String GA_ACTION_POINTEVENT = "MoaiCity_PointEvent";
	
	public static final String GA_ACTION_PROMOCODE_EXCHANGE = "MoaiCity_PromoCode_Exchange";
	/**
	 * Unlike the other groups, the promo-code success label also ends in an underscore, so both
	 * outcomes of this action are stems that take a suffix.
	 */
	public static final String GA_LABEL_PROMOCODE_EXCHANGE_SUCCESS = "MoaiCity_PromoCode_Exchange_Success_";
	public static final String GA_LABEL_PROMOCODE_EXCHANGE_FAILURE = "MoaiCity_PromoCode_Exchange_Failure_";
	
	public static final String GA_ACTION_PROMOTION = "MoaiCity_Promotion3";
	/**
	 * A java.util.Formatter pattern: String.format(GA_LABEL_PROMOTION_EXIT, "A") gives
	 * "MoaiCity_Promotion2_Exit[A]". Sending it without formatting leaves the literal "[%s]" in
	 * the label. The Go label below works the same way.
	 */
	public static final String GA_LABEL_PROMOTION_EXIT = "MoaiCity_Promotion2_Exit[%s]";
	public static final String GA_LABEL_PROMOTION_GO = "MoaiCity_Promotion2_Go[%s]";
	public static final String GA_LABEL_PROMOTION_MORE_GAME = "MoaiCity_Promotion2_MoreGame";
	
	public static final String GA_ACTION_NEWS = "MoaiCity_News";
	public static final String GA_LABEL_NEWS_READ = "MoaiCity_News_Read";
	
	public static final String GA_ACTION_MORE_GAMES = "MoaiCity_More_Games";
	/**
	 * Both end in an underscore and serve as stems; the play and check-out stems differ only in
	 * their last word.
	 */
	public static final String GA_LABEL_MORE_GAMES_PLAY_PREFIX = "MoaiCity_More_Games_Play_";
	public static final String GA_LABEL_MORE_GAMES_CHECKOUT_PREFIX = "MoaiCity_More_Games_CheckOut_";
	public static final String GA_LABEL_APPDRIVER_POINT = "MoaiCity_AppDriver_Point";
	
	public static final String GA_ACTION_QBON = "MoaiCity_Qbon";
	public static final String GA_LABEL_QBON_SHOW_FROM_MOREGAME = "MoaiCity_QBon_Show_From_MoreGame";
	public static final String GA_LABEL_QBON_SHOW_FROM_PREPAID = "MoaiCity_QBon_Show_From_Prepaid";
	public static final String GA_LABEL_QBON_SHOW_FROM_PROMOTION = "MoaiCity_QBon_Show_From_Promotion_Dialog";
	
	/**
	 * The common start of every GA_LABEL_ value above, so startsWith(GA_LABEL_PREFIX) is true for
	 * each of them and false for GA_CATEGORY.
	 */
	public static final String GA_LABEL_PREFIX = "MoaiCity_";
		
	/**
	 * Every GA_PAGE_ value begins with this string, slash included; labels carry no leading slash,
	 * so no page name can equal a label.
	 */
	public static final String GA_PAGE_PREFIX = "/MoaiCity_";
	/**
	 * Matches the start of GA_PAGE_PREPAID_SUCCESS up to its placeholder.
	 */
	public static final String GA_PAGE_PREPAID_PREFIX = "/MoaiCity_Prepaid_";
	
	public static final String GA_PAGE_SIGNUP = "/MoaiCity_Signup";
	public static final String GA_PAGE_SIGNUP_SUCCESS = "/MoaiCity_SignupSuccess";
	
	public static final String GA_PAGE_LOGIN = "/MoaiCity_Login";
	public static final String GA_PAGE_LOGIN_SUCCESS = "/MoaiCity_LoginSuccess";
	
	public static final String GA_PAGE_SWITCH = "/MoaiCity_Switch";
	public static final String GA_PAGE_SWITCH_PROFILE = "/MoaiCity_SwitchProfile";
	public static final String GA_PAGE_SWITCH_SUCCESS = "/MoaiCity_SwitchSuccess";
	
	public static final String GA_PAGE_GET_PASSWORD = "/MoaiCity_GetPassword";
	public static final String GA_PAGE_GET_PASSWORD_SUCCESS = "/MoaiCity_GetPasswordSuccess";
	
	public static final String GA_PAGE_SIGNUP_ANOTHER_ACCOUNT = "/MoaiCity_SignupAnotherAccount";
	
	public static final String GA_PAGE_CHANGE_PASSWORD = "/MoaiCity_ChangePassword";
	public static final String GA_PAGE_CHANGE_PASSWORD_SUCCESS = "/MoaiCity_ChangePasswordSuccess";
	
	public static final String GA_PAGE_CHANGE_AVATAR = "/MoaiCity_ChangeAvatar";
	
	public static final String GA_PAGE_FACEBOOK_SIGNUP = "/MoaiCity_FacebookSignup";
	public static final String GA_PAGE_FACEBOOK_SIGNUP_SUCCESS = "/MoaiCity_FacebookSignupSuccess";
	
	public static final String GA_PAGE_FACEBOOK_CONNECT = "/MoaiCity_FacebookConnect";
	public static final String GA_PAGE_FACEBOOK_CONNECT_SUCCESS = "/MoaiCity_FacebookConnectSuccess";
	
	public static final String GA_PAGE_FACEBOOK_LINK = "/MoaiCity_FacebookLink";
	public static final String GA_PAGE_FACEBOOK_LINK_SUCCESS = "/MoaiCity_FacebookLinkSuccess";
	
	public static final String GA_PAGE_FACEBOOK_SWITCH = "/MoaiCity_FacebookSwitch";
	public static final String GA_PAGE_FACEBOOK_SWITCH_SUCCESS = "/MoaiCity_FacebookSwitchSuccess";
	
	public static final String GA_PAGE_FACEBOOK = "/MoaiCity_Facebook2";
	
	/**
	 * Uses the positional form %1$s, so String.format(GA_PAGE_PREPAID_SUCCESS, "X") gives
	 * "/MoaiCity_Prepaid_X_Success"; Formatter ignores any arguments after the first.
	 */
	public static final String GA_PAGE_PREPAID_SUCCESS = "/MoaiCity_Prepaid_%1$s_Success";
	
	public static final String GA_PAGE_PROMOCODE_EXCHANGE = "/MoaiCity_PromoCode_Exchange";
	public static final String GA_PAGE_PROMOCODE_EXCHANGE_SUCCESS = "/MoaiCity_PromoCode_Exchange_Success";
	
	public static final String GA_PAGE_PROMOTION = "/MoaiCity_Promotion2";
	
	/**
	 * Intent actions share the "moaicity.intent.action." namespace. This one and the others
	 * without public are visible only inside com.selrelin.moaicitysdk, so code in another package
	 * can compile only against the public ones.
	 */
	static final String ACTION_STORE_REFRESH = "moaicity.intent.action.STORE_REFRESH";
	public static final String ACTION_GCM_PAGE = "moaicity.intent.action.GCM_PAGE";
	public static final String ACTION_GCM_PLAY = "moaicity.intent.action.GCM_PLAY";
	public static final String ACTION_GCM_UPDATE = "moaicity.intent.action.GCM_UPDATE";
	
	public static final String ACTION_GCM_DOWNLOAD_DIRECT = "moaicity.intent.action.GCM_DOWNLOAD_DIRECT";
	public static final String ACTION_GCM_DOWNLOAD_STORE = "moaicity.intent.action.GCM_DOWNLOAD_STORE";
	
	public static final String ACTION_REFRESH_UI = "moaicity.intent.action.REFRESH_UI";
	
	public static final String ACTION_PACKAGE_ADDED = "moaicity.intent.action.PACKAGE_ADDED";
	public static final String ACTION_PACKAGE_REMOVED = "moaicity.intent.action.PACKAGE_REMOVED";
	public static final String ACTION_PACKAGE_FIRST_LAUNCH = "moaicity.intent.action.PACKAGE_FIRST_LAUNCH";
	
	/**
	 * This group, together with ACTION_PURCHASED and ACTION_PRODUCT_VISIBILITY below, has package
	 * access only.
	 */
	static final String ACTION_STORE_FINISH = "moaicity.intent.action.STORE_FINISH";
	static final String ACTION_SYNC = "moaicity.intent.action.SYNC";
	static final String ACTION_CANCELED = "moaicity.intent.action.CANCELED";
	static final String ACTION_APPDRIVER = "moaicity.intent.action.APPDRIVER";
	static final String ACTION_PERSISTENCE = "moaicity.intent.action.PERSISTENCE";
	
	static final String ACTION_PURCHASED = "moaicity.intent.action.PURCHASED";
	static final String ACTION_PRODUCT_VISIBILITY = "moaicity.intent.action.PRODUCT_VISIBILITY";
	
	/**
	 * Extra keys share the "moaicity.intent.extra." namespace. An Intent extra read under a key
	 * other than the one it was put under is simply absent, so sender and receiver must both use
	 * the same constant.
	 */
	public static final String EXTRA_PRODUCT_CODE = "moaicity.intent.extra.product_code";
	public static final String EXTRA_ITEM_CODE = "moaicity.intent.extra.itemcode";
	
	static final String EXTRA_ITEM_ID = "moaicity.intent.extra.itemid";
	
	public static final String EXTRA_STORE_CODES = "moaicity.intent.extra.store_codes";
	static final String EXTRA_ORDERID = "moaicity.intent.extra.orderid";
	static final String EXTRA_PAGE = "moaicity.intent.extra.page";
	/**
	 * EXTRA_FILENAME2 and EXTRA_FILENAME are different keys with different strings, and only the
	 * unnumbered one is public; the JSON pair below is split the same way.
	 */
	static final String EXTRA_FILENAME2 = "moaicity.intent.extra.filename2";
	public static final String EXTRA_FILENAME = "moaicity.intent.extra.filename";
	
	static final String EXTRA_JSON2 = "moaicity.intent.extra.json2";
	public static final String EXTRA_JSON = "moaicity.intent.extra.json";
	
	public static final String EXTRA_PACKAGE_NAME = "moaicity.intent.extra.packagename";
	public static final String EXTRA_AUTH_EXIT_PAGE = "moaicity.intent.extra.auth_exit_page";
	public static final String EXTRA_AUTH_HINT = "moaicity.intent.extra.auth_hint";
	public static final String EXTRA_ACHIEVEMENT_FILTER = "moaicity.intent.extra.achievement_filter";
	public static final String EXTRA_UPDATE_URI = "moaicity.intent.extra.update_uri";
	public static final String EXTRA_ACCOUNT = "moaicity.intent.extra.account";
	public static final String EXTRA_PROMO_CODE = "moaicity.intent.extra.promocode";
	
	/**
	 * A standard charset name, accepted by Java string and URL coding calls that take a charset
	 * name as a String.
	 */
	public static final String UTF8 = "UTF-8";
	
	/**
	 * PAGE_EXIT is the only negative page id; the others are positive and fall in runs of 1, 11 to
	 * 17, 20 to 25, 30 to 36 and 60. A new page needs an unused value, because two pages sharing
	 * one int cannot be told apart by comparison.
	 */
	public static final int PAGE_EXIT = -1;
	public static final int PAGE_HOME = 1;
	public static final int PAGE_PROFILE = 11;
	public static final int PAGE_NEWS = 12;
	public static final int PAGE_STORE = 13;
	public static final int PAGE_AWARD = 14;
	public static final int PAGE_MORE_GAMES = 15;
	public static final int PAGE_FACEBOOK = 16;
	public static final int PAGE_PROMOCODE = 17;
	public static final int PAGE_CHANGE_AVATAR = 20;
	public static final int PAGE_LINK_FACEBOOK = 21;
	public static final int PAGE_EDIT_PROFILE = 22;
	public static final int PAGE_SWITCH_PROFILE = 23;
	public static final int PAGE_CHANGE_PASSWORD = 24;
	public static final int PAGE_SIGNUP_ANOTHER_ACCOUNT = 25;
	public static final int PAGE_AUTH = 30;
	public static final int PAGE_SIGNUP = 31;
	public static final int PAGE_LOGIN = 32;
	public static final int PAGE_FACEBOOK_SIGNUP = 33;
	public static final int PAGE_GET_PASSWORD = 34;
	public static final int PAGE_EXCHANGE = 35;
	public static final int PAGE_PURCHASED = 36;
	public static final int PAGE_PREPAID = 60;
	
	/**
	 * These three share the PAGE_ prefix and int type with the page ids, so only their values, 96
	 * to 98, set them apart; a new page id must avoid this range.
	 */
	public static final int PAGE_STOP_PROGRESS = 96;
	public static final int PAGE_START_PROGRESS = 97;
	public static final int PAGE_NETWORD_ERROR = 98;
	
	/**
	 * Codes 0 to 3 are general, and each feature group below has its own range: signup 101-108,
	 * login 110-114, store 121-122, buying 130-133, add point 140, Facebook connect 150-151,
	 * Facebook signup 160-167, Facebook link 170-173, task 180-183, exchange 190-200, get password
	 * 210-211, avatar 220, change password 230-233, promo code 240-247. Declaration order does not
	 * follow numeric order, so check the whole list for a clash before adding a code.
	 */
	public static final int EC_EXCEPTION = 0;
	public static final int EC_NOT_LOGIN = 1;
	public static final int EC_PACKAGE_NOT_FOUND = 2;
	public static final int EC_PARAMETER_INVALID = 3;
	
	/**
	 * Of the signup codes, only 101, 103, 104, 106 and 108 have EC_MAP entries; the empty-field
	 * codes 102, 105 and 107 do not.
	 */
	public static final int EC_SIGNUP_NICKNAME_EXIST = 101;
	public static final int EC_SIGNUP_NICKNAME_EMPTY = 102;
	public static final int EC_SIGNUP_NICKNAME_INVALID = 103;
	public static final int EC_SIGNUP_EMAIL_EXIST = 104;
	public static final int EC_SIGNUP_EMAIL_EMPTY = 105;
	public static final int EC_SIGNUP_EMAIL_INVALID = 106;
	public static final int EC_SIGNUP_PASSWORD_EMPTY = 107;
	public static final int EC_SIGNUP_PASSWORD_INVALID = 108;
	
	/**
	 * Login codes 110, 111 and 114 have no EC_MAP entry; 112 and 113 do.
	 */
	public static final int EC_LOGIN_NICKNAME_EMPTY = 110;
	public static final int EC_LOGIN_PASSWORD_EMPTY = 111;
	public static final int EC_LOGIN_USER_NOT_FOUND = 112;
	public static final int EC_LOGIN_PASSWORD_NOT_MATCH = 113;
	public static final int EC_LOGIN_FACEBOOK_ACCOUNT = 114;
	
	public static final int EC_BUY_PRODUCT_CODE_EMPTY = 130;
	public static final int EC_BUY_PRODUCT_NOT_FOUND = 131;
	public static final int EC_BUY_HAVE_IT = 132;
	public static final int EC_BUY_POINT_NOT_ENOUGH = 133;
	
	public static final int EC_ADDPOINT_EVENT_NOT_FOUND = 140;
	
	/**
	 * Declared after the add-point code, yet its values 121 and 122 lie between signup's 108 and
	 * buying's 130.
	 */
	public static final int EC_STORE_STORECODES_EMPTY = 121;
	public static final int EC_STORE_GAME_NOT_FOUND = 122;
	
	public static final int EC_FACEBOOK_CONNECT_USER_EMPTY = 150;
	public static final int EC_FACEBOOK_CONNECT_USER_NOT_FOUND = 151;
	
	/**
	 * Written with 171 before 170; the order of declaration has no effect on the values.
	 */
	public static final int EC_FACEBOOK_LINK_ID_EXIST = 171;
	public static final int EC_FACEBOOK_LINK_USER_EMPTY = 170;
	public static final int EC_FACEBOOK_LINK_KEY_NULL = 172;
	public static final int EC_FACEBOOK_LINK_FACEBOOKID_NULL = 173;
	
	public static final int EC_FACEBOOK_SIGNUP_USER_EMPTY = 160;
	public static final int EC_FACEBOOK_SIGNUP_NICKNAME_EXIST = 161;
	public static final int EC_FACEBOOK_SIGNUP_NICKNAME_EMPTY = 162;
	public static final int EC_FACEBOOK_SIGNUP_NICKNAME_INVALID = 163;
	public static final int EC_FACEBOOK_SIGNUP_EMAIL_EXIST = 164;
	public static final int EC_FACEBOOK_SIGNUP_EMAIL_EMPTY = 165;
	public static final int EC_FACEBOOK_SIGNUP_EMAIL_INVALID = 166;
	public static final int EC_FACEBOOK_SIGNUP_FACEBOOKID_EXIST = 167;
	
	/**
	 * Together with the codes below, this group spans 190 to 200, and none of its eleven codes has
	 * an EC_MAP entry.
	 */
	public static final int EC_EXCHANGE_FROM_GAME_EMPTY = 190;
	public static final int EC_EXCHANGE_TO_GAME_EMPTY = 191;
	
	public static final int EC_EXCHANGE_AMOUNT_EMPTY = 192;
	public static final int EC_EXCHANGE_AMOUNT_IS_NOT_NUMBER = 193;
	public static final int EC_EXCHANGE_SAME_GAME = 194;
	public static final int EC_EXCHANGE_FROM_GAME_NOT_FOUND = 195;
	public static final int EC_EXCHANGE_TO_GAME_NOT_FOUND = 196;
	public static final int EC_EXCHANGE_MONEY_NOT_ENOUGH = 197;
	
	public static final int EC_EXCHANGE_NEED_MOAI = 198;
	public static final int EC_EXCHANGE_AMOUNT_MUST_GREAT_ZERO = 199;
	public static final int EC_EXCHANGE_TOAMOUNT_MUST_GREAT_ZERO = 200;
	
	/**
	 * The task codes 180 to 183 follow the exchange group in the file but lie below it in value;
	 * none is in EC_MAP.
	 */
	public static final int EC_TAKETASK_TASKKEY_EMPTY = 180;
	public static final int EC_TAKETASK_TASKKEY_NOT_FOUND = 181;
	public static final int EC_TAKETASK_MONEY_NOT_ENOUGH = 182;
	public static final int EC_TAKETASK_TAKED = 183;
	
	/**
	 * Only 211 of this pair is mapped; get(210) on EC_MAP returns null.
	 */
	public static final int EC_GET_PASSWORD_EMAIL_EMPTY = 210;
	public static final int EC_GET_PASSWORD_USER_NOT_FOUND = 211;
	
	/**
	 * Not in EC_MAP.
	 */
	public static final int EC_UPLOAD_AVATAR_FILE_NOT_FOUND = 220;
	
	/**
	 * Only 233, the old-password mismatch, is mapped from this group; 230 to 232 are not.
	 */
	public static final int EC_CHANGE_PASSWORD_OLD_EMPTY = 230;
	public static final int EC_CHANGE_PASSWORD_NEW_EMPTY = 231;
	public static final int EC_CHANGE_PASSWORD_NEW_INVALID = 232;
	public static final int EC_CHANGE_PASSWORD_OLD_NOT_MATCH = 233;
	
	public static final int EC_PROMOCODE_EMPTY = 240;
	public static final int EC_PROMOCODE_NOT_FOUND = 241;
	public static final int EC_PROMOCODE_EXCEED_COUNT = 242;
	public static final int EC_PROMOCODE_EXCEED_TIME = 243;
	public static final int EC_PROMOCODE_GAME_NOT_MATCH = 244;
	public static final int EC_PROMOCODE_PRODUCT_NOT_FOUND = 245;
	public static final int EC_PROMOCODE_EXCHANGE_ALREADY = 246;
	public static final int EC_PROMOCODE_EXCHANGE_ALREADY_SELF = 247;
	
	public static final int AVATAR_SIZE = 200;
	public static final int AVATAR_ROUND = 20;
	
	/**
	 * Several parameter constants hold equal strings: PARAM_PACKAGENAME and PARAM_EVENT_PACKAGE
	 * are both "packageName", and PARAM_EVENT_ACTION and PARAM_CLOUD_MESSAGE_ACTION are both
	 * "action". Editing one leaves the other unchanged, so requests built from the two constants
	 * would then send different names.
	 */
	public static final String PARAM_PACKAGENAME = "packageName";
	
	/**
	 * The signup and login names for nickname, password, imei and locale are equal strings kept as
	 * separate constants; signup adds email and clientbuildtime.
	 */
	public static final String PARAM_SIGNUP_NICKNAME = "nickname";
	public static final String PARAM_SIGNUP_PASSWORD = "password";
	public static final String PARAM_SIGNUP_EMAIL = "email";
	public static final String PARAM_SIGNUP_IMEI = "imei";
	public static final String PARAM_SIGNUP_LOCALE = "locale";
	public static final String PARAM_SIGNUP_CLIENTBUILDTIME = "clientbuildtime";
	
	public static final String PARAM_LOGIN_NICKNAME = "nickname";
	public static final String PARAM_LOGIN_PASSWORD = "password";
	public static final String PARAM_LOGIN_IMEI = "imei";
	public static final String PARAM_LOGIN_LOCALE = "locale";
	
	public static final String PARAM_BUY_PRODUCT_CODE = "productCode";
	
	public static final String PARAM_SYNC = "sync";
	
	public static final String PARAM_ADDPOINT_EVENTCODE = "eventCode";
	public static final String PARAM_ADDPOINT_POINT = "point";
	
	public static final String PARAM_PURCHASE_CHECK_ITEM_ID = "itemName";
	
	public static final String PARAM_EVENT_ACTION = "action";
	public static final String PARAM_EVENT_PACKAGE = "packageName";
	public static final String PARAM_EVENT_USER = "userKey";
	public static final String PARAM_EVENT_TIMEZONE = "timezone";
	
	public static final String PARAM_CLOUD_MESSAGE_ACTION = "action";
	public static final String PARAM_CLOUD_MESSAGE_REGID = "regid";
	
	public static final String PARAM_FETAPPZIL_USERID = "userid";
	
	public static final String PARAM_EXCHANGE_FROM_GAME_KEY = "fromGameKey";
	public static final String PARAM_EXCHANGE_TO_GAME_KEY = "toGameKey";
	public static final String PARAM_EXCHANGE_AMOUNT = "amount";
	
	public static final String PARAM_TASKKEY = "taskkey";
	
	/**
	 * All three are "user" and differ only in which constant is referenced.
	 */
	public static final String PARAM_FACEBOOK_LOGIN_USER = "user";
	public static final String PARAM_FACEBOOK_SIGNUP_USER = "user";
	public static final String PARAM_FACEBOOK_LINK_USER = "user";
	
	public static final String PARAM_GET_PASSWORD_EMAIL = "email";
	
	public static final String PARAM_AVATAR_FILE = "avatarFile";
	
	public static final String PARAM_CHANGE_PASSWORD_OLD = "oldPassword";
	public static final String PARAM_CHANGE_PASSWORD_NEW = "newPassword";
	
	public static final String PARAM_PROMO_CODE = "promoCode";
	
	/**
	 * Stored-data keys all start with "moaicity."; PREF_INIT_DATA is public and the rest have
	 * package access. Any edit to one of these values is an edit to the key itself, so data saved
	 * under the old string is not found under the new one.
	 */
	public static final String PREF_INIT_DATA = "moaicity.init_data";
	
	/**
	 * The constant's name and its string differ; the key text is "moaicity.auth_token".
	 */
	static final String PREF_USER = "moaicity.auth_token";
	static final String PREF_USER_KEY = "moaicity.user_key";
	static final String PREF_USER_POINT = "moaicity.user_point";
	static final String PREF_USER_ITEM = "moaicity.user_item";
	static final String PREF_POINT_LOG = "moaicity.point_log";
	
	static final String PREF_USER_ACHIEVMENET = "moaicity.user_achievement";
	
	/**
	 * A stem ending in an underscore: PREF_STORE_PREFIX + "A" gives "moaicity.store_A", so each
	 * suffix yields its own key.
	 */
	static final String PREF_STORE_PREFIX = "moaicity.store_";
	static final String PREF_DONT_SHOW_HELP = "moaicity.dont_show_help_again";
	
	/**
	 * These two are whole resource names, while the RES_PREFIX_ values below end in an underscore
	 * and need a suffix to form one.
	 */
	public static final String RES_APP_ICON_NOLOGO = "icon_nologo";
	public static final String RES_MONEY_ICON = "money_icon";
	
	/**
	 * Stems for resource names: RES_PREFIX_PRODUCT_NAME + "A" gives "product_name_A". Store,
	 * product and achievement stems all end the same way.
	 */
	static final String RES_PREFIX_STORE_NAME = "store_name_";
	static final String RES_PREFIX_PRODUCT_ICON = "product_icon_";
	static final String RES_PREFIX_PRODUCT_NAME = "product_name_";
	static final String RES_PREFIX_PRODUCT_DESP = "product_desp_";
	
	static final String RES_PREFIX_ACHIEVEMENT_ICON = "achievement_icon_";
	static final String RES_PREFIX_ACHIEVEMENT_NAME = "achievement_name_";
	static final String RES_PREFIX_ACHIEVEMENT_DESP = "achievement_desp_";
	
	/**
	 * Another stored-data key with package access, declared apart from the PREF_ group above but
	 * under the same "moaicity." start.
	 */
	static final String PREF_APPDRIVER_POINT = "moaicity.appdriver_point";
	
	/**
	 * Manifest metadata names written in capitals, unlike the other keys here;
	 * METADATA_MOAICITY_STATE_DISABLE is the only value string defined beside them.
	 */
	public static final String METADATA_MOAICITY_STORE_STATE = "MOAICITY_STORE_STATE";
	public static final String METADATA_MOAICITY_EXCHANGE_STATE = "MOAICITY_EXCHANGE_STATE";
	public static final String METADATA_MOAICITY_AWARD_STATE = "MOAICITY_AWARD_STATE";
	public static final String METADATA_MOAICITY_STATE_DISABLE = "disable";
	
	/**
	 * A message code; 1 is the only one defined in this class.
	 */
	public static final int MSG_SYNC_FINISH = 1;
	
	/**
	 * Simple class names with no package part; the second is the first with "Android" appended.
	 */
	static final String HELPER_CLASS_NAME = "MoaiCitySdkHelper";
	static final String HELPER_CLASS_NAME_ANDROID = "MoaiCitySdkHelperAndroid";
	
	/**
	 * A stem ending in an underscore, like the label and resource stems above.
	 */
	static final String MORE_GAME_POINT_EVENT_PREFIX = "more_game_";
	
	/**
	 * Maps an error code to the string resource shown to the user. get returns null for a code
	 * that is not in the map; callers then show the server's error text.
	 */
	public static final SparseArray<Integer> EC_MAP = new SparseArray<Integer>();
	static {
		// The negative codes -1, -2 and -3 have no named constant but share the exception message
		// with EC_EXCEPTION, so get(-2) and get(0) return the same resource id. SparseArray.put
		// replaces the value for a key already present, so a later put with a repeated key would
		// win.
		EC_MAP.put(-1, R.string.moaicity_ec_exception);
		EC_MAP.put(-2, R.string.moaicity_ec_exception);
		EC_MAP.put(-3, R.string.moaicity_ec_exception);
		EC_MAP.put(EC_EXCEPTION, R.string.moaicity_ec_exception);
		EC_MAP.put(EC_NOT_LOGIN, R.string.moaicity_ec_not_login);
		EC_MAP.put(EC_PACKAGE_NOT_FOUND, R.string.moaicity_ec_package_not_found);
		EC_MAP.put(EC_PARAMETER_INVALID, R.string.moaicity_ec_parameter_invalid);
		
		// R is this package's generated resource class, used without an import because it shares
		// the package; each R.string id is an int, boxed to Integer for the map.
		EC_MAP.put(EC_SIGNUP_NICKNAME_EXIST, R.string.moaicity_ec_signup_nickname_exist);
		EC_MAP.put(EC_SIGNUP_NICKNAME_INVALID, R.string.moaicity_ec_signup_nickname_invalid);
		EC_MAP.put(EC_SIGNUP_EMAIL_EXIST, R.string.moaicity_ec_signup_email_exist);
		EC_MAP.put(EC_SIGNUP_EMAIL_INVALID, R.string.moaicity_ec_signup_email_invalid);
		EC_MAP.put(EC_SIGNUP_PASSWORD_INVALID, R.string.moaicity_ec_signup_password_invalid);
		
		// Both login failures map to the same string, so get(112) and get(113) return equal ids
		// and the message cannot tell a missing user from a wrong password.
		EC_MAP.put(EC_LOGIN_USER_NOT_FOUND, R.string.moaicity_ec_login_error);
		EC_MAP.put(EC_LOGIN_PASSWORD_NOT_MATCH, R.string.moaicity_ec_login_error);
		
		// 211 is the only get-password code mapped.
		EC_MAP.put(EC_GET_PASSWORD_USER_NOT_FOUND, R.string.moaicity_ec_get_password_user_not_found);
		
		// 233 is the only change-password code mapped.
		EC_MAP.put(EC_CHANGE_PASSWORD_OLD_NOT_MATCH, R.string.moaicity_ec_change_password_old_not_match);
		
		// All eight promo-code codes, 240 to 247, have entries, making this the only feature group
		// mapped in full.
		EC_MAP.put(EC_PROMOCODE_EMPTY, R.string.moaicity_ec_promocode_empty);
		EC_MAP.put(EC_PROMOCODE_NOT_FOUND, R.string.moaicity_ec_promocode_not_found);
		EC_MAP.put(EC_PROMOCODE_EXCEED_COUNT, R.string.moaicity_ec_promocode_exceed_count);
		EC_MAP.put(EC_PROMOCODE_EXCEED_TIME, R.string.moaicity_ec_promocode_exceed_time);
		EC_MAP.put(EC_PROMOCODE_GAME_NOT_MATCH, R.string.moaicity_ec_promocode_game_not_match);
		EC_MAP.put(EC_PROMOCODE_PRODUCT_NOT_FOUND, R.string.moaicity_ec_promocode_product_not_found);
		EC_MAP.put(EC_PROMOCODE_EXCHANGE_ALREADY, R.string.moaicity_ec_promocode_exchange_already);
		EC_MAP.put(EC_PROMOCODE_EXCHANGE_ALREADY_SELF, R.string.moaicity_ec_promocode_exchange_already_self);
	}
	
	/**
	 * A plain property name with no "moaicity." namespace, unlike the stored-data keys above.
	 */
	public static final String MOAISLOTS_COIN_PROP_NAME = "coins";
	
	/**
	 * final fixes the field to this one two-element array; final does not fix the elements, which
	 * stay assignable through the array.
	 */
	public static final String[] FACEBOOK_AUTH_PERMISSION = {
        "email",
        "user_birthday",
    };
}
