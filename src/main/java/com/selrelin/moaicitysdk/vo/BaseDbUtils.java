package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base SQLiteOpenHelper for the "moaicitysdk" database. Subclasses supply the schema version and
 * onUpgrade; this class only builds the schema on first open. Every table gets an autoincrement
 * _id primary key.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

	protected static final String TAG            = BaseDbUtils.class.getSimpleName();
	protected static final String   DATABASE_NAME = "moaicitysdk";

	protected static final String   DATABASE_TABLE_USERMSG      = "UserMsg";
	protected static final String   DATABASE_TABLE_USERTASK     = "UserTask";
	protected static final String   DATABASE_TABLE_TASKAWARD    = "TaskAward";
	protected static final String   DATABASE_TABLE_USERITEM     = "UserItem";
	protected static final String   DATABASE_TABLE_PACKAGELOG   = "PackageLog";
	protected static final String   DATABASE_TABLE_EXCHANGE     = "Exchange";
	protected static final String   DATABASE_TABLE_GAMEPROP     = "GameProp";
	protected static final String   DATABASE_TABLE_GAME         = "Game";
	protected static final String   DATABASE_TABLE_USERRANKING  = "UserRanking";
	protected static final String   DATABASE_TABLE_PURCHASEINFO = "PurchaseInfo";
	protected static final String   DATABASE_TABLE_USERBADGE    = "UserBadge";
	protected static final String   DATABASE_TABLE_USERPOINT    = "UserPoint";

	protected static final String   DATABASE_TABLE_TASK           = "Task";
	protected static final String   DATABASE_TABLE_USER           = "User";
	protected static final String   DATABASE_TABLE_PROMOCODE      = "PromoCode";
	protected static final String   DATABASE_TABLE_UNALISORDER    = "UnalisOrder";
	protected static final String   DATABASE_TABLE_LICENSE        = "License";
	protected static final String   DATABASE_TABLE_PROMOCODEEXCHANGE
																   = "PromoCodeExchange";
	protected static final String   DATABASE_TABLE_PRODUCT        = "Product";
	protected static final String   DATABASE_TABLE_STORE          = "Store";
	protected static final String   DATABASE_TABLE_BADGE          = "Badge";
	protected static final String   DATABASE_TABLE_USERGAMEPROP   = "UserGameProp";
	protected static final String   DATABASE_TABLE_COMMONMSG      = "CommonMsg";
	protected static final String   DATABASE_TABLE_FRIEND         = "Friend";
	protected static final String   DATABASE_TABLE_POINTEVENT     = "PointEvent";
	protected static final String   DATABASE_TABLE_POINTLOGBACKUP = "PointLogBackup";
	protected static final String   DATABASE_TABLE_POINTLOG       = "PointLog";
	protected static final String   DATABASE_TABLE_USERACHIEVEMENT
																   = "UserAchievement";
	protected static final String   DATABASE_TABLE_MULTILANG      = "MultiLang";
	protected static final String   DATABASE_TABLE_ACHIEVEMENT    = "Achievement";
	protected static final String   DATABASE_TABLE_CUSTOMPROP     = "CustomProp";
	protected static final String   DATABASE_TABLE_PROMOCODEGEN   = "PromoCodeGen";
	protected static final String   DATABASE_TABLE_TASKCONDITION  = "TaskCondition";
	protected static final String   DATABASE_TABLE_PURCHASE       = "Purchase";

	private Context mContext = null;

	/**
	 * The version is passed straight to SQLiteOpenHelper, so it must be at least 1. Raising it on
	 * an existing install triggers the subclass's onUpgrade, and onCreate does not run again.
	 */
	public BaseDbUtils(Context context, int version) {
		// A null CursorFactory means the platform's default cursors are used.
		super(context, DATABASE_NAME, null, version);

		// The context is kept so that subclasses can reach it through getContext().
		this.mContext = context;
	}

	/**
	 * Creates all tables on first onCreate
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		// This runs once, when the database file does not exist yet, inside the helper's
		// transaction. If any create statement throws, the whole schema is rolled back and
		// onCreate runs again on the next open. No foreign keys are declared, so the order of
		// these calls has no effect on the outcome. Twelve table-name constants have create calls
		// here that are not defined in this class, so a concrete subclass must provide them.
		onCreateTask(db);
		onCreateUser(db);
		onCreatePromoCode(db);
		onCreateUnalisOrder(db);
		onCreateLicense(db);
		onCreatePromoCodeExchange(db);
		onCreateProduct(db);
		onCreateStore(db);
		onCreateBadge(db);
		onCreateUserGameProp(db);
		onCreateCommonMsg(db);
		onCreateFriend(db);
		onCreatePointEvent(db);
		onCreatePointLogBackup(db);
		onCreatePointLog(db);
		onCreateUserAchievement(db);
		onCreateMultiLang(db);
		onCreateAchievement(db);
		onCreateCustomProp(db);
		onCreatePromoCodeGen(db);
		onCreateTaskCondition(db);
		onCreatePurchase(db);
		// These calls are to methods that are not defined in this class. A concrete subclass must
		// provide them, or this class will not compile.
		onCreateUserMsg(db);
		onCreateUserTask(db);
		onCreateTaskAward(db);
		onCreateUserItem(db);
		onCreatePackageLog(db);
		onCreateExchange(db);
		onCreateGameProp(db);
		onCreateGame(db);
		onCreateUserRanking(db);
		onCreatePurchaseInfo(db);
		onCreateUserBadge(db);
		onCreateUserPoint(db);

	}

	protected Context getContext() {
		return mContext;
	}

	/*************************************************************************
	 *
	 * Table Create Method
	 *
	 *************************************************************************/

	// For Task Table
	public void onCreateTask(SQLiteDatabase db) {
		// Every create method below follows the same pattern. Plain "create table" without "if not
		// exists" fails if the table already exists. Calling one of these methods outside onCreate
		// on a populated database therefore throws SQLiteException.
		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_TASK+" (");
		// The column fragments are joined without newlines, so each one except the last must end
		// with a comma. If a comma is dropped or added at the end, execSQL fails with a syntax
		// error.
		table.append("  _id integer primary key autoincrement,");
		table.append("  taskKey text null,");
		table.append("  taskCode text not null,");
		table.append("  requireMoney integer null,");
		table.append("  awardMoney integer null,");
		// awardProductId is declared not null while awardProductKey may be null. An insert must
		// always supply the id, even when no product applies.
		table.append("  awardProductId integer not null,");
		table.append("  awardProductKey text null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For User Table
	public void onCreateUser(SQLiteDatabase db) {
		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_USER+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  userKey text null,");
		// nickname, email, country and buildChannelId are the only required user columns. An
		// insert that omits any of them fails with a constraint error.
		table.append("  nickname text not null,");
		table.append("  email text not null,");
		table.append("  gender text null,");
		// Time and date fields throughout this schema are declared integer. Values are stored as
		// whole numbers, so fractional parts are not kept in those columns under integer affinity.
		table.append("  birthday integer null,");
		table.append("  iMEI text null,");
		table.append("  locale text null,");
		table.append("  timeZone text null,");
		table.append("  authToken text null,");
		// The Facebook access token and authToken are stored in plain text columns.
		table.append("  facebookAccessToken text null,");
		table.append("  facebookExpireDate integer null,");
		table.append("  facebookId text null,");
		table.append("  facebookUserName text null,");
		table.append("  facebookFirstName text null,");
		table.append("  facebookLastName text null,");
		table.append("  avatarURL text null,");
		table.append("  country text not null,");
		table.append("  buildChannelId integer not null,");
		table.append("  buildChannelKey text null,");
		table.append("  clientBuildTime integer null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For PromoCode Table
	public void onCreatePromoCode(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_PROMOCODE+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  promoCodeKey text null,");
		// The linked ids (promoCodeGenId, gameId, productId) are all not null, but the matching
		// *Key columns are nullable. This split between required id and optional key repeats
		// across the tables below.
		table.append("  promoCodeGenId integer not null,");
		table.append("  promoCodeGenKey text null,");
		table.append("  promoCode text not null,");
		table.append("  promoCodeType text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  productId integer not null,");
		table.append("  productKey text null,");
		table.append("  point integer null,");
		table.append("  validTime integer null,");
		table.append("  availableCount integer null,");
		table.append("  exchangeCount integer null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For UnalisOrder Table
	public void onCreateUnalisOrder(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_UNALISORDER+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  unalisOrderKey text null,");
		// Almost every UnalisOrder column is not null. An insert has to supply all of them apart
		// from unalisOrderKey, channelKey, productId and payToUserKey.
		table.append("  channelId integer not null,");
		table.append("  channelKey text null,");
		table.append("  payNum text not null,");
		table.append("  mode text not null,");
		// productId is text here, unlike the integer productId columns in other tables.
		table.append("  productId text null,");
		table.append("  server text not null,");
		table.append("  payToUserId integer not null,");
		table.append("  payToUserKey text null,");
		table.append("  payGold integer not null,");
		table.append("  payTime integer not null,");
		table.append("  validate text not null,");
		table.append("  memo text not null,");
		table.append("  requestURL text not null,");
		table.append("  result text not null,");
		table.append("  iP text not null,");
		table.append("  buildTime integer not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For License Table
	public void onCreateLicense(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_LICENSE+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  licenseKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  licenseSource text null,");
		// promoCodeExchangeId and purchaseId are both not null. A license coming from only one of
		// those sources still needs a value in the other column.
		table.append("  promoCodeExchangeId integer not null,");
		table.append("  promoCodeExchangeKey text null,");
		table.append("  purchaseId integer not null,");
		table.append("  purchaseKey text null,");
		table.append("  buildTime integer not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For PromoCodeExchange Table
	public void onCreatePromoCodeExchange(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_PROMOCODEEXCHANGE+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  promoCodeExchangeKey text null,");
		table.append("  promoCodeId integer not null,");
		table.append("  promoCodeKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  exchangeTime integer not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For Product Table
	public void onCreateProduct(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_PRODUCT+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  productKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  storeId integer not null,");
		table.append("  storeKey text null,");
		table.append("  productCode text not null,");
		// reqProductId is required, so a product with no prerequisite must still store some
		// integer there.
		table.append("  reqProductId integer not null,");
		table.append("  reqProductKey text null,");
		table.append("  displayType text not null,");
		// "order" is an SQL keyword and must be quoted as a column name
		table.append("  \"order\" integer not null,");
		// Flag columns like isBuyable and isSellable are declared text rather than integer.
		// Readers and writers must agree on how the flag value is written.
		table.append("  isBuyable text not null,");
		table.append("  moaiPoint integer not null,");
		table.append("  point integer not null,");
		table.append("  isSellable text not null,");
		table.append("  sellPoint integer null,");
		table.append("  count integer not null,");
		table.append("  iconURL text null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For Store Table
	public void onCreateStore(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_STORE+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  storeKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  storeCode text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For Badge Table
	public void onCreateBadge(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_BADGE+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  badgeKey text null,");
		table.append("  badgeCode text not null,");
		// Here iconURL is not null, whereas in Product it is nullable.
		table.append("  iconURL text not null,");
		table.append("  isHidden text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For UserGameProp Table
	public void onCreateUserGameProp(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_USERGAMEPROP+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  userGamePropKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  gamePropId integer not null,");
		table.append("  gamePropKey text null,");
		table.append("  propName text not null,");
		table.append("  propValue text null,");
		// isDirty and updateTime sit alongside each other in UserGameProp and UserAchievement.
		table.append("  isDirty text not null,");
		table.append("  updateTime integer null,");
		table.append("  buildTime integer not null,");
		table.append("  builder text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For CommonMsg Table
	public void onCreateCommonMsg(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_COMMONMSG+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  commonMsgKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  commonMsgCode text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For Friend Table
	public void onCreateFriend(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_FRIEND+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  friendKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  friendUserId integer not null,");
		table.append("  friendUserKey text null,");
		table.append("  friendFacebookId text null,");
		// friendFacebookName is required, while friendFacebookId may be null.
		table.append("  friendFacebookName text not null,");
		table.append("  updateTime integer not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For PointEvent Table
	public void onCreatePointEvent(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_POINTEVENT+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  pointEventKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  pointEventCode text not null,");
		table.append("  pointEventType text not null,");
		// point, maxPoint and minPoint are all nullable, so any of them may come back null on
		// read.
		table.append("  point integer null,");
		table.append("  maxPoint integer null,");
		table.append("  minPoint integer null,");
		table.append("  eventNote text null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For PointLogBackup Table
	public void onCreatePointLogBackup(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_POINTLOGBACKUP+" (");
		// PointLogBackup mirrors most PointLog columns. It adds channel, platform, edition and
		// server-side point fields, and many columns are looser here: pointType, repeatCount,
		// clientPoint, logTime and builder may be null. It also carries a pointLogId/pointLogKey
		// back-reference.
		table.append("  _id integer primary key autoincrement,");
		table.append("  pointLogBackupKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  channelId integer not null,");
		table.append("  channelKey text null,");
		table.append("  versionCode text null,");
		table.append("  platformType text null,");
		table.append("  editionType text null,");
		table.append("  pointType text null,");
		table.append("  pointEventCode text null,");
		table.append("  repeatCount integer null,");
		table.append("  productGameId integer not null,");
		table.append("  productGameKey text null,");
		table.append("  productCode text null,");
		table.append("  achievementCode text null,");
		table.append("  taskCode text null,");
		table.append("  exchangeId integer not null,");
		table.append("  exchangeKey text null,");
		table.append("  purchaseOrderId text null,");
		table.append("  promoCodeExchangeId integer not null,");
		table.append("  promoCodeExchangeKey text null,");
		table.append("  clientBeforePoint integer null,");
		table.append("  clientPoint integer null,");
		table.append("  clientAfterPoint integer null,");
		table.append("  beforePoint integer null,");
		table.append("  point integer null,");
		table.append("  afterPoint integer null,");
		table.append("  iP text null,");
		table.append("  androidId text null,");
		table.append("  memo text null,");
		table.append("  logTime integer null,");
		table.append("  lastLogTime integer null,");
		table.append("  syncTime integer null,");
		table.append("  builder text null,");
		// pointLogId is required even though pointLogKey is nullable.
		table.append("  pointLogId integer not null,");
		table.append("  pointLogKey text null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For PointLog Table
	public void onCreatePointLog(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_POINTLOG+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  pointLogKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  versionCode text null,");
		table.append("  pointType text not null,");
		table.append("  pointEventCode text null,");
		// In PointLog, repeatCount, clientPoint, logTime and pointType are required, but their
		// counterparts in PointLogBackup are nullable. Copying a backup row into PointLog can
		// therefore fail on a not-null constraint.
		table.append("  repeatCount integer not null,");
		// repeatPoints is text and has no counterpart column in PointLogBackup.
		table.append("  repeatPoints text null,");
		table.append("  productGameId integer not null,");
		table.append("  productGameKey text null,");
		table.append("  productCode text null,");
		table.append("  achievementCode text null,");
		table.append("  taskCode text null,");
		table.append("  exchangeId integer not null,");
		table.append("  exchangeKey text null,");
		table.append("  purchaseOrderId text null,");
		table.append("  promoCodeExchangeId integer not null,");
		table.append("  promoCodeExchangeKey text null,");
		table.append("  clientBeforePoint integer null,");
		table.append("  clientPoint integer not null,");
		table.append("  clientAfterPoint integer null,");
		table.append("  memo text null,");
		table.append("  logTime integer not null,");
		table.append("  lastLogTime integer null,");
		table.append("  builder text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For UserAchievement Table
	public void onCreateUserAchievement(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_USERACHIEVEMENT+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  userAchievementKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  achievementId integer not null,");
		table.append("  achievementKey text null,");
		table.append("  achievementCode text not null,");
		table.append("  currentCount integer not null,");
		table.append("  isReach text not null,");
		// reachTime is not null, so a row for an achievement that has not been reached yet still
		// needs a value there.
		table.append("  reachTime integer not null,");
		table.append("  buildTime integer not null,");
		table.append("  isDirty text not null,");
		table.append("  updateTime integer not null,");
		table.append("  builder text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For MultiLang Table
	public void onCreateMultiLang(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_MULTILANG+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  multiLangKey text null,");
		table.append("  langCode text not null,");
		// Only langCode is required; both text columns may be null.
		table.append("  enUsText text null,");
		table.append("  zhTwText text null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For Achievement Table
	public void onCreateAchievement(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_ACHIEVEMENT+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  achievementKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  achievementCode text not null,");
		// "order" is an SQL keyword and must be quoted as a column name
		table.append("  \"order\" integer not null,");
		table.append("  point integer not null,");
		table.append("  requireCount integer not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For CustomProp Table
	public void onCreateCustomProp(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_CUSTOMPROP+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  customPropKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  propName text not null,");
		// Here propValue is not null, unlike UserGameProp.propValue, which is nullable.
		table.append("  propValue text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For PromoCodeGen Table
	public void onCreatePromoCodeGen(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_PROMOCODEGEN+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  promoCodeGenKey text null,");
		table.append("  memo text null,");
		table.append("  promoCodeType text not null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  productId integer not null,");
		table.append("  productKey text null,");
		// codeCount is required, but availableCount and lastTotalGenCount may be null.
		table.append("  codeCount integer not null,");
		table.append("  availableCount integer null,");
		table.append("  point integer null,");
		table.append("  lastTotalGenCount integer null,");
		table.append("  validTime integer null,");
		table.append("  buildTime integer null,");
		table.append("  builder text not null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For TaskCondition Table
	public void onCreateTaskCondition(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_TASKCONDITION+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  taskConditionKey text null,");
		table.append("  taskId integer not null,");
		table.append("  taskKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		// Every *Id column here is not null, so a condition that uses only one kind of target must
		// still fill in the other ids.
		table.append("  pointEventId integer not null,");
		table.append("  pointEventKey text null,");
		table.append("  productId integer not null,");
		table.append("  productKey text null,");
		table.append("  productCount integer null,");
		table.append("  achievementId integer not null,");
		table.append("  achievementKey text null,");
		table.append("  gamePropId integer not null,");
		table.append("  gamePropKey text null,");
		table.append("  gamePropValue text null,");
		table.append("  gamePropMethod text null");
		table.append(")");
		db.execSQL(table.toString());
	}

	// For Purchase Table
	public void onCreatePurchase(SQLiteDatabase db) {

		StringBuffer table = new StringBuffer();
		table.append("create table "+DATABASE_TABLE_PURCHASE+" (");
		table.append("  _id integer primary key autoincrement,");
		table.append("  purchaseKey text null,");
		table.append("  userId integer not null,");
		table.append("  userKey text null,");
		table.append("  gameId integer not null,");
		table.append("  gameKey text null,");
		table.append("  billingChannelId integer not null,");
		table.append("  billingChannelKey text null,");
		table.append("  purchaseType text not null,");
		// purchaseItemId and orderId are text, while point is a required integer and moaiPoint is
		// optional.
		table.append("  purchaseItemId text not null,");
		table.append("  orderId text not null,");
		table.append("  state text not null,");
		table.append("  point integer not null,");
		table.append("  moaiPoint integer null,");
		table.append("  cancelTime integer null,");
		table.append("  buildTime integer not null");
		table.append(")");
		db.execSQL(table.toString());
	}


    /**
     * Each onCreateX method only issues CREATE TABLE; it fails if the table already exists, so it
     * must run on a fresh database or after the matching DROP in onUpgrade.
     */
    public void onCreateUserMsg(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table UserMsg (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  userMsgKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  gameId integer not null,");
        sbSql.append("  gameKey text null,");
        sbSql.append("  msgType text not null,");
        sbSql.append("  commonMsgId integer not null,");
        sbSql.append("  commonMsgKey text null,");
        sbSql.append("  commonMsgCode text not null,");
        sbSql.append("  title text not null,");
        sbSql.append("  message text null,");
        sbSql.append("  startDate integer not null,");
        sbSql.append("  endDate integer not null,");
        sbSql.append("  isRead text null,");
        sbSql.append("  readTime integer null,");
        sbSql.append("  buildTime integer not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateUserTask(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table UserTask (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  userTaskKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  taskId integer not null,");
        sbSql.append("  taskKey text null,");
        sbSql.append("  takeTime integer not null,");
        sbSql.append("  completeTime integer null,");
        sbSql.append("  isComplete text not null,");
        sbSql.append("  isRead text not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateTaskAward(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table TaskAward (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  taskAwardKey text null,");
        sbSql.append("  taskId integer not null,");
        sbSql.append("  taskKey text null,");
        sbSql.append("  money integer null,");
        sbSql.append("  productId integer not null,");
        sbSql.append("  productKey text null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateUserItem(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table UserItem (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  userItemKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  gameId integer not null,");
        sbSql.append("  gameKey text null,");
        sbSql.append("  productId integer not null,");
        sbSql.append("  productKey text null,");
        sbSql.append("  productCode text not null,");
        sbSql.append("  getWay text not null,");
        sbSql.append("  getTime integer not null,");
        sbSql.append("  state text not null,");
        sbSql.append("  deleteTime integer null,");
        sbSql.append("  builder text not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreatePackageLog(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table PackageLog (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  packageLogKey text null,");
        sbSql.append("  deviceID text null,");
        sbSql.append("  packageName text null,");
        sbSql.append("  installTime integer null,");
        sbSql.append("  installType text null,");
        sbSql.append("  removeTime integer null,");
        sbSql.append("  removeType text null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateExchange(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table Exchange (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  exchangeKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  fromGameId integer not null,");
        sbSql.append("  fromGameKey text null,");
        sbSql.append("  fromAmount integer not null,");
        sbSql.append("  toGameId integer not null,");
        sbSql.append("  toGameKey text null,");
        sbSql.append("  toPredictAmount integer not null,");
        sbSql.append("  taxRate real not null,");
        sbSql.append("  tax integer not null,");
        sbSql.append("  toAmount integer not null,");
        sbSql.append("  exchangeRate real not null,");
        sbSql.append("  exchangeTime integer not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateGameProp(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table GameProp (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  gamePropKey text null,");
        sbSql.append("  gameId integer not null,");
        sbSql.append("  gameKey text null,");
        sbSql.append("  propName text not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateGame(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table Game (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  gameKey text null,");
        sbSql.append("  packageName text not null,");
        sbSql.append("  iconURL text null,");
        sbSql.append("  iconHDURL text null,");
        sbSql.append("  promotionURL text null,");
        sbSql.append("  exchangeRate real not null,");
        sbSql.append("  taxRate real not null,");
        sbSql.append("  isNew text not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateUserRanking(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table UserRanking (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  userRankingKey text null,");
        sbSql.append("  gameId integer not null,");
        sbSql.append("  gameKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  rankingType text not null,");
        sbSql.append("  username text null,");
        sbSql.append("  score integer not null,");
        sbSql.append("  country text not null,");
        sbSql.append("  updateTime integer not null,");
        sbSql.append("  updateCount integer null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreatePurchaseInfo(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table PurchaseInfo (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  purchaseInfoKey text null,");
        sbSql.append("  currency text not null,");
        sbSql.append("  receiver text not null,");
        sbSql.append("  amount real null,");
        sbSql.append("  notifyURL text not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateUserBadge(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table UserBadge (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  userBadgeKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  badgeId integer not null,");
        sbSql.append("  badgeKey text null,");
        sbSql.append("  badgeCode text not null,");
        sbSql.append("  buildTime integer not null,");
        sbSql.append("  builder text not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    public void onCreateUserPoint(SQLiteDatabase db) {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append("create table UserPoint (");
        sbSql.append("  _id integer primary key autoincrement,");
        sbSql.append("  userPointKey text null,");
        sbSql.append("  userId integer not null,");
        sbSql.append("  userKey text null,");
        sbSql.append("  gameId integer not null,");
        sbSql.append("  gameKey text null,");
        sbSql.append("  point integer not null");
        sbSql.append(")");

        String sql = sbSql.toString();
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.w(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");

        // Upgrade discards every table rather than migrating, so all local rows are lost on any
        // version change; this list must name every table onCreate builds, or a stale table
        // survives and onCreate fails when it tries to create it again.
        db.execSQL("DROP TABLE IF EXISTS Task");
        db.execSQL("DROP TABLE IF EXISTS User");
        db.execSQL("DROP TABLE IF EXISTS PromoCode");
        db.execSQL("DROP TABLE IF EXISTS UnalisOrder");
        db.execSQL("DROP TABLE IF EXISTS License");
        db.execSQL("DROP TABLE IF EXISTS PromoCodeExchange");
        db.execSQL("DROP TABLE IF EXISTS Product");
        db.execSQL("DROP TABLE IF EXISTS Store");
        db.execSQL("DROP TABLE IF EXISTS Badge");
        db.execSQL("DROP TABLE IF EXISTS UserGameProp");
        db.execSQL("DROP TABLE IF EXISTS CommonMsg");
        db.execSQL("DROP TABLE IF EXISTS Friend");
        db.execSQL("DROP TABLE IF EXISTS PointEvent");
        db.execSQL("DROP TABLE IF EXISTS PointLogBackup");
        db.execSQL("DROP TABLE IF EXISTS PointLog");
        db.execSQL("DROP TABLE IF EXISTS UserAchievement");
        db.execSQL("DROP TABLE IF EXISTS MultiLang");
        db.execSQL("DROP TABLE IF EXISTS Achievement");
        db.execSQL("DROP TABLE IF EXISTS CustomProp");
        db.execSQL("DROP TABLE IF EXISTS PromoCodeGen");
        db.execSQL("DROP TABLE IF EXISTS TaskCondition");
        db.execSQL("DROP TABLE IF EXISTS Purchase");

        // These tables have create methods in this class; the ones dropped above have none here,
        // so their schema comes only from the subclass.
        db.execSQL("DROP TABLE IF EXISTS UserMsg");
        db.execSQL("DROP TABLE IF EXISTS UserTask");
        db.execSQL("DROP TABLE IF EXISTS TaskAward");
        db.execSQL("DROP TABLE IF EXISTS UserItem");
        db.execSQL("DROP TABLE IF EXISTS PackageLog");

        db.execSQL("DROP TABLE IF EXISTS Exchange");
        db.execSQL("DROP TABLE IF EXISTS GameProp");
        db.execSQL("DROP TABLE IF EXISTS Game");
        db.execSQL("DROP TABLE IF EXISTS UserRanking");
        db.execSQL("DROP TABLE IF EXISTS PurchaseInfo");
        db.execSQL("DROP TABLE IF EXISTS UserBadge");

        db.execSQL("DROP TABLE IF EXISTS UserPoint");

        // Recreation is delegated to the subclass's onCreate, which has to build every table
        // dropped above, including Task and User, for the insert, select and delete methods to
        // work afterward.
        onCreate(db);
    }

    public void insertTask(TaskVO taskVO) {
        this.insertTask(taskVO, false);
    }

    /**
     * Closes the whole helper afterwards, not just this handle, so it must not be called while
     * another thread or an outer caller is still using a database from this helper.
     */
    public void insertTask(TaskVO taskVO, boolean patch) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            this.insertTask(taskVO, patch, db);
        } finally {
            this.close();
        }
    }

    public void insertTask(TaskVO taskVO, SQLiteDatabase db) {
        this.insertTask(taskVO, false, db);
    }

    /**
     * With patch set and a positive id, the row is written under that exact _id rather than a new
     * autoincrement one; insert returns -1 on failure, for example when that _id already exists,
     * and that -1 is still written back into the VO.
     */
    public void insertTask(TaskVO taskVO, boolean patch, SQLiteDatabase db) {
        long timeStart = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        // An id of zero or below is never used as _id, so an unsaved VO always gets a fresh key
        // even in patch mode.
        if (patch && taskVO.getTaskId() > 0) {
            cv.put("_id", taskVO.getTaskId());
        }
        cv.put("taskKey", taskVO.getTaskKey());
        cv.put("taskCode", taskVO.getTaskCode());
        cv.put("requireMoney", taskVO.getRequireMoney());
        cv.put("awardMoney", taskVO.getAwardMoney());
        cv.put("awardProductId", taskVO.getAwardProductId());
        cv.put("awardProductKey", taskVO.getAwardProductKey());

        long id = db.insert("Task", null, cv);
        // The VO is updated in place, so after this call the caller's object carries the row id,
        // or -1 if the insert failed.
        taskVO.setTaskId(id);

        long timeEnd = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert Task time: " + (timeEnd - timeStart) + " ms");
    }

    /**
     * The row count returned by the inner call is discarded here; use the two-argument form to
     * learn whether a row matched.
     */
    public void updateTask(TaskVO taskVO) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            this.updateTask(taskVO, db);
        } finally {
            this.close();
        }
    }

    /**
     * Matches on the VO's current id; returns the number of rows changed, which is 0 when no row
     * has that id. The timing logged covers only building the values, not the update itself.
     */
    public int updateTask(TaskVO taskVO, SQLiteDatabase db) {
        long timeStart = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        // Putting _id into the values rewrites the key with the same value it is matched on, so
        // the row keeps its id.
        cv.put("_id", taskVO.getTaskId());
        cv.put("taskKey", taskVO.getTaskKey());
        cv.put("taskCode", taskVO.getTaskCode());
        cv.put("requireMoney", taskVO.getRequireMoney());
        cv.put("awardMoney", taskVO.getAwardMoney());
        cv.put("awardProductId", taskVO.getAwardProductId());
        cv.put("awardProductKey", taskVO.getAwardProductKey());

        String whereClause = "_id = ?";
        String[] whereArg = { String.valueOf(taskVO.getTaskId()) };

        long timeEnd = System.currentTimeMillis();
        LogUtils.d(TAG, "Update Task time: " + (timeEnd - timeStart) + " ms");

        // The update runs after the timing log, so the logged time does not include the database
        // write.
        return db.update("Task", cv, whereClause, whereArg);
    }

    public TaskVO findTask(TaskVO taskVO) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            return this.findTask(taskVO, db);
        } finally {
            this.close();
        }
    }

    /**
     * Looks the row up by the VO's id only; other fields in the argument are ignored. Returns null
     * when no row matches, otherwise a new VO rather than the argument.
     */
    public TaskVO findTask(TaskVO taskVO, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = { String.valueOf(taskVO.getTaskId()) };
        // A limit of 1 is enough because _id is the primary key.
        List<TaskVO> result = this.selectTask(selection, selectionArgs, null, 1, db);
        return (result != null && !result.isEmpty()) ? result.get(0) : null;
    }

    /**
     * A limit of -1 means no LIMIT clause; any value of 0 or below is treated the same way.
     */
    public List<TaskVO> selectTask(String selection, String[] selectionArgs, String orderBy) {
        return this.selectTask(selection, selectionArgs, orderBy, -1);
    }

    public List<TaskVO> selectTask(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return this.selectTask(selection, selectionArgs, orderBy, -1, db);
    }

    public List<TaskVO> selectTask(String selection, String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            return this.selectTask(selection, selectionArgs, orderBy, limit, db);
        } finally {
            this.close();
        }
    }

    /**
     * Always returns a list, never null; the list is empty when nothing matches. A null selection
     * selects all rows, and orderBy may be null for the database's default order.
     */
    public List<TaskVO> selectTask(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long timeStart = System.currentTimeMillis();
        List<TaskVO> result = new ArrayList<TaskVO>();

        Cursor c = null;
        try {
            // A limit of zero or below is treated as unlimited rather than returning zero rows.
            if (limit <= 0) {
                c = db.query("Task", null, selection, selectionArgs, null, null, orderBy);
            } else {
                c = db.query("Task", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }

            // Column indexes are resolved once, before the loop; getColumnIndexOrThrow throws if
            // the table lacks any of these columns, so a schema without one of them fails here
            // instead of yielding partial VOs.
            if (c.moveToFirst()) {
                int iTaskId = c.getColumnIndexOrThrow("_id");
                int iTaskKey = c.getColumnIndexOrThrow("taskKey");
                int iTaskCode = c.getColumnIndexOrThrow("taskCode");
                int iRequireMoney = c.getColumnIndexOrThrow("requireMoney");
                int iAwardMoney = c.getColumnIndexOrThrow("awardMoney");
                int iProductId = c.getColumnIndexOrThrow("awardProductId");
                int iProductKey = c.getColumnIndexOrThrow("awardProductKey");

                while (!c.isAfterLast()) {
                    TaskVO taskVO = new TaskVO();
                    taskVO.setTaskId(c.getLong(iTaskId));
                    taskVO.setTaskKey(c.getString(iTaskKey));
                    taskVO.setTaskCode(c.getString(iTaskCode));
                    // Numeric columns read through getLong come back as 0 when the stored value is
                    // NULL, so a missing amount cannot be told apart from zero.
                    taskVO.setRequireMoney(c.getLong(iRequireMoney));
                    taskVO.setAwardMoney(c.getLong(iAwardMoney));
                    taskVO.setAwardProductId(c.getLong(iProductId));
                    taskVO.setAwardProductKey(c.getString(iProductKey));

                    result.add(taskVO);
                    c.moveToNext();
                }
            }
        } finally {
            // The cursor is closed even if a column lookup throws, and the elapsed time and row
            // count are logged on both the success and the failure path.
            if (c != null && !c.isClosed()) {
                c.close();
            }

            long timeEnd = System.currentTimeMillis();
            LogUtils.d(TAG, "Select Task time: " + (timeEnd - timeStart) + " ms" + ", Count: " + result.size());
        }

        return result;
    }

    /**
     * This form opens and closes the helper itself through deleteTask(String, String[]).
     */
    public int deleteTask(TaskVO taskVO) {
        String whereClause = "_id = ?";
        String[] whereArg = { String.valueOf(taskVO.getTaskId()) };

        return deleteTask(whereClause, whereArg);
    }

    public int deleteTask(TaskVO taskVO, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArg = { String.valueOf(taskVO.getTaskId()) };

        return deleteTask(whereClause, whereArg, db);
    }

    /**
     * A null whereClause deletes every row in Task; the return value is the number of rows
     * removed.
     */
    public int deleteTask(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            return this.deleteTask(whereClause, whereArgs, db);
        } finally {
            this.close();
        }
    }

    public int deleteTask(String whereClause, String[] whereArgs, SQLiteDatabase db) {
        long timeStart = System.currentTimeMillis();

        int result = db.delete("Task", whereClause, whereArgs);

        long timeEnd = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete Task time: " + (timeEnd - timeStart) + " ms");

        return result;
    }

    public void insertUser(UserVO userVO) {
        this.insertUser(userVO, false);
    }

    public void insertUser(UserVO userVO, boolean patch) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            this.insertUser(userVO, patch, db);
        } finally {
            this.close();
        }
    }

    public void insertUser(UserVO userVO, SQLiteDatabase db) {
        this.insertUser(userVO, false, db);
    }

    /**
     * Same rules as insertTask: a positive id is kept only when patch is set, and the resulting
     * row id, or -1 on failure, is written back into the VO.
     */
    public void insertUser(UserVO userVO, boolean patch, SQLiteDatabase db) {
        long timeStart = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        if (patch && userVO.getUserId() > 0) {
            cv.put("_id", userVO.getUserId());
        }
        cv.put("userKey", userVO.getUserKey());
        cv.put("nickname", userVO.getNickname());
        cv.put("email", userVO.getEmail());
        cv.put("gender", userVO.getGender());
        cv.put("birthday", userVO.getBirthday());
        cv.put("iMEI", userVO.getIMEI());
        cv.put("locale", userVO.getLocale());
        cv.put("timeZone", userVO.getTimeZone());
        cv.put("authToken", userVO.getAuthToken());
        cv.put("facebookAccessToken", userVO.getFacebookAccessToken());
        cv.put("facebookExpireDate", userVO.getFacebookExpireDate());
        cv.put("facebookId", userVO.getFacebookId());
        cv.put("facebookUserName", userVO.getFacebookUserName());
        cv.put("facebookFirstName", userVO.getFacebookFirstName());
        cv.put("facebookLastName", userVO.getFacebookLastName());
        cv.put("avatarURL", userVO.getAvatarURL());
        cv.put("country", userVO.getCountry());
        cv.put("buildChannelId", userVO.getBuildChannelId());
        cv.put("buildChannelKey", userVO.getBuildChannelKey());
        cv.put("clientBuildTime", userVO.getClientBuildTime());

        long id = db.insert("User", null, cv);
        userVO.setUserId(id);

        long timeEnd = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert User time: " + (timeEnd - timeStart) + " ms");
    }

    public void updateUser(UserVO userVO) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            this.updateUser(userVO, db);
        } finally {
            this.close();
        }
    }

    /**
     * Rewrites every column of the row from the VO, so any field left null in the VO overwrites
     * the stored value with NULL.
     */
    public int updateUser(UserVO userVO, SQLiteDatabase db) {
        long timeStart = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        cv.put("_id", userVO.getUserId());
        cv.put("userKey", userVO.getUserKey());
        cv.put("nickname", userVO.getNickname());
        cv.put("email", userVO.getEmail());
        cv.put("gender", userVO.getGender());
        cv.put("birthday", userVO.getBirthday());
        cv.put("iMEI", userVO.getIMEI());
        cv.put("locale", userVO.getLocale());
        cv.put("timeZone", userVO.getTimeZone());
        cv.put("authToken", userVO.getAuthToken());
        cv.put("facebookAccessToken", userVO.getFacebookAccessToken());
        cv.put("facebookExpireDate", userVO.getFacebookExpireDate());
        cv.put("facebookId", userVO.getFacebookId());
        cv.put("facebookUserName", userVO.getFacebookUserName());
        cv.put("facebookFirstName", userVO.getFacebookFirstName());
        cv.put("facebookLastName", userVO.getFacebookLastName());
        cv.put("avatarURL", userVO.getAvatarURL());
        cv.put("country", userVO.getCountry());
        cv.put("buildChannelId", userVO.getBuildChannelId());
        cv.put("buildChannelKey", userVO.getBuildChannelKey());
        cv.put("clientBuildTime", userVO.getClientBuildTime());

        String whereClause = "_id = ?";
        String[] whereArg = { String.valueOf(userVO.getUserId()) };

        long timeEnd = System.currentTimeMillis();
        LogUtils.d(TAG, "Update User time: " + (timeEnd - timeStart) + " ms");

        return db.update("User", cv, whereClause, whereArg);
    }

    public UserVO findUser(UserVO userVO) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            return this.findUser(userVO, db);
        } finally {
            this.close();
        }
    }

    /**
     * Returns null when no User row has this id; the result is a new VO, never the argument.
     */
    public UserVO findUser(UserVO userVO, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = { String.valueOf(userVO.getUserId()) };
        List<UserVO> result = this.selectUser(selection, selectionArgs, null, 1, db);
        return (result != null && !result.isEmpty()) ? result.get(0) : null;
    }

    public List<UserVO> selectUser(String selection, String[] selectionArgs, String orderBy) {
        return this.selectUser(selection, selectionArgs, orderBy, -1);
    }

    public List<UserVO> selectUser(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return this.selectUser(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * Opens a readable database, then closes the whole helper when done, so do not call it while
     * another open handle from this helper is in use.
     */
    public List<UserVO> selectUser(String selection, String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            return this.selectUser(selection, selectionArgs, orderBy, limit, db);
        } finally {
            this.close();
        }
    }



    /********************** User *********************************/

    public List<UserVO> selectUser(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();
        List<UserVO> list = new ArrayList<UserVO>();
        Cursor c = null;

        try {
            // A non-positive limit drops the LIMIT argument entirely. The overloads pass -1 to
            // request all rows.
            if (limit <= 0) {

                c = db.query("User", null, selection, selectionArgs, null, null, orderBy);

            } else {
                c = db.query("User", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // An empty result returns the empty list at once. The finally block still closes the
            // cursor and logs a count of 0.
            if (!c.moveToFirst()) {
                return list;
            }
            // Column indexes are looked up once, before the loop, rather than for each row.
            // getColumnIndexOrThrow throws if the table lacks a column, so a schema rename fails
            // here instead of reading the wrong column.
            int userIdIdx = c.getColumnIndexOrThrow("_id");
            int userKeyIdx = c.getColumnIndexOrThrow("userKey");
            int nicknameIdx = c.getColumnIndexOrThrow("nickname");
            int emailIdx = c.getColumnIndexOrThrow("email");
            int genderIdx = c.getColumnIndexOrThrow("gender");
            int birthdayIdx = c.getColumnIndexOrThrow("birthday");
            int iMEIIdx = c.getColumnIndexOrThrow("iMEI");
            int localeIdx = c.getColumnIndexOrThrow("locale");
            int timeZoneIdx = c.getColumnIndexOrThrow("timeZone");
            int authTokenIdx = c.getColumnIndexOrThrow("authToken");
            int facebookAccessTokenIdx = c.getColumnIndexOrThrow("facebookAccessToken");
            int facebookExpireDateIdx = c.getColumnIndexOrThrow("facebookExpireDate");
            int facebookIdIdx = c.getColumnIndexOrThrow("facebookId");
            int facebookUserNameIdx = c.getColumnIndexOrThrow("facebookUserName");
            int facebookFirstNameIdx = c.getColumnIndexOrThrow("facebookFirstName");
            int facebookLastNameIdx = c.getColumnIndexOrThrow("facebookLastName");
            int avatarURLIdx = c.getColumnIndexOrThrow("avatarURL");
            int countryIdx = c.getColumnIndexOrThrow("country");
            int buildChannelIdIdx = c.getColumnIndexOrThrow("buildChannelId");
            int buildChannelKeyIdx = c.getColumnIndexOrThrow("buildChannelKey");
            int clientBuildTimeIdx = c.getColumnIndexOrThrow("clientBuildTime");

            while (!c.isAfterLast()) {
                UserVO vo = new UserVO();

                vo.setUserId(c.getLong(userIdIdx));
                vo.setUserKey(c.getString(userKeyIdx));
                vo.setNickname(c.getString(nicknameIdx));
                vo.setEmail(c.getString(emailIdx));
                vo.setGender(c.getString(genderIdx));
                vo.setBirthday(c.getLong(birthdayIdx));
                vo.setIMEI(c.getString(iMEIIdx));
                vo.setLocale(c.getString(localeIdx));
                vo.setTimeZone(c.getString(timeZoneIdx));
                vo.setAuthToken(c.getString(authTokenIdx));
                vo.setFacebookAccessToken(c.getString(facebookAccessTokenIdx));
                vo.setFacebookExpireDate(c.getLong(facebookExpireDateIdx));
                vo.setFacebookId(c.getString(facebookIdIdx));
                vo.setFacebookUserName(c.getString(facebookUserNameIdx));
                vo.setFacebookFirstName(c.getString(facebookFirstNameIdx));
                vo.setFacebookLastName(c.getString(facebookLastNameIdx));
                vo.setAvatarURL(c.getString(avatarURLIdx));
                vo.setCountry(c.getString(countryIdx));
                vo.setBuildChannelId(c.getLong(buildChannelIdIdx));
                vo.setBuildChannelKey(c.getString(buildChannelKeyIdx));
                vo.setClientBuildTime(c.getLong(clientBuildTimeIdx));

                list.add(vo);

                c.moveToNext();
            }
        } finally {
            // Runs on every exit path, including the early empty return and any exception from
            // getColumnIndexOrThrow, so the cursor is never left open.
            if (c != null && !c.isClosed()) {
                c.close();
            }
            long endTs = System.currentTimeMillis();

            // Elapsed time uses the wall clock, so a clock change during the query can skew or
            // even negate the logged value.
            LogUtils.d(TAG, "Select User time: " + (endTs - startTs) + " ms, Count: " + list.size());
        }

        return list;
    }

    /**
     * Deletes by primary key only. The other fields of vo are ignored, and a userId with no
     * matching row deletes nothing and returns 0.
     */
    public int deleteUser(UserVO vo) {

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUserId())
        };

        return deleteUser(selection, selectionArgs);
    }

    public int deleteUser(UserVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUserId())
        };
        return deleteUser(selection, selectionArgs, db);
    }

    /**
     * Opens the helper's writable database and closes it afterwards. Use the overload that takes
     * db when several operations must share one open connection or transaction.
     */
    public int deleteUser(String selection, String[] selectionArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            return deleteUser(selection, selectionArgs, db);

        } finally {
            // close() closes the helper's database even when the delete throws. Any SQLiteDatabase
            // obtained earlier from this helper becomes unusable after this point.
            close();
        }
    }

    /**
     * Returns the number of rows removed. With a null selection, SQLiteDatabase.delete removes
     * every row in the table.
     */
    public int deleteUser(String selection, String[] selectionArgs, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        int count = db.delete("User", selection, selectionArgs);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete User time: " + (endTs - startTs) + " ms");

        return count;
    }

    /********************** PromoCode *********************************/

    public void insertPromoCode(PromoCodeVO vo) {
        insertPromoCode(vo, false);
    }

    /**
     * Inserts and closes the database afterwards. When insertPkId is false, SQLite assigns the
     * _id.
     */
    public void insertPromoCode(PromoCodeVO vo, boolean insertPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            insertPromoCode(vo, insertPkId, db);

        } finally {
            close();
        }
    }

    public void insertPromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        insertPromoCode(vo, false, db);
    }

    /**
     * Writes the generated row id back into vo, so the caller sees the new key after the call.
     */
    public void insertPromoCode(PromoCodeVO vo, boolean insertPkId, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();

        // An explicit _id is used only when it is requested and positive. An id of 0 or below
        // always leaves key assignment to SQLite, even when insertPkId is true.
        if (insertPkId && vo.getPromoCodeId() > 0) {
            cv.put("_id", vo.getPromoCodeId());
        }
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("promoCodeGenId", vo.getPromoCodeGenId());
        cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
        cv.put("promoCode", vo.getPromoCode());
        cv.put("promoCodeType", vo.getPromoCodeType());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("productId", vo.getProductId());
        cv.put("productKey", vo.getProductKey());
        cv.put("point", vo.getPoint());
        cv.put("validTime", vo.getValidTime());
        cv.put("availableCount", vo.getAvailableCount());
        cv.put("exchangeCount", vo.getExchangeCount());

        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that -1 is then
        // stored as the promo code id.
        long id = db.insert("PromoCode", null, cv);
        vo.setPromoCodeId(id);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert PromoCode time: " + (endTs - startTs) + " ms");
    }

    /**
     * The affected-row count from the db overload is dropped here. Callers that need to know
     * whether a row matched should use updatePromoCode(vo, db).
     */
    public void updatePromoCode(PromoCodeVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            updatePromoCode(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Overwrites every column of the row whose _id equals vo's id. Fields left unset on vo are
     * written as their default values, not skipped. Returns the number of rows changed, which is 0
     * when no row has that id.
     */
    public int updatePromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        // _id is set to the same value used in the selection, so the key itself never changes.
        cv.put("_id", vo.getPromoCodeId());
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("promoCodeGenId", vo.getPromoCodeGenId());
        cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
        cv.put("promoCode", vo.getPromoCode());
        cv.put("promoCodeType", vo.getPromoCodeType());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("productId", vo.getProductId());
        cv.put("productKey", vo.getProductKey());
        cv.put("point", vo.getPoint());
        cv.put("validTime", vo.getValidTime());
        cv.put("availableCount", vo.getAvailableCount());
        cv.put("exchangeCount", vo.getExchangeCount());

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };

        // The logged time covers only building the values. The update runs afterwards, in the
        // return statement.
        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Update PromoCode time: " + (endTs - startTs) + " ms");

        return db.update("PromoCode", cv, selection, selectionArgs);
    }

    /**
     * Opens a readable database, looks up the row, and closes the database again. The returned
     * object is detached from the database.
     */
    public PromoCodeVO findPromoCode(PromoCodeVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return findPromoCode(vo, db);

        } finally {
            close();
        }
    }

    /**
     * Looks up a row by vo's promo code id alone, with a limit of 1. Returns a new object, not vo,
     * or null when no row matches.
     */
    public PromoCodeVO findPromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };
        List<PromoCodeVO> list = selectPromoCode(selection, selectionArgs, null, 1, db);

        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Returns all matching rows (limit -1) and opens and closes its own database.
     */
    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy) {
        return selectPromoCode(selection, selectionArgs, orderBy, -1);
    }

    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectPromoCode(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * Wraps the db overload with open and close. The returned list is fully built before close(),
     * so it remains valid afterwards.
     */
    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return selectPromoCode(selection, selectionArgs, orderBy, limit, db);

        } finally {
            close();
        }
    }

    /**
     * Same contract as selectUser: a non-positive limit returns every match, an empty result gives
     * an empty list, and db stays open.
     */
    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();
        List<PromoCodeVO> list = new ArrayList<PromoCodeVO>();
        Cursor c = null;

        try {
            if (limit <= 0) {

                c = db.query("PromoCode", null, selection, selectionArgs, null, null, orderBy);

            } else {
                c = db.query("PromoCode", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // With no rows, the column lookups below are skipped, so a missing column goes
            // unnoticed on an empty table.
            if (!c.moveToFirst()) {
                return list;
            }
            // Indexes are resolved once. A missing column throws IllegalArgumentException before
            // any row is read.
            int promoCodeIdIdx = c.getColumnIndexOrThrow("_id");
            int promoCodeKeyIdx = c.getColumnIndexOrThrow("promoCodeKey");
            int promoCodeGenIdIdx = c.getColumnIndexOrThrow("promoCodeGenId");
            int promoCodeGenKeyIdx = c.getColumnIndexOrThrow("promoCodeGenKey");
            int promoCodeIdx = c.getColumnIndexOrThrow("promoCode");
            int promoCodeTypeIdx = c.getColumnIndexOrThrow("promoCodeType");
            int gameIdIdx = c.getColumnIndexOrThrow("gameId");
            int gameKeyIdx = c.getColumnIndexOrThrow("gameKey");
            int productIdIdx = c.getColumnIndexOrThrow("productId");
            int productKeyIdx = c.getColumnIndexOrThrow("productKey");
            int pointIdx = c.getColumnIndexOrThrow("point");
            int validTimeIdx = c.getColumnIndexOrThrow("validTime");
            int availableCountIdx = c.getColumnIndexOrThrow("availableCount");
            int exchangeCountIdx = c.getColumnIndexOrThrow("exchangeCount");

            while (!c.isAfterLast()) {
                PromoCodeVO vo = new PromoCodeVO();

                vo.setPromoCodeId(c.getLong(promoCodeIdIdx));
                vo.setPromoCodeKey(c.getString(promoCodeKeyIdx));
                vo.setPromoCodeGenId(c.getLong(promoCodeGenIdIdx));
                vo.setPromoCodeGenKey(c.getString(promoCodeGenKeyIdx));
                vo.setPromoCode(c.getString(promoCodeIdx));
                vo.setPromoCodeType(c.getString(promoCodeTypeIdx));
                vo.setGameId(c.getLong(gameIdIdx));
                vo.setGameKey(c.getString(gameKeyIdx));
                vo.setProductId(c.getLong(productIdIdx));
                vo.setProductKey(c.getString(productKeyIdx));
                vo.setPoint(c.getLong(pointIdx));
                vo.setValidTime(c.getLong(validTimeIdx));
                vo.setAvailableCount(c.getLong(availableCountIdx));
                vo.setExchangeCount(c.getLong(exchangeCountIdx));

                list.add(vo);

                c.moveToNext();
            }
        } finally {
            // Closes the cursor on every path, including the early return.
            if (c != null && !c.isClosed()) {
                c.close();
            }
            long endTs = System.currentTimeMillis();

            LogUtils.d(TAG, "Select PromoCode time: " + (endTs - startTs) + " ms, Count: " + list.size());
        }

        return list;
    }

    /**
     * Deletes by promo code id only. Returns 0 when no row has that id.
     */
    public int deletePromoCode(PromoCodeVO vo) {

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };

        return deletePromoCode(selection, selectionArgs);
    }

    public int deletePromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };
        return deletePromoCode(selection, selectionArgs, db);
    }

    /**
     * Opens the writable database and closes it in finally, even when the delete throws.
     */
    public int deletePromoCode(String selection, String[] selectionArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            return deletePromoCode(selection, selectionArgs, db);

        } finally {
            close();
        }
    }

    /**
     * Returns the count of deleted rows. A null selection empties the PromoCode table.
     */
    public int deletePromoCode(String selection, String[] selectionArgs, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        int count = db.delete("PromoCode", selection, selectionArgs);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PromoCode time: " + (endTs - startTs) + " ms");

        return count;
    }

    /********************** UnalisOrder *********************************/

    public void insertUnalisOrder(UnalisOrderVO vo) {
        insertUnalisOrder(vo, false);
    }

    public void insertUnalisOrder(UnalisOrderVO vo, boolean insertPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            insertUnalisOrder(vo, insertPkId, db);

        } finally {
            close();
        }
    }

    public void insertUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        insertUnalisOrder(vo, false, db);
    }

    /**
     * Same rules as insertPromoCode: _id is only supplied when requested and positive, and the new
     * row id (or -1 on failure) is copied back into vo.
     */
    public void insertUnalisOrder(UnalisOrderVO vo, boolean insertPkId, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        // A non-positive id with insertPkId set still lets SQLite choose the key.
        if (insertPkId && vo.getUnalisOrderId() > 0) {
            cv.put("_id", vo.getUnalisOrderId());
        }

        cv.put("unalisOrderKey", vo.getUnalisOrderKey());
        cv.put("channelId", vo.getChannelId());
        cv.put("channelKey", vo.getChannelKey());
        cv.put("payNum", vo.getPayNum());
        cv.put("mode", vo.getMode());
        cv.put("productId", vo.getProductId());
        cv.put("server", vo.getServer());
        cv.put("payToUserId", vo.getPayToUserId());
        cv.put("payToUserKey", vo.getPayToUserKey());
        cv.put("payGold", vo.getPayGold());
        cv.put("payTime", vo.getPayTime());
        cv.put("validate", vo.getValidate());
        cv.put("memo", vo.getMemo());
        cv.put("requestURL", vo.getRequestURL());
        cv.put("result", vo.getResult());
        cv.put("iP", vo.getIP());
        cv.put("buildTime", vo.getBuildTime());

        long id = db.insert("UnalisOrder", null, cv);
        vo.setUnalisOrderId(id);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert UnalisOrder time: " + (endTs - startTs) + " ms");
    }

    /**
     * The row count from the db overload is discarded here.
     */
    public void updateUnalisOrder(UnalisOrderVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            updateUnalisOrder(vo, db);

        } finally {
            close();
        }
    }

    /**
     * Rewrites every column of the matching UnalisOrder row from vo. Returns the number of rows
     * changed, which is 0 if the id has no row.
     */
    public int updateUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getUnalisOrderId());
        cv.put("unalisOrderKey", vo.getUnalisOrderKey());
        cv.put("channelId", vo.getChannelId());
        cv.put("channelKey", vo.getChannelKey());
        cv.put("payNum", vo.getPayNum());
        cv.put("mode", vo.getMode());
        cv.put("productId", vo.getProductId());
        cv.put("server", vo.getServer());
        cv.put("payToUserId", vo.getPayToUserId());
        cv.put("payToUserKey", vo.getPayToUserKey());
        cv.put("payGold", vo.getPayGold());
        cv.put("payTime", vo.getPayTime());
        cv.put("validate", vo.getValidate());
        cv.put("memo", vo.getMemo());
        cv.put("requestURL", vo.getRequestURL());
        cv.put("result", vo.getResult());
        cv.put("iP", vo.getIP());
        cv.put("buildTime", vo.getBuildTime());

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUnalisOrderId())
        };

        // Timing is taken before db.update runs, so the update itself is not included in the
        // logged figure.
        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Update UnalisOrder time: " + (endTs - startTs) + " ms");

        return db.update("UnalisOrder", cv, selection, selectionArgs);
    }

    /**
     * Opens a readable database for a single lookup and closes it in finally.
     */
    public UnalisOrderVO findUnalisOrder(UnalisOrderVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return findUnalisOrder(vo, db);

        } finally {
            close();
        }
    }

    /**
     * Matches on the unalis order id only, with a limit of 1. Returns null when nothing matches.
     */
    public UnalisOrderVO findUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUnalisOrderId())
        };
        List<UnalisOrderVO> list = selectUnalisOrder(selection, selectionArgs, null, 1, db);

        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * A limit of -1 means no LIMIT clause, so all matching rows are returned.
     */
    public List<UnalisOrderVO> selectUnalisOrder(String selection, String[] selectionArgs, String orderBy) {
        return selectUnalisOrder(selection, selectionArgs, orderBy, -1);
    }

    public List<UnalisOrderVO> selectUnalisOrder(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectUnalisOrder(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * The list is complete before close() runs, so it remains usable after the database is closed.
     */
    public List<UnalisOrderVO> selectUnalisOrder(String selection, String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return selectUnalisOrder(selection, selectionArgs, orderBy, limit, db);

        } finally {
            close();
        }
    }


	// ---------------------------
	// Protected Static Final Values Fields

	// ---------------------------
	// Public Methods Functions
    public List<UnalisOrderVO> selectUnalisOrder(String selection,
            String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<UnalisOrderVO> list = new ArrayList<UnalisOrderVO>();
        Cursor cursor = null;
        try {
            // A limit of 0 or -1 must skip the limit argument entirely. Passing "0" as LIMIT would
            // return no rows at all.
            if (limit <= 0) {
                cursor = db.query("UnalisOrder", null, selection,
                        selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("UnalisOrder", null, selection,
                        selectionArgs, null, null, orderBy,
                        String.valueOf(limit));
            }

            // moveToFirst() is false for an empty result, so column lookups are skipped and the
            // empty list is returned. The indexes are looked up once per query, not once per row.
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                // column. A schema rename must be mirrored in every name here.
                int unalisOrderIdIdx = cursor.getColumnIndexOrThrow("_id");
                int unalisOrderKeyIdx = cursor
                        .getColumnIndexOrThrow("unalisOrderKey");
                int channelIdIdx = cursor.getColumnIndexOrThrow("channelId");
                int channelKeyIdx = cursor.getColumnIndexOrThrow("channelKey");
                int payNumIdx = cursor.getColumnIndexOrThrow("payNum");
                int modeIdx = cursor.getColumnIndexOrThrow("mode");
                int productIdIdx = cursor.getColumnIndexOrThrow("productId");
                int serverIdx = cursor.getColumnIndexOrThrow("server");
                int payToUserIdIdx = cursor
                        .getColumnIndexOrThrow("payToUserId");
                int payToUserKeyIdx = cursor
                        .getColumnIndexOrThrow("payToUserKey");
                int payGoldIdx = cursor.getColumnIndexOrThrow("payGold");
                int payTimeIdx = cursor.getColumnIndexOrThrow("payTime");
                int validateIdx = cursor.getColumnIndexOrThrow("validate");
                int memoIdx = cursor.getColumnIndexOrThrow("memo");
                int requestURLIdx = cursor.getColumnIndexOrThrow("requestURL");
                int resultIdx = cursor.getColumnIndexOrThrow("result");
                int iPIdx = cursor.getColumnIndexOrThrow("iP");
                int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
                // Each pass reads the current row and then advances. The loop ends once the cursor
                // moves past the last row.
                while (!cursor.isAfterLast()) {
                    UnalisOrderVO vo = new UnalisOrderVO();
                    vo.setUnalisOrderId(cursor.getLong(unalisOrderIdIdx));
                    vo.setUnalisOrderKey(cursor.getString(unalisOrderKeyIdx));
                    vo.setChannelId(cursor.getLong(channelIdIdx));
                    vo.setChannelKey(cursor.getString(channelKeyIdx));
                    vo.setPayNum(cursor.getString(payNumIdx));
                    vo.setMode(cursor.getString(modeIdx));
                    vo.setProductId(cursor.getString(productIdIdx));
                    vo.setServer(cursor.getString(serverIdx));
                    vo.setPayToUserId(cursor.getLong(payToUserIdIdx));
                    vo.setPayToUserKey(cursor.getString(payToUserKeyIdx));
                    vo.setPayGold(cursor.getLong(payGoldIdx));
                    vo.setPayTime(cursor.getLong(payTimeIdx));
                    vo.setValidate(cursor.getString(validateIdx));
                    vo.setMemo(cursor.getString(memoIdx));
                    vo.setRequestURL(cursor.getString(requestURLIdx));
                    vo.setResult(cursor.getString(resultIdx));
                    vo.setIP(cursor.getString(iPIdx));
                    vo.setBuildTime(cursor.getLong(buildTimeIdx));

                    list.add(vo);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            // Elapsed wall time in milliseconds, for example 1500 - 1480 = 20 ms.
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select UnalisOrder time: " + (e - s) + " ms"
                    + ", Count: " + list.size());
        }
        return list;
    }

    /**
     * Deletes the single row whose _id equals the object's id and returns the number of rows
     * removed, 0 or 1. An unsaved object with id 0 matches nothing.
     */
    public int deleteUnalisOrder(UnalisOrderVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getUnalisOrderId()) };
        return deleteUnalisOrder(whereClause, whereArgs);
    }

    public int deleteUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getUnalisOrderId()) };
        return deleteUnalisOrder(whereClause, whereArgs, db);
    }

    /**
     * Opens a writable database and closes the helper afterwards, even if the delete throws.
     * Inside a batch that already holds a database from this helper, use the overload that takes
     * the db, or the shared connection is closed under the caller.
     */
    public int deleteUnalisOrder(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            return deleteUnalisOrder(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * A null whereClause deletes every row in UnalisOrder. The return value is the count of rows
     * removed.
     */
    public int deleteUnalisOrder(String whereClause, String[] whereArgs,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("UnalisOrder", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete UnalisOrder time: " + (e - s) + " ms");
        return i;
    }

    public void insertLicense(LicenseVO vo) {
        insertLicense(vo, false);
    }

    /**
     * With useOldPkId the existing id is written back as _id, for example when restoring rows.
     * Otherwise SQLite assigns a new one.
     */
    public void insertLicense(LicenseVO vo, boolean useOldPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            insertLicense(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    public void insertLicense(LicenseVO vo, SQLiteDatabase db) {
        insertLicense(vo, false, db);
    }

    /**
     * On return the object's licenseId holds the row id chosen by SQLite, or -1 if db.insert
     * failed. The -1 is stored as is, without throwing.
     */
    public void insertLicense(LicenseVO vo, boolean useOldPkId,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if (useOldPkId) {
            // Only a positive id is reused. An id of 0 or below leaves _id out, so auto-assignment
            // still applies even when useOldPkId is true.
            if (vo.getLicenseId() > 0) {
                cv.put("_id", vo.getLicenseId());
            }
        }
        cv.put("licenseKey", vo.getLicenseKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("licenseSource", vo.getLicenseSource());
        cv.put("promoCodeExchangeId", vo.getPromoCodeExchangeId());
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("purchaseId", vo.getPurchaseId());
        cv.put("purchaseKey", vo.getPurchaseKey());
        cv.put("buildTime", vo.getBuildTime());
        long id = db.insert("License", null, cv);
        vo.setLicenseId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert License time: " + (e - s) + " ms");
    }

    /**
     * Opens and closes the helper around the update. The affected-row count from the db overload
     * is not passed on.
     */
    public void updateLicense(LicenseVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            updateLicense(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Writes every column, including _id with the same value used in the WHERE clause, so the row
     * keeps its key. Returns the number of rows changed: 0 when no row has that id.
     */
    public int updateLicense(LicenseVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getLicenseId());
        cv.put("licenseKey", vo.getLicenseKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("licenseSource", vo.getLicenseSource());
        cv.put("promoCodeExchangeId", vo.getPromoCodeExchangeId());
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("purchaseId", vo.getPurchaseId());
        cv.put("purchaseKey", vo.getPurchaseKey());
        cv.put("buildTime", vo.getBuildTime());
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getLicenseId()) };
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update License time: " + (e - s) + " ms");
        return db.update("License", cv, whereClause, whereArgs);
    }

    public LicenseVO findLicense(LicenseVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return findLicense(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Looks up by _id with limit 1. Returns null rather than an empty object when the id is
     * absent.
     */
    public LicenseVO findLicense(LicenseVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = { String.valueOf(vo.getLicenseId()) };
        List<LicenseVO> list = selectLicense(selection, selectionArgs, null, 1,
                db);
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    /**
     * The -1 limit passed on here means no row limit.
     */
    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy) {
        return selectLicense(selection, selectionArgs, orderBy, -1);
    }

    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectLicense(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * Opens a readable database and closes the helper in finally. The returned list is fully built
     * before the close, so it stays usable afterwards.
     */
    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return selectLicense(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }

    /**
     * Same contract as the UnalisOrder select: limit <= 0 means unlimited, the result is never
     * null, and the cursor is always closed.
     */
    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<LicenseVO> list = new ArrayList<LicenseVO>();
        Cursor cursor = null;
        try {
            if (limit <= 0) {
                cursor = db.query("License", null, selection,
                        selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("License", null, selection,
                        selectionArgs, null, null, orderBy,
                        String.valueOf(limit));
            }

            // Column indexes are resolved only when at least one row exists. A missing column
            // therefore surfaces only on a non-empty result.
            if (cursor.moveToFirst()) {
                int licenseIdIdx = cursor.getColumnIndexOrThrow("_id");
                int licenseKeyIdx = cursor
                        .getColumnIndexOrThrow("licenseKey");
                int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
                int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
                int userIdIdx = cursor.getColumnIndexOrThrow("userId");
                int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
                int licenseSourceIdx = cursor
                        .getColumnIndexOrThrow("licenseSource");
                int promoCodeExchangeIdIdx = cursor
                        .getColumnIndexOrThrow("promoCodeExchangeId");
                int promoCodeExchangeKeyIdx = cursor
                        .getColumnIndexOrThrow("promoCodeExchangeKey");
                int purchaseIdIdx = cursor.getColumnIndexOrThrow("purchaseId");
                int purchaseKeyIdx = cursor
                        .getColumnIndexOrThrow("purchaseKey");
                int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
                while (!cursor.isAfterLast()) {
                    LicenseVO vo = new LicenseVO();
                    vo.setLicenseId(cursor.getLong(licenseIdIdx));
                    vo.setLicenseKey(cursor.getString(licenseKeyIdx));
                    vo.setGameId(cursor.getLong(gameIdIdx));
                    vo.setGameKey(cursor.getString(gameKeyIdx));
                    vo.setUserId(cursor.getLong(userIdIdx));
                    vo.setUserKey(cursor.getString(userKeyIdx));
                    vo.setLicenseSource(cursor.getString(licenseSourceIdx));
                    vo.setPromoCodeExchangeId(cursor
                            .getLong(promoCodeExchangeIdIdx));
                    vo.setPromoCodeExchangeKey(cursor
                            .getString(promoCodeExchangeKeyIdx));
                    vo.setPurchaseId(cursor.getLong(purchaseIdIdx));
                    vo.setPurchaseKey(cursor.getString(purchaseKeyIdx));
                    vo.setBuildTime(cursor.getLong(buildTimeIdx));

                    list.add(vo);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select License time: " + (e - s) + " ms"
                    + ", Count: " + list.size());
        }
        return list;
    }

    /**
     * Deletes by the object's licenseId. It returns 0 when the id was never assigned.
     */
    public int deleteLicense(LicenseVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getLicenseId()) };
        return deleteLicense(whereClause, whereArgs);
    }

    public int deleteLicense(LicenseVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getLicenseId()) };
        return deleteLicense(whereClause, whereArgs, db);
    }

    public int deleteLicense(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            return deleteLicense(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * A null whereClause clears the whole License table.
     */
    public int deleteLicense(String whereClause, String[] whereArgs,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("License", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete License time: " + (e - s) + " ms");
        return i;
    }

    public void insertPromoCodeExchange(PromoCodeExchangeVO vo) {
        insertPromoCodeExchange(vo, false);
    }

    public void insertPromoCodeExchange(PromoCodeExchangeVO vo,
            boolean useOldPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            insertPromoCodeExchange(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    public void insertPromoCodeExchange(PromoCodeExchangeVO vo,
            SQLiteDatabase db) {
        insertPromoCodeExchange(vo, false, db);
    }

    /**
     * After the insert, promoCodeExchangeId holds the new row id, or -1 on failure. With
     * useOldPkId, only a positive existing id is kept as _id.
     */
    public void insertPromoCodeExchange(PromoCodeExchangeVO vo,
            boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if (useOldPkId) {
            if (vo.getPromoCodeExchangeId() > 0) {
                cv.put("_id", vo.getPromoCodeExchangeId());
            }
        }
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("promoCodeId", vo.getPromoCodeId());
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("exchangeTime", vo.getExchangeTime());
        long id = db.insert("PromoCodeExchange", null, cv);
        vo.setPromoCodeExchangeId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert PromoCodeExchange time: " + (e - s) + " ms");
    }

    public void updatePromoCodeExchange(PromoCodeExchangeVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            updatePromoCodeExchange(vo, db);
        } finally {
            close();
        }
    }

    /**
     * _id is rewritten with its own value, so the key never changes. The return value is the
     * updated row count.
     */
    public int updatePromoCodeExchange(PromoCodeExchangeVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getPromoCodeExchangeId());
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("promoCodeId", vo.getPromoCodeId());
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("exchangeTime", vo.getExchangeTime());
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update PromoCodeExchange time: " + (e - s) + " ms");
        return db.update("PromoCodeExchange", cv, whereClause,
                whereArgs);
    }

    public PromoCodeExchangeVO findPromoCodeExchange(PromoCodeExchangeVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return findPromoCodeExchange(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Returns the row whose _id matches, or null when none does.
     */
    public PromoCodeExchangeVO findPromoCodeExchange(PromoCodeExchangeVO vo,
            SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        List<PromoCodeExchangeVO> list = selectPromoCodeExchange(selection,
                selectionArgs, null, 1, db);
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy) {
        return selectPromoCodeExchange(selection, selectionArgs, orderBy, -1);
    }

    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectPromoCodeExchange(selection, selectionArgs, orderBy, -1,
                db);
    }

    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return selectPromoCodeExchange(selection, selectionArgs, orderBy,
                    limit, db);
        } finally {
            close();
        }
    }

    /**
     * Same contract as the other selects: zero or negative limit means no LIMIT, the list is never
     * null, and the cursor is closed in finally.
     */
    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy, int limit,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<PromoCodeExchangeVO> list = new ArrayList<PromoCodeExchangeVO>();
        Cursor cursor = null;
        try {
            if (limit <= 0) {
                cursor = db.query("PromoCodeExchange", null,
                        selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("PromoCodeExchange", null,
                        selection, selectionArgs, null, null, orderBy,
                        String.valueOf(limit));
            }

            // An empty result leaves the list empty and skips the column lookups.
            if (cursor.moveToFirst()) {
                int promoCodeExchangeIdIdx = cursor
                        .getColumnIndexOrThrow("_id");
                int promoCodeExchangeKeyIdx = cursor
                        .getColumnIndexOrThrow("promoCodeExchangeKey");
                int promoCodeIdIdx = cursor.getColumnIndexOrThrow("promoCodeId");
                int promoCodeKeyIdx = cursor
                        .getColumnIndexOrThrow("promoCodeKey");
                int userIdIdx = cursor.getColumnIndexOrThrow("userId");
                int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
                int exchangeTimeIdx = cursor
                        .getColumnIndexOrThrow("exchangeTime");
                while (!cursor.isAfterLast()) {
                    PromoCodeExchangeVO vo = new PromoCodeExchangeVO();
                    vo.setPromoCodeExchangeId(cursor
                            .getLong(promoCodeExchangeIdIdx));
                    vo.setPromoCodeExchangeKey(cursor
                            .getString(promoCodeExchangeKeyIdx));
                    vo.setPromoCodeId(cursor.getLong(promoCodeIdIdx));
                    vo.setPromoCodeKey(cursor.getString(promoCodeKeyIdx));
                    vo.setUserId(cursor.getLong(userIdIdx));
                    vo.setUserKey(cursor.getString(userKeyIdx));
                    vo.setExchangeTime(cursor.getLong(exchangeTimeIdx));

                    list.add(vo);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select PromoCodeExchange time: " + (e - s) + " ms"
                    + ", Count: " + list.size());
        }
        return list;
    }

    public int deletePromoCodeExchange(PromoCodeExchangeVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        return deletePromoCodeExchange(whereClause, whereArgs);
    }

    public int deletePromoCodeExchange(PromoCodeExchangeVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        return deletePromoCodeExchange(whereClause, whereArgs, db);
    }

    public int deletePromoCodeExchange(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            return deletePromoCodeExchange(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * A null whereClause removes every PromoCodeExchange row.
     */
    public int deletePromoCodeExchange(String whereClause, String[] whereArgs,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("PromoCodeExchange", whereClause,
                whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PromoCodeExchange time: " + (e - s) + " ms");
        return i;
    }

    public void insertProduct(ProductVO vo) {
        insertProduct(vo, false);
    }

    /**
     * Opens a writable database, delegates the insert, and closes the helper even if the insert
     * throws.
     */
    public void insertProduct(ProductVO vo, boolean useOldPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            insertProduct(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    public void insertProduct(ProductVO vo, SQLiteDatabase db) {
        insertProduct(vo, false, db);
    }


	// Insert
	public void insertProduct(ProductVO vo, boolean useOldPkId, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// The stored key is reused only when asked and only when it is positive. Otherwise "_id"
		// is left out and SQLite assigns a new row id.
		if (useOldPkId && vo.getProductId() > 0) {
			cv.put("_id", vo.getProductId());
		}

		cv.put("productKey", vo.getProductKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeId", vo.getStoreId());

		cv.put("storeKey", vo.getStoreKey());

		cv.put("productCode", vo.getProductCode());

		cv.put("reqProductId", vo.getReqProductId());

		cv.put("reqProductKey", vo.getReqProductKey());

		cv.put("displayType", vo.getDisplayType());

		cv.put("order", vo.getOrder());

		cv.put("isBuyable", vo.getIsBuyable());

		cv.put("moaiPoint", vo.getMoaiPoint());

		cv.put("point", vo.getPoint());

		cv.put("isSellable", vo.getIsSellable());

		cv.put("sellPoint", vo.getSellPoint());

		cv.put("count", vo.getCount());

		cv.put("iconURL", vo.getIconURL());

		// SQLiteDatabase.insert returns -1 when the row could not be inserted, so the VO then
		// carries -1 as its id instead of a real key.
		long id = db.insert("Product", null, cv);
		// Writing the new id back lets callers pass the same VO straight to update, find or
		// delete, all of which match on "_id".
		vo.setProductId(id);

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Product time: " + (e - s) + " ms");
	}

	// Update
	public void updateProduct(ProductVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateProduct(vo, db);
		} finally {
			// Closing the helper also closes the database opened just above. That is why this
			// overload returns nothing to the caller that would need the database.
			this.close();
		}
	}

	/**
	 * Every column is written from the VO, so any field left null or zero in the VO overwrites the
	 * stored value. Returns the number of rows matched by "_id", which is 0 when no row has that
	 * id.
	 */
	public int updateProduct(ProductVO vo, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		cv.put("_id", vo.getProductId());

		cv.put("productKey", vo.getProductKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeId", vo.getStoreId());

		cv.put("storeKey", vo.getStoreKey());

		cv.put("productCode", vo.getProductCode());

		cv.put("reqProductId", vo.getReqProductId());

		cv.put("reqProductKey", vo.getReqProductKey());

		cv.put("displayType", vo.getDisplayType());

		cv.put("order", vo.getOrder());

		cv.put("isBuyable", vo.getIsBuyable());

		cv.put("moaiPoint", vo.getMoaiPoint());

		cv.put("point", vo.getPoint());

		cv.put("isSellable", vo.getIsSellable());

		cv.put("sellPoint", vo.getSellPoint());

		cv.put("count", vo.getCount());

		cv.put("iconURL", vo.getIconURL());

		String whereClause = "_id = ?";
		// The id goes in as a bound argument rather than being concatenated into the SQL. A VO
		// with id 0 or -1 matches no row.
		String[] whereArgs = { String.valueOf(vo.getProductId()) };

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Product time: " + (e - s) + " ms");

		// The time logged above is taken before the update runs, so it covers only building the
		// values.
		return db.update("Product", cv, whereClause, whereArgs);
	}

	// Find
	public ProductVO findProduct(ProductVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findProduct(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Looks up one row by the VO's id, with the limit set to 1. Returns null when nothing matches.
	 * Only the id field of the argument is read.
	 */
	public ProductVO findProduct(ProductVO vo, SQLiteDatabase db) {

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getProductId()) };

		List<ProductVO> list = selectProduct(selection, selectionArgs, null, 1, db);
		return (list != null && !list.isEmpty()) ? list.get(0) : null;
	}

	// Select
	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy) {
		// A limit of -1 means no limit. The five-argument overload treats any limit of 0 or below
		// the same way.
		return selectProduct(selection, selectionArgs, orderBy, -1);
	}

	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy,
			SQLiteDatabase db) {
		return selectProduct(selection, selectionArgs, orderBy, -1, db);
	}

	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy,
			int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectProduct(selection, selectionArgs, orderBy, limit, db);
		} finally {
			// The returned list holds plain VOs already copied out of the cursor, so closing the
			// helper here does not affect the result.
			this.close();
		}
	}

	/**
	 * Returns a new list, never null. It is empty when no row matches. Passing a null selection
	 * returns every row.
	 */
	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy,
			int limit, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		List<ProductVO> list = new ArrayList<ProductVO>();
		Cursor cursor = null;
		try {
			// Only a positive limit is sent to the query, as a string. For example, a limit of 5
			// becomes "5". A limit of 0 would otherwise return no rows instead of all rows.
			if (limit <= 0) {
				cursor = db.query("Product", null, selection, selectionArgs, null, null,
						orderBy);
			} else {
				cursor = db.query("Product", null, selection, selectionArgs, null, null,
						orderBy, String.valueOf(limit));
			}
			// An empty result returns the empty list before the column lookups below, which would
			// otherwise run on a cursor with no rows.
			if (!cursor.moveToFirst()) {
				return list;
			}

			// getColumnIndexOrThrow throws if the table lacks one of these columns, so the VO
			// mapping and the table schema must be changed together.
			int productIdIdx = cursor.getColumnIndexOrThrow("_id");
			int productKeyIdx = cursor.getColumnIndexOrThrow("productKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			int storeIdIdx = cursor.getColumnIndexOrThrow("storeId");
			int storeKeyIdx = cursor.getColumnIndexOrThrow("storeKey");
			int productCodeIdx = cursor.getColumnIndexOrThrow("productCode");
			int reqProductIdIdx = cursor.getColumnIndexOrThrow("reqProductId");
			int reqProductKeyIdx = cursor.getColumnIndexOrThrow("reqProductKey");
			int displayTypeIdx = cursor.getColumnIndexOrThrow("displayType");
			int orderIdx = cursor.getColumnIndexOrThrow("order");
			int isBuyableIdx = cursor.getColumnIndexOrThrow("isBuyable");
			int moaiPointIdx = cursor.getColumnIndexOrThrow("moaiPoint");
			int pointIdx = cursor.getColumnIndexOrThrow("point");
			int isSellableIdx = cursor.getColumnIndexOrThrow("isSellable");
			int sellPointIdx = cursor.getColumnIndexOrThrow("sellPoint");
			int countIdx = cursor.getColumnIndexOrThrow("count");
			int iconURLIdx = cursor.getColumnIndexOrThrow("iconURL");

			// Relies on moveToFirst above having succeeded. Each pass maps one row and advances,
			// ending when the cursor moves past the last row.
			while (!cursor.isAfterLast()) {
				ProductVO vo = new ProductVO();

				vo.setProductId(cursor.getLong(productIdIdx));

				vo.setProductKey(cursor.getString(productKeyIdx));

				vo.setGameId(cursor.getLong(gameIdIdx));

				vo.setGameKey(cursor.getString(gameKeyIdx));

				vo.setStoreId(cursor.getLong(storeIdIdx));

				vo.setStoreKey(cursor.getString(storeKeyIdx));

				vo.setProductCode(cursor.getString(productCodeIdx));

				vo.setReqProductId(cursor.getLong(reqProductIdIdx));

				vo.setReqProductKey(cursor.getString(reqProductKeyIdx));

				vo.setDisplayType(cursor.getString(displayTypeIdx));

				vo.setOrder(cursor.getLong(orderIdx));

				vo.setIsBuyable(cursor.getString(isBuyableIdx));

				vo.setMoaiPoint(cursor.getLong(moaiPointIdx));

				vo.setPoint(cursor.getLong(pointIdx));

				vo.setIsSellable(cursor.getString(isSellableIdx));

				vo.setSellPoint(cursor.getLong(sellPointIdx));

				vo.setCount(cursor.getLong(countIdx));

				vo.setIconURL(cursor.getString(iconURLIdx));

				list.add(vo);
				cursor.moveToNext();
			}
			return list;

		} finally {
			// This runs on every exit path, including the early empty return and any exception
			// from the query or the mapping. If the query itself throws, the cursor stays null.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long e = System.currentTimeMillis();
			// The count logged is the number of rows mapped before leaving the method, which can
			// be fewer than matched if mapping failed partway.
			LogUtils.d(TAG, "Select Product time: " + (e - s) + " ms, Count: " + list.size());
		}
	}

	// Delete
	public int deleteProduct(ProductVO vo) {
		// Deletes by the VO's id alone. Returns 0 when no row has that id.
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getProductId()) };

		return deleteProduct(whereClause, whereArgs);
	}

	public int deleteProduct(ProductVO vo, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getProductId()) };

		return deleteProduct(whereClause, whereArgs, db);
	}

	/**
	 * A null whereClause deletes every row in the table.
	 */
	public int deleteProduct(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteProduct(whereClause, whereArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns the number of rows deleted. This overload neither opens nor closes the database it
	 * is given.
	 */
	public int deleteProduct(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		int i = db.delete("Product", whereClause, whereArgs);
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Product time: " + (e - s) + " ms");
		return i;
	}

	// Insert
	public void insertStore(StoreVO vo) {
		// By default a new store always gets a new row id, even if the VO already holds one.
		insertStore(vo, false);
	}

	public void insertStore(StoreVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertStore(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}

	public void insertStore(StoreVO vo, SQLiteDatabase db) {
		insertStore(vo, false, db);
	}

	public void insertStore(StoreVO vo, boolean useOldPkId, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// Same rule as for products: a positive existing id is kept only when useOldPkId is true.
		if (useOldPkId && vo.getStoreId() > 0) {
			cv.put("_id", vo.getStoreId());
		}

		cv.put("storeKey", vo.getStoreKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeCode", vo.getStoreCode());

		// On failure insert returns -1, and that value is stored into the VO.
		long id = db.insert("Store", null, cv);
		vo.setStoreId(id);

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Store time: " + (e - s) + " ms");
	}

	// Update
	public void updateStore(StoreVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateStore(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Writes all store columns from the VO and matches on its id. Returns the number of rows
	 * matched.
	 */
	public int updateStore(StoreVO vo, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		cv.put("_id", vo.getStoreId());

		cv.put("storeKey", vo.getStoreKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeCode", vo.getStoreCode());

		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getStoreId()) };

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Store time: " + (e - s) + " ms");

		return db.update("Store", cv, whereClause, whereArgs);
	}

	// Find
	public StoreVO findStore(StoreVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findStore(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns null when no store has the VO's id.
	 */
	public StoreVO findStore(StoreVO vo, SQLiteDatabase db) {

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getStoreId()) };

		List<StoreVO> list = selectStore(selection, selectionArgs, null, 1, db);
		return (list != null && !list.isEmpty()) ? list.get(0) : null;
	}

	// Select
	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy) {
		return selectStore(selection, selectionArgs, orderBy, -1);
	}

	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy,
			SQLiteDatabase db) {
		return selectStore(selection, selectionArgs, orderBy, -1, db);
	}

	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy,
			int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectStore(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Same contract as selectProduct: returns a new list that is never null, and treats any limit
	 * of 0 or below as no limit.
	 */
	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy,
			int limit, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		List<StoreVO> list = new ArrayList<StoreVO>();
		Cursor cursor = null;
		try {
			if (limit <= 0) {
				cursor = db.query("Store", null, selection, selectionArgs, null, null,
						orderBy);
			} else {
				cursor = db.query("Store", null, selection, selectionArgs, null, null,
						orderBy, String.valueOf(limit));
			}
			if (!cursor.moveToFirst()) {
				return list;
			}

			// These column names must match the Store table. A missing column throws before any
			// row is read.
			int storeIdIdx = cursor.getColumnIndexOrThrow("_id");
			int storeKeyIdx = cursor.getColumnIndexOrThrow("storeKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			int storeCodeIdx = cursor.getColumnIndexOrThrow("storeCode");

			while (!cursor.isAfterLast()) {
				StoreVO vo = new StoreVO();

				vo.setStoreId(cursor.getLong(storeIdIdx));

				vo.setStoreKey(cursor.getString(storeKeyIdx));

				vo.setGameId(cursor.getLong(gameIdIdx));

				vo.setGameKey(cursor.getString(gameKeyIdx));

				vo.setStoreCode(cursor.getString(storeCodeIdx));

				list.add(vo);
				cursor.moveToNext();
			}
			return list;

		} finally {
			// The cursor is closed on every exit path, including the early empty return.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Store time: " + (e - s) + " ms, Count: " + list.size());
		}
	}

	// Delete
	public int deleteStore(StoreVO vo) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getStoreId()) };

		return deleteStore(whereClause, whereArgs);
	}

	public int deleteStore(StoreVO vo, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getStoreId()) };

		return deleteStore(whereClause, whereArgs, db);
	}

	public int deleteStore(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteStore(whereClause, whereArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns the number of rows deleted. A null whereClause clears the whole table.
	 */
	public int deleteStore(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		int i = db.delete("Store", whereClause, whereArgs);
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Store time: " + (e - s) + " ms");
		return i;
	}

	// Insert
	public void insertBadge(BadgeVO vo) {
		// A new badge always gets a new row id unless the two-argument overload is called with
		// true.
		insertBadge(vo, false);
	}

	public void insertBadge(BadgeVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertBadge(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}

	public void insertBadge(BadgeVO vo, SQLiteDatabase db) {
		insertBadge(vo, false, db);
	}

	public void insertBadge(BadgeVO vo, boolean useOldPkId, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// A positive existing badge id is kept only when useOldPkId is true.
		if (useOldPkId && vo.getBadgeId() > 0) {
			cv.put("_id", vo.getBadgeId());
		}
		cv.put("badgeKey", vo.getBadgeKey());

		cv.put("badgeCode", vo.getBadgeCode());

		cv.put("iconURL", vo.getIconURL());

		cv.put("isHidden", vo.getIsHidden());

		// On failure insert returns -1, and that value is stored into the VO.
		long id = db.insert("Badge", null, cv);
		vo.setBadgeId(id);

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Badge time: " + (e - s) + " ms");
	}

	// Update
	public void updateBadge(BadgeVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateBadge(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Writes all badge columns from the VO and matches on its id. Returns the number of rows
	 * matched.
	 */
	public int updateBadge(BadgeVO vo, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		cv.put("_id", vo.getBadgeId());

		cv.put("badgeKey", vo.getBadgeKey());

		cv.put("badgeCode", vo.getBadgeCode());

		cv.put("iconURL", vo.getIconURL());

		cv.put("isHidden", vo.getIsHidden());

		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getBadgeId()) };

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Badge time: " + (e - s) + " ms");

		return db.update("Badge", cv, whereClause, whereArgs);
	}

	// Find
	public BadgeVO findBadge(BadgeVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findBadge(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns null when no badge has the VO's id.
	 */
	public BadgeVO findBadge(BadgeVO vo, SQLiteDatabase db) {

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getBadgeId()) };

		List<BadgeVO> list = selectBadge(selection, selectionArgs, null, 1, db);
		return (list != null && !list.isEmpty()) ? list.get(0) : null;
	}

	// Select
	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy) {
		return selectBadge(selection, selectionArgs, orderBy, -1);
	}

	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy,
			SQLiteDatabase db) {
		return selectBadge(selection, selectionArgs, orderBy, -1, db);
	}

	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy,
			int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectBadge(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Same contract as the other select methods: returns a new list that is never null, and treats
	 * any limit of 0 or below as no limit.
	 */
	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy,
			int limit, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		List<BadgeVO> list = new ArrayList<BadgeVO>();
		Cursor cursor = null;
		try {
			if (limit <= 0) {
				cursor = db.query("Badge", null, selection, selectionArgs, null, null,
						orderBy);
			} else {
				cursor = db.query("Badge", null, selection, selectionArgs, null, null,
						orderBy, String.valueOf(limit));
			}
			if (!cursor.moveToFirst()) {
				return list;
			}

			// These column names must match the Badge table. A missing column throws before any
			// row is read.
			int badgeIdIdx = cursor.getColumnIndexOrThrow("_id");
			int badgeKeyIdx = cursor.getColumnIndexOrThrow("badgeKey");
			int badgeCodeIdx = cursor.getColumnIndexOrThrow("badgeCode");
			int iconURLIdx = cursor.getColumnIndexOrThrow("iconURL");
			int isHiddenIdx = cursor.getColumnIndexOrThrow("isHidden");

			while (!cursor.isAfterLast()) {
				BadgeVO vo = new BadgeVO();

				vo.setBadgeId(cursor.getLong(badgeIdIdx));

				vo.setBadgeKey(cursor.getString(badgeKeyIdx));

				vo.setBadgeCode(cursor.getString(badgeCodeIdx));

				vo.setIconURL(cursor.getString(iconURLIdx));

				vo.setIsHidden(cursor.getString(isHiddenIdx));

				list.add(vo);
				cursor.moveToNext();
			}
			return list;

		} finally {
			// The cursor is closed on every exit path, including the early empty return.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Badge time: " + (e - s) + " ms, Count: " + list.size());
		}
	}

	// Delete
	public int deleteBadge(BadgeVO vo) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getBadgeId()) };

		return deleteBadge(whereClause, whereArgs);
	}

	public int deleteBadge(BadgeVO vo, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getBadgeId()) };

		return deleteBadge(whereClause, whereArgs, db);
	}

	public int deleteBadge(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteBadge(whereClause, whereArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns the number of rows deleted. A null whereClause clears the whole table.
	 */
	public int deleteBadge(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		int i = db.delete("Badge", whereClause, whereArgs);
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Badge time: " + (e - s) + " ms");
		return i;
	}

	// Insert
	public void insertUserGameProp(UserGamePropVO vo) {
		// A new UserGameProp row always gets a new row id by default.
		insertUserGameProp(vo, false);
	}

	public void insertUserGameProp(UserGamePropVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertUserGameProp(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Uses the caller's database and leaves it open, with a new row id assigned.
	 */
	public void insertUserGameProp(UserGamePropVO vo, SQLiteDatabase db) {
		insertUserGameProp(vo, false, db);
	}



	public void insertUserGameProp(UserGamePropVO vo, boolean useOldPkId, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		// The stored primary key is reused only when asked and when it is positive. Otherwise _id
		// is left out so SQLite assigns a new row id.
		if(useOldPkId && vo.getUserGamePropId() > 0L){
			cv.put("_id", vo.getUserGamePropId());
		}
		
		cv.put("userGamePropKey", vo.getUserGamePropKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		cv.put("isDirty", vo.getIsDirty());
		cv.put("updateTime", vo.getUpdateTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());
		
		// SQLiteDatabase.insert returns -1 on failure instead of throwing, so the vo ends up with
		// -1 as its id when the row was not written.
		long id = db.insert("UserGameProp", null, cv);
		
		// The vo carries the new row id afterwards, which lets find, update and delete target this
		// row.
		vo.setUserGamePropId(id);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserGameProp time: " + (e - s) + " ms");
	}
	
	/**
	 * The row count from the db overload is discarded here, so a caller cannot tell whether any
	 * row matched.
	 */
	public void updateUserGameProp(UserGamePropVO vo){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			updateUserGameProp(vo, db);
		}finally{
			close();
		}
	}
	
	public int updateUserGameProp(UserGamePropVO vo, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		// _id is written with the same value it is matched on, so the key of the row stays
		// unchanged.
		cv.put("_id", vo.getUserGamePropId());
		cv.put("userGamePropKey", vo.getUserGamePropKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		cv.put("isDirty", vo.getIsDirty());
		cv.put("updateTime", vo.getUpdateTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());

		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		// The logged time covers only building the values; it is measured before db.update runs.
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserGameProp time: " + (e - s) + " ms");
		
		// Returns the number of rows changed, 0 when no row has the vo's _id.
		return db.update("UserGameProp", cv, whereClause, whereArgs);
	}
	
	public UserGamePropVO findUserGameProp(UserGamePropVO vo){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return findUserGameProp(vo, db);
		}finally{
			close();
		}
		
	}
	
	/**
	 * Looks up a single row by the vo's _id only; the other fields of vo are ignored. Returns null
	 * when no row matches.
	 */
	public UserGamePropVO findUserGameProp(UserGamePropVO vo, SQLiteDatabase db){
		String selection = "_id = ?";
		String[] selectionArgs = new String[1];
		
		selectionArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		// A limit of 1 is enough because _id is matched exactly.
		List<UserGamePropVO> list = this.selectUserGameProp(selection, selectionArgs, null, 1, db);
		
		if(null != list && !list.isEmpty()){
			return list.get(0);
		}
		
		return null;
	}
	
	/**
	 * Omitting the limit passes -1, which the full overload treats as no limit.
	 */
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy){
		return this.selectUserGameProp(selection, selectionArgs, orderBy, -1);
	}
	
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db){
		return this.selectUserGameProp(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return selectUserGameProp(selection, selectionArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Core reader for UserGameProp. A limit of zero or less queries without LIMIT, so 0 returns
	 * every row rather than none. Example: limit 5 sends "5" as the LIMIT clause. Never returns
	 * null; no match gives an empty list.
	 */
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		List<UserGamePropVO> list = new ArrayList<UserGamePropVO>();
		
		Cursor cursor = null;
		
		try {
			if(limit <= 0){
				// Passing null as the columns selects every column, which the index lookups below
				// depend on.
				cursor = db.query("UserGameProp", null, selection, selectionArgs, null, null, orderBy);
			}else{
				String limitStr = String.valueOf(limit);
				cursor = db.query("UserGameProp", null, selection, selectionArgs, null, null, orderBy, limitStr);
			}
			
			// An empty result returns here; the finally block still closes the cursor and logs a
			// count of 0.
			if(!cursor.moveToFirst()) return list;
			
			// getColumnIndexOrThrow makes a missing column fail with an exception rather than
			// reading the wrong index. The indexes are looked up once, before the loop.
			int userGamePropIdIdx = cursor.getColumnIndexOrThrow("_id");
			int userGamePropKeyIdx = cursor.getColumnIndexOrThrow("userGamePropKey");
			int userIdIdx = cursor.getColumnIndexOrThrow("userId");
			int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			int gamePropIdIdx = cursor.getColumnIndexOrThrow("gamePropId");
			int gamePropKeyIdx = cursor.getColumnIndexOrThrow("gamePropKey");
			int propNameIdx = cursor.getColumnIndexOrThrow("propName");
			int propValueIdx = cursor.getColumnIndexOrThrow("propValue");
			int isDirtyIdx = cursor.getColumnIndexOrThrow("isDirty");
			int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime");
			int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
			int builderIdx = cursor.getColumnIndexOrThrow("builder");
			
			while(!cursor.isAfterLast()){
				UserGamePropVO vo = new UserGamePropVO();
				
				vo.setUserGamePropId(cursor.getLong(userGamePropIdIdx));
				vo.setUserGamePropKey(cursor.getString(userGamePropKeyIdx));
				vo.setUserId(cursor.getLong(userIdIdx));
				vo.setUserKey(cursor.getString(userKeyIdx));
				vo.setGameId(cursor.getLong(gameIdIdx));
				vo.setGameKey(cursor.getString(gameKeyIdx));
				vo.setGamePropId(cursor.getLong(gamePropIdIdx));
				vo.setGamePropKey(cursor.getString(gamePropKeyIdx));
				vo.setPropName(cursor.getString(propNameIdx));
				vo.setPropValue(cursor.getString(propValueIdx));
				// isDirty is read back as a string, matching how it is written from getIsDirty.
				vo.setIsDirty(cursor.getString(isDirtyIdx));
				vo.setUpdateTime(cursor.getLong(updateTimeIdx));
				vo.setBuildTime(cursor.getLong(buildTimeIdx));
				vo.setBuilder(cursor.getString(builderIdx));
				
				list.add(vo);
				
				cursor.moveToNext();
			}
		}finally{
			// Closing in finally releases the cursor even when a column lookup or read throws.
			if(null != cursor && !cursor.isClosed()) cursor.close();
			
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserGameProp time: " + (e - s) + " ms, Count: " + list.size());
		}
		
		return list;
	}
	
	/**
	 * Deletes by _id through the overload that opens and closes the database itself.
	 */
	public int deleteUserGameProp(UserGamePropVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		return this.deleteUserGameProp(whereClause, whereArgs);
	}
	
	public int deleteUserGameProp(UserGamePropVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		return this.deleteUserGameProp(whereClause, whereArgs, db);
	}
	
	public int deleteUserGameProp(String whereClause, String[] whereArgs){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			return deleteUserGameProp(whereClause, whereArgs, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Returns the number of rows removed. If whereClause is null, SQLiteDatabase.delete removes
	 * every row of the table.
	 */
	public int deleteUserGameProp(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		int r = db.delete("UserGameProp", whereClause, whereArgs);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserGameProp time: " + (e - s) + " ms");
		
		return r;
	}
	
	/* #@Table:UserGameProp#END@# ***************************************************************/
	

	/* #@Table:CommonMsg#BEGIN@# ****************************************************************/
	
	public void insertCommonMsg(CommonMsgVO vo){
		insertCommonMsg(vo, false);
	}
	
	public void insertCommonMsg(CommonMsgVO vo, boolean useOldPkId){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			insertCommonMsg(vo, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	public void insertCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		insertCommonMsg(vo, false, db);
	}
	
	/**
	 * Same contract as insertUserGameProp: _id is kept only when useOldPkId is set and the id is
	 * positive, and a failed insert leaves -1 in the vo.
	 */
	public void insertCommonMsg(CommonMsgVO vo, boolean useOldPkId, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		if(useOldPkId && vo.getCommonMsgId() > 0L){
			cv.put("_id", vo.getCommonMsgId());
		}
		
		cv.put("commonMsgKey", vo.getCommonMsgKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("commonMsgCode", vo.getCommonMsgCode());
		
		long id = db.insert("CommonMsg", null, cv);
		
		vo.setCommonMsgId(id);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert CommonMsg time: " + (e - s) + " ms");
	}
	
	public void updateCommonMsg(CommonMsgVO vo){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			updateCommonMsg(vo, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Overwrites every column of the row whose _id matches the vo, and returns the count of rows
	 * changed.
	 */
	public int updateCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		cv.put("_id", vo.getCommonMsgId());
		cv.put("commonMsgKey", vo.getCommonMsgKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("commonMsgCode", vo.getCommonMsgCode());

		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		long e = System.currentTimeMillis();
		// As in the other updates, this timing is taken before the update itself runs.
		LogUtils.d(TAG, "Update CommonMsg time: " + (e - s) + " ms");
		
		return db.update("CommonMsg", cv, whereClause, whereArgs);
	}
	
	public CommonMsgVO findCommonMsg(CommonMsgVO vo){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return findCommonMsg(vo, db);
		}finally{
			close();
		}
		
	}
	
	/**
	 * Returns null when no CommonMsg row has the vo's _id.
	 */
	public CommonMsgVO findCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		String selection = "_id = ?";
		String[] selectionArgs = new String[1];
		
		selectionArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		List<CommonMsgVO> list = this.selectCommonMsg(selection, selectionArgs, null, 1, db);
		
		if(null != list && !list.isEmpty()){
			return list.get(0);
		}
		
		return null;
	}
	
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy){
		return this.selectCommonMsg(selection, selectionArgs, orderBy, -1);
	}
	
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db){
		return this.selectCommonMsg(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return selectCommonMsg(selection, selectionArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Same rules as selectUserGameProp: a limit of zero or less means no LIMIT, and an empty
	 * result gives an empty list, never null.
	 */
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		List<CommonMsgVO> list = new ArrayList<CommonMsgVO>();
		
		Cursor cursor = null;
		
		try {
			if(limit <= 0){
				cursor = db.query("CommonMsg", null, selection, selectionArgs, null, null, orderBy);
			}else{
				String limitStr = String.valueOf(limit);
				cursor = db.query("CommonMsg", null, selection, selectionArgs, null, null, orderBy, limitStr);
			}
			
			if(!cursor.moveToFirst()) return list;
			
			int commonMsgIdIdx = cursor.getColumnIndexOrThrow("_id");
			int commonMsgKeyIdx = cursor.getColumnIndexOrThrow("commonMsgKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			// Columns are resolved by name, so the column order in the table does not matter.
			int commonMsgCodeIdx = cursor.getColumnIndexOrThrow("commonMsgCode");
			
			while(!cursor.isAfterLast()){
				CommonMsgVO vo = new CommonMsgVO();
				
				vo.setCommonMsgId(cursor.getLong(commonMsgIdIdx));
				vo.setCommonMsgKey(cursor.getString(commonMsgKeyIdx));
				vo.setGameId(cursor.getLong(gameIdIdx));
				vo.setGameKey(cursor.getString(gameKeyIdx));
				vo.setCommonMsgCode(cursor.getString(commonMsgCodeIdx));
				
				list.add(vo);
				
				cursor.moveToNext();
			}
		}finally{
			if(null != cursor && !cursor.isClosed()) cursor.close();
			
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select CommonMsg time: " + (e - s) + " ms, Count: " + list.size());
		}
		
		return list;
	}
	
	public int deleteCommonMsg(CommonMsgVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		return this.deleteCommonMsg(whereClause, whereArgs);
	}
	
	public int deleteCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		return this.deleteCommonMsg(whereClause, whereArgs, db);
	}
	
	public int deleteCommonMsg(String whereClause, String[] whereArgs){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			return deleteCommonMsg(whereClause, whereArgs, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Passing a null whereClause clears the whole CommonMsg table.
	 */
	public int deleteCommonMsg(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		int r = db.delete("CommonMsg", whereClause, whereArgs);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete CommonMsg time: " + (e - s) + " ms");
		
		return r;
	}
	
	/* #@Table:CommonMsg#END@# ******************************************************************/
	

	/* #@Table:Friend#BEGIN@# *******************************************************************/
	
	public void insertFriend(FriendVO vo){
		insertFriend(vo, false);
	}
	
	public void insertFriend(FriendVO vo, boolean useOldPkId){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			insertFriend(vo, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	public void insertFriend(FriendVO vo, SQLiteDatabase db){
		insertFriend(vo, false, db);
	}
	
	/**
	 * Same rules as the other inserts: the id is kept only when requested and positive, and -1 is
	 * stored when the insert fails.
	 */
	public void insertFriend(FriendVO vo, boolean useOldPkId, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		if(useOldPkId && vo.getFriendId() > 0L){
			cv.put("_id", vo.getFriendId());
		}
		
		cv.put("friendKey", vo.getFriendKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("friendUserId", vo.getFriendUserId());
		cv.put("friendUserKey", vo.getFriendUserKey());
		cv.put("friendFacebookId", vo.getFriendFacebookId());
		cv.put("friendFacebookName", vo.getFriendFacebookName());
		cv.put("updateTime", vo.getUpdateTime());
		
		long id = db.insert("Friend", null, cv);
		
		vo.setFriendId(id);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Friend time: " + (e - s) + " ms");
	}
	
	public void updateFriend(FriendVO vo){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			updateFriend(vo, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Every Friend column, _id included, is rewritten from the vo for the matching row.
	 */
	public int updateFriend(FriendVO vo, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		cv.put("_id", vo.getFriendId());
		cv.put("friendKey", vo.getFriendKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("friendUserId", vo.getFriendUserId());
		cv.put("friendUserKey", vo.getFriendUserKey());
		cv.put("friendFacebookId", vo.getFriendFacebookId());
		cv.put("friendFacebookName", vo.getFriendFacebookName());
		cv.put("updateTime", vo.getUpdateTime());

		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getFriendId());
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Friend time: " + (e - s) + " ms");
		
		return db.update("Friend", cv, whereClause, whereArgs);
	}
	
	public FriendVO findFriend(FriendVO vo){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return findFriend(vo, db);
		}finally{
			close();
		}
		
	}
	
	/**
	 * Matches on the vo's _id only and returns null when nothing is found.
	 */
	public FriendVO findFriend(FriendVO vo, SQLiteDatabase db){
		String selection = "_id = ?";
		String[] selectionArgs = new String[1];
		
		selectionArgs[0] = String.valueOf(vo.getFriendId());
		
		List<FriendVO> list = this.selectFriend(selection, selectionArgs, null, 1, db);
		
		if(null != list && !list.isEmpty()){
			return list.get(0);
		}
		
		return null;
	}
	
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy){
		return this.selectFriend(selection, selectionArgs, orderBy, -1);
	}
	
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db){
		return this.selectFriend(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return selectFriend(selection, selectionArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Same rules as the other select helpers: a limit of zero or less means no LIMIT, and the list
	 * is empty but never null when nothing matches.
	 */
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		List<FriendVO> list = new ArrayList<FriendVO>();
		
		Cursor cursor = null;
		
		try {
			if(limit <= 0){
				cursor = db.query("Friend", null, selection, selectionArgs, null, null, orderBy);
			}else{
				String limitStr = String.valueOf(limit);
				cursor = db.query("Friend", null, selection, selectionArgs, null, null, orderBy, limitStr);
			}
			
			if(!cursor.moveToFirst()) return list;
			
			int friendIdIdx = cursor.getColumnIndexOrThrow("_id");
			int friendKeyIdx = cursor.getColumnIndexOrThrow("friendKey");
			int userIdIdx = cursor.getColumnIndexOrThrow("userId");
			int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
			int friendUserIdIdx = cursor.getColumnIndexOrThrow("friendUserId");
			int friendUserKeyIdx = cursor.getColumnIndexOrThrow("friendUserKey");
			int friendFacebookIdIdx = cursor.getColumnIndexOrThrow("friendFacebookId");
			int friendFacebookNameIdx = cursor.getColumnIndexOrThrow("friendFacebookName");
			int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime");
			
			while(!cursor.isAfterLast()){
				FriendVO vo = new FriendVO();
				
				vo.setFriendId(cursor.getLong(friendIdIdx));
				vo.setFriendKey(cursor.getString(friendKeyIdx));
				vo.setUserId(cursor.getLong(userIdIdx));
				vo.setUserKey(cursor.getString(userKeyIdx));
				vo.setFriendUserId(cursor.getLong(friendUserIdIdx));
				vo.setFriendUserKey(cursor.getString(friendUserKeyIdx));
				// friendFacebookId is stored and read back as a string, not a number.
				vo.setFriendFacebookId(cursor.getString(friendFacebookIdIdx));
				vo.setFriendFacebookName(cursor.getString(friendFacebookNameIdx));
				vo.setUpdateTime(cursor.getLong(updateTimeIdx));
				
				list.add(vo);
				
				cursor.moveToNext();
			}
		}finally{
			if(null != cursor && !cursor.isClosed()) cursor.close();
			
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Friend time: " + (e - s) + " ms, Count: " + list.size());
		}
		
		return list;
	}
	
	/**
	 * Removes the Friend row with the vo's _id and returns the count removed, 0 if it was already
	 * gone.
	 */
	public int deleteFriend(FriendVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getFriendId());
		
		return this.deleteFriend(whereClause, whereArgs);
	}
	
	public int deleteFriend(FriendVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getFriendId());
		
		return this.deleteFriend(whereClause, whereArgs, db);
	}



	/**
	 * 刪除好友名單資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @return
	 */
	public int deleteFriend(String where, String[] whereArgs) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			return deleteFriend(where, whereArgs, sqLiteDatabase);
		} finally {
			// close() shuts the helper's shared database, not just this call's. Don't use these
			// self-closing overloads while another caller still holds a database from
			// getWritableDatabase() or getReadableDatabase(), such as inside a transaction. Use
			// the overload that takes a SQLiteDatabase instead.
			close();
		}
	}

	/**
	 * 刪除好友名單資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param sqLiteDatabase
	 * @return
	 */
	public int deleteFriend(String where, String[] whereArgs, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		// A null where deletes every row in Friend. The return value is the number of rows
		// removed, so 0 means nothing matched.
		int row = sqLiteDatabase.delete("Friend", where, whereArgs);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Friend time: " + (end - start) + " ms");

		return row;
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 */
	public void insertPointEvent(PointEventVO pointEvent) {
		// Without keepId the row always gets a new _id from SQLite, whatever id the object
		// carries.
		insertPointEvent(pointEvent, false);
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 * @param keepId
	 */
	public void insertPointEvent(PointEventVO pointEvent, boolean keepId) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			insertPointEvent(pointEvent, keepId, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 */
	public void insertPointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {
		insertPointEvent(pointEvent, false, sqLiteDatabase);
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 * @param keepId
	 * @param sqLiteDatabase
	 */
	public void insertPointEvent(PointEventVO pointEvent, boolean keepId, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// The stored id is only reused when keepId is set and the id is positive. Otherwise _id is
		// left out and SQLite assigns the next rowid. For example, an id of 0 or -1 with keepId
		// true still gets a fresh id. A positive id that already exists makes the insert fail.
		if (keepId) {
			if (pointEvent.getPointEventId() > 0) {
				values.put("_id", pointEvent.getPointEventId());
			}
		}
		values.put("pointEventKey", pointEvent.getPointEventKey());
		values.put("gameId", pointEvent.getGameId());
		values.put("gameKey", pointEvent.getGameKey());
		values.put("pointEventCode", pointEvent.getPointEventCode());
		values.put("pointEventType", pointEvent.getPointEventType());
		values.put("point", pointEvent.getPoint());
		values.put("maxPoint", pointEvent.getMaxPoint());
		values.put("minPoint", pointEvent.getMinPoint());
		values.put("eventNote", pointEvent.getEventNote());

		// insert returns -1 on failure instead of throwing. That -1 is still written back to the
		// object, so callers must check getPointEventId() before relying on it.
		long pointEventId = sqLiteDatabase.insert("PointEvent", null, values);
		pointEvent.setPointEventId(pointEventId);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PointEvent time: " + (end - start) + " ms");
	}

	/**
	 * 更新點數事件資料
	 * 
	 * @param pointEvent
	 */
	public void updatePointEvent(PointEventVO pointEvent) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			updatePointEvent(pointEvent, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 更新點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 * @return
	 */
	public int updatePointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// _id is written with the same value used in the where clause, so the row keeps its key.
		// All columns are overwritten, including nulls from the object.
		values.put("_id", pointEvent.getPointEventId());
		values.put("pointEventKey", pointEvent.getPointEventKey());
		values.put("gameId", pointEvent.getGameId());
		values.put("gameKey", pointEvent.getGameKey());
		values.put("pointEventCode", pointEvent.getPointEventCode());
		values.put("pointEventType", pointEvent.getPointEventType());
		values.put("point", pointEvent.getPoint());
		values.put("maxPoint", pointEvent.getMaxPoint());
		values.put("minPoint", pointEvent.getMinPoint());
		values.put("eventNote", pointEvent.getEventNote());

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Update PointEvent time: " + (end - start) + " ms");

		// Returns the number of rows changed. It is 0 when no row has this id, and nothing is
		// inserted in that case.
		return sqLiteDatabase.update("PointEvent", values, where, whereArgs);
	}

	/**
	 * 找一筆點數事件資料
	 * 
	 * @param pointEvent
	 * @return
	 */
	public PointEventVO findPointEvent(PointEventVO pointEvent) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			return findPointEvent(pointEvent, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 找一筆點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 * @return
	 */
	public PointEventVO findPointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {

		// The id is passed as a bound string argument. SQLite compares it against the integer _id
		// by its numeric value.
		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		// The limit of 1 stops the query after the first match. The result is null when no row has
		// this id.
		List<PointEventVO> list = selectPointEvent(where, whereArgs, null, 1, sqLiteDatabase);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy) {
		// -1 means no LIMIT clause. Any limit of 0 or below has the same effect.
		return selectPointEvent(where, whereArgs, orderBy, -1);
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param sqLiteDatabase
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy, SQLiteDatabase sqLiteDatabase) {
		return selectPointEvent(where, whereArgs, orderBy, -1, sqLiteDatabase);
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param limit
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			return selectPointEvent(where, whereArgs, orderBy, limit, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param limit
	 * @param sqLiteDatabase
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy, int limit, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();
		List<PointEventVO> list = new ArrayList<PointEventVO>();

		Cursor cursor = null;
		try {
			// A limit of 0 or below selects all matching rows. A positive limit is passed to
			// SQLite as a LIMIT clause, e.g. 1 returns at most one row.
			if (limit <= 0) {
				cursor = sqLiteDatabase.query("PointEvent", null, where, whereArgs, null, null, orderBy);
			} else {
				cursor = sqLiteDatabase.query("PointEvent", null, where, whereArgs, null, null, orderBy, String.valueOf(limit));
			}
			// An empty result skips the column lookups and returns an empty list, never null.
			if (cursor.moveToFirst()) {
				// Column indexes are resolved once per query. getColumnIndexOrThrow throws
				// IllegalArgumentException if the table lacks a column, which surfaces schema
				// mismatches immediately.
				final int POINT_EVENT_ID_COL = cursor.getColumnIndexOrThrow("_id");
				final int POINT_EVENT_KEY_COL = cursor.getColumnIndexOrThrow("pointEventKey");
				final int GAME_ID_COL = cursor.getColumnIndexOrThrow("gameId");
				final int GAME_KEY_COL = cursor.getColumnIndexOrThrow("gameKey");
				final int POINT_EVENT_CODE_COL = cursor.getColumnIndexOrThrow("pointEventCode");
				final int POINT_EVENT_TYPE_COL = cursor.getColumnIndexOrThrow("pointEventType");
				final int POINT_COL = cursor.getColumnIndexOrThrow("point");
				final int MAX_POINT_COL = cursor.getColumnIndexOrThrow("maxPoint");
				final int MIN_POINT_COL = cursor.getColumnIndexOrThrow("minPoint");
				final int EVENT_NOTE_COL = cursor.getColumnIndexOrThrow("eventNote");
				while (!cursor.isAfterLast()) {
					PointEventVO pointEvent = new PointEventVO();
					// getLong returns 0 for SQL NULL, so numeric fields read back as 0 when the
					// column was empty.
					pointEvent.setPointEventId(cursor.getLong(POINT_EVENT_ID_COL));
					pointEvent.setPointEventKey(cursor.getString(POINT_EVENT_KEY_COL));
					pointEvent.setGameId(cursor.getLong(GAME_ID_COL));
					pointEvent.setGameKey(cursor.getString(GAME_KEY_COL));
					pointEvent.setPointEventCode(cursor.getString(POINT_EVENT_CODE_COL));
					pointEvent.setPointEventType(cursor.getString(POINT_EVENT_TYPE_COL));
					pointEvent.setPoint(cursor.getLong(POINT_COL));
					pointEvent.setMaxPoint(cursor.getLong(MAX_POINT_COL));
					pointEvent.setMinPoint(cursor.getLong(MIN_POINT_COL));
					pointEvent.setEventNote(cursor.getString(EVENT_NOTE_COL));
					list.add(pointEvent);
					cursor.moveToNext();
				}
			}
		} finally {
			// The cursor is closed even when a read throws. The timing log still runs then, and
			// its count is only the rows read before the failure.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long end = System.currentTimeMillis();
			LogUtils.d(TAG, "Select PointEvent time: " + (end - start) + " ms" + ", Count: " + list.size());
		}

		return list;
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param pointEvent
	 * @return
	 */
	public int deletePointEvent(PointEventVO pointEvent) {

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		// Goes through the self-closing overload, so this opens and closes the helper's database.
		return deletePointEvent(where, whereArgs);
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 * @return
	 */
	public int deletePointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		// Uses the caller's database and leaves it open.
		return deletePointEvent(where, whereArgs, sqLiteDatabase);
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @return
	 */
	public int deletePointEvent(String where, String[] whereArgs) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			return deletePointEvent(where, whereArgs, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param sqLiteDatabase
	 * @return
	 */
	public int deletePointEvent(String where, String[] whereArgs, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		// As with Friend, a null where removes all PointEvent rows.
		int row = sqLiteDatabase.delete("PointEvent", where, whereArgs);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete PointEvent time: " + (end - start) + " ms");

		return row;
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup) {
		// Without keepId SQLite always assigns a new _id.
		insertPointLogBackup(pointLogBackup, false);
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param keepId
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup, boolean keepId) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			insertPointLogBackup(pointLogBackup, keepId, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param sqLiteDatabase
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup, SQLiteDatabase sqLiteDatabase) {
		insertPointLogBackup(pointLogBackup, false, sqLiteDatabase);
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param keepId
	 * @param sqLiteDatabase
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup, boolean keepId, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// _id is kept only when keepId is set and the id is positive. Otherwise SQLite generates
		// it.
		if (keepId) {
			if (pointLogBackup.getPointLogBackupId() > 0) {
				values.put("_id", pointLogBackup.getPointLogBackupId());
			}
		}
		values.put("pointLogBackupKey", pointLogBackup.getPointLogBackupKey());
		values.put("userId", pointLogBackup.getUserId());
		values.put("userKey", pointLogBackup.getUserKey());
		values.put("gameId", pointLogBackup.getGameId());
		values.put("gameKey", pointLogBackup.getGameKey());
		values.put("channelId", pointLogBackup.getChannelId());
		values.put("channelKey", pointLogBackup.getChannelKey());
		values.put("versionCode", pointLogBackup.getVersionCode());
		values.put("platformType", pointLogBackup.getPlatformType());
		values.put("editionType", pointLogBackup.getEditionType());
		values.put("pointType", pointLogBackup.getPointType());
		values.put("pointEventCode", pointLogBackup.getPointEventCode());
		values.put("repeatCount", pointLogBackup.getRepeatCount());
		values.put("productGameId", pointLogBackup.getProductGameId());
		values.put("productGameKey", pointLogBackup.getProductGameKey());
		values.put("productCode", pointLogBackup.getProductCode());
		values.put("achievementCode", pointLogBackup.getAchievementCode());
		values.put("taskCode", pointLogBackup.getTaskCode());
		values.put("exchangeId", pointLogBackup.getExchangeId());
		values.put("exchangeKey", pointLogBackup.getExchangeKey());
		values.put("purchaseOrderId", pointLogBackup.getPurchaseOrderId());
		values.put("promoCodeExchangeId", pointLogBackup.getPromoCodeExchangeId());
		values.put("promoCodeExchangeKey", pointLogBackup.getPromoCodeExchangeKey());
		values.put("clientBeforePoint", pointLogBackup.getClientBeforePoint());
		values.put("clientPoint", pointLogBackup.getClientPoint());
		values.put("clientAfterPoint", pointLogBackup.getClientAfterPoint());
		values.put("beforePoint", pointLogBackup.getBeforePoint());
		values.put("point", pointLogBackup.getPoint());
		values.put("afterPoint", pointLogBackup.getAfterPoint());
		values.put("iP", pointLogBackup.getIP());
		values.put("androidId", pointLogBackup.getAndroidId());
		values.put("memo", pointLogBackup.getMemo());
		values.put("logTime", pointLogBackup.getLogTime());
		values.put("lastLogTime", pointLogBackup.getLastLogTime());
		values.put("syncTime", pointLogBackup.getSyncTime());
		values.put("builder", pointLogBackup.getBuilder());
		values.put("pointLogId", pointLogBackup.getPointLogId());
		values.put("pointLogKey", pointLogBackup.getPointLogKey());

		// A failed insert returns -1, and that value is stored as the backup's id.
		long pointLogBackupId = sqLiteDatabase.insert("PointLogBackup", null, values);
		pointLogBackup.setPointLogBackupId(pointLogBackupId);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PointLogBackup time: " + (end - start) + " ms");
	}

	/**
	 * 更新點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 */
	public void updatePointLogBackup(PointLogBackupVO pointLogBackup) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			updatePointLogBackup(pointLogBackup, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 更新點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param sqLiteDatabase
	 * @return
	 */
	public int updatePointLogBackup(PointLogBackupVO pointLogBackup, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// _id is set to the value matched in the where clause, so the row key does not change.
		// Every other column is replaced from the object.
		values.put("_id", pointLogBackup.getPointLogBackupId());
		values.put("pointLogBackupKey", pointLogBackup.getPointLogBackupKey());
		values.put("userId", pointLogBackup.getUserId());
		values.put("userKey", pointLogBackup.getUserKey());
		values.put("gameId", pointLogBackup.getGameId());
		values.put("gameKey", pointLogBackup.getGameKey());
		values.put("channelId", pointLogBackup.getChannelId());
		values.put("channelKey", pointLogBackup.getChannelKey());
		values.put("versionCode", pointLogBackup.getVersionCode());
		values.put("platformType", pointLogBackup.getPlatformType());
		values.put("editionType", pointLogBackup.getEditionType());
		values.put("pointType", pointLogBackup.getPointType());
		values.put("pointEventCode", pointLogBackup.getPointEventCode());
		values.put("repeatCount", pointLogBackup.getRepeatCount());
		values.put("productGameId", pointLogBackup.getProductGameId());
		values.put("productGameKey", pointLogBackup.getProductGameKey());
		values.put("productCode", pointLogBackup.getProductCode());
		values.put("achievementCode", pointLogBackup.getAchievementCode());
		values.put("taskCode", pointLogBackup.getTaskCode());
		values.put("exchangeId", pointLogBackup.getExchangeId());
		values.put("exchangeKey", pointLogBackup.getExchangeKey());
		values.put("purchaseOrderId", pointLogBackup.getPurchaseOrderId());
		values.put("promoCodeExchangeId", pointLogBackup.getPromoCodeExchangeId());
		values.put("promoCodeExchangeKey", pointLogBackup.getPromoCodeExchangeKey());
		values.put("clientBeforePoint", pointLogBackup.getClientBeforePoint());
		values.put("clientPoint", pointLogBackup.getClientPoint());
		values.put("clientAfterPoint", pointLogBackup.getClientAfterPoint());
		values.put("beforePoint", pointLogBackup.getBeforePoint());
		values.put("point", pointLogBackup.getPoint());
		values.put("afterPoint", pointLogBackup.getAfterPoint());
		values.put("iP", pointLogBackup.getIP());
		values.put("androidId", pointLogBackup.getAndroidId());
		values.put("memo", pointLogBackup.getMemo());
		values.put("logTime", pointLogBackup.getLogTime());
		values.put("lastLogTime", pointLogBackup.getLastLogTime());
		values.put("syncTime", pointLogBackup.getSyncTime());
		values.put("builder", pointLogBackup.getBuilder());
		values.put("pointLogId", pointLogBackup.getPointLogId());
		values.put("pointLogKey", pointLogBackup.getPointLogKey());

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointLogBackup.getPointLogBackupId()) };

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Update PointLogBackup time: " + (end - start) + " ms");

		// Returns the count of updated rows. It is 0 when the id is absent, and no row is created.
		return sqLiteDatabase.update("PointLogBackup", values, where, whereArgs);
	}

	/**
	 * 找一筆點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @return
	 */
	public PointLogBackupVO findPointLogBackup(PointLogBackupVO pointLogBackup) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			return findPointLogBackup(pointLogBackup, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 找一筆點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param sqLiteDatabase
	 * @return
	 */
	public PointLogBackupVO findPointLogBackup(PointLogBackupVO pointLogBackup, SQLiteDatabase sqLiteDatabase) {

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointLogBackup.getPointLogBackupId()) };

		// Looks up by id with a limit of 1 and returns null when the id is absent.
		List<PointLogBackupVO> list = selectPointLogBackup(where, whereArgs, null, 1, sqLiteDatabase);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 取得多筆點數記錄備份資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @return
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String where, String[] whereArgs, String orderBy) {
		// -1 removes the LIMIT clause, so every matching backup row is returned.
		return selectPointLogBackup(where, whereArgs, orderBy, -1);
	}

	/**
	 * 取得多筆點數記錄備份資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param sqLiteDatabase
	 * @return
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String where, String[] whereArgs, String orderBy, SQLiteDatabase sqLiteDatabase) {
		return selectPointLogBackup(where, whereArgs, orderBy, -1, sqLiteDatabase);
	}

	/**
	 * 取得多筆點數記錄備份資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param limit
	 * @return
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String where, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			// The database is closed in the finally block, after the list is fully built, so the
			// returned objects stay usable.
			return selectPointLogBackup(where, whereArgs, orderBy, limit, sqLiteDatabase);
		} finally {
			close();
		}
	}

	
	/**
	 * Reads PointLogBackup rows into VOs using the caller's db, which stays open. A limit of 0 or
	 * less means no LIMIT clause.
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		List<PointLogBackupVO> results = new ArrayList<PointLogBackupVO>();
		Cursor c = null;
		try{
			// Callers pass -1 for "all rows"; only a positive value becomes a LIMIT string.
			if(limit <= 0){
				c = db.query("PointLogBackup", null, whereClause, whereArgs, null, null, orderBy);
			}else{
				c = db.query("PointLogBackup", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}
			
			// An empty result skips the column lookups entirely and returns an empty list, never
			// null.
			if(c.moveToFirst()){
				// Column indexes are resolved once, before the loop, rather than per row.
				// getColumnIndexOrThrow fails fast if the table lacks any listed column, so the
				// schema must contain every one.
				final int pointLogBackupIdIdx = c.getColumnIndexOrThrow("_id");
				final int pointLogBackupKeyIdx = c.getColumnIndexOrThrow("pointLogBackupKey");
				final int userIdIdx = c.getColumnIndexOrThrow("userId");
				final int userKeyIdx = c.getColumnIndexOrThrow("userKey");
				final int gameIdIdx = c.getColumnIndexOrThrow("gameId");
				final int gameKeyIdx = c.getColumnIndexOrThrow("gameKey");
				final int channelIdIdx = c.getColumnIndexOrThrow("channelId");
				final int channelKeyIdx = c.getColumnIndexOrThrow("channelKey");
				final int versionCodeIdx = c.getColumnIndexOrThrow("versionCode");
				final int platformTypeIdx = c.getColumnIndexOrThrow("platformType");
				final int editionTypeIdx = c.getColumnIndexOrThrow("editionType");
				final int pointTypeIdx = c.getColumnIndexOrThrow("pointType");
				final int pointEventCodeIdx = c.getColumnIndexOrThrow("pointEventCode");
				final int repeatCountIdx = c.getColumnIndexOrThrow("repeatCount");
				final int productGameIdIdx = c.getColumnIndexOrThrow("productGameId");
				final int productGameKeyIdx = c.getColumnIndexOrThrow("productGameKey");
				final int productCodeIdx = c.getColumnIndexOrThrow("productCode");
				final int achievementCodeIdx = c.getColumnIndexOrThrow("achievementCode");
				final int taskCodeIdx = c.getColumnIndexOrThrow("taskCode");
				final int exchangeIdIdx = c.getColumnIndexOrThrow("exchangeId");
				final int exchangeKeyIdx = c.getColumnIndexOrThrow("exchangeKey");
				final int purchaseOrderIdIdx = c.getColumnIndexOrThrow("purchaseOrderId");
				final int promoCodeExchangeIdIdx = c.getColumnIndexOrThrow("promoCodeExchangeId");
				final int promoCodeExchangeKeyIdx = c.getColumnIndexOrThrow("promoCodeExchangeKey");
				final int clientBeforePointIdx = c.getColumnIndexOrThrow("clientBeforePoint");
				final int clientPointIdx = c.getColumnIndexOrThrow("clientPoint");
				final int clientAfterPointIdx = c.getColumnIndexOrThrow("clientAfterPoint");
				final int beforePointIdx = c.getColumnIndexOrThrow("beforePoint");
				final int pointIdx = c.getColumnIndexOrThrow("point");
				final int afterPointIdx = c.getColumnIndexOrThrow("afterPoint");
				final int iPIdx = c.getColumnIndexOrThrow("iP");
				final int androidIdIdx = c.getColumnIndexOrThrow("androidId");
				final int memoIdx = c.getColumnIndexOrThrow("memo");
				final int logTimeIdx = c.getColumnIndexOrThrow("logTime");
				final int lastLogTimeIdx = c.getColumnIndexOrThrow("lastLogTime");
				final int syncTimeIdx = c.getColumnIndexOrThrow("syncTime");
				final int builderIdx = c.getColumnIndexOrThrow("builder");
				final int pointLogIdIdx = c.getColumnIndexOrThrow("pointLogId");
				final int pointLogKeyIdx = c.getColumnIndexOrThrow("pointLogKey");
	
				// SQL NULL in a numeric column is read as 0 by getLong, so absent ids and points
				// arrive as 0, not null.
				while(!c.isAfterLast()){
	                PointLogBackupVO vo = new PointLogBackupVO();
	                
	                vo.setPointLogBackupId(c.getLong(pointLogBackupIdIdx));
	                vo.setPointLogBackupKey(c.getString(pointLogBackupKeyIdx));
	                vo.setUserId(c.getLong(userIdIdx));
	                vo.setUserKey(c.getString(userKeyIdx));
	                vo.setGameId(c.getLong(gameIdIdx));
	                vo.setGameKey(c.getString(gameKeyIdx));
	                vo.setChannelId(c.getLong(channelIdIdx));
	                vo.setChannelKey(c.getString(channelKeyIdx));
	                vo.setVersionCode(c.getString(versionCodeIdx));
	                vo.setPlatformType(c.getString(platformTypeIdx));
	                vo.setEditionType(c.getString(editionTypeIdx));
	                vo.setPointType(c.getString(pointTypeIdx));
	                vo.setPointEventCode(c.getString(pointEventCodeIdx));
	                vo.setRepeatCount(c.getLong(repeatCountIdx));
	                vo.setProductGameId(c.getLong(productGameIdIdx));
	                vo.setProductGameKey(c.getString(productGameKeyIdx));
	                vo.setProductCode(c.getString(productCodeIdx));
	                vo.setAchievementCode(c.getString(achievementCodeIdx));
	                vo.setTaskCode(c.getString(taskCodeIdx));
	                vo.setExchangeId(c.getLong(exchangeIdIdx));
	                vo.setExchangeKey(c.getString(exchangeKeyIdx));
	                vo.setPurchaseOrderId(c.getString(purchaseOrderIdIdx));
	                vo.setPromoCodeExchangeId(c.getLong(promoCodeExchangeIdIdx));
	                vo.setPromoCodeExchangeKey(c.getString(promoCodeExchangeKeyIdx));
	                vo.setClientBeforePoint(c.getLong(clientBeforePointIdx));
	                vo.setClientPoint(c.getLong(clientPointIdx));
	                vo.setClientAfterPoint(c.getLong(clientAfterPointIdx));
	                vo.setBeforePoint(c.getLong(beforePointIdx));
	                vo.setPoint(c.getLong(pointIdx));
	                vo.setAfterPoint(c.getLong(afterPointIdx));
	                vo.setIP(c.getString(iPIdx));
	                vo.setAndroidId(c.getString(androidIdIdx));
	                vo.setMemo(c.getString(memoIdx));
	                vo.setLogTime(c.getLong(logTimeIdx));
	                vo.setLastLogTime(c.getLong(lastLogTimeIdx));
	                vo.setSyncTime(c.getLong(syncTimeIdx));
	                vo.setBuilder(c.getString(builderIdx));
	                vo.setPointLogId(c.getLong(pointLogIdIdx));
	                vo.setPointLogKey(c.getString(pointLogKeyIdx));
	                
	                results.add(vo);
	                c.moveToNext();
	            }
			}
        }finally{
        	if(c != null && !c.isClosed()){
        		c.close();
        	}
        	long endTime = System.currentTimeMillis();
        	
        	LogUtils.d(TAG, "Select PointLogBackup time: " + (endTime - startTime) + " ms, Count: " + results.size());
        }
		return results;
	}
	
	/**
	 * Deletes by primary key only; the other fields of the VO are ignored. Returns the number of
	 * rows removed: 0 or 1.
	 */
	public int deletePointLogBackup(PointLogBackupVO pointLogBackupVO){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogBackupVO.getPointLogBackupId())};
		
		return deletePointLogBackup(whereClause, whereArgs);
	}
	
	public int deletePointLogBackup(PointLogBackupVO pointLogBackupVO, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogBackupVO.getPointLogBackupId())};
		
		return deletePointLogBackup(whereClause, whereArgs, db);
	}
	
	/**
	 * Opens a writable db and closes the helper afterwards even if the delete throws. In that case
	 * the exception propagates, and the initial 0 is never returned.
	 */
	public int deletePointLogBackup(String whereClause, String[] whereArgs){
		int idx = 0;
		try{
			SQLiteDatabase db = getWritableDatabase();
			idx = deletePointLogBackup(whereClause, whereArgs, db);
		}finally{
			close();
		}
		return idx;
	}
	
	/**
	 * A null whereClause deletes every row in PointLogBackup. Returns the affected row count.
	 */
	public int deletePointLogBackup(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
        int idx = db.delete("PointLogBackup", whereClause, whereArgs);
        long endTime = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PointLogBackup time: " + (endTime - startTime) + " ms");
        return idx;
	}
	
	/**
	 * Inserts with a fresh SQLite-assigned id.
	 */
	public void insertPointLog(PointLogVO pointLogVO){
		insertPointLog(pointLogVO, false);
	}
	
	/**
	 * Closes the helper after the insert. Because of that, calling it inside a caller-held
	 * transaction on the same helper would close the shared connection; use the db overload there.
	 */
	public void insertPointLog(PointLogVO pointLogVO, boolean useOldPkId){
		try{
			SQLiteDatabase db = getWritableDatabase();
			
			insertPointLog(pointLogVO, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	public void insertPointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		insertPointLog(pointLogVO, false, db);
	}
	
	/**
	 * The VO is changed in place: its point log id is replaced by the id SQLite returns.
	 */
	public void insertPointLog(PointLogVO pointLogVO, boolean useOldPkId, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		// The VO's existing id is reused only on request and only when positive. Otherwise _id is
		// left out and SQLite assigns the next rowid. Reusing an id that already exists makes the
		// insert fail.
		if(useOldPkId && pointLogVO.getPointLogId() > 0){
			cv.put("_id", pointLogVO.getPointLogId());
		}
		cv.put("pointLogKey", pointLogVO.getPointLogKey());
		cv.put("userId", pointLogVO.getUserId());
		cv.put("userKey", pointLogVO.getUserKey());
		cv.put("gameId", pointLogVO.getGameId());
		cv.put("gameKey", pointLogVO.getGameKey());
		cv.put("versionCode", pointLogVO.getVersionCode());
		cv.put("pointType", pointLogVO.getPointType());
		cv.put("pointEventCode", pointLogVO.getPointEventCode());
		cv.put("repeatCount", pointLogVO.getRepeatCount());
		cv.put("repeatPoints", pointLogVO.getRepeatPoints());
		cv.put("productGameId", pointLogVO.getProductGameId());
		cv.put("productGameKey", pointLogVO.getProductGameKey());
		cv.put("productCode", pointLogVO.getProductCode());
		cv.put("achievementCode", pointLogVO.getAchievementCode());
		cv.put("taskCode", pointLogVO.getTaskCode());
		cv.put("exchangeId", pointLogVO.getExchangeId());
		cv.put("exchangeKey", pointLogVO.getExchangeKey());
		cv.put("purchaseOrderId", pointLogVO.getPurchaseOrderId());
		cv.put("promoCodeExchangeId", pointLogVO.getPromoCodeExchangeId());
		cv.put("promoCodeExchangeKey", pointLogVO.getPromoCodeExchangeKey());
		cv.put("clientBeforePoint", pointLogVO.getClientBeforePoint());
		cv.put("clientPoint", pointLogVO.getClientPoint());
		cv.put("clientAfterPoint", pointLogVO.getClientAfterPoint());
		cv.put("memo", pointLogVO.getMemo());
		cv.put("logTime", pointLogVO.getLogTime());
		cv.put("lastLogTime", pointLogVO.getLastLogTime());
		cv.put("builder", pointLogVO.getBuilder());
		
		// db.insert returns -1 when the insert fails, and that -1 is then stored in the VO.
		// Callers must check for a positive id rather than assume success.
		long id = db.insert("PointLog", null, cv);
		pointLogVO.setPointLogId(id);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PointLog time: " + (endTime - startTime) + " ms");
	}
	
	/**
	 * Any row count from the update is discarded here. Use the db overload to learn whether a row
	 * matched.
	 */
	public void updatePointLog(PointLogVO pointLogVO){
		try{
			SQLiteDatabase db = getWritableDatabase();
			
			updatePointLog(pointLogVO, db);
		}finally{
			close();
		}
	}
	
	public int updatePointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		// _id is also in the values, but it equals the where argument, so the row keeps its key.
		cv.put("_id", pointLogVO.getPointLogId());
		cv.put("pointLogKey", pointLogVO.getPointLogKey());
		cv.put("userId", pointLogVO.getUserId());
		cv.put("userKey", pointLogVO.getUserKey());
		cv.put("gameId", pointLogVO.getGameId());
		cv.put("gameKey", pointLogVO.getGameKey());
		cv.put("versionCode", pointLogVO.getVersionCode());
		cv.put("pointType", pointLogVO.getPointType());
		cv.put("pointEventCode", pointLogVO.getPointEventCode());
		cv.put("repeatCount", pointLogVO.getRepeatCount());
		cv.put("repeatPoints", pointLogVO.getRepeatPoints());
		cv.put("productGameId", pointLogVO.getProductGameId());
		cv.put("productGameKey", pointLogVO.getProductGameKey());
		cv.put("productCode", pointLogVO.getProductCode());
		cv.put("achievementCode", pointLogVO.getAchievementCode());
		cv.put("taskCode", pointLogVO.getTaskCode());
		cv.put("exchangeId", pointLogVO.getExchangeId());
		cv.put("exchangeKey", pointLogVO.getExchangeKey());
		cv.put("purchaseOrderId", pointLogVO.getPurchaseOrderId());
		cv.put("promoCodeExchangeId", pointLogVO.getPromoCodeExchangeId());
		cv.put("promoCodeExchangeKey", pointLogVO.getPromoCodeExchangeKey());
		cv.put("clientBeforePoint", pointLogVO.getClientBeforePoint());
		cv.put("clientPoint", pointLogVO.getClientPoint());
		cv.put("clientAfterPoint", pointLogVO.getClientAfterPoint());
		cv.put("memo", pointLogVO.getMemo());
		cv.put("logTime", pointLogVO.getLogTime());
		cv.put("lastLogTime", pointLogVO.getLastLogTime());
		cv.put("builder", pointLogVO.getBuilder());
		
        String whereClause = "_id = ?";
        String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
        
        long endTime = System.currentTimeMillis();
    	// The elapsed time is measured and logged before db.update runs, so the logged time covers
    	// only building the values, not the write itself.
    	LogUtils.d(TAG, "Update PointLog time: " + (endTime - startTime) + " ms");
        
        // Returns the number of rows changed. It is 0 when no row has this _id; no insert is
        // attempted in that case.
        return db.update("PointLog", cv, whereClause, whereArgs);
	}
	
	/**
	 * Uses only the VO's point log id as the lookup key. Returns a new VO, or null when no row
	 * matches.
	 */
	public PointLogVO findPointLog(PointLogVO pointLogVO){
		try{
			// The row is copied into a VO before close() runs in finally, so the returned object
			// does not depend on the closed database.
			SQLiteDatabase db = getReadableDatabase();
			return findPointLog(pointLogVO, db);
		}finally{
			close();
		}
	}
	
	public PointLogVO findPointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
		
		// A limit of 1 is enough because _id is unique.
		List<PointLogVO> list = selectPointLog(whereClause, whereArgs, null, 1, db);
		if(list != null && !list.isEmpty()){
			return list.get(0);
		}else{
			return null;
		}
	}
	
	/**
	 * Passes -1 so no LIMIT is applied.
	 */
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy){
		return selectPointLog(whereClause, whereArgs, orderBy, -1);
	}
	
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db){
		return selectPointLog(whereClause, whereArgs, orderBy, -1, db);
	}
	
	/**
	 * The whole result is copied into a list before the helper is closed, so the list stays usable
	 * afterwards.
	 */
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			return selectPointLog(whereClause, whereArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Same mapping rules as selectPointLogBackup. The PointLog table has its own column set,
	 * including repeatPoints, which is read as a string.
	 */
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		List<PointLogVO> results = new ArrayList<PointLogVO>();
		Cursor c = null;
		try{
			if(limit <= 0){
				c = db.query("PointLog", null, whereClause, whereArgs, null, null, orderBy);
			}else{
				c = db.query("PointLog", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}
			
			// No rows yields an empty list rather than null.
			if(c.moveToFirst()){
				final int pointLogIdIdx = c.getColumnIndexOrThrow("_id");
				final int pointLogKeyIdx = c.getColumnIndexOrThrow("pointLogKey");
				final int userIdIdx = c.getColumnIndexOrThrow("userId");
				final int userKeyIdx = c.getColumnIndexOrThrow("userKey");
				final int gameIdIdx = c.getColumnIndexOrThrow("gameId");
				final int gameKeyIdx = c.getColumnIndexOrThrow("gameKey");
				final int versionCodeIdx = c.getColumnIndexOrThrow("versionCode");
				final int pointTypeIdx = c.getColumnIndexOrThrow("pointType");
				final int pointEventCodeIdx = c.getColumnIndexOrThrow("pointEventCode");
				final int repeatCountIdx = c.getColumnIndexOrThrow("repeatCount");
				final int repeatPointsIdx = c.getColumnIndexOrThrow("repeatPoints");
				final int productGameIdIdx = c.getColumnIndexOrThrow("productGameId");
				final int productGameKeyIdx = c.getColumnIndexOrThrow("productGameKey");
				final int productCodeIdx = c.getColumnIndexOrThrow("productCode");
				final int achievementCodeIdx = c.getColumnIndexOrThrow("achievementCode");
				final int taskCodeIdx = c.getColumnIndexOrThrow("taskCode");
				final int exchangeIdIdx = c.getColumnIndexOrThrow("exchangeId");
				final int exchangeKeyIdx = c.getColumnIndexOrThrow("exchangeKey");
				final int purchaseOrderIdIdx = c.getColumnIndexOrThrow("purchaseOrderId");
				final int promoCodeExchangeIdIdx = c.getColumnIndexOrThrow("promoCodeExchangeId");
				final int promoCodeExchangeKeyIdx = c.getColumnIndexOrThrow("promoCodeExchangeKey");
				final int clientBeforePointIdx = c.getColumnIndexOrThrow("clientBeforePoint");
				final int clientPointIdx = c.getColumnIndexOrThrow("clientPoint");
				final int clientAfterPointIdx = c.getColumnIndexOrThrow("clientAfterPoint");
				final int memoIdx = c.getColumnIndexOrThrow("memo");
				final int logTimeIdx = c.getColumnIndexOrThrow("logTime");
				final int lastLogTimeIdx = c.getColumnIndexOrThrow("lastLogTime");
				final int builderIdx = c.getColumnIndexOrThrow("builder");
	
				while(!c.isAfterLast()){
	                PointLogVO vo = new PointLogVO();
	                
	                vo.setPointLogId(c.getLong(pointLogIdIdx));
	                vo.setPointLogKey(c.getString(pointLogKeyIdx));
	                vo.setUserId(c.getLong(userIdIdx));
	                vo.setUserKey(c.getString(userKeyIdx));
	                vo.setGameId(c.getLong(gameIdIdx));
	                vo.setGameKey(c.getString(gameKeyIdx));
	                vo.setVersionCode(c.getString(versionCodeIdx));
	                vo.setPointType(c.getString(pointTypeIdx));
	                vo.setPointEventCode(c.getString(pointEventCodeIdx));
	                vo.setRepeatCount(c.getLong(repeatCountIdx));
	                vo.setRepeatPoints(c.getString(repeatPointsIdx));
	                vo.setProductGameId(c.getLong(productGameIdIdx));
	                vo.setProductGameKey(c.getString(productGameKeyIdx));
	                vo.setProductCode(c.getString(productCodeIdx));
	                vo.setAchievementCode(c.getString(achievementCodeIdx));
	                vo.setTaskCode(c.getString(taskCodeIdx));
	                vo.setExchangeId(c.getLong(exchangeIdIdx));
	                vo.setExchangeKey(c.getString(exchangeKeyIdx));
	                vo.setPurchaseOrderId(c.getString(purchaseOrderIdIdx));
	                vo.setPromoCodeExchangeId(c.getLong(promoCodeExchangeIdIdx));
	                vo.setPromoCodeExchangeKey(c.getString(promoCodeExchangeKeyIdx));
	                vo.setClientBeforePoint(c.getLong(clientBeforePointIdx));
	                vo.setClientPoint(c.getLong(clientPointIdx));
	                vo.setClientAfterPoint(c.getLong(clientAfterPointIdx));
	                vo.setMemo(c.getString(memoIdx));
	                vo.setLogTime(c.getLong(logTimeIdx));
	                vo.setLastLogTime(c.getLong(lastLogTimeIdx));
	                vo.setBuilder(c.getString(builderIdx));
	                
	                results.add(vo);
	                c.moveToNext();
	            }
			}
        }finally{
        	if(c != null && !c.isClosed()){
        		c.close();
        	}
        	long endTime = System.currentTimeMillis();
        	
        	LogUtils.d(TAG, "Select PointLog time: " + (endTime - startTime) + " ms, Count: " + results.size());
        }
		return results;
	}
	
	/**
	 * Deletes by primary key only and returns the row count: 0 or 1.
	 */
	public int deletePointLog(PointLogVO pointLogVO){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
		
		return deletePointLog(whereClause, whereArgs);
	}
	
	public int deletePointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
		
		return deletePointLog(whereClause, whereArgs, db);
	}
	
	/**
	 * Closes the helper even if the delete throws. The exception still propagates, so 0 is
	 * returned only when nothing was deleted.
	 */
	public int deletePointLog(String whereClause, String[] whereArgs){
		int idx = 0;
		try{
			SQLiteDatabase db = getWritableDatabase();
			idx = deletePointLog(whereClause, whereArgs, db);
		}finally{
			close();
		}
		return idx;
	}
	
	/**
	 * A null whereClause clears the whole PointLog table.
	 */
	public int deletePointLog(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
        int idx = db.delete("PointLog", whereClause, whereArgs);
        long endTime = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PointLog time: " + (endTime - startTime) + " ms");
        return idx;
	}
	
	/**
	 * Inserts with a new SQLite-assigned id and closes the helper afterwards.
	 */
	public void insertUserAchievement(UserAchievementVO userAchievementVO){
		insertUserAchievement(userAchievementVO, false);
	}
	
	/**
	 * useOldPkId controls whether the VO's existing key is kept, matching the PointLog insert
	 * overloads.
	 */
	public void insertUserAchievement(UserAchievementVO userAchievementVO, boolean useOldPkId){
		try{
			SQLiteDatabase db = getWritableDatabase();
			
			insertUserAchievement(userAchievementVO, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Uses the caller's db, leaving it open, and lets SQLite assign the id.
	 */
	public void insertUserAchievement(UserAchievementVO userAchievementVO, SQLiteDatabase db){
		insertUserAchievement(userAchievementVO, false, db);
	}

	
    /**
     * Writes one UserAchievement row through the caller's db. With useOldPkId and an id above 0,
     * that id is written as _id. Otherwise _id is left out, so SQLite assigns a new rowid.
     */
    public void insertUserAchievement(UserAchievementVO vo, boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if(useOldPkId && vo.getUserAchievementId() > 0) {
            cv.put("_id", vo.getUserAchievementId());
        }
        cv.put("userAchievementKey", vo.getUserAchievementKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementId", vo.getAchievementId());
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("achievementCode", vo.getAchievementCode());
        cv.put("currentCount", vo.getCurrentCount());
        cv.put("isReach", vo.getIsReach());
        cv.put("reachTime", vo.getReachTime());
        cv.put("buildTime", vo.getBuildTime());
        cv.put("isDirty", vo.getIsDirty());
        cv.put("updateTime", vo.getUpdateTime());
        cv.put("builder", vo.getBuilder());
        // db.insert returns -1 on failure instead of throwing. That value is stored into the VO
        // just as a real rowid would be, so callers can check for -1 afterwards.
        long id = db.insert("UserAchievement", null, cv);
        vo.setUserAchievementId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert UserAchievement time: " + (e - s)+" ms");
    }

    /**
     * Opens a writable database for one update and closes the helper afterwards, even if the
     * update throws. The row count returned by the inner call is dropped here.
     */
    public void updateUserAchievement(UserAchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            updateUserAchievement(vo, db);
        } finally {
            close();
        }
    }
    
    /**
     * Writes every column of the VO over the row whose _id equals the VO's id. Returns the number
     * of rows changed, which is 0 when no row has that id. The _id put into the values equals the
     * where argument, so the key itself does not change.
     */
    public int updateUserAchievement(UserAchievementVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getUserAchievementId());
        cv.put("userAchievementKey", vo.getUserAchievementKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementId", vo.getAchievementId());
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("achievementCode", vo.getAchievementCode());
        cv.put("currentCount", vo.getCurrentCount());
        cv.put("isReach", vo.getIsReach());
        cv.put("reachTime", vo.getReachTime());
        cv.put("buildTime", vo.getBuildTime());
        cv.put("isDirty", vo.getIsDirty());
        cv.put("updateTime", vo.getUpdateTime());
        cv.put("builder", vo.getBuilder());
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        // The logged time covers building the values only, because it is taken before db.update
        // runs.
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update UserAchievement time: " + (e - s)+" ms");
        return db.update("UserAchievement", cv, whereClause, whereArgs);
    }
    
    public UserAchievementVO findUserAchievement(UserAchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return findUserAchievement(vo, db);
        } finally {
            close();
        }
    }
    
    /**
     * Looks up by the VO's id alone; every other field of the argument is ignored. Returns null
     * when no row matches. The limit of 1 caps the query at one row.
     */
    public UserAchievementVO findUserAchievement(UserAchievementVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        List<UserAchievementVO> list = selectUserAchievement(selection, selectionArgs, null, 1, db);
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }
    
    /**
     * limit -1 selects the no-limit branch of the core reader.
     */
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy) {
        return selectUserAchievement(selection, selectionArgs, orderBy, -1);
    }
    
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectUserAchievement(selection, selectionArgs, orderBy, -1, db);
    }
    
    /**
     * Opens a readable database for this one query and closes it in finally. The returned list is
     * already fully built from the cursor, so it stays valid after the close.
     */
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy, int limit) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return selectUserAchievement(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }
    
    /**
     * Core UserAchievement reader. A limit of zero or less means no LIMIT clause; a positive limit
     * is passed as its decimal text, so 1 becomes "1". The result is never null: no matching rows
     * gives an empty list.
     */
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<UserAchievementVO> list = new ArrayList<UserAchievementVO>();
        Cursor cursor = null;
        try {
            if(limit<=0) {
                cursor = db.query("UserAchievement", null, selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("UserAchievement", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // moveToFirst is false when nothing matched. Returning here, before the column
            // lookups, keeps an empty result from needing the column names at all.
            if(!cursor.moveToFirst()) {
                return list;
            }
            // getColumnIndexOrThrow makes a missing column fail loudly with
            // IllegalArgumentException instead of silently reading index -1. Looking up each index
            // once, outside the loop, keeps the per-row work to plain index reads.
            int userAchievementIdIdx = cursor.getColumnIndexOrThrow("_id");
            int userAchievementKeyIdx = cursor.getColumnIndexOrThrow("userAchievementKey");
            int userIdIdx = cursor.getColumnIndexOrThrow("userId");
            int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
            int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
            int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
            int achievementIdIdx = cursor.getColumnIndexOrThrow("achievementId");
            int achievementKeyIdx = cursor.getColumnIndexOrThrow("achievementKey");
            int achievementCodeIdx = cursor.getColumnIndexOrThrow("achievementCode");
            int currentCountIdx = cursor.getColumnIndexOrThrow("currentCount");
            int isReachIdx = cursor.getColumnIndexOrThrow("isReach");
            int reachTimeIdx = cursor.getColumnIndexOrThrow("reachTime");
            int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
            int isDirtyIdx = cursor.getColumnIndexOrThrow("isDirty");
            int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime");
            int builderIdx = cursor.getColumnIndexOrThrow("builder");
            UserAchievementVO vo;
            // Walks every row from the first to the last, building one new VO per row. The list
            // keeps the cursor order, so the orderBy argument decides the list order.
            while (!cursor.isAfterLast()) {
                vo = new UserAchievementVO();
                vo.setUserAchievementId(cursor.getLong(userAchievementIdIdx));
                vo.setUserAchievementKey(cursor.getString(userAchievementKeyIdx));
                vo.setUserId(cursor.getLong(userIdIdx));
                vo.setUserKey(cursor.getString(userKeyIdx));
                vo.setGameId(cursor.getLong(gameIdIdx));
                vo.setGameKey(cursor.getString(gameKeyIdx));
                vo.setAchievementId(cursor.getLong(achievementIdIdx));
                vo.setAchievementKey(cursor.getString(achievementKeyIdx));
                vo.setAchievementCode(cursor.getString(achievementCodeIdx));
                vo.setCurrentCount(cursor.getLong(currentCountIdx));
                vo.setIsReach(cursor.getString(isReachIdx));
                vo.setReachTime(cursor.getLong(reachTimeIdx));
                vo.setBuildTime(cursor.getLong(buildTimeIdx));
                vo.setIsDirty(cursor.getString(isDirtyIdx));
                vo.setUpdateTime(cursor.getLong(updateTimeIdx));
                vo.setBuilder(cursor.getString(builderIdx));
                list.add(vo);
                cursor.moveToNext();
            }
        } finally {
            // The cursor is closed on every path, including the early empty return and any
            // exception from a column lookup. The timing log in this block also runs on those
            // paths; its count is 0 when nothing was read.
            if(cursor!=null && !cursor.isClosed()) {
                cursor.close();
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select UserAchievement time: " + (e - s)+" ms, Count: "+list.size());
        }
        return list;
    }
    
    /**
     * Deletes by the VO's id and returns the number of rows removed, 0 when none matched.
     */
    public int deleteUserAchievement(UserAchievementVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        return deleteUserAchievement(whereClause, whereArgs);
    }
    
    public int deleteUserAchievement(UserAchievementVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        return deleteUserAchievement(whereClause, whereArgs, db);
    }
    
    /**
     * The whereClause and whereArgs are handed to SQLiteDatabase.delete unchanged. A null
     * whereClause deletes every row in the table.
     */
    public int deleteUserAchievement(String whereClause, String[] whereArgs) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            return deleteUserAchievement(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * Returns the row count reported by SQLiteDatabase.delete.
     */
    public int deleteUserAchievement(String whereClause, String[] whereArgs, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("UserAchievement", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete UserAchievement time: " + (e - s)+" ms");
        return i;
    }
    /**
     * Defaults useOldPkId to false, so SQLite always assigns the _id and any id already in the VO
     * is overwritten with the new rowid.
     */
    public void insertMultiLang(MultiLangVO vo) {
        insertMultiLang(vo, false);
    }
    
    public void insertMultiLang(MultiLangVO vo, boolean useOldPkId) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            insertMultiLang(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    
    public void insertMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        insertMultiLang(vo, false, db);
    }

    /**
     * Same id rule as the UserAchievement insert. Only the four text columns besides _id are
     * written.
     */
    public void insertMultiLang(MultiLangVO vo, boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if(useOldPkId && vo.getMultiLangId() > 0) {
            cv.put("_id", vo.getMultiLangId());
        }
        cv.put("multiLangKey", vo.getMultiLangKey());
        cv.put("langCode", vo.getLangCode());
        cv.put("enUsText", vo.getEnUsText());
        cv.put("zhTwText", vo.getZhTwText());
        // A failed insert stores -1 into the VO's id here.
        long id = db.insert("MultiLang", null, cv);
        vo.setMultiLangId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert MultiLang time: " + (e - s)+" ms");
    }
    
    public void updateMultiLang(MultiLangVO vo) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            updateMultiLang(vo, db);
        } finally {
            close();
        }
    }
    
    
    /**
     * Overwrites all MultiLang columns of the row matching the VO's id and returns the rows
     * changed. The logged time is taken before the update runs.
     */
    public int updateMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getMultiLangId());
        cv.put("multiLangKey", vo.getMultiLangKey());
        cv.put("langCode", vo.getLangCode());
        cv.put("enUsText", vo.getEnUsText());
        cv.put("zhTwText", vo.getZhTwText());
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update MultiLang time: " + (e - s)+" ms");
        return db.update("MultiLang", cv, whereClause, whereArgs);
    }
    
    
    
    public MultiLangVO findMultiLang(MultiLangVO vo) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return findMultiLang(vo, db);
        } finally {
            close();
        }
    }

    
    /**
     * Looks up by id only and returns null when there is no match.
     */
    public MultiLangVO findMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        List<MultiLangVO> list = selectMultiLang(selection, selectionArgs, null, 1, db);
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy) {
        return selectMultiLang(selection, selectionArgs, orderBy, -1);
    }
    
    
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectMultiLang(selection, selectionArgs, orderBy, -1, db);
    }
    
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy, int limit) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return selectMultiLang(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }

    
    /**
     * Mirrors the UserAchievement reader: a limit of 0 or less means unlimited, the list is empty
     * when nothing matches, and the cursor is closed in finally on every path.
     */
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<MultiLangVO> list = new ArrayList<MultiLangVO>();
        Cursor cursor = null;
        try {
            if(limit<=0) {
                cursor = db.query("MultiLang", null, selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("MultiLang", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // The early return on no rows comes before the column index lookups.
            if(!cursor.moveToFirst()) {
                return list;
            }
            int multiLangIdIdx = cursor.getColumnIndexOrThrow("_id");
            int multiLangKeyIdx = cursor.getColumnIndexOrThrow("multiLangKey");
            int langCodeIdx = cursor.getColumnIndexOrThrow("langCode");
            int enUsTextIdx = cursor.getColumnIndexOrThrow("enUsText");
            int zhTwTextIdx = cursor.getColumnIndexOrThrow("zhTwText");
            MultiLangVO vo;
            while (!cursor.isAfterLast()) {
                vo = new MultiLangVO();
                vo.setMultiLangId(cursor.getLong(multiLangIdIdx));
                vo.setMultiLangKey(cursor.getString(multiLangKeyIdx));
                vo.setLangCode(cursor.getString(langCodeIdx));
                vo.setEnUsText(cursor.getString(enUsTextIdx));
                vo.setZhTwText(cursor.getString(zhTwTextIdx));
                list.add(vo);
                cursor.moveToNext();
            }
        } finally {
            if(cursor!=null && !cursor.isClosed()) {
                cursor.close();
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select MultiLang time: " + (e - s)+" ms, Count: "+list.size());
        }
        return list;
    }

    
    /**
     * Deletes by the VO's id and returns the number of rows removed.
     */
    public int deleteMultiLang(MultiLangVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        return deleteMultiLang(whereClause, whereArgs);
    }
    
    
    public int deleteMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        return deleteMultiLang(whereClause, whereArgs, db);
    }
    
    /**
     * Opens the database for one delete and closes it afterwards, even if the delete throws.
     */
    public int deleteMultiLang(String whereClause, String[] whereArgs) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            return deleteMultiLang(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    
    public int deleteMultiLang(String whereClause, String[] whereArgs, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("MultiLang", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete MultiLang time: " + (e - s)+" ms");
        return i;
    }

    
    public void insertAchievement(AchievementVO vo) {
        insertAchievement(vo, false);
    }
    
    public void insertAchievement(AchievementVO vo, boolean useOldPkId) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            insertAchievement(vo, useOldPkId, db);
        } finally {
            close();
        }
    }
    
    public void insertAchievement(AchievementVO vo, SQLiteDatabase db) {
        insertAchievement(vo, false, db);
    }

    /**
     * With useOldPkId and a positive id, that id is kept as _id; otherwise SQLite assigns one. The
     * new rowid, or -1 on failure, is written back into the VO.
     */
    public void insertAchievement(AchievementVO vo, boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if(useOldPkId && vo.getAchievementId() > 0) {
            cv.put("_id", vo.getAchievementId());
        }
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementCode", vo.getAchievementCode());
        // The column name is passed to ContentValues as it stands; SQLiteDatabase builds the
        // statement from these keys.
        cv.put("order", vo.getOrder());
        cv.put("point", vo.getPoint());
        cv.put("requireCount", vo.getRequireCount());
        long id = db.insert("Achievement", null, cv);
        vo.setAchievementId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert Achievement time: " + (e - s)+" ms");
    }
    
    public void updateAchievement(AchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            updateAchievement(vo, db);
        } finally {
            close();
        }
    }
    
    
    /**
     * Overwrites every Achievement column of the row with the VO's id and returns the rows
     * changed, 0 if that id is absent.
     */
    public int updateAchievement(AchievementVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getAchievementId());
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementCode", vo.getAchievementCode());
        cv.put("order", vo.getOrder());
        cv.put("point", vo.getPoint());
        cv.put("requireCount", vo.getRequireCount());
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getAchievementId())};
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update Achievement time: " + (e - s)+" ms");
        return db.update("Achievement", cv, whereClause, whereArgs);
    }
    
    
    
    public AchievementVO findAchievement(AchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return findAchievement(vo, db);
        } finally {
            close();
        }
    }

    
    /**
     * Looks up by id only and returns null when there is no match.
     */
    public AchievementVO findAchievement(AchievementVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = new String[] {String.valueOf(vo.getAchievementId())};
        List<AchievementVO> list = selectAchievement(selection, selectionArgs, null, 1, db);
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy) {
        return selectAchievement(selection, selectionArgs, orderBy, -1);
    }
    
    
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectAchievement(selection, selectionArgs, orderBy, -1, db);
    }
    
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy, int limit) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return selectAchievement(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }

    
    /**
     * Same contract as the other readers: a non-positive limit means unlimited, the list is never
     * null, it follows the cursor order, and the cursor is always closed.
     */
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<AchievementVO> list = new ArrayList<AchievementVO>();
        Cursor cursor = null;
        try {
            if(limit<=0) {
                cursor = db.query("Achievement", null, selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("Achievement", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            if(!cursor.moveToFirst()) {
                return list;
            }
            int achievementIdIdx = cursor.getColumnIndexOrThrow("_id");
            int achievementKeyIdx = cursor.getColumnIndexOrThrow("achievementKey");
            int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
            int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
            int achievementCodeIdx = cursor.getColumnIndexOrThrow("achievementCode");
            // This index is looked up by the same column name used on insert and update.
            int orderIdx = cursor.getColumnIndexOrThrow("order");
            int pointIdx = cursor.getColumnIndexOrThrow("point");
            int requireCountIdx = cursor.getColumnIndexOrThrow("requireCount");
            AchievementVO vo;
            while (!cursor.isAfterLast()) {
                vo = new AchievementVO();
                vo.setAchievementId(cursor.getLong(achievementIdIdx));
                vo.setAchievementKey(cursor.getString(achievementKeyIdx));
                vo.setGameId(cursor.getLong(gameIdIdx));
                vo.setGameKey(cursor.getString(gameKeyIdx));
                vo.setAchievementCode(cursor.getString(achievementCodeIdx));
                vo.setOrder(cursor.getLong(orderIdx));
                vo.setPoint(cursor.getLong(pointIdx));
                vo.setRequireCount(cursor.getLong(requireCountIdx));
                list.add(vo);
                cursor.moveToNext();
            }
        } finally {
            if(cursor!=null && !cursor.isClosed()) {
                cursor.close();
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select Achievement time: " + (e - s)+" ms, Count: "+list.size());
        }
        return list;
    }

    
    /**
     * Deletes by the VO's id through the two-argument delete overload.
     */
    public int deleteAchievement(AchievementVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getAchievementId())};
        return deleteAchievement(whereClause, whereArgs);
    }
    
    
    /**
     * Deletes by the VO's id through the overload that uses the caller's db, which this method
     * does not close.
     */
    public int deleteAchievement(AchievementVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getAchievementId())};
        return deleteAchievement(whereClause, whereArgs, db);
    }
    
	
	
	public int deleteAchievement(String whereClause, String[] whereArgs){
		try {
			// The helper is closed in finally even if the delete throws, so a caller holding a
			// database from this helper must not use this overload in the middle of its own work.
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteAchievement(whereClause, whereArgs, db);		
		} finally {
			this.close();
		}
	}

	/**
	 * Deletes whatever rows the clause matches and returns their count; a null where clause
	 * deletes every row in the table.
	 */
	public int deleteAchievement(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long timeS = System.currentTimeMillis();
	    
	    int count = db.delete("Achievement", whereClause, whereArgs);
	    
	    long timeE = System.currentTimeMillis();
	    LogUtils.d(TAG, "Delete Achievement time: " + (timeE - timeS) + " ms");
	    
		return count;
	}
	
	public void insertCustomProp(CustomPropVO vo){
		insertCustomProp(vo, false);
	}

	public void insertCustomProp(CustomPropVO vo, boolean useOldPkId){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertCustomProp(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertCustomProp(CustomPropVO vo, SQLiteDatabase db){
		insertCustomProp(vo, false, db);
	}
	
	/**
	 * Inserts one row and writes the new key back into the VO, so the caller can use the same
	 * object for a later update or find.
	 */
	public void insertCustomProp(CustomPropVO vo, boolean useOldPkId, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
		long id = 0;
		ContentValues cv = new ContentValues();

		// The old key is written only when asked for and positive; otherwise "_id" is left out and
		// SQLite assigns the next rowid. Reusing an old id that already exists makes the insert
		// fail.
		if(useOldPkId && vo.getCustomPropId() > 0){
			cv.put("_id", vo.getCustomPropId());
		}
		cv.put("customPropKey", vo.getCustomPropKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		
		// SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so after a
		// failed insert the VO carries -1 as its id and a later find or update by that id matches
		// no row.
		id = db.insert("CustomProp", null, cv);
		vo.setCustomPropId(id);

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert CustomProp time: " + (timeE - timeS) + " ms");
	}

	public void updateCustomProp(CustomPropVO vo){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateCustomProp(vo, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * Returns the number of rows changed: 1 when the id exists, 0 when it does not.
	 */
	public int updateCustomProp(CustomPropVO vo, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
	    
		int count = 0;
		ContentValues cv = new ContentValues();

		// The update writes every column, including "_id" set to the same value the where clause
		// matches, so the row keeps its key. Any VO field left unset overwrites the stored value.
		cv.put("_id", vo.getCustomPropId());
		cv.put("customPropKey", vo.getCustomPropKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		

		String whereClause = "_id = ?";
		// The id is bound as a text argument; SQLite's type affinity on the integer key still lets
		// it match the stored number.
		String[] whereArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Update CustomProp time: " + (timeE - timeS) + " ms");
        
		count = db.update("CustomProp", cv, whereClause, whereArgs);			
        return count;
	}

	/**
	 * Reads through its own readable connection and closes the helper afterward, so the returned
	 * VO is detached from any open cursor.
	 */
	public CustomPropVO findCustomProp(CustomPropVO vo){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findCustomProp(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Looks up by the VO's id alone; every other field of the argument is ignored and the returned
	 * object is a new instance, not the one passed in.
	 */
	public CustomPropVO findCustomProp(CustomPropVO vo, SQLiteDatabase db){ 
	    String selection = "_id = ?";  
	    String[] selectionArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };
		List<CustomPropVO> list = this.selectCustomProp(selection
				, selectionArgs
				, null
				, 1
				, db);
		// The select always returns a list and is capped at one row here, so this yields either
		// that row or null when no row has this id.
		return (list != null && !list.isEmpty())? list.get(0) : null;
	}
	
	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy){
		return selectCustomProp(selection, selectionArgs, orderBy, -1);
	}

	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy
			, SQLiteDatabase db){
		return selectCustomProp(selection, selectionArgs, orderBy, -1, db);
	}

	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectCustomProp(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * Maps every matched row into a new VO. Passing null for the selection returns all rows, and a
	 * null orderBy leaves the order to SQLite.
	 */
	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit
			, SQLiteDatabase db
			){
	    long timeS = System.currentTimeMillis();
	    
	    List<CustomPropVO> list = new ArrayList<CustomPropVO>();
	    Cursor cursor = null;
	    try {
		    // A limit of zero or below means no LIMIT clause; the overloads pass -1 for this. A
		    // positive limit is sent as text, so a limit of 1 yields at most one row.
		    if(limit <= 0){
			    cursor = db.query("CustomProp"
				    , null
				    , selection
				    , selectionArgs
				    , null
				    , null
				    , orderBy
				    );
		    }else{
			    cursor = db.query("CustomProp"
					    , null
					    , selection
					    , selectionArgs
					    , null 
					    , null
					    , orderBy
					    , String.valueOf(limit)
					    ); 		    	
		    }
		    
		    // An empty result returns the fresh empty list, never null, and skips the column
		    // lookups, so callers can test isEmpty() without a null check.
		    if(!cursor.moveToFirst()){
		    	return list;
		    }
		    
		    // Indexes are resolved once, before the loop; getColumnIndexOrThrow fails fast if the
		    // table lacks a column rather than reading a wrong one.
		    int idxCustomPropId = cursor.getColumnIndexOrThrow("_id");
		    int idxCustomPropKey = cursor.getColumnIndexOrThrow("customPropKey");
		    int idxGameId = cursor.getColumnIndexOrThrow("gameId");
		    int idxGameKey = cursor.getColumnIndexOrThrow("gameKey");
		    int idxPropName = cursor.getColumnIndexOrThrow("propName");
		    int idxPropValue = cursor.getColumnIndexOrThrow("propValue");
		    
		    // moveToFirst already positioned the cursor, so the loop reads the current row before
		    // advancing; calling moveToNext first would skip the first row.
		    while(!cursor.isAfterLast()) {
		    	CustomPropVO vo = new CustomPropVO();
				vo.setCustomPropId(cursor.getLong(idxCustomPropId));
				vo.setCustomPropKey(cursor.getString(idxCustomPropKey));
				vo.setGameId(cursor.getLong(idxGameId));
				vo.setGameKey(cursor.getString(idxGameKey));
				vo.setPropName(cursor.getString(idxPropName));
				vo.setPropValue(cursor.getString(idxPropValue));
 
				list.add(vo);
				cursor.moveToNext();
		    }
	    } finally {
	    	// The cursor is closed even when a column lookup throws, and the timing line is logged
	    	// on every path, including the early return for an empty result.
	    	if(cursor != null && !cursor.isClosed()){
	    		cursor.close();
	    	}
	    	long timeE = System.currentTimeMillis();
			LogUtils.d(TAG, "Select CustomProp time: " + (timeE - timeS) + " ms, Count: " + list.size());
	    }

		return list;
		
	}

	/**
	 * Builds the same "_id = ?" clause as the lookup, so exactly the row with this VO's id is
	 * removed, or none if it does not exist.
	 */
	public int deleteCustomProp(CustomPropVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };
		return deleteCustomProp(whereClause, whereArgs);
	}

	public int deleteCustomProp(CustomPropVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };
		return deleteCustomProp(whereClause, whereArgs, db);
	}
	
	/**
	 * Opens a writable connection for this single delete and closes the helper in finally whether
	 * or not it succeeds.
	 */
	public int deleteCustomProp(String whereClause, String[] whereArgs){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteCustomProp(whereClause, whereArgs, db);		
		} finally {
			this.close();
		}
	}

	public int deleteCustomProp(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long timeS = System.currentTimeMillis();
	    
	    int count = db.delete("CustomProp", whereClause, whereArgs);
	    
	    long timeE = System.currentTimeMillis();
	    LogUtils.d(TAG, "Delete CustomProp time: " + (timeE - timeS) + " ms");
	    
		return count;
	}
	
	public void insertPromoCodeGen(PromoCodeGenVO vo){
		insertPromoCodeGen(vo, false);
	}

	public void insertPromoCodeGen(PromoCodeGenVO vo, boolean useOldPkId){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertPromoCodeGen(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertPromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){
		insertPromoCodeGen(vo, false, db);
	}
	
	public void insertPromoCodeGen(PromoCodeGenVO vo, boolean useOldPkId, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
		long id = 0;
		ContentValues cv = new ContentValues();

		// Same rule as for CustomProp: the stored key is kept only when requested and positive.
		if(useOldPkId && vo.getPromoCodeGenId() > 0){
			cv.put("_id", vo.getPromoCodeGenId());
		}
		cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
		cv.put("memo", vo.getMemo());
		cv.put("promoCodeType", vo.getPromoCodeType());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("codeCount", vo.getCodeCount());
		cv.put("availableCount", vo.getAvailableCount());
		cv.put("point", vo.getPoint());
		cv.put("lastTotalGenCount", vo.getLastTotalGenCount());
		// validTime and buildTime are stored as longs, matching how they are read back with
		// getLong.
		cv.put("validTime", vo.getValidTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());
		
		id = db.insert("PromoCodeGen", null, cv);
		vo.setPromoCodeGenId(id);

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert PromoCodeGen time: " + (timeE - timeS) + " ms");
	}

	public void updatePromoCodeGen(PromoCodeGenVO vo){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updatePromoCodeGen(vo, db);
		} finally {
			this.close();
		}
	}
	
	public int updatePromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
	    
		int count = 0;
		ContentValues cv = new ContentValues();

		cv.put("_id", vo.getPromoCodeGenId());
		cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
		cv.put("memo", vo.getMemo());
		cv.put("promoCodeType", vo.getPromoCodeType());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("codeCount", vo.getCodeCount());
		cv.put("availableCount", vo.getAvailableCount());
		cv.put("point", vo.getPoint());
		cv.put("lastTotalGenCount", vo.getLastTotalGenCount());
		cv.put("validTime", vo.getValidTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());
		

		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Update PromoCodeGen time: " + (timeE - timeS) + " ms");
        
		count = db.update("PromoCodeGen", cv, whereClause, whereArgs);			
        return count;
	}

	public PromoCodeGenVO findPromoCodeGen(PromoCodeGenVO vo){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findPromoCodeGen(vo, db);
		} finally {
			this.close();
		}
	}

	public PromoCodeGenVO findPromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){ 
	    String selection = "_id = ?";  
	    String[] selectionArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };
		List<PromoCodeGenVO> list = this.selectPromoCodeGen(selection
				, selectionArgs
				, null
				, 1
				, db);
		return (list != null && !list.isEmpty())? list.get(0) : null;
	}
	
	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy){
		return selectPromoCodeGen(selection, selectionArgs, orderBy, -1);
	}

	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy
			, SQLiteDatabase db){
		return selectPromoCodeGen(selection, selectionArgs, orderBy, -1, db);
	}

	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectPromoCodeGen(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit
			, SQLiteDatabase db
			){
	    long timeS = System.currentTimeMillis();
	    
	    List<PromoCodeGenVO> list = new ArrayList<PromoCodeGenVO>();
	    Cursor cursor = null;
	    try {
		    if(limit <= 0){
			    cursor = db.query("PromoCodeGen"
				    , null
				    , selection
				    , selectionArgs
				    , null
				    , null
				    , orderBy
				    );
		    }else{
			    cursor = db.query("PromoCodeGen"
					    , null
					    , selection
					    , selectionArgs
					    , null 
					    , null
					    , orderBy
					    , String.valueOf(limit)
					    ); 		    	
		    }
		    
		    if(!cursor.moveToFirst()){
		    	return list;
		    }
		    
		    int idxPromoCodeGenId = cursor.getColumnIndexOrThrow("_id");
		    int idxPromoCodeGenKey = cursor.getColumnIndexOrThrow("promoCodeGenKey");
		    int idxMemo = cursor.getColumnIndexOrThrow("memo");
		    int idxPromoCodeType = cursor.getColumnIndexOrThrow("promoCodeType");
		    int idxGameId = cursor.getColumnIndexOrThrow("gameId");
		    int idxGameKey = cursor.getColumnIndexOrThrow("gameKey");
		    int idxProductId = cursor.getColumnIndexOrThrow("productId");
		    int idxProductKey = cursor.getColumnIndexOrThrow("productKey");
		    int idxCodeCount = cursor.getColumnIndexOrThrow("codeCount");
		    int idxAvailableCount = cursor.getColumnIndexOrThrow("availableCount");
		    int idxPoint = cursor.getColumnIndexOrThrow("point");
		    int idxLastTotalGenCount = cursor.getColumnIndexOrThrow("lastTotalGenCount");
		    int idxValidTime = cursor.getColumnIndexOrThrow("validTime");
		    int idxBuildTime = cursor.getColumnIndexOrThrow("buildTime");
		    int idxBuilder = cursor.getColumnIndexOrThrow("builder");
		    
		    // Read order matches the setters one by one; a column added to the insert also needs a
		    // lookup here or it is never loaded.
		    while(!cursor.isAfterLast()) {
		    	PromoCodeGenVO vo = new PromoCodeGenVO();
				vo.setPromoCodeGenId(cursor.getLong(idxPromoCodeGenId));
				vo.setPromoCodeGenKey(cursor.getString(idxPromoCodeGenKey));
				vo.setMemo(cursor.getString(idxMemo));
				vo.setPromoCodeType(cursor.getString(idxPromoCodeType));
				vo.setGameId(cursor.getLong(idxGameId));
				vo.setGameKey(cursor.getString(idxGameKey));
				vo.setProductId(cursor.getLong(idxProductId));
				vo.setProductKey(cursor.getString(idxProductKey));
				vo.setCodeCount(cursor.getLong(idxCodeCount));
				vo.setAvailableCount(cursor.getLong(idxAvailableCount));
				vo.setPoint(cursor.getLong(idxPoint));
				vo.setLastTotalGenCount(cursor.getLong(idxLastTotalGenCount));
				vo.setValidTime(cursor.getLong(idxValidTime));
				vo.setBuildTime(cursor.getLong(idxBuildTime));
				vo.setBuilder(cursor.getString(idxBuilder));
 
				list.add(vo);
				cursor.moveToNext();
		    }
	    } finally {
	    	if(cursor != null && !cursor.isClosed()){
	    		cursor.close();
	    	}
	    	long timeE = System.currentTimeMillis();
			LogUtils.d(TAG, "Select PromoCodeGen time: " + (timeE - timeS) + " ms, Count: " + list.size());
	    }

		return list;
		
	}

	public int deletePromoCodeGen(PromoCodeGenVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };
		return deletePromoCodeGen(whereClause, whereArgs);
	}

	public int deletePromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };
		return deletePromoCodeGen(whereClause, whereArgs, db);
	}
	
	public int deletePromoCodeGen(String whereClause, String[] whereArgs){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deletePromoCodeGen(whereClause, whereArgs, db);		
		} finally {
			this.close();
		}
	}

	public int deletePromoCodeGen(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long timeS = System.currentTimeMillis();
	    
	    int count = db.delete("PromoCodeGen", whereClause, whereArgs);
	    
	    long timeE = System.currentTimeMillis();
	    LogUtils.d(TAG, "Delete PromoCodeGen time: " + (timeE - timeS) + " ms");
	    
		return count;
	}
	
	public void insertTaskCondition(TaskConditionVO vo){
		insertTaskCondition(vo, false);
	}

	public void insertTaskCondition(TaskConditionVO vo, boolean useOldPkId){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertTaskCondition(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertTaskCondition(TaskConditionVO vo, SQLiteDatabase db){
		insertTaskCondition(vo, false, db);
	}
	
	public void insertTaskCondition(TaskConditionVO vo, boolean useOldPkId, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
		long id = 0;
		ContentValues cv = new ContentValues();

		// Same rule as for the other tables: the stored key is kept only when requested and
		// positive.
		if(useOldPkId && vo.getTaskConditionId() > 0){
			cv.put("_id", vo.getTaskConditionId());
		}
		cv.put("taskConditionKey", vo.getTaskConditionKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("pointEventId", vo.getPointEventId());
		cv.put("pointEventKey", vo.getPointEventKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("productCount", vo.getProductCount());
		cv.put("achievementId", vo.getAchievementId());
		cv.put("achievementKey", vo.getAchievementKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("gamePropValue", vo.getGamePropValue());
		cv.put("gamePropMethod", vo.getGamePropMethod());
		
		id = db.insert("TaskCondition", null, cv);
		vo.setTaskConditionId(id);

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert TaskCondition time: " + (timeE - timeS) + " ms");
	}

	public void updateTaskCondition(TaskConditionVO vo){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateTaskCondition(vo, db);
		} finally {
			this.close();
		}
	}
	
	public int updateTaskCondition(TaskConditionVO vo, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
	    
		int count = 0;
		ContentValues cv = new ContentValues();

		cv.put("_id", vo.getTaskConditionId());
		cv.put("taskConditionKey", vo.getTaskConditionKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("pointEventId", vo.getPointEventId());
		cv.put("pointEventKey", vo.getPointEventKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("productCount", vo.getProductCount());
		cv.put("achievementId", vo.getAchievementId());
		cv.put("achievementKey", vo.getAchievementKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("gamePropValue", vo.getGamePropValue());
		cv.put("gamePropMethod", vo.getGamePropMethod());
		

		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getTaskConditionId()) };

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Update TaskCondition time: " + (timeE - timeS) + " ms");
        
		count = db.update("TaskCondition", cv, whereClause, whereArgs);			
        return count;
	}

	public TaskConditionVO findTaskCondition(TaskConditionVO vo){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findTaskCondition(vo, db);
		} finally {
			this.close();
		}
	}

	public TaskConditionVO findTaskCondition(TaskConditionVO vo, SQLiteDatabase db){ 
	    String selection = "_id = ?";  
	    String[] selectionArgs = new String[]{ String.valueOf(vo.getTaskConditionId()) };
		List<TaskConditionVO> list = this.selectTaskCondition(selection
				, selectionArgs
				, null
				, 1
				, db);
		return (list != null && !list.isEmpty())? list.get(0) : null;
	}
	
	public List<TaskConditionVO> selectTaskCondition(String selection
			, String[] selectionArgs
			, String orderBy){
		// Passing -1 selects without a row limit.
		return selectTaskCondition(selection, selectionArgs, orderBy, -1);
	}

	public List<TaskConditionVO> selectTaskCondition(String selection
			, String[] selectionArgs
			, String orderBy
			, SQLiteDatabase db){
		return selectTaskCondition(selection, selectionArgs, orderBy, -1, db);
	}
	

  // ===== TaskConditionVO =====

  public List<TaskConditionVO> selectTaskCondition(String selection, String[] selectionArgs,
                                                   String orderBy, int limit) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return selectTaskCondition(selection, selectionArgs, orderBy, limit, db);
    } finally {
      // This closes the helper after the read. The list is already filled and the cursor is
      // closed, so the returned objects stay usable.
      close();
    }
  }

  public List<TaskConditionVO> selectTaskCondition(String selection, String[] selectionArgs,
                                                   String orderBy, int limit, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    List<TaskConditionVO> list = new ArrayList<TaskConditionVO>();
    Cursor cursor = null;
    try {
      // A limit of zero or below means no LIMIT clause, so every matching row is returned. For
      // example, -1 from the overloads without a limit reads the whole table; 5 becomes "LIMIT 5".
      if (limit <= 0) {
        cursor = db.query("TaskCondition", null, selection, selectionArgs, null, null, orderBy);
      }
      else {
        cursor = db.query("TaskCondition", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
      }
      // On an empty result moveToFirst is false, and an empty list is returned rather than null.
      if (cursor.moveToFirst()) {
        // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
        // table lacks a column, so a schema change fails loudly instead of reading the wrong
        // field.
        int taskConditionIdIdx = cursor.getColumnIndexOrThrow("_id");
        int taskConditionKeyIdx = cursor.getColumnIndexOrThrow("taskConditionKey");
        int taskIdIdx = cursor.getColumnIndexOrThrow("taskId");
        int taskKeyIdx = cursor.getColumnIndexOrThrow("taskKey");
        int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
        int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");

        int pointEventIdIdx = cursor.getColumnIndexOrThrow("pointEventId");
        int pointEventKeyIdx = cursor.getColumnIndexOrThrow("pointEventKey");
        int productIdIdx = cursor.getColumnIndexOrThrow("productId");
        int productKeyIdx = cursor.getColumnIndexOrThrow("productKey");
        int productCountIdx = cursor.getColumnIndexOrThrow("productCount");
        int achievementIdIdx = cursor.getColumnIndexOrThrow("achievementId");
        int achievementKeyIdx = cursor.getColumnIndexOrThrow("achievementKey");
        int gamePropIdIdx = cursor.getColumnIndexOrThrow("gamePropId");
        int gamePropKeyIdx = cursor.getColumnIndexOrThrow("gamePropKey");
        int gamePropValueIdx = cursor.getColumnIndexOrThrow("gamePropValue");
        int gamePropMethodIdx = cursor.getColumnIndexOrThrow("gamePropMethod");
        while (!cursor.isAfterLast()) {
          TaskConditionVO taskCondition = new TaskConditionVO();
          // Cursor.getLong yields 0 for a NULL column, so a missing id or count reads as 0, not
          // null.
          taskCondition.setTaskConditionId(cursor.getLong(taskConditionIdIdx));
          taskCondition.setTaskConditionKey(cursor.getString(taskConditionKeyIdx));
          taskCondition.setTaskId(cursor.getLong(taskIdIdx));
          taskCondition.setTaskKey(cursor.getString(taskKeyIdx));
          taskCondition.setGameId(cursor.getLong(gameIdIdx));
          taskCondition.setGameKey(cursor.getString(gameKeyIdx));
          taskCondition.setPointEventId(cursor.getLong(pointEventIdIdx));
          taskCondition.setPointEventKey(cursor.getString(pointEventKeyIdx));
          taskCondition.setProductId(cursor.getLong(productIdIdx));
          taskCondition.setProductKey(cursor.getString(productKeyIdx));
          taskCondition.setProductCount(cursor.getLong(productCountIdx));
          taskCondition.setAchievementId(cursor.getLong(achievementIdIdx));
          taskCondition.setAchievementKey(cursor.getString(achievementKeyIdx));
          taskCondition.setGamePropId(cursor.getLong(gamePropIdIdx));
          taskCondition.setGamePropKey(cursor.getString(gamePropKeyIdx));
          taskCondition.setGamePropValue(cursor.getString(gamePropValueIdx));
          taskCondition.setGamePropMethod(cursor.getString(gamePropMethodIdx));

          list.add(taskCondition);

          cursor.moveToNext();
        }
      }
    }
    finally {
      // The cursor is closed even when a query or column lookup throws. The timing and row count
      // are still logged then, with the count covering the rows read so far.
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Select TaskCondition time: " + (e - s) + " ms, Count: " + list.size());
    }
    return list;
  }

  /**
   * This deletes by primary key only. The other fields of the object are ignored, and the return
   * is the number of rows removed, 0 or 1.
   */
  public int deleteTaskCondition(TaskConditionVO taskCondition) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(taskCondition.getTaskConditionId()) };

    return deleteTaskCondition(selection, selectionArgs);
  }

  public int deleteTaskCondition(TaskConditionVO taskCondition, SQLiteDatabase db) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(taskCondition.getTaskConditionId()) };

    return deleteTaskCondition(selection, selectionArgs, db);
  }

  /**
   * This opens a writable database, deletes, then closes the helper even if the delete throws.
   */
  public int deleteTaskCondition(String selection, String[] selectionArgs) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      return deleteTaskCondition(selection, selectionArgs, db);
    }
    finally {
      close();
    }
  }

  /**
   * The selection is passed straight to SQLiteDatabase.delete. A null selection deletes every
   * TaskCondition row, and the count of removed rows is returned.
   */
  public int deleteTaskCondition(String selection, String[] selectionArgs, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    int count = db.delete("TaskCondition", selection, selectionArgs);
    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Delete TaskCondition time: " + (e - s) + " ms");

    return count;
  }

  // ===== PurchaseVO =====

  public void insertPurchase(PurchaseVO purchase) {
    insertPurchase(purchase, false);
  }

  /**
   * This opens a writable database for one insert and closes the helper afterwards. The generated
   * id is still set on the object.
   */
  public void insertPurchase(PurchaseVO purchase, boolean insertWithId) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      insertPurchase(purchase, insertWithId, db);
    }
    finally {
      close();
    }
  }

  public void insertPurchase(PurchaseVO purchase, SQLiteDatabase db) {
    insertPurchase(purchase, false, db);
  }

  public void insertPurchase(PurchaseVO purchase, boolean insertWithId, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    // An explicit _id is sent only when asked for and the id is positive. Otherwise SQLite assigns
    // the key, so an object with id 0 or -1 never collides with an existing row.
    if(insertWithId && purchase.getPurchaseId() > 0) {
      values.put("_id", purchase.getPurchaseId());
    }
    values.put("purchaseKey", purchase.getPurchaseKey());
    values.put("userId", purchase.getUserId());
    values.put("userKey", purchase.getUserKey());
    values.put("gameId", purchase.getGameId());
    values.put("gameKey", purchase.getGameKey());
    values.put("billingChannelId", purchase.getBillingChannelId());
    values.put("billingChannelKey", purchase.getBillingChannelKey());
    values.put("purchaseType", purchase.getPurchaseType());
    values.put("purchaseItemId", purchase.getPurchaseItemId());
    values.put("orderId", purchase.getOrderId());
    values.put("state", purchase.getState());
    values.put("point", purchase.getPoint());
    values.put("moaiPoint", purchase.getMoaiPoint());
    values.put("cancelTime", purchase.getCancelTime());
    values.put("buildTime", purchase.getBuildTime());

    // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails, and that value is
    // written back into the object either way. Callers can test getPurchaseId() > 0 to tell
    // whether the row was stored.
    long purchaseId = db.insert("Purchase", null, values);
    purchase.setPurchaseId(purchaseId);

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Insert Purchase time: " + (e - s) + " ms");
  }

  /**
   * The row count from the update is not passed back here. Callers that need it must use the
   * overload that takes a database.
   */
  public void updatePurchase(PurchaseVO purchase) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      updatePurchase(purchase, db);
    }
    finally {
      close();
    }
  }

  public int updatePurchase(PurchaseVO purchase, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    // _id is written back with its own value. The WHERE clause already pins the row, so the key
    // does not change.
    values.put("_id", purchase.getPurchaseId());
    values.put("purchaseKey", purchase.getPurchaseKey());
    values.put("userId", purchase.getUserId());
    values.put("userKey", purchase.getUserKey());
    values.put("gameId", purchase.getGameId());
    values.put("gameKey", purchase.getGameKey());
    values.put("billingChannelId", purchase.getBillingChannelId());
    values.put("billingChannelKey", purchase.getBillingChannelKey());
    values.put("purchaseType", purchase.getPurchaseType());
    values.put("purchaseItemId", purchase.getPurchaseItemId());
    values.put("orderId", purchase.getOrderId());
    values.put("state", purchase.getState());
    values.put("point", purchase.getPoint());
    values.put("moaiPoint", purchase.getMoaiPoint());
    values.put("cancelTime", purchase.getCancelTime());
    values.put("buildTime", purchase.getBuildTime());

    String whereClause = "_id = ?";
    String[] whereArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Update Purchase time: " + (e - s) + " ms");

    // This returns the number of rows changed: 1 when the id exists, 0 when no row has that id.
    // The timing logged above does not include the update itself.
    return db.update("Purchase", values, whereClause, whereArgs);
  }

  public PurchaseVO findPurchase(PurchaseVO purchase) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return findPurchase(purchase, db);
    }
    finally {
      close();
    }
  }

  /**
   * This looks up by _id with a limit of 1. It returns null when no row matches, never an empty
   * object.
   */
  public PurchaseVO findPurchase(PurchaseVO purchase, SQLiteDatabase db) {
    PurchaseVO findPurchase = null;
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };
    List<PurchaseVO> list = selectPurchase(selection, selectionArgs, null, 1, db);
    if (list != null && !list.isEmpty()) {
      findPurchase = list.get(0);
    }
    return findPurchase;
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy) {
    return selectPurchase(selection, selectionArgs, orderBy, -1);
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
    return selectPurchase(selection, selectionArgs, orderBy, -1, db);
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy, int limit) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return selectPurchase(selection, selectionArgs, orderBy, limit, db);
    }
    finally {
      close();
    }
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    List<PurchaseVO> list = new ArrayList<PurchaseVO>();
    Cursor cursor = null;
    try {
      // A limit of zero or below leaves out the LIMIT clause. A positive value such as 1 from
      // findPurchase is passed as the string "1".
      if (limit <= 0) {
        cursor = db.query("Purchase", null, selection, selectionArgs, null, null, orderBy);
      }
      else {
        cursor = db.query("Purchase", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
      }
      // With no rows, the column lookups are skipped and the list stays empty.
      if (cursor.moveToFirst()) {
        // Indexes are resolved once per query. A missing column throws IllegalArgumentException
        // rather than returning -1.
        int purchaseIdIdx = cursor.getColumnIndexOrThrow("_id");
        int purchaseKeyIdx = cursor.getColumnIndexOrThrow("purchaseKey");
        int userIdIdx = cursor.getColumnIndexOrThrow("userId");
        int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
        int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
        int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
        int billingChannelIdIdx = cursor.getColumnIndexOrThrow("billingChannelId");
        int billingChannelKeyIdx = cursor.getColumnIndexOrThrow("billingChannelKey");
        int purchaseTypeIdx = cursor.getColumnIndexOrThrow("purchaseType");
        int purchaseItemIdIdx = cursor.getColumnIndexOrThrow("purchaseItemId");
        int orderIdIdx = cursor.getColumnIndexOrThrow("orderId");
        int stateIdx = cursor.getColumnIndexOrThrow("state");
        int pointIdx = cursor.getColumnIndexOrThrow("point");
        int moaiPointIdx = cursor.getColumnIndexOrThrow("moaiPoint");
        int cancelTimeIdx = cursor.getColumnIndexOrThrow("cancelTime");
        int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
        while (!cursor.isAfterLast()) {
          PurchaseVO purchase = new PurchaseVO();
          // NULL numeric columns read back as 0 here, so a 0 from these getters may mean the
          // column was NULL.
          purchase.setPurchaseId(cursor.getLong(purchaseIdIdx));
          purchase.setPurchaseKey(cursor.getString(purchaseKeyIdx));
          purchase.setUserId(cursor.getLong(userIdIdx));
          purchase.setUserKey(cursor.getString(userKeyIdx));
          purchase.setGameId(cursor.getLong(gameIdIdx));
          purchase.setGameKey(cursor.getString(gameKeyIdx));
          purchase.setBillingChannelId(cursor.getLong(billingChannelIdIdx));
          purchase.setBillingChannelKey(cursor.getString(billingChannelKeyIdx));
          purchase.setPurchaseType(cursor.getString(purchaseTypeIdx));
          purchase.setPurchaseItemId(cursor.getString(purchaseItemIdIdx));
          purchase.setOrderId(cursor.getString(orderIdIdx));
          purchase.setState(cursor.getString(stateIdx));
          purchase.setPoint(cursor.getLong(pointIdx));
          purchase.setMoaiPoint(cursor.getLong(moaiPointIdx));
          purchase.setCancelTime(cursor.getLong(cancelTimeIdx));
          purchase.setBuildTime(cursor.getLong(buildTimeIdx));

          list.add(purchase);

          cursor.moveToNext();
        }
      }
    }
    finally {
      // The cursor is closed on every path, including exceptions, before the duration and the
      // count are logged.
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Select Purchase time: " + (e - s) + " ms, Count: " + list.size());
    }
    return list;
  }

  /**
   * This deletes the single row whose _id matches the object's id and returns 0 if no such row
   * exists.
   */
  public int deletePurchase(PurchaseVO purchase) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };

    return deletePurchase(selection, selectionArgs);
  }

  public int deletePurchase(PurchaseVO purchase, SQLiteDatabase db) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };

    return deletePurchase(selection, selectionArgs, db);
  }

  /**
   * This opens a writable database for the delete and closes the helper in finally.
   */
  public int deletePurchase(String selection, String[] selectionArgs) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      return deletePurchase(selection, selectionArgs, db);
    }
    finally {
      close();
    }
  }

  /**
   * A null selection removes all Purchase rows. The returned count is the number of rows deleted.
   */
  public int deletePurchase(String selection, String[] selectionArgs, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    int count = db.delete("Purchase", selection, selectionArgs);
    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Delete Purchase time: " + (e - s) + " ms");

    return count;
  }

  // ===== UserMsgVO =====

  public void insertUserMsg(UserMsgVO userMsg) {
    insertUserMsg(userMsg, false);
  }
  
  /**
   * This opens a writable database for the single insert and closes the helper in finally.
   */
  public void insertUserMsg(UserMsgVO userMsg, boolean insertWithId) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      insertUserMsg(userMsg, insertWithId, db);
    }
    finally {
      close();
    }
  }

  public void insertUserMsg(UserMsgVO userMsg, SQLiteDatabase db) {
    insertUserMsg(userMsg, false, db);
  }
  
  public void insertUserMsg(UserMsgVO userMsg, boolean insertWithId, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    // An explicit _id is sent only when asked for and positive. With insertWithId false, or an id
    // of 0 or below, SQLite picks the key.
    if(insertWithId && userMsg.getUserMsgId() > 0) {
      values.put("_id", userMsg.getUserMsgId());
    }
    values.put("userMsgKey", userMsg.getUserMsgKey());
    values.put("userId", userMsg.getUserId());
    values.put("userKey", userMsg.getUserKey());
    values.put("gameId", userMsg.getGameId());
    values.put("gameKey", userMsg.getGameKey());
    values.put("msgType", userMsg.getMsgType());
    values.put("commonMsgId", userMsg.getCommonMsgId());
    values.put("commonMsgKey", userMsg.getCommonMsgKey());
    values.put("commonMsgCode", userMsg.getCommonMsgCode());
    values.put("title", userMsg.getTitle());
    values.put("message", userMsg.getMessage());
    values.put("startDate", userMsg.getStartDate());
    values.put("endDate", userMsg.getEndDate());
    values.put("isRead", userMsg.getIsRead());
    values.put("readTime", userMsg.getReadTime());
    values.put("buildTime", userMsg.getBuildTime());

    // The new row id, or -1 on failure, is written back into the message object, so a caller can
    // check getUserMsgId() > 0 after the call.
    long userMsgId = db.insert("UserMsg", null, values);
    userMsg.setUserMsgId(userMsgId);

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Insert UserMsg time: " + (e - s) + " ms");
  }

  /**
   * The changed-row count is dropped in this form. Use the overload that takes a database to learn
   * whether a row was hit.
   */
  public void updateUserMsg(UserMsgVO userMsg) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      updateUserMsg(userMsg, db);
    }
    finally {
      close();
    }
  }

  public int updateUserMsg(UserMsgVO userMsg, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    values.put("_id", userMsg.getUserMsgId());
    values.put("userMsgKey", userMsg.getUserMsgKey());
    values.put("userId", userMsg.getUserId());
    values.put("userKey", userMsg.getUserKey());
    values.put("gameId", userMsg.getGameId());
    values.put("gameKey", userMsg.getGameKey());
    values.put("msgType", userMsg.getMsgType());
    values.put("commonMsgId", userMsg.getCommonMsgId());
    values.put("commonMsgKey", userMsg.getCommonMsgKey());
    values.put("commonMsgCode", userMsg.getCommonMsgCode());
    values.put("title", userMsg.getTitle());
    values.put("message", userMsg.getMessage());
    values.put("startDate", userMsg.getStartDate());
    values.put("endDate", userMsg.getEndDate());
    values.put("isRead", userMsg.getIsRead());
    values.put("readTime", userMsg.getReadTime());
    values.put("buildTime", userMsg.getBuildTime());

    String whereClause = "_id = ?";
    String[] whereArgs = new String[] { String.valueOf(userMsg.getUserMsgId()) };

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Update UserMsg time: " + (e - s) + " ms");

    // This returns the number of rows changed, 0 when no UserMsg row has this id. The logged time
    // covers only building the values, not the update.
    return db.update("UserMsg", values, whereClause, whereArgs);
  }

  public UserMsgVO findUserMsg(UserMsgVO userMsg) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return findUserMsg(userMsg, db);
    }
    finally {
      close();
    }
  }

  /**
   * This returns the stored message with the same _id, or null when none exists.
   */
  public UserMsgVO findUserMsg(UserMsgVO userMsg, SQLiteDatabase db) {
    UserMsgVO findUserMsg = null;
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(userMsg.getUserMsgId()) };
    List<UserMsgVO> list = selectUserMsg(selection, selectionArgs, null, 1, db);
    if (list != null && !list.isEmpty()) {
      findUserMsg = list.get(0);
    }
    return findUserMsg;
  }

  public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs, String orderBy) {
    return selectUserMsg(selection, selectionArgs, orderBy, -1);
  }

  public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
    return selectUserMsg(selection, selectionArgs, orderBy, -1, db);
  }

  public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs, String orderBy, int limit) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return selectUserMsg(selection, selectionArgs, orderBy, limit, db);
    }
    finally {
      close();
    }
  }


	/**
	 * 查询玩家信息
	 */
	public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs,
			String orderBy, int limit, SQLiteDatabase db) {
		// Same query and mapping pattern as selectUserTask: a limit of 0 or less returns every
		// row, an empty result gives an empty list, and the cursor is always closed.
		long startTime = System.currentTimeMillis();
		List<UserMsgVO> resultList = new ArrayList<UserMsgVO>();
		Cursor cursor = null;
		try {
			if (limit <= 0) {
				cursor = db.query("UserMsg", null, selection, selectionArgs, null, null, orderBy);
			} else {
				cursor = db.query("UserMsg", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			}
			// With no rows, the column lookups are skipped, so a schema mismatch only shows up
			// once the table has data.
			if (cursor.moveToFirst()) {
				// Cursor columns
				int userMsgIdIdx = cursor.getColumnIndexOrThrow("_id");
				int userMsgKeyIdx = cursor.getColumnIndexOrThrow("userMsgKey");
				int userIdIdx = cursor.getColumnIndexOrThrow("userId");
				int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
				int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
				int msgTypeIdx = cursor.getColumnIndexOrThrow("msgType");
				int commonMsgIdIdx = cursor.getColumnIndexOrThrow("commonMsgId");
				int commonMsgKeyIdx = cursor.getColumnIndexOrThrow("commonMsgKey");
				int commonMsgCodeIdx = cursor.getColumnIndexOrThrow("commonMsgCode");
				int titleIdx = cursor.getColumnIndexOrThrow("title");
				int messageIdx = cursor.getColumnIndexOrThrow("message");
				int startDateIdx = cursor.getColumnIndexOrThrow("startDate");
				int endDateIdx = cursor.getColumnIndexOrThrow("endDate");
				int isReadIdx = cursor.getColumnIndexOrThrow("isRead");
				int readTimeIdx = cursor.getColumnIndexOrThrow("readTime");
				int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
				while (!cursor.isAfterLast()) {
					UserMsgVO vo = new UserMsgVO();
					// isRead is kept as a string and the time columns as longs, so the VO mirrors
					// the storage types exactly.
					vo.setUserMsgId(cursor.getLong(userMsgIdIdx));
					vo.setUserMsgKey(cursor.getString(userMsgKeyIdx));
					vo.setUserId(cursor.getLong(userIdIdx));
					vo.setUserKey(cursor.getString(userKeyIdx));
					vo.setGameId(cursor.getLong(gameIdIdx));
					vo.setGameKey(cursor.getString(gameKeyIdx));
					vo.setMsgType(cursor.getString(msgTypeIdx));
					vo.setCommonMsgId(cursor.getLong(commonMsgIdIdx));
					vo.setCommonMsgKey(cursor.getString(commonMsgKeyIdx));
					vo.setCommonMsgCode(cursor.getString(commonMsgCodeIdx));
					vo.setTitle(cursor.getString(titleIdx));
					vo.setMessage(cursor.getString(messageIdx));
					vo.setStartDate(cursor.getLong(startDateIdx));
					vo.setEndDate(cursor.getLong(endDateIdx));
					vo.setIsRead(cursor.getString(isReadIdx));
					vo.setReadTime(cursor.getLong(readTimeIdx));
					vo.setBuildTime(cursor.getLong(buildTimeIdx));

					resultList.add(vo);
					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserMsg time: " + (endTime - startTime) + " ms, Count: " + resultList.size());
		}
		return resultList;
	}

	public int deleteUserMsg(UserMsgVO vo) {
		String selection = "_id = ?";
		// Deletes by primary key only. Other fields of the VO are ignored.
		String[] selectionArgs = { String.valueOf(vo.getUserMsgId()) };
		return deleteUserMsg(selection, selectionArgs);
	}

	public int deleteUserMsg(UserMsgVO vo, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserMsgId()) };
		return deleteUserMsg(selection, selectionArgs, db);
	}
	
	/**
	 * 删除玩家信息
	 */
	public int deleteUserMsg(String selection, String[] selectionArgs) {
		try {
			// A writable database is opened for each call and closed again by the finally block,
			// so repeated calls reopen the file each time.
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteUserMsg(selection, selectionArgs, db);
		} finally {
			// Closing the helper here ends the database opened above, so this overload must not be
			// called while another caller is holding a db from the same helper.
			this.close();
		}
	}

	/**
	 * 删除玩家信息
	 */
	public int deleteUserMsg(String selection, String[] selectionArgs,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		// Returns the number of rows removed. A null selection deletes every row in UserMsg.
		int result = db.delete("UserMsg", selection, selectionArgs);
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserMsg time: " + (endTime - startTime) + " ms");
		return result;
	}

	/**
	 * 插入玩家任务
	 */
	public void insertUserTask(UserTaskVO vo) {
		insertUserTask(vo, false);
	}

	public void insertUserTask(UserTaskVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertUserTask(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertUserTask(UserTaskVO vo, SQLiteDatabase db) {
		insertUserTask(vo, false, db);
	}

	public void insertUserTask(UserTaskVO vo, boolean useOldPkId,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// The old primary key is sent only when asked for and positive, so an id of 0 or -1 lets
		// SQLite assign a new _id. Reusing an id that already exists makes the insert fail.
		if (useOldPkId && vo.getUserTaskId() > 0) {
			cv.put("_id", vo.getUserTaskId());
		}
		cv.put("userTaskKey", vo.getUserTaskKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("takeTime", vo.getTakeTime());
		cv.put("completeTime", vo.getCompleteTime());
		cv.put("isComplete", vo.getIsComplete());
		cv.put("isRead", vo.getIsRead());

		// insert returns -1 on failure instead of throwing, and that -1 is written back into the
		// VO as its id, so callers should check for a non-positive id after inserting.
		long returnValue = db.insert("UserTask", null, cv);
		vo.setUserTaskId(returnValue);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserTask time: " + (endTime - startTime) + " ms");
	}
	
	public void updateUserTask(UserTaskVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateUserTask(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 更新玩家任务
	 */
	public int updateUserTask(UserTaskVO vo, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// _id is written along with the other columns, but the WHERE clause below matches on the
		// same value, so the key itself does not change.
		cv.put("_id", vo.getUserTaskId());
		cv.put("userTaskKey", vo.getUserTaskKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("takeTime", vo.getTakeTime());
		cv.put("completeTime", vo.getCompleteTime());
		cv.put("isComplete", vo.getIsComplete());
		cv.put("isRead", vo.getIsRead());

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };

		// The timing is taken before db.update runs, so the logged time covers only building the
		// values, not the update.
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserTask time: " + (endTime - startTime) + " ms");
		// Returns the count of rows changed, which is 0 when no row has this _id. The no-db
		// overload drops this count.
		return db.update("UserTask", cv, selection, selectionArgs);
	}

	/**
	 * 查询玩家任务
	 */
	public UserTaskVO findUserTask(UserTaskVO vo) {
		try {
			// The readable database is closed along with the helper before the VO is returned; the
			// VO is already fully populated, so it needs no open cursor.
			SQLiteDatabase db = this.getReadableDatabase();
			return findUserTask(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 查询玩家任务
	 */
	public UserTaskVO findUserTask(UserTaskVO vo, SQLiteDatabase db) {
		// Returns null when no row matches, not an empty VO.
		UserTaskVO result = null;
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };

		// A limit of 1 is enough because the lookup is by primary key.
		List<UserTaskVO> resultList = selectUserTask(selection, selectionArgs, null, 1, db);
		if (resultList != null && !resultList.isEmpty()) {
			result = resultList.get(0);
		}
		return result;
	}

	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy) {
		// A limit of -1, like any value of 0 or less, means no LIMIT clause is added.
		return selectUserTask(selection, selectionArgs, orderBy, -1);
	}
	
	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectUserTask(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectUserTask(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * 查询领取任务列表
	 */
	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		List<UserTaskVO> resultList = new ArrayList<UserTaskVO>();
		Cursor cursor = null;
		try {
			// Only a positive limit is passed to SQLite. For example, a limit of 5 adds "LIMIT 5",
			// while 0 or -1 returns every matching row.
			if (limit <= 0) {
				cursor = db.query("UserTask", null, selection, selectionArgs, null, null, orderBy);
			} else {
				cursor = db.query("UserTask", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			}
			// moveToFirst is false on an empty result, which skips the column lookups and returns
			// an empty list, never null.
			if (cursor.moveToFirst()) {
				// Cursor columns
				int userTaskIdIdx = cursor.getColumnIndexOrThrow("_id");
				int userTaskKeyIdx = cursor.getColumnIndexOrThrow("userTaskKey");
				int userIdIdx = cursor.getColumnIndexOrThrow("userId");
				int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
				int taskIdIdx = cursor.getColumnIndexOrThrow("taskId");
				int taskKeyIdx = cursor.getColumnIndexOrThrow("taskKey");
				int takeTimeIdx = cursor.getColumnIndexOrThrow("takeTime");
				int completeTimeIdx = cursor.getColumnIndexOrThrow("completeTime");
				int isCompleteIdx = cursor.getColumnIndexOrThrow("isComplete");
				int isReadIdx = cursor.getColumnIndexOrThrow("isRead");
				while (!cursor.isAfterLast()) {
					UserTaskVO vo = new UserTaskVO();
					// A NULL in a numeric column is read as 0 by getLong, so a missing time or id
					// cannot be told apart from 0.
					vo.setUserTaskId(cursor.getLong(userTaskIdIdx));
					vo.setUserTaskKey(cursor.getString(userTaskKeyIdx));
					vo.setUserId(cursor.getLong(userIdIdx));
					vo.setUserKey(cursor.getString(userKeyIdx));
					vo.setTaskId(cursor.getLong(taskIdIdx));
					vo.setTaskKey(cursor.getString(taskKeyIdx));
					vo.setTakeTime(cursor.getLong(takeTimeIdx));
					vo.setCompleteTime(cursor.getLong(completeTimeIdx));
					vo.setIsComplete(cursor.getString(isCompleteIdx));
					vo.setIsRead(cursor.getString(isReadIdx));
					
					resultList.add(vo);
					cursor.moveToNext();
				}
			}
		} finally {
			// Closing in finally frees the cursor even when a column lookup throws, and the log
			// still reports the count collected so far.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserTask time: " + (endTime - startTime) + " ms, Count: " + resultList.size());
		}
		return resultList;
	}

	/**
	 * 删除玩家任务
	 */
	public int deleteUserTask(UserTaskVO vo) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };
		return deleteUserTask(selection, selectionArgs);
	}
	
	public int deleteUserTask(UserTaskVO vo, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };
		return deleteUserTask(selection, selectionArgs, db);
	}

	/**
	 * 删除玩家任务
	 */
	public int deleteUserTask(String selection, String[] selectionArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteUserTask(selection, selectionArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 删除玩家任务
	 */
	public int deleteUserTask(String selection, String[] selectionArgs,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		int result = db.delete("UserTask", selection, selectionArgs);
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserTask time: " + (endTime - startTime) + " ms");
		return result;
	}

	/**
	 * 插入TaskAward信息
	 */
	public void insertTaskAward(TaskAwardVO vo) {
		insertTaskAward(vo, false);
	}

	public void insertTaskAward(TaskAwardVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertTaskAward(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		insertTaskAward(vo, false, db);
	}

	public void insertTaskAward(TaskAwardVO vo, boolean useOldPkId,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// Same rule as UserTask: a stored id is kept only on request and only when it is positive.
		if (useOldPkId && vo.getTaskAwardId() > 0) {
			cv.put("_id", vo.getTaskAwardId());
		}
		cv.put("taskAwardKey", vo.getTaskAwardKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("money", vo.getMoney());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());

		// A failed insert stores -1 as the award id.
		long returnValue = db.insert("TaskAward", null, cv);
		vo.setTaskAwardId(returnValue);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert TaskAward time: " + (endTime - startTime) + " ms");
	}
	
	public void updateTaskAward(TaskAwardVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateTaskAward(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 更新TaskAward信息
	 */
	public int updateTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// As with UserTask, updates match on _id, and the returned count is 0 when the row is
		// absent.
		cv.put("_id", vo.getTaskAwardId());
		cv.put("taskAwardKey", vo.getTaskAwardKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("money", vo.getMoney());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update TaskAward time: " + (endTime - startTime) + " ms");
		return db.update("TaskAward", cv, selection, selectionArgs);
	}

	/**
	 * 查询TaskAward信息
	 */
	public TaskAwardVO findTaskAward(TaskAwardVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findTaskAward(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 查询TaskAward信息
	 */
	public TaskAwardVO findTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		TaskAwardVO result = null;
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };

		// Primary-key lookup, so the limit is 1, and the result is null if nothing is found.
		List<TaskAwardVO> resultList = selectTaskAward(selection, selectionArgs, null, 1, db);
		if (resultList != null && !resultList.isEmpty()) {
			result = resultList.get(0);
		}
		return result;
	}

	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy) {
		return selectTaskAward(selection, selectionArgs, orderBy, -1);
	}
	
	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectTaskAward(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectTaskAward(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * 查询TaskAward列表
	 */
	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		List<TaskAwardVO> resultList = new ArrayList<TaskAwardVO>();
		Cursor cursor = null;
		try {
			// A limit of 0 or less means no LIMIT clause; a positive limit becomes the string
			// passed to SQLite.
			if (limit <= 0) {
				cursor = db.query("TaskAward", null, selection, selectionArgs, null, null, orderBy);
			} else {
				cursor = db.query("TaskAward", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			}
			if (cursor.moveToFirst()) {
				// Cursor columns
				int taskAwardIdIdx = cursor.getColumnIndexOrThrow("_id");
				int taskAwardKeyIdx = cursor.getColumnIndexOrThrow("taskAwardKey");
				int taskIdIdx = cursor.getColumnIndexOrThrow("taskId");
				int taskKeyIdx = cursor.getColumnIndexOrThrow("taskKey");
				int moneyIdx = cursor.getColumnIndexOrThrow("money");
				int productIdIdx = cursor.getColumnIndexOrThrow("productId");
				int productKeyIdx = cursor.getColumnIndexOrThrow("productKey");
				while (!cursor.isAfterLast()) {
					TaskAwardVO vo = new TaskAwardVO();
					vo.setTaskAwardId(cursor.getLong(taskAwardIdIdx));
					vo.setTaskAwardKey(cursor.getString(taskAwardKeyIdx));
					vo.setTaskId(cursor.getLong(taskIdIdx));
					vo.setTaskKey(cursor.getString(taskKeyIdx));
					// money is read as a long, and a NULL becomes 0.
					vo.setMoney(cursor.getLong(moneyIdx));
					vo.setProductId(cursor.getLong(productIdIdx));
					vo.setProductKey(cursor.getString(productKeyIdx));

					resultList.add(vo);
					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select TaskAward time: " + (endTime - startTime) + " ms, Count: " + resultList.size());
		}
		return resultList;
	}

	/**
	 * 删除TaskAward信息
	 */
	public int deleteTaskAward(TaskAwardVO vo) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };
		return deleteTaskAward(selection, selectionArgs);
	}
	
	public int deleteTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };
		return deleteTaskAward(selection, selectionArgs, db);
	}

	/**
	 * 删除TaskAward信息
	 */
	public int deleteTaskAward(String selection, String[] selectionArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteTaskAward(selection, selectionArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 删除TaskAward信息
	 */
	public int deleteTaskAward(String selection, String[] selectionArgs,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		// A null selection removes every award row.
		int result = db.delete("TaskAward", selection, selectionArgs);
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete TaskAward time: " + (endTime - startTime) + " ms");
		return result;
	}

	/**
	 * 插入玩家道具信息
	 */
	public void insertUserItem(UserItemVO vo) {
		insertUserItem(vo, false);
	}

	public void insertUserItem(UserItemVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertUserItem(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertUserItem(UserItemVO vo, SQLiteDatabase db) {
		insertUserItem(vo, false, db);
	}

	public void insertUserItem(UserItemVO vo, boolean useOldPkId,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// The old id is reused only when requested and positive; otherwise SQLite assigns the key.
		if (useOldPkId && vo.getUserItemId() > 0) {
			cv.put("_id", vo.getUserItemId());
		}
		cv.put("userItemKey", vo.getUserItemKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("productCode", vo.getProductCode());
		cv.put("getWay", vo.getGetWay());
		cv.put("getTime", vo.getGetTime());
		cv.put("state", vo.getState());
		cv.put("deleteTime", vo.getDeleteTime());
		cv.put("builder", vo.getBuilder());

		// On failure, -1 is stored as the item id.
		long returnValue = db.insert("UserItem", null, cv);
		vo.setUserItemId(returnValue);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserItem time: " + (endTime - startTime) + " ms");
	}
	
	public void updateUserItem(UserItemVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			// Any count returned by the db overload is dropped here, so callers cannot see whether
			// a row matched.
			updateUserItem(vo, db);
		} finally {
			this.close();
		}
	}



	/**
	 * Writes every column, including _id, to the row whose _id equals obj.getUserItemId(). The key
	 * is set to its own value, so it does not change. Returns the number of rows changed, 0 when
	 * no row has that id.
	 */
	public int updateUserItem(UserItemVO obj, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		cv.put("_id", obj.getUserItemId());
		cv.put("userItemKey", obj.getUserItemKey());
		cv.put("userId", obj.getUserId());
		cv.put("userKey", obj.getUserKey());
		cv.put("gameId", obj.getGameId());
		cv.put("gameKey", obj.getGameKey());
		cv.put("productId", obj.getProductId());
		cv.put("productKey", obj.getProductKey());
		cv.put("productCode", obj.getProductCode());
		cv.put("getWay", obj.getGetWay());
		cv.put("getTime", obj.getGetTime());
		cv.put("state", obj.getState());
		cv.put("deleteTime", obj.getDeleteTime());
		cv.put("builder", obj.getBuilder());

		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserItem time: " + (endTime - startTime) + " ms");

		return db.update("UserItem", cv, whereClause, whereArgs);
	}

	/**
	 * close() closes the database this helper shares, so do not call this while a caller still
	 * holds a database from the same helper. Use the db overload inside a transaction instead.
	 */
	public UserItemVO findUserItem(UserItemVO obj) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return findUserItem(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Looks up by _id only; other fields of obj are ignored. Returns the first row or null, never
	 * an empty object.
	 */
	public UserItemVO findUserItem(UserItemVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		// A limit of 1 is enough because _id is the key being matched.
		List<UserItemVO> list = selectUserItem(whereClause, whereArgs, null, 1, db);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy) {
		// -1 表示不限制数量
		return selectUserItem(whereClause, whereArgs, orderBy, -1);
	}

	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db) {
		// -1 表示不限制数量
		return selectUserItem(whereClause, whereArgs, orderBy, -1, db);
	}

	/**
	 * The helper is closed in finally, so it also closes when the query throws.
	 */
	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return selectUserItem(whereClause, whereArgs, orderBy, limit, db);
		} finally {
			close();
		}
	}

	/**
	 * A limit of 0 or less means no LIMIT clause, which is why the overloads pass -1. Never
	 * returns null: an empty result gives an empty list.
	 */
	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		Cursor cursor = null;
		List<UserItemVO> list = new ArrayList<UserItemVO>();
		try {
			// The eight-argument query has no limit parameter, so the unlimited case must take
			// this branch rather than pass a limit string.
			if (limit <= 0) {
				cursor = db.query("UserItem", null, whereClause, whereArgs, null, null, orderBy);
			} else {
				cursor = db.query("UserItem", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}

			// With no rows, moveToFirst is false and the column lookups below are skipped.
			if (cursor.moveToFirst()) {
				// Column positions are resolved once per query, not per row. getColumnIndexOrThrow
				// throws when a column is missing, so these names must match the table's columns
				// exactly.
				int index_userItemId = cursor.getColumnIndexOrThrow("_id");
				int index_userItemKey = cursor.getColumnIndexOrThrow("userItemKey");
				int index_userId = cursor.getColumnIndexOrThrow("userId");
				int index_userKey = cursor.getColumnIndexOrThrow("userKey");
				int index_gameId = cursor.getColumnIndexOrThrow("gameId");
				int index_gameKey = cursor.getColumnIndexOrThrow("gameKey");
				int index_productId = cursor.getColumnIndexOrThrow("productId");
				int index_productKey = cursor.getColumnIndexOrThrow("productKey");
				int index_productCode = cursor.getColumnIndexOrThrow("productCode");
				int index_getWay = cursor.getColumnIndexOrThrow("getWay");
				int index_getTime = cursor.getColumnIndexOrThrow("getTime");
				int index_state = cursor.getColumnIndexOrThrow("state");
				int index_deleteTime = cursor.getColumnIndexOrThrow("deleteTime");
				int index_builder = cursor.getColumnIndexOrThrow("builder");

				// moveToFirst already placed the cursor on row one, so the loop checks isAfterLast
				// before reading and advances at the end.
				while (!cursor.isAfterLast()) {
					UserItemVO obj = new UserItemVO();
					obj.setUserItemId(cursor.getLong(index_userItemId));
					obj.setUserItemKey(cursor.getString(index_userItemKey));
					obj.setUserId(cursor.getLong(index_userId));
					obj.setUserKey(cursor.getString(index_userKey));
					obj.setGameId(cursor.getLong(index_gameId));
					obj.setGameKey(cursor.getString(index_gameKey));
					obj.setProductId(cursor.getLong(index_productId));
					obj.setProductKey(cursor.getString(index_productKey));
					obj.setProductCode(cursor.getString(index_productCode));
					obj.setGetWay(cursor.getString(index_getWay));
					obj.setGetTime(cursor.getLong(index_getTime));
					obj.setState(cursor.getString(index_state));
					obj.setDeleteTime(cursor.getLong(index_deleteTime));
					obj.setBuilder(cursor.getString(index_builder));

					list.add(obj);

					cursor.moveToNext();
				}
			}
		} finally {
			// Runs on both success and exception, so the cursor is never left open. The null check
			// covers a query that threw before a cursor was assigned.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			// On an exception this still logs, and the count is how many rows were mapped before
			// the failure.
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserItem time: " + (endTime - startTime) + " ms, Count: " + list.size());
		}
		return list;
	}

	/**
	 * Deletes by _id only. Returns rows removed, 0 when the id is absent.
	 */
	public int deleteUserItem(UserItemVO obj) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		return deleteUserItem(whereClause, whereArgs);
	}

	public int deleteUserItem(UserItemVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		return deleteUserItem(whereClause, whereArgs, db);
	}

	/**
	 * SQLiteDatabase.delete removes every row when whereClause is null.
	 */
	public int deleteUserItem(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			return deleteUserItem(whereClause, whereArgs, db);
		} finally {
			close();
		}
	}

	public int deleteUserItem(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		int count = db.delete("UserItem", whereClause, whereArgs);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserItem time: " + (endTime - startTime) + " ms");
		return count;
	}

	public void insertPackageLog(PackageLogVO obj) {
		insertPackageLog(obj, false);
	}

	/**
	 * With putIn_Id true and a positive id, the row keeps the caller's _id. Otherwise SQLite
	 * assigns one. An id that already exists makes the insert fail.
	 */
	public void insertPackageLog(PackageLogVO obj, boolean putIn_Id) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			insertPackageLog(obj, putIn_Id, db);
		} finally {
			close();
		}
	}

	public void insertPackageLog(PackageLogVO obj, SQLiteDatabase db) {
		insertPackageLog(obj, false, db);
	}

	public void insertPackageLog(PackageLogVO obj, boolean putIn_Id, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		// An id of 0 or less is treated as unset even when putIn_Id is true, so SQLite picks the
		// key.
		if (putIn_Id && obj.getPackageLogId() > 0) {
			// 手动指定主键_id
			cv.put("_id", obj.getPackageLogId());
		}
		cv.put("packageLogKey", obj.getPackageLogKey());
		cv.put("deviceID", obj.getDeviceID());
		cv.put("packageName", obj.getPackageName());
		cv.put("installTime", obj.getInstallTime());
		cv.put("installType", obj.getInstallType());
		cv.put("removeTime", obj.getRemoveTime());
		cv.put("removeType", obj.getRemoveType());

		// insert returns -1 when the row could not be written.
		long id = db.insert("PackageLog", null, cv);
		// The VO gets the returned value in every case: the new rowid on success, -1 on failure.
		// Callers can check getPackageLogId() for -1.
		obj.setPackageLogId(id);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PackageLog time: " + (endTime - startTime) + " ms");
	}

	/**
	 * The row count from the db overload is dropped here. Call the db overload to learn whether
	 * any row matched.
	 */
	public void updatePackageLog(PackageLogVO obj) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			updatePackageLog(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Same contract as updateUserItem: every column is written to the row matching
	 * getPackageLogId(), and the return value is rows changed.
	 */
	public int updatePackageLog(PackageLogVO obj, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		cv.put("_id", obj.getPackageLogId());
		cv.put("packageLogKey", obj.getPackageLogKey());
		cv.put("deviceID", obj.getDeviceID());
		cv.put("packageName", obj.getPackageName());
		cv.put("installTime", obj.getInstallTime());
		cv.put("installType", obj.getInstallType());
		cv.put("removeTime", obj.getRemoveTime());
		cv.put("removeType", obj.getRemoveType());

		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update PackageLog time: " + (endTime - startTime) + " ms");

		return db.update("PackageLog", cv, whereClause, whereArgs);
	}

	/**
	 * Shares the helper-wide close() caveat noted on findUserItem.
	 */
	public PackageLogVO findPackageLog(PackageLogVO obj) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return findPackageLog(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Matches on _id alone and returns the first row or null.
	 */
	public PackageLogVO findPackageLog(PackageLogVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		List<PackageLogVO> list = selectPackageLog(whereClause, whereArgs, null, 1, db);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy) {
		// -1 表示不限制数量
		return selectPackageLog(whereClause, whereArgs, orderBy, -1);
	}

	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db) {
		// -1 表示不限制数量
		return selectPackageLog(whereClause, whereArgs, orderBy, -1, db);
	}

	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return selectPackageLog(whereClause, whereArgs, orderBy, limit, db);
		} finally {
			close();
		}
	}

	/**
	 * Same cursor and limit rules as selectUserItem. Columns read as long or String must keep the
	 * types the matching setters expect.
	 */
	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		Cursor cursor = null;
		List<PackageLogVO> list = new ArrayList<PackageLogVO>();
		try {
			if (limit <= 0) {
				cursor = db.query("PackageLog", null, whereClause, whereArgs, null, null, orderBy);
			} else {
				cursor = db.query("PackageLog", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}

			if (cursor.moveToFirst()) {
				int index_packageLogId = cursor.getColumnIndexOrThrow("_id");
				int index_packageLogKey = cursor.getColumnIndexOrThrow("packageLogKey");
				int index_deviceID = cursor.getColumnIndexOrThrow("deviceID");
				int index_packageName = cursor.getColumnIndexOrThrow("packageName");
				int index_installTime = cursor.getColumnIndexOrThrow("installTime");
				int index_installType = cursor.getColumnIndexOrThrow("installType");
				int index_removeTime = cursor.getColumnIndexOrThrow("removeTime");
				int index_removeType = cursor.getColumnIndexOrThrow("removeType");

				while (!cursor.isAfterLast()) {
					PackageLogVO obj = new PackageLogVO();
					obj.setPackageLogId(cursor.getLong(index_packageLogId));
					obj.setPackageLogKey(cursor.getString(index_packageLogKey));
					obj.setDeviceID(cursor.getString(index_deviceID));
					obj.setPackageName(cursor.getString(index_packageName));
					obj.setInstallTime(cursor.getLong(index_installTime));
					obj.setInstallType(cursor.getString(index_installType));
					obj.setRemoveTime(cursor.getLong(index_removeTime));
					obj.setRemoveType(cursor.getString(index_removeType));

					list.add(obj);

					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select PackageLog time: " + (endTime - startTime) + " ms, Count: " + list.size());
		}
		return list;
	}

	/**
	 * Deletes only the row whose _id equals getPackageLogId().
	 */
	public int deletePackageLog(PackageLogVO obj) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		return deletePackageLog(whereClause, whereArgs);
	}

	public int deletePackageLog(PackageLogVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		return deletePackageLog(whereClause, whereArgs, db);
	}

	/**
	 * A null whereClause removes every PackageLog row.
	 */
	public int deletePackageLog(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			return deletePackageLog(whereClause, whereArgs, db);
		} finally {
			close();
		}
	}

	public int deletePackageLog(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		int count = db.delete("PackageLog", whereClause, whereArgs);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete PackageLog time: " + (endTime - startTime) + " ms");
		return count;
	}

	public void insertExchange(ExchangeVO obj) {
		insertExchange(obj, false);
	}

	/**
	 * Same _id rules as insertPackageLog. getExchangeId() is overwritten with the rowid, or -1 on
	 * failure.
	 */
	public void insertExchange(ExchangeVO obj, boolean putIn_Id) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			insertExchange(obj, putIn_Id, db);
		} finally {
			close();
		}
	}

	public void insertExchange(ExchangeVO obj, SQLiteDatabase db) {
		insertExchange(obj, false, db);
	}

	public void insertExchange(ExchangeVO obj, boolean putIn_Id, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		// Zero and negative ids fall through to an SQLite-assigned key.
		if (putIn_Id && obj.getExchangeId() > 0) {
			// 手动指定主键_id
			cv.put("_id", obj.getExchangeId());
		}
		cv.put("exchangeKey", obj.getExchangeKey());
		cv.put("userId", obj.getUserId());
		cv.put("userKey", obj.getUserKey());
		cv.put("fromGameId", obj.getFromGameId());
		cv.put("fromGameKey", obj.getFromGameKey());
		cv.put("fromAmount", obj.getFromAmount());
		cv.put("toGameId", obj.getToGameId());
		cv.put("toGameKey", obj.getToGameKey());
		cv.put("toPredictAmount", obj.getToPredictAmount());
		cv.put("taxRate", obj.getTaxRate());
		cv.put("tax", obj.getTax());
		cv.put("toAmount", obj.getToAmount());
		cv.put("exchangeRate", obj.getExchangeRate());
		cv.put("exchangeTime", obj.getExchangeTime());

		// A failed insert gives -1, which is stored on obj below.
		long id = db.insert("Exchange", null, cv);
		obj.setExchangeId(id);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Exchange time: " + (endTime - startTime) + " ms");
	}

	/**
	 * Returns nothing. Use the db overload to get the number of rows changed.
	 */
	public void updateExchange(ExchangeVO obj) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			updateExchange(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Writes all Exchange columns to the row matching getExchangeId(). taxRate and exchangeRate
	 * are written from the VO's own values and read back with getDouble.
	 */
	public int updateExchange(ExchangeVO obj, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		cv.put("_id", obj.getExchangeId());
		cv.put("exchangeKey", obj.getExchangeKey());
		cv.put("userId", obj.getUserId());
		cv.put("userKey", obj.getUserKey());
		cv.put("fromGameId", obj.getFromGameId());
		cv.put("fromGameKey", obj.getFromGameKey());
		cv.put("fromAmount", obj.getFromAmount());
		cv.put("toGameId", obj.getToGameId());
		cv.put("toGameKey", obj.getToGameKey());
		cv.put("toPredictAmount", obj.getToPredictAmount());
		cv.put("taxRate", obj.getTaxRate());
		cv.put("tax", obj.getTax());
		cv.put("toAmount", obj.getToAmount());
		cv.put("exchangeRate", obj.getExchangeRate());
		cv.put("exchangeTime", obj.getExchangeTime());

		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getExchangeId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Exchange time: " + (endTime - startTime) + " ms");

		return db.update("Exchange", cv, whereClause, whereArgs);
	}

	/**
	 * Opens and closes the shared database, as with findUserItem.
	 */
	public ExchangeVO findExchange(ExchangeVO obj) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return findExchange(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Returns null when no Exchange row has this _id.
	 */
	public ExchangeVO findExchange(ExchangeVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getExchangeId()) };

		List<ExchangeVO> list = selectExchange(whereClause, whereArgs, null, 1, db);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy) {
		// -1 表示不限制数量
		return selectExchange(whereClause, whereArgs, orderBy, -1);
	}

	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db) {
		// -1 表示不限制数量
		return selectExchange(whereClause, whereArgs, orderBy, -1, db);
	}

	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return selectExchange(whereClause, whereArgs, orderBy, limit, db);
		} finally {
			close();
		}
	}

	/**
	 * Same rules as selectUserItem. taxRate and exchangeRate are read with getDouble and the other
	 * numeric columns with getLong, so changing a column's type means changing its getter here
	 * too.
	 */
	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		Cursor cursor = null;
		List<ExchangeVO> list = new ArrayList<ExchangeVO>();
		try {
			if (limit <= 0) {
				cursor = db.query("Exchange", null, whereClause, whereArgs, null, null, orderBy);
			} else {
				cursor = db.query("Exchange", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}

			// An empty result skips the column lookups and returns an empty list.
			if (cursor.moveToFirst()) {
				int index_exchangeId = cursor.getColumnIndexOrThrow("_id");
				int index_exchangeKey = cursor.getColumnIndexOrThrow("exchangeKey");
				int index_userId = cursor.getColumnIndexOrThrow("userId");
				int index_userKey = cursor.getColumnIndexOrThrow("userKey");
				int index_fromGameId = cursor.getColumnIndexOrThrow("fromGameId");
				int index_fromGameKey = cursor.getColumnIndexOrThrow("fromGameKey");
				int index_fromAmount = cursor.getColumnIndexOrThrow("fromAmount");
				int index_toGameId = cursor.getColumnIndexOrThrow("toGameId");
				int index_toGameKey = cursor.getColumnIndexOrThrow("toGameKey");
				int index_toPredictAmount = cursor.getColumnIndexOrThrow("toPredictAmount");
				int index_taxRate = cursor.getColumnIndexOrThrow("taxRate");
				int index_tax = cursor.getColumnIndexOrThrow("tax");
				int index_toAmount = cursor.getColumnIndexOrThrow("toAmount");
				int index_exchangeRate = cursor.getColumnIndexOrThrow("exchangeRate");
				int index_exchangeTime = cursor.getColumnIndexOrThrow("exchangeTime");

				while (!cursor.isAfterLast()) {
					ExchangeVO obj = new ExchangeVO();
					obj.setExchangeId(cursor.getLong(index_exchangeId));
					obj.setExchangeKey(cursor.getString(index_exchangeKey));
					obj.setUserId(cursor.getLong(index_userId));
					obj.setUserKey(cursor.getString(index_userKey));
					obj.setFromGameId(cursor.getLong(index_fromGameId));
					obj.setFromGameKey(cursor.getString(index_fromGameKey));
					obj.setFromAmount(cursor.getLong(index_fromAmount));
					obj.setToGameId(cursor.getLong(index_toGameId));
					obj.setToGameKey(cursor.getString(index_toGameKey));
					obj.setToPredictAmount(cursor.getLong(index_toPredictAmount));
					obj.setTaxRate(cursor.getDouble(index_taxRate));
					obj.setTax(cursor.getLong(index_tax));
					obj.setToAmount(cursor.getLong(index_toAmount));
					obj.setExchangeRate(cursor.getDouble(index_exchangeRate));
					obj.setExchangeTime(cursor.getLong(index_exchangeTime));

					list.add(obj);

					cursor.moveToNext();
				}
			}
		} finally {
			// Closed even when mapping a row throws partway through.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Exchange time: " + (endTime - startTime) + " ms, Count: " + list.size());
		}
		return list;
	}

	
	
	/**
	 * This deletes by the object's exchange id only, and the other fields of the object are
	 * ignored.
	 */
	public int deleteExchange(ExchangeVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getExchangeId()) };
		
		return deleteExchange(whereClause, whereArgs);
	}

	public int deleteExchange(ExchangeVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getExchangeId()) };
		
		return deleteExchange(whereClause, whereArgs, db);
	}
	
	public int deleteExchange(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			// The helper is closed in finally, so the database this method opened is released even
			// when the delete throws. Callers that run several steps together should use the
			// overload that takes a db, because it never closes anything.
			return deleteExchange(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	/**
	 * This works on the database the caller passes in and leaves opening and closing to that
	 * caller. A null whereClause deletes every row in the table. The return value is the number of
	 * rows removed.
	 */
	public int deleteExchange(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();
		
		int result = db.delete("Exchange", whereClause, whereArgs);

		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Exchange time: " + (endAt - startAt) + " ms");
		
		return result;
	}
	
	
	/**
	 * This inserts without forcing the id, so SQLite assigns a new one. That id is then written
	 * back to the object.
	 */
	public void insertGameProp(GamePropVO data) {
		insertGameProp(data, false);
	}
	
	public void insertGameProp(GamePropVO data, boolean forceId) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			insertGameProp(data, forceId, db);
			
		} finally {
			this.close();
		}
	}
	
	public void insertGameProp(GamePropVO data, SQLiteDatabase db) {
		insertGameProp(data, false, db);
	}
	
	public void insertGameProp(GamePropVO data, boolean forceId, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// The id is written only when the caller asks for it and it is positive, so a zero or
		// negative id falls back to an id chosen by SQLite. With forceId set and an id already in
		// the table, the insert fails instead of replacing the row.
		if (forceId && data.getGamePropId() > 0) {
			values.put("_id", data.getGamePropId());
		}
		
		values.put("gamePropKey", data.getGamePropKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("propName", data.getPropName());

		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails. That value is
		// stored back on the object either way, so a failed insert leaves the object's id at -1.
		long newId = db.insert("GameProp", null, values);
		data.setGamePropId(newId);
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert GameProp time: " + (endAt - startAt) + " ms");
	}
	
	public void updateGameProp(GamePropVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			updateGameProp(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public int updateGameProp(GamePropVO data, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// The update writes _id back to its own value, so the row keeps its key. The number of
		// rows changed is returned, and it is 0 when no row has this id.
		values.put("_id", data.getGamePropId());
		values.put("gamePropKey", data.getGamePropKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("propName", data.getPropName());
		
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGamePropId()) };
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Update GameProp time: " + (endAt - startAt) + " ms");
		
		return db.update("GameProp", values, whereClause, whereArgs);
	}

	public GamePropVO findGameProp(GamePropVO data) {
		SQLiteDatabase db = null;

		try {
			// A readable database is enough for a lookup. The helper is closed again before this
			// returns, so the returned object must not depend on an open connection.
			db = this.getReadableDatabase();
			
			return findGameProp(data, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * This looks the row up by id only. The result is a new object read from the table, or null
	 * when no row matches, and the argument is never modified.
	 */
	public GamePropVO findGameProp(GamePropVO data, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(data.getGamePropId()) };
		
		// A limit of 1 stops the query after the first match, since _id selects at most one row.
		List<GamePropVO> dataList = selectGameProp(selection, selectionArgs, null, 1, db);
		
		if (dataList != null && !dataList.isEmpty()) {
			return dataList.get(0);
		}
		
		return null;
	}

	/**
	 * This opens and closes its own database and applies no row limit.
	 */
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy) {
		return selectGameProp(selection, selectionArgs, orderBy, -1);
	}
	
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectGameProp(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy, int limit) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return selectGameProp(selection, selectionArgs, orderBy, limit, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * This reads every column of GameProp into a new GamePropVO per row, in the order set by
	 * orderBy. A null orderBy leaves the order to SQLite.
	 */
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		List<GamePropVO> result = new ArrayList<GamePropVO>();
		
		Cursor cursor = null;
		
		try {
			// A limit of zero or less means no limit. The query is then built without a LIMIT
			// clause, and the overloads that take no limit pass -1 for this.
			if (limit <= 0) {
				cursor = db.query(
						"GameProp", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy
						);
			} else {
				// The limit is passed as text because SQLiteDatabase.query takes it as a string.
				// For example, a limit of 1 becomes "1".
				cursor = db.query(
						"GameProp", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy, 
						String.valueOf(limit)
						);
			}
			// An empty result makes moveToFirst return false, so an empty list is returned, never
			// null. Column indexes are looked up only once at least one row exists.
			if (cursor.moveToFirst()) {
				// getColumnIndexOrThrow throws if the table lacks a column, so a rename in the
				// schema surfaces here rather than as silently missing fields.
				int gamePropIdIdx = cursor.getColumnIndexOrThrow("_id"); 
				int gamePropKeyIdx = cursor.getColumnIndexOrThrow("gamePropKey"); 
				int gameIdIdx = cursor.getColumnIndexOrThrow("gameId"); 
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey"); 
				int propNameIdx = cursor.getColumnIndexOrThrow("propName"); 

				while (!cursor.isAfterLast()) {
					GamePropVO data = new GamePropVO();
					
					data.setGamePropId(cursor.getLong(gamePropIdIdx));
					data.setGamePropKey(cursor.getString(gamePropKeyIdx));
					data.setGameId(cursor.getLong(gameIdIdx));
					data.setGameKey(cursor.getString(gameKeyIdx));
					data.setPropName(cursor.getString(propNameIdx));

					result.add(data);
	
					cursor.moveToNext();
				}
			}

		} finally {
			// The cursor is closed even when the query or a getter throws. The null check covers a
			// query that failed before a cursor was assigned.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			long endAt = System.currentTimeMillis();
			// This log sits in the finally block, so the time and row count are logged even when
			// the select throws. In that case the count is the number of rows read so far.
			LogUtils.d(TAG, "Select GameProp time: " + (endAt - startAt) + " ms, Count: " + result.size());
		}
		
		return result;
	}
	
	public int deleteGameProp(GamePropVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGamePropId()) };
		
		return deleteGameProp(whereClause, whereArgs);
	}

	public int deleteGameProp(GamePropVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGamePropId()) };
		
		return deleteGameProp(whereClause, whereArgs, db);
	}
	
	public int deleteGameProp(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			return deleteGameProp(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	/**
	 * The where arguments are bound as strings. For example, an id of 42 is passed as "42" and
	 * matches _id = ?.
	 */
	public int deleteGameProp(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();
		
		int result = db.delete("GameProp", whereClause, whereArgs);

		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete GameProp time: " + (endAt - startAt) + " ms");
		
		return result;
	}
	
	
	public void insertGame(GameVO data) {
		insertGame(data, false);
	}
	
	public void insertGame(GameVO data, boolean forceId) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			insertGame(data, forceId, db);
			
		} finally {
			this.close();
		}
	}
	
	public void insertGame(GameVO data, SQLiteDatabase db) {
		insertGame(data, false, db);
	}
	
	public void insertGame(GameVO data, boolean forceId, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// Same rule as for GameProp: only a positive id is kept when forcing, and otherwise SQLite
		// picks the id.
		if (forceId && data.getGameId() > 0) {
			values.put("_id", data.getGameId());
		}
		
		values.put("gameKey", data.getGameKey());
		values.put("packageName", data.getPackageName());
		values.put("iconURL", data.getIconURL());
		values.put("iconHDURL", data.getIconHDURL());
		values.put("promotionURL", data.getPromotionURL());
		// The exchange and tax rates are stored as numbers and read back with getDouble, so they
		// round-trip as doubles.
		values.put("exchangeRate", data.getExchangeRate());
		values.put("taxRate", data.getTaxRate());
		// isNew is stored as it comes from the object and read back with getString, so the string
		// form must stay the same on both sides.
		values.put("isNew", data.getIsNew());

		long newId = db.insert("Game", null, values);
		data.setGameId(newId);
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Game time: " + (endAt - startAt) + " ms");
	}
	
	public void updateGame(GameVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			updateGame(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public int updateGame(GameVO data, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		values.put("_id", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("packageName", data.getPackageName());
		values.put("iconURL", data.getIconURL());
		values.put("iconHDURL", data.getIconHDURL());
		values.put("promotionURL", data.getPromotionURL());
		values.put("exchangeRate", data.getExchangeRate());
		values.put("taxRate", data.getTaxRate());
		values.put("isNew", data.getIsNew());
		
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGameId()) };
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Game time: " + (endAt - startAt) + " ms");
		
		return db.update("Game", values, whereClause, whereArgs);
	}

	public GameVO findGame(GameVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return findGame(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public GameVO findGame(GameVO data, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(data.getGameId()) };
		
		List<GameVO> dataList = selectGame(selection, selectionArgs, null, 1, db);
		
		if (dataList != null && !dataList.isEmpty()) {
			return dataList.get(0);
		}
		
		return null;
	}

	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy) {
		return selectGame(selection, selectionArgs, orderBy, -1);
	}
	
	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectGame(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy, int limit) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return selectGame(selection, selectionArgs, orderBy, limit, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * This is the same select pattern for Game. Nine columns are mapped into each GameVO, and a
	 * limit of zero or less means all rows.
	 */
	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		List<GameVO> result = new ArrayList<GameVO>();
		
		Cursor cursor = null;
		
		try {
			if (limit <= 0) {
				cursor = db.query(
						"Game", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy
						);
			} else {
				cursor = db.query(
						"Game", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy, 
						String.valueOf(limit)
						);
			}
			if (cursor.moveToFirst()) {
				int gameIdIdx = cursor.getColumnIndexOrThrow("_id"); 
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey"); 
				int packageNameIdx = cursor.getColumnIndexOrThrow("packageName"); 
				int iconURLIdx = cursor.getColumnIndexOrThrow("iconURL"); 
				int iconHDURLIdx = cursor.getColumnIndexOrThrow("iconHDURL"); 
				int promotionURLIdx = cursor.getColumnIndexOrThrow("promotionURL"); 
				int exchangeRateIdx = cursor.getColumnIndexOrThrow("exchangeRate"); 
				int taxRateIdx = cursor.getColumnIndexOrThrow("taxRate"); 
				int isNewIdx = cursor.getColumnIndexOrThrow("isNew"); 

				while (!cursor.isAfterLast()) {
					GameVO data = new GameVO();
					
					data.setGameId(cursor.getLong(gameIdIdx));
					data.setGameKey(cursor.getString(gameKeyIdx));
					data.setPackageName(cursor.getString(packageNameIdx));
					data.setIconURL(cursor.getString(iconURLIdx));
					data.setIconHDURL(cursor.getString(iconHDURLIdx));
					data.setPromotionURL(cursor.getString(promotionURLIdx));
					data.setExchangeRate(cursor.getDouble(exchangeRateIdx));
					data.setTaxRate(cursor.getDouble(taxRateIdx));
					data.setIsNew(cursor.getString(isNewIdx));

					result.add(data);
	
					cursor.moveToNext();
				}
			}

		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			long endAt = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Game time: " + (endAt - startAt) + " ms, Count: " + result.size());
		}
		
		return result;
	}
	
	public int deleteGame(GameVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGameId()) };
		
		return deleteGame(whereClause, whereArgs);
	}

	public int deleteGame(GameVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGameId()) };
		
		return deleteGame(whereClause, whereArgs, db);
	}
	
	public int deleteGame(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			return deleteGame(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	public int deleteGame(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();
		
		int result = db.delete("Game", whereClause, whereArgs);

		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Game time: " + (endAt - startAt) + " ms");
		
		return result;
	}
	
	
	public void insertUserRanking(UserRankingVO data) {
		insertUserRanking(data, false);
	}
	
	public void insertUserRanking(UserRankingVO data, boolean forceId) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			insertUserRanking(data, forceId, db);
			
		} finally {
			this.close();
		}
	}
	
	public void insertUserRanking(UserRankingVO data, SQLiteDatabase db) {
		insertUserRanking(data, false, db);
	}
	
	public void insertUserRanking(UserRankingVO data, boolean forceId, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// Same rule for UserRanking ids: the id is forced only when it is positive and forceId is
		// set.
		if (forceId && data.getUserRankingId() > 0) {
			values.put("_id", data.getUserRankingId());
		}
		
		values.put("userRankingKey", data.getUserRankingKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("userId", data.getUserId());
		values.put("userKey", data.getUserKey());
		values.put("rankingType", data.getRankingType());
		values.put("username", data.getUsername());
		values.put("score", data.getScore());
		values.put("country", data.getCountry());
		// updateTime and updateCount are stored and read back as longs, unchanged.
		values.put("updateTime", data.getUpdateTime());
		values.put("updateCount", data.getUpdateCount());

		long newId = db.insert("UserRanking", null, values);
		data.setUserRankingId(newId);
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserRanking time: " + (endAt - startAt) + " ms");
	}
	
	public void updateUserRanking(UserRankingVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			updateUserRanking(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public int updateUserRanking(UserRankingVO data, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		values.put("_id", data.getUserRankingId());
		values.put("userRankingKey", data.getUserRankingKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("userId", data.getUserId());
		values.put("userKey", data.getUserKey());
		values.put("rankingType", data.getRankingType());
		values.put("username", data.getUsername());
		values.put("score", data.getScore());
		values.put("country", data.getCountry());
		values.put("updateTime", data.getUpdateTime());
		values.put("updateCount", data.getUpdateCount());
		
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getUserRankingId()) };
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserRanking time: " + (endAt - startAt) + " ms");
		
		return db.update("UserRanking", values, whereClause, whereArgs);
	}

	public UserRankingVO findUserRanking(UserRankingVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return findUserRanking(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public UserRankingVO findUserRanking(UserRankingVO data, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(data.getUserRankingId()) };
		
		List<UserRankingVO> dataList = selectUserRanking(selection, selectionArgs, null, 1, db);
		
		if (dataList != null && !dataList.isEmpty()) {
			return dataList.get(0);
		}
		
		return null;
	}

	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy) {
		return selectUserRanking(selection, selectionArgs, orderBy, -1);
	}
	
	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectUserRanking(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy, int limit) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return selectUserRanking(selection, selectionArgs, orderBy, limit, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * Each row is mapped into a new UserRankingVO, with score, updateTime and the ids read as
	 * longs. The returned list is never null.
	 */
	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		List<UserRankingVO> result = new ArrayList<UserRankingVO>();
		
		Cursor cursor = null;
		
		try {
			if (limit <= 0) {
				cursor = db.query(
						"UserRanking", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy
						);
			} else {
				cursor = db.query(
						"UserRanking", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy, 
						String.valueOf(limit)
						);
			}
			if (cursor.moveToFirst()) {
				int userRankingIdIdx = cursor.getColumnIndexOrThrow("_id"); 
				int userRankingKeyIdx = cursor.getColumnIndexOrThrow("userRankingKey"); 
				int gameIdIdx = cursor.getColumnIndexOrThrow("gameId"); 
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey"); 
				int userIdIdx = cursor.getColumnIndexOrThrow("userId"); 
				int userKeyIdx = cursor.getColumnIndexOrThrow("userKey"); 
				int rankingTypeIdx = cursor.getColumnIndexOrThrow("rankingType"); 
				int usernameIdx = cursor.getColumnIndexOrThrow("username"); 
				int scoreIdx = cursor.getColumnIndexOrThrow("score"); 
				int countryIdx = cursor.getColumnIndexOrThrow("country"); 
				int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime"); 
				int updateCountIdx = cursor.getColumnIndexOrThrow("updateCount"); 

				while (!cursor.isAfterLast()) {
					UserRankingVO data = new UserRankingVO();
					
					data.setUserRankingId(cursor.getLong(userRankingIdIdx));
					data.setUserRankingKey(cursor.getString(userRankingKeyIdx));
					data.setGameId(cursor.getLong(gameIdIdx));
					data.setGameKey(cursor.getString(gameKeyIdx));
					data.setUserId(cursor.getLong(userIdIdx));
					data.setUserKey(cursor.getString(userKeyIdx));
					data.setRankingType(cursor.getString(rankingTypeIdx));
					data.setUsername(cursor.getString(usernameIdx));
					data.setScore(cursor.getLong(scoreIdx));
					data.setCountry(cursor.getString(countryIdx));
					data.setUpdateTime(cursor.getLong(updateTimeIdx));
					data.setUpdateCount(cursor.getLong(updateCountIdx));

					result.add(data);
	
					cursor.moveToNext();
				}
			}

		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			long endAt = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserRanking time: " + (endAt - startAt) + " ms, Count: " + result.size());
		}
		
		return result;
	}
	
	public int deleteUserRanking(UserRankingVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getUserRankingId()) };
		
		return deleteUserRanking(whereClause, whereArgs);
	}

	public int deleteUserRanking(UserRankingVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getUserRankingId()) };
		
		return deleteUserRanking(whereClause, whereArgs, db);
	}
	
	/**
	 * This opens a writable database, deletes the matching rows, and always closes the helper
	 * afterwards.
	 */
	public int deleteUserRanking(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			return deleteUserRanking(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	


   /**
    * Deletes matching UserRanking rows on a db the caller owns and leaves it open. A null
    * whereClause clears the whole table.
    */
   public int deleteUserRanking(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("UserRanking", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete UserRanking time: " + (e - s) + " ms");
      return i;
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj) {
      insertPurchaseInfo(obj, false);
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj, boolean useOldPkId) {
      try {
         // close() in finally runs even if opening the database throws.
         SQLiteDatabase db = getWritableDatabase();
         insertPurchaseInfo(obj, useOldPkId, db);
      } finally {
         close();
      }
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      insertPurchaseInfo(obj, false, db);
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj, boolean useOldPkId,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues insertValues = new ContentValues();
      // The caller's id is sent only when asked for and positive; otherwise "_id" is left out so
      // SQLite assigns a new row id. With useOldPkId true and an id that already exists, insert
      // reports failure and the id becomes -1.
      if (useOldPkId && obj.getPurchaseInfoId() > 0) {
         insertValues.put("_id", obj.getPurchaseInfoId());
      }
      insertValues.put("purchaseInfoKey", obj.getPurchaseInfoKey());
      insertValues.put("currency", obj.getCurrency());
      insertValues.put("receiver", obj.getReceiver());
      insertValues.put("amount", obj.getAmount());
      insertValues.put("notifyURL", obj.getNotifyURL());
      long id = db.insert("PurchaseInfo", null, insertValues);
      // SQLiteDatabase.insert returns -1 on failure, so after a failed insert the VO's id is -1,
      // not its previous value.
      obj.setPurchaseInfoId(id);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Insert PurchaseInfo time: " + (e - s) + " ms");
   }

   /**
    * Any row count from the update is discarded here; use the overload that takes a db to learn
    * whether a row matched.
    */
   public void updatePurchaseInfo(PurchaseInfoVO obj) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         updatePurchaseInfo(obj, db);
      } finally {
         close();
      }
   }

   public int updatePurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues contentValues = new ContentValues();
      // "_id" is written back with the same value it is matched on, so the primary key stays the
      // same. A row that does not exist gives 0 rows updated and nothing is inserted.
      contentValues.put("_id", obj.getPurchaseInfoId());
      contentValues.put("purchaseInfoKey", obj.getPurchaseInfoKey());
      contentValues.put("currency", obj.getCurrency());
      contentValues.put("receiver", obj.getReceiver());
      contentValues.put("amount", obj.getAmount());
      contentValues.put("notifyURL", obj.getNotifyURL());
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Update PurchaseInfo time: " + (e - s) + " ms");
      // The timing logged above covers only building the ContentValues; the update itself runs
      // after the log line, so the reported time leaves out the database work.
      return db.update("PurchaseInfo", contentValues, where, whereArgs);
   }

   public PurchaseInfoVO findPurchaseInfo(PurchaseInfoVO obj) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return findPurchaseInfo(obj, db);
      } finally {
         close();
      }
   }

   public PurchaseInfoVO findPurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      // The lookup uses only the VO's id. Other fields of obj are ignored, and a missing row gives
      // null.
      String selection = "_id = ?";
      String[] selectionArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      List<PurchaseInfoVO> list = selectPurchaseInfo(selection, selectionArgs,
            null, 1, db);
      // The select always returns a list, so the null check never fires. An empty list is what
      // signals no match.
      if (list != null && !list.isEmpty()) {
         return list.get(0);
      } else {
         return null;
      }
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder) {
      return selectPurchaseInfo(selection, selectionArgs, sortOrder, -1);
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder, SQLiteDatabase db) {
      return selectPurchaseInfo(selection, selectionArgs, sortOrder, -1, db);
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder, int limit) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return selectPurchaseInfo(selection, selectionArgs, sortOrder, limit,
               db);
      } finally {
         close();
      }
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder, int limit, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      Cursor cursor = null;
      List<PurchaseInfoVO> list = new ArrayList<PurchaseInfoVO>();
      try {
         // A limit of zero or less means no LIMIT clause. The convenience overloads pass -1 to get
         // every row, and the find methods pass 1.
         if (limit <= 0) {
            cursor = db.query("PurchaseInfo", null, selection, selectionArgs,
                  null, null, sortOrder);
         } else {
            cursor = db
                  .query("PurchaseInfo", null, selection, selectionArgs, null,
                        null, sortOrder, String.valueOf(limit));
         }

         // An empty result returns the empty list, not null, and the column lookups below are
         // skipped. The finally block still closes the cursor and logs a count of 0.
         if (!cursor.moveToFirst()) {
            return list;
         }

         // Column indexes are looked up once by name, so the loop does not depend on column order.
         // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column.
         int C_PURCHASE_ID_TMP_IDX = cursor
               .getColumnIndexOrThrow("_id");
         int C_PURCHASE_INFO_KEY_IDX = cursor
               .getColumnIndexOrThrow("purchaseInfoKey");
         int C_CURRENCY_IDX = cursor.getColumnIndexOrThrow("currency");
         int C_RECEIVER_IDX = cursor.getColumnIndexOrThrow("receiver");
         int C_AMOUNT_IDX = cursor.getColumnIndexOrThrow("amount");
         int C_NOTIFY_URL_IDX = cursor.getColumnIndexOrThrow("notifyURL");
         do {
            // The cursor is already on a row after moveToFirst, and moveToNext returns false past
            // the end, so this check only guards the first pass.
            if (cursor.isAfterLast()) {
               break;
            }
            PurchaseInfoVO vo = new PurchaseInfoVO();
            vo.setPurchaseInfoId(cursor.getLong(C_PURCHASE_ID_TMP_IDX));
            vo.setPurchaseInfoKey(cursor.getString(C_PURCHASE_INFO_KEY_IDX));
            vo.setCurrency(cursor.getString(C_CURRENCY_IDX));
            vo.setReceiver(cursor.getString(C_RECEIVER_IDX));
            // The amount is read as a double, so a stored value comes back as a floating-point
            // number.
            vo.setAmount(cursor.getDouble(C_AMOUNT_IDX));
            vo.setNotifyURL(cursor.getString(C_NOTIFY_URL_IDX));
            list.add(vo);
         } while (cursor.moveToNext());
      } finally {
         if (cursor != null && !cursor.isClosed()) {
            // Closed in finally so an exception while reading rows, such as a missing column from
            // getColumnIndexOrThrow, does not leak the cursor.
            cursor.close();
         }
         long e = System.currentTimeMillis();
         LogUtils.d(TAG, "Select PurchaseInfo time: " + (e - s) + " ms"
               + ", Count: " + list.size());
      }
      return list;
   }

   /**
    * Deletes by the VO's id through the overload that opens and closes the database itself.
    */
   public int deletePurchaseInfo(PurchaseInfoVO obj) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      return deletePurchaseInfo(where, whereArgs);
   }

   public int deletePurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      return deletePurchaseInfo(where, whereArgs, db);
   }

   public int deletePurchaseInfo(String whereClause, String[] whereArgs) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         return deletePurchaseInfo(whereClause, whereArgs, db);
      } finally {
         close();
      }
   }

   /**
    * A null whereClause deletes every row in the table. The return value is the number of rows
    * removed.
    */
   public int deletePurchaseInfo(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("PurchaseInfo", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete PurchaseInfo time: " + (e - s) + " ms");
      return i;
   }

   public void insertUserBadge(UserBadgeVO obj) {
      insertUserBadge(obj, false);
   }

   public void insertUserBadge(UserBadgeVO obj, boolean useOldPkId) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         insertUserBadge(obj, useOldPkId, db);
      } finally {
         close();
      }
   }

   public void insertUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      insertUserBadge(obj, false, db);
   }

   public void insertUserBadge(UserBadgeVO obj, boolean useOldPkId,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues insertValues = new ContentValues();
      // As with PurchaseInfo, a positive id is kept only when useOldPkId is set; otherwise SQLite
      // assigns the key.
      if (useOldPkId && obj.getUserBadgeId() > 0) {
         insertValues.put("_id", obj.getUserBadgeId());
      }
      insertValues.put("userBadgeKey", obj.getUserBadgeKey());
      insertValues.put("userId", obj.getUserId());
      insertValues.put("userKey", obj.getUserKey());
      insertValues.put("badgeId", obj.getBadgeId());
      insertValues.put("badgeKey", obj.getBadgeKey());
      insertValues.put("badgeCode", obj.getBadgeCode());
      insertValues.put("buildTime", obj.getBuildTime());
      insertValues.put("builder", obj.getBuilder());
      long id = db.insert("UserBadge", null, insertValues);
      // insert returns -1 on failure, so after a failed insert getUserBadgeId() reports -1.
      obj.setUserBadgeId(id);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Insert UserBadge time: " + (e - s) + " ms");
   }

   public void updateUserBadge(UserBadgeVO obj) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         updateUserBadge(obj, db);
      } finally {
         close();
      }
   }

   public int updateUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", obj.getUserBadgeId());
      contentValues.put("userBadgeKey", obj.getUserBadgeKey());
      contentValues.put("userId", obj.getUserId());
      contentValues.put("userKey", obj.getUserKey());
      contentValues.put("badgeId", obj.getBadgeId());
      contentValues.put("badgeKey", obj.getBadgeKey());
      contentValues.put("badgeCode", obj.getBadgeCode());
      contentValues.put("buildTime", obj.getBuildTime());
      contentValues.put("builder", obj.getBuilder());
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserBadgeId()) };
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Update UserBadge time: " + (e - s) + " ms");
      // The logged time stops before db.update runs, so it does not include the update.
      return db.update("UserBadge", contentValues, where, whereArgs);
   }

   public UserBadgeVO findUserBadge(UserBadgeVO obj) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return findUserBadge(obj, db);
      } finally {
         close();
      }
   }

   /**
    * Finds a badge by its id only and returns null when no row matches.
    */
   public UserBadgeVO findUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      String selection = "_id = ?";
      String[] selectionArgs = { String.valueOf(obj.getUserBadgeId()) };
      List<UserBadgeVO> list = selectUserBadge(selection, selectionArgs, null,
            1, db);
      if (list != null && !list.isEmpty()) {
         return list.get(0);
      } else {
         return null;
      }
   }

   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder) {
      return selectUserBadge(selection, selectionArgs, sortOrder, -1);
   }

   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder, SQLiteDatabase db) {
      return selectUserBadge(selection, selectionArgs, sortOrder, -1, db);
   }

   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder, int limit) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return selectUserBadge(selection, selectionArgs, sortOrder, limit, db);
      } finally {
         close();
      }
   }

   /**
    * Same row mapping as selectPurchaseInfo. userId, badgeId and buildTime are read as longs; the
    * key, code and builder fields are read as strings.
    */
   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder, int limit, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      Cursor cursor = null;
      List<UserBadgeVO> list = new ArrayList<UserBadgeVO>();
      try {
         if (limit <= 0) {
            cursor = db.query("UserBadge", null, selection, selectionArgs,
                  null, null, sortOrder);
         } else {
            cursor = db
                  .query("UserBadge", null, selection, selectionArgs, null,
                        null, sortOrder, String.valueOf(limit));
         }

         if (!cursor.moveToFirst()) {
            return list;
         }

         int C_USER_BADGE_ID_IDX = cursor
               .getColumnIndexOrThrow("_id");
         int C_USER_BADGE_KEY_IDX = cursor
               .getColumnIndexOrThrow("userBadgeKey");
         int C_USER_ID_IDX = cursor.getColumnIndexOrThrow("userId");
         int C_USER_KEY_IDX = cursor.getColumnIndexOrThrow("userKey");
         int C_BADGE_ID_IDX = cursor.getColumnIndexOrThrow("badgeId");
         int C_BADGE_KEY_IDX = cursor.getColumnIndexOrThrow("badgeKey");
         int C_BADGE_CODE_IDX = cursor.getColumnIndexOrThrow("badgeCode");
         int C_BUILD_TIME_IDX = cursor.getColumnIndexOrThrow("buildTime");
         int C_BUILDER_IDX = cursor.getColumnIndexOrThrow("builder");
         do {
            if (cursor.isAfterLast()) {
               break;
            }
            UserBadgeVO vo = new UserBadgeVO();
            vo.setUserBadgeId(cursor.getLong(C_USER_BADGE_ID_IDX));
            vo.setUserBadgeKey(cursor.getString(C_USER_BADGE_KEY_IDX));
            vo.setUserId(cursor.getLong(C_USER_ID_IDX));
            vo.setUserKey(cursor.getString(C_USER_KEY_IDX));
            vo.setBadgeId(cursor.getLong(C_BADGE_ID_IDX));
            vo.setBadgeKey(cursor.getString(C_BADGE_KEY_IDX));
            vo.setBadgeCode(cursor.getString(C_BADGE_CODE_IDX));
            vo.setBuildTime(cursor.getLong(C_BUILD_TIME_IDX));
            vo.setBuilder(cursor.getString(C_BUILDER_IDX));
            list.add(vo);
         } while (cursor.moveToNext());
      } finally {
         // The cursor is released even when a column lookup throws.
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }
         long e = System.currentTimeMillis();
         LogUtils.d(TAG, "Select UserBadge time: " + (e - s) + " ms"
               + ", Count: " + list.size());
      }
      return list;
   }

   public int deleteUserBadge(UserBadgeVO obj) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserBadgeId()) };
      return deleteUserBadge(where, whereArgs);
   }

   public int deleteUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserBadgeId()) };
      return deleteUserBadge(where, whereArgs, db);
   }

   public int deleteUserBadge(String whereClause, String[] whereArgs) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         return deleteUserBadge(whereClause, whereArgs, db);
      } finally {
         close();
      }
   }

   /**
    * A null whereClause removes every UserBadge row.
    */
   public int deleteUserBadge(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("UserBadge", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete UserBadge time: " + (e - s) + " ms");
      return i;
   }

   public void insertUserPoint(UserPointVO obj) {
      insertUserPoint(obj, false);
   }

   public void insertUserPoint(UserPointVO obj, boolean useOldPkId) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         insertUserPoint(obj, useOldPkId, db);
      } finally {
         close();
      }
   }

   public void insertUserPoint(UserPointVO obj, SQLiteDatabase db) {
      insertUserPoint(obj, false, db);
   }

   public void insertUserPoint(UserPointVO obj, boolean useOldPkId,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues insertValues = new ContentValues();
      // A positive UserPoint id is reused only when requested; otherwise a new row id is
      // generated.
      if (useOldPkId && obj.getUserPointId() > 0) {
         insertValues.put("_id", obj.getUserPointId());
      }
      insertValues.put("userPointKey", obj.getUserPointKey());
      insertValues.put("userId", obj.getUserId());
      insertValues.put("userKey", obj.getUserKey());
      insertValues.put("gameId", obj.getGameId());
      insertValues.put("gameKey", obj.getGameKey());
      insertValues.put("point", obj.getPoint());
      long id = db.insert("UserPoint", null, insertValues);
      // After a failed insert, insert returns -1, so the stored id becomes -1.
      obj.setUserPointId(id);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Insert UserPoint time: " + (e - s) + " ms");
   }

   public void updateUserPoint(UserPointVO obj) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         updateUserPoint(obj, db);
      } finally {
         close();
      }
   }

   public int updateUserPoint(UserPointVO obj, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", obj.getUserPointId());
      contentValues.put("userPointKey", obj.getUserPointKey());
      contentValues.put("userId", obj.getUserId());
      contentValues.put("userKey", obj.getUserKey());
      contentValues.put("gameId", obj.getGameId());
      contentValues.put("gameKey", obj.getGameKey());
      contentValues.put("point", obj.getPoint());
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserPointId()) };
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Update UserPoint time: " + (e - s) + " ms");
      // The timing is logged before the update runs, so it covers only building the values.
      return db.update("UserPoint", contentValues, where, whereArgs);
   }

   public UserPointVO findUserPoint(UserPointVO obj) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return findUserPoint(obj, db);
      } finally {
         close();
      }
   }

   /**
    * Matches on the VO's id alone and returns null when no row matches.
    */
   public UserPointVO findUserPoint(UserPointVO obj, SQLiteDatabase db) {
      String selection = "_id = ?";
      String[] selectionArgs = { String.valueOf(obj.getUserPointId()) };
      List<UserPointVO> list = selectUserPoint(selection, selectionArgs, null,
            1, db);
      if (list != null && !list.isEmpty()) {
         return list.get(0);
      } else {
         return null;
      }
   }

   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder) {
      return selectUserPoint(selection, selectionArgs, sortOrder, -1);
   }

   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder, SQLiteDatabase db) {
      return selectUserPoint(selection, selectionArgs, sortOrder, -1, db);
   }

   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder, int limit) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return selectUserPoint(selection, selectionArgs, sortOrder, limit, db);
      } finally {
         close();
      }
   }

   /**
    * Reads every column of UserPoint by name. point, userId and gameId are read as longs.
    */
   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder, int limit, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      Cursor cursor = null;
      List<UserPointVO> list = new ArrayList<UserPointVO>();
      try {
         if (limit <= 0) {
            cursor = db.query("UserPoint", null, selection, selectionArgs,
                  null, null, sortOrder);
         } else {
            cursor = db
                  .query("UserPoint", null, selection, selectionArgs, null,
                        null, sortOrder, String.valueOf(limit));
         }

         if (!cursor.moveToFirst()) {
            return list;
         }

         int C_USER_POINT_ID_IDX = cursor
               .getColumnIndexOrThrow("_id");
         int C_USER_POINT_KEY_IDX = cursor
               .getColumnIndexOrThrow("userPointKey");
         int C_USER_ID_IDX = cursor.getColumnIndexOrThrow("userId");
         int C_USER_KEY_IDX = cursor.getColumnIndexOrThrow("userKey");
         int C_GAME_ID_IDX = cursor.getColumnIndexOrThrow("gameId");
         int C_GAME_KEY_IDX = cursor.getColumnIndexOrThrow("gameKey");
         int C_POINT_IDX = cursor.getColumnIndexOrThrow("point");
         do {
            if (cursor.isAfterLast()) {
               break;
            }
            UserPointVO vo = new UserPointVO();
            vo.setUserPointId(cursor.getLong(C_USER_POINT_ID_IDX));
            vo.setUserPointKey(cursor.getString(C_USER_POINT_KEY_IDX));
            vo.setUserId(cursor.getLong(C_USER_ID_IDX));
            vo.setUserKey(cursor.getString(C_USER_KEY_IDX));
            vo.setGameId(cursor.getLong(C_GAME_ID_IDX));
            vo.setGameKey(cursor.getString(C_GAME_KEY_IDX));
            vo.setPoint(cursor.getLong(C_POINT_IDX));
            list.add(vo);
         } while (cursor.moveToNext());
      } finally {
         // The cursor is closed here on every path, including the early return for an empty
         // result.
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }
         long e = System.currentTimeMillis();
         LogUtils.d(TAG, "Select UserPoint time: " + (e - s) + " ms"
               + ", Count: " + list.size());
      }
      return list;
   }

   public int deleteUserPoint(UserPointVO obj) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserPointId()) };
      return deleteUserPoint(where, whereArgs);
   }

   public int deleteUserPoint(UserPointVO obj, SQLiteDatabase db) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserPointId()) };
      return deleteUserPoint(where, whereArgs, db);
   }

   public int deleteUserPoint(String whereClause, String[] whereArgs) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         return deleteUserPoint(whereClause, whereArgs, db);
      } finally {
         close();
      }
   }

   /**
    * A null whereClause deletes every UserPoint row. The return value is the number of rows
    * deleted.
    */
   public int deleteUserPoint(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("UserPoint", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete UserPoint time: " + (e - s) + " ms");
      return i;
   }

}
