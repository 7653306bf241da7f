package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the table DDL, the schema-reset upgrade, and per-table CRUD helpers. Each helper comes in
 * two forms: one that opens the database itself and closes the helper in a finally block, and one
 * that takes a caller-supplied SQLiteDatabase and leaves closing to the caller, so several calls
 * can share one open database or transaction.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {
    protected static final String TAG = BaseDbUtils.class.getSimpleName();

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

}
