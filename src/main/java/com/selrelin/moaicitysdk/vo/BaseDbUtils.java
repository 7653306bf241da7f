package com.selrelin.moaicitysdk.vo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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

}
