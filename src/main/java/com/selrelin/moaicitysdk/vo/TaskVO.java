/*
 * Holds one task record (its cost, its coin and product rewards, its award, condition and
 * user-task lists, and an optional reward product) and converts it to and from JSON, Parcel,
 * ContentValues and Cursor rows. Each conversion first calls its BaseVO counterpart. It then
 * handles this class's seven scalar fields in one fixed order: id, key, code, require money, award
 * money, award product id, award product key. Only the JSON conversions carry the three lists and
 * the reward product. A TaskVO built from a Parcel, Cursor or ContentValues therefore starts with
 * empty lists and a null reward product.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任務
 */
public class TaskVO extends BaseVO {

    protected static final String TAG = TaskVO.class.getSimpleName();

    /**
     * Text returned by the matching static getCommentOf methods, one entry per scalar column.
     */
    private static final String COMMENT_TASKID          = "PK";
    private static final String COMMENT_TASKKEY         = "PK";
    private static final String COMMENT_TASKCODE        = "任務代碼";
    private static final String COMMENT_REQUIREMONEY    = "接任務需要花費的金錢";
    private static final String COMMENT_AWARDMONEY      = "獲得 Moai 幣";
    private static final String COMMENT_AWARDPRODUCTID  = "獲得商品";
    private static final String COMMENT_AWARDPRODUCTKEY = "獲得商品";

    /**
     * Column names used by toContentValues and fromContentValues; the id column is named _id.
     */
    public static final String FIELD_TASKID = "_id";
    public static final String FIELD_TASKKEY = "taskKey";
    public static final String FIELD_TASKCODE = "taskCode";
    public static final String FIELD_REQUIREMONEY = "requireMoney";
    public static final String FIELD_AWARDMONEY = "awardMoney";
    public static final String FIELD_AWARDPRODUCTID = "awardProductId";
    public static final String FIELD_AWARDPRODUCTKEY = "awardProductKey";

    /**
     * Own columns in the same order that toObjects and fromCursor use, not counting whatever the
     * base class contributes; getFieldCount reports its length, 7.
     */
    public static final String[] FIELDS = new String[]{
        FIELD_TASKID,
        FIELD_TASKKEY,
        FIELD_TASKCODE,
        FIELD_REQUIREMONEY,
        FIELD_AWARDMONEY,
        FIELD_AWARDPRODUCTID,
        FIELD_AWARDPRODUCTKEY};

    public int getFieldCount() {

        return FIELDS.length;
    }

    /**
     * Keys read by fromJSON and written by toJSON; the scalar keys are the FIELD_ names in
     * capitalized form, except the id, which is TaskId rather than _id.
     */
    protected static final String JSON_TASKID          = "TaskId";
    protected static final String JSON_TASKKEY         = "TaskKey";
    protected static final String JSON_TASKCODE        = "TaskCode";
    protected static final String JSON_REQUIREMONEY    = "RequireMoney";
    protected static final String JSON_AWARDMONEY      = "AwardMoney";
    protected static final String JSON_AWARDPRODUCTID  = "AwardProductId";
    protected static final String JSON_AWARDPRODUCTKEY = "AwardProductKey";
    protected static final String JSON_AWARDPRODUCT_VO = "AwardProductVo";

    /**
     * Array keys; toJSON omits an array when its list is empty, and fromJSON treats a missing
     * array as an empty list, so both cases read back the same.
     */
    protected static final String JSON_TASKAWARD_LIST = "TaskAwardList";
    protected static final String JSON_TASKCONDITION_LIST = "TaskConditionList";
    protected static final String JSON_USERTASK_LIST = "UserTaskList";
    
    /**
     * 任務編號
     */
    private long taskId;

    /**
     * 任務識別碼
     */
    private String taskKey;

    /**
     * 任務代碼
     */
    private String taskCode;

    /**
     * 接任務需要花費的金錢
     */
    private long requireMoney;

    /**
     * 獲得 Moai 幣
     */
    private long awardMoney;

    /**
     * 獲得商品
     */
    private long awardProductId;

    /**
     * 獲得商品
     */
    private String awardProductKey;

    /**
     * 任務獎勵清單
     */
    private List<TaskAwardVO> taskAwardList = new ArrayList<TaskAwardVO>();

    /**
     * 任務條件清單
     */
    private List<TaskConditionVO> taskConditionList = new ArrayList<TaskConditionVO>();

    /**
     * 任務記錄清單
     */
    private List<UserTaskVO> userTaskList = new ArrayList<UserTaskVO>();

    /**
     * 獲得商品
     */
    private ProductVO awardProductVo = null;

    /**
     * Static, so the column descriptions can be read without an instance; the same pattern repeats
     * for each scalar field below.
     */
    public static String getCommentOfTaskId() {
        return COMMENT_TASKID;
    }

    public static String getCommentOfTaskKey() {
        return COMMENT_TASKKEY;
    }

    public static String getCommentOfTaskCode() {
        return COMMENT_TASKCODE;
    }

    public static String getCommentOfRequireMoney() {
        return COMMENT_REQUIREMONEY;
    }

    public static String getCommentOfAwardMoney() {
        return COMMENT_AWARDMONEY;
    }

    public static String getCommentOfAwardProductId() {
        return COMMENT_AWARDPRODUCTID;
    }

    public static String getCommentOfAwardProductKey() {
        return COMMENT_AWARDPRODUCTKEY;
    }

    // 一般函式 ###############################################################

    public TaskVO(){

    }

    /**
     * Reads fields in the order writeToParcel wrote them; CREATOR uses this constructor to rebuild
     * an instance.
     */
    public TaskVO(Parcel in){

        fromParcel(in);
    }
    
    public TaskVO(TaskVO vo){

        copy(vo);
    }

    public TaskVO(ContentValues cv) {

        fromContentValues(cv);
    }

    /**
     * Expects the cursor to be positioned on a row whose columns follow toObjects order.
     */
    public TaskVO(Cursor cursor){

        fromCursor(cursor);
    }

    /**
     * Scalars are copied by value, but the three lists and the reward product are taken as the
     * same object references, so a later addTaskAward or similar call on either instance shows up
     * in both.
     */
    public void copy(TaskVO vo) {
        super.copy(vo);
        
        this.taskId = vo.getTaskId();
        this.taskKey = vo.getTaskKey();
        this.taskCode = vo.getTaskCode();
        this.requireMoney = vo.getRequireMoney();
        this.awardMoney = vo.getAwardMoney();
        this.awardProductId = vo.getAwardProductId();
        this.awardProductKey = vo.getAwardProductKey();

        this.taskAwardList = vo.getTaskAwardList();
        this.taskConditionList = vo.getTaskConditionList();
        this.userTaskList = vo.getUserTaskList();
        
        this.awardProductVo = vo.getAwardProductVo();
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public long getRequireMoney() {
        return requireMoney;
    }

    public void setRequireMoney(long requireMoney) {
        this.requireMoney = requireMoney;
    }

    public long getAwardMoney() {
        return awardMoney;
    }

    public void setAwardMoney(long awardMoney) {
        this.awardMoney = awardMoney;
    }

    public long getAwardProductId() {
        return awardProductId;
    }

    public void setAwardProductId(long awardProductId) {
        this.awardProductId = awardProductId;
    }

    public String getAwardProductKey() {
        return awardProductKey;
    }

    public void setAwardProductKey(String awardProductKey) {
        this.awardProductKey = awardProductKey;
    }

    public List<TaskAwardVO> getTaskAwardList() {
        return taskAwardList;
    }

    /**
     * A null argument is ignored so the list stays non-null, which addTaskAward and the clear
     * calls in fromJSON rely on; a non-null list is kept by reference, not copied.
     */
    public void setTaskAwardList(List<TaskAwardVO> list) {

        if(list!=null){
            this.taskAwardList = list;
        }
    }

    /**
     * Appends to whatever list is currently held, which may be shared with another instance after
     * copy or setTaskAwardList.
     */
    public void addTaskAward(TaskAwardVO vo) {
        this.taskAwardList.add(vo);
    }

    public List<TaskConditionVO> getTaskConditionList() {
        return taskConditionList;
    }

    public void setTaskConditionList(List<TaskConditionVO> list) {

        if(list!=null){
            this.taskConditionList = list;
        }
    }

    public void addTaskCondition(TaskConditionVO vo) {
        this.taskConditionList.add(vo);
    }

    public List<UserTaskVO> getUserTaskList() {

        return userTaskList;
    }

    public void setUserTaskList(List<UserTaskVO> list) {

        if(list!=null){
            this.userTaskList = list;
        }
    }

    public void addUserTask(UserTaskVO vo) {
        this.userTaskList.add(vo);
    }

    public ProductVO getAwardProductVo() {
        return awardProductVo;
    }

    public void setAwardProductVo(ProductVO vo) {
        this.awardProductVo = vo;
    }

    /**
     * Null strings print as NULL, and every entry, including the last, ends with a comma, e.g.
     * taskKey:NULL,taskCode:T1, after the base-class text.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(super.toString()).append(",");

        s.append("taskId:");
        s.append(taskId).append(",");

        s.append("taskKey:");
        if (taskKey == null) {
            s.append("NULL,");
        } else {
            s.append(taskKey).append(",");
        }

        s.append("taskCode:");
        if (taskCode == null) {
            s.append("NULL,");
        } else {
            s.append(taskCode).append(",");
        }

        s.append("requireMoney:");
        s.append(requireMoney).append(",");

        s.append("awardMoney:");
        s.append(awardMoney).append(",");

        s.append("awardProductId:");
        s.append(awardProductId).append(",");

        s.append("awardProductKey:");
        if (awardProductKey == null) {
            s.append("NULL,");
        } else {
            s.append(awardProductKey).append(",");
        }

        return s.toString();
    }

    /**
     * Requires the base-class equality plus all seven scalars to match, with a null string
     * matching only null; the three lists and the reward product are not compared, so two tasks
     * with different awards can be equal.
     */
    public boolean equals(Object o) {

        boolean b = false;

        if (o instanceof TaskVO) {

            if (super.equals(o)) {

                TaskVO vo = (TaskVO) o;

                if (taskId == vo.getTaskId()
                    && (taskKey == null ? vo.getTaskKey() == null : taskKey.equals(vo.getTaskKey()))
                    && (taskCode == null ? vo.getTaskCode() == null : taskCode.equals(vo.getTaskCode()))
                    && requireMoney == vo.getRequireMoney()
                    && awardMoney == vo.getAwardMoney()
                    && awardProductId == vo.getAwardProductId()
                    && (awardProductKey == null ? vo.getAwardProductKey() == null : awardProductKey.equals(vo.getAwardProductKey()))) {
                    b = true;
                }
            }
        }

        return b;
    }

    /**
     * Clears only the seven scalars to 0 or null; the lists and reward product keep their
     * contents.
     */
    public void reset(){

        this.taskId = 0;
        this.taskKey = null;
        this.taskCode = null;
        this.requireMoney = 0;
        this.awardMoney = 0;
        this.awardProductId = 0;
        this.awardProductKey = null;
        
    }

    // JSON 函式 ##############################################################

    public void fromJSON(JSONObject json) throws JSONException {

        super.fromJSON(json);

        // Missing keys fall back to 0 for numbers and null for strings.
        taskId = json.optLong(JSON_TASKID, 0);
        taskKey = json.optString(JSON_TASKKEY, null);
        taskCode = json.optString(JSON_TASKCODE, null);
        requireMoney = json.optLong(JSON_REQUIREMONEY, 0);
        awardMoney = json.optLong(JSON_AWARDMONEY, 0);
        awardProductId = json.optLong(JSON_AWARDPRODUCTID, 0);
        awardProductKey = json.optString(JSON_AWARDPRODUCTKEY, null);
        
        // Each list is emptied before refilling so repeated calls don't accumulate; array entries
        // that are not objects are skipped, so an array of three items holding one number yields
        // two awards.
        taskAwardList.clear();
        JSONArray taskAwardListArray = json.optJSONArray(JSON_TASKAWARD_LIST);
        if (taskAwardListArray != null) {
            for (int i = 0; i < taskAwardListArray.length(); i++) {

                JSONObject jsonObj = taskAwardListArray.optJSONObject(i);
                if (jsonObj != null) {
                    
                    TaskAwardVO vo = new TaskAwardVO();
                    vo.fromJSON(jsonObj);
                    addTaskAward(vo);                    
                }
            }
        }        
        
        taskConditionList.clear();
        JSONArray taskConditionListArray = json.optJSONArray(JSON_TASKCONDITION_LIST);
        if (taskConditionListArray != null) {
            for (int i = 0; i < taskConditionListArray.length(); i++) {

                JSONObject jsonObj = taskConditionListArray.optJSONObject(i);
                if (jsonObj != null) {
                    
                    TaskConditionVO vo = new TaskConditionVO();
                    vo.fromJSON(jsonObj);
                    addTaskCondition(vo);                    
                }
            }
        }        
        
        userTaskList.clear();
        JSONArray userTaskListArray = json.optJSONArray(JSON_USERTASK_LIST);
        if (userTaskListArray != null) {
            for (int i = 0; i < userTaskListArray.length(); i++) {

                JSONObject jsonObj = userTaskListArray.optJSONObject(i);
                if (jsonObj != null) {
                    
                    UserTaskVO vo = new UserTaskVO();
                    vo.fromJSON(jsonObj);
                    addUserTask(vo);                    
                }
            }
        }        

        // Unlike the lists, the reward product is only replaced when the key is present; an absent
        // key leaves any earlier value in place.
        JSONObject awardProductVoJson = json.optJSONObject(JSON_AWARDPRODUCT_VO);
        if(awardProductVoJson!=null){
            awardProductVo = new ProductVO();
            awardProductVo.fromJSON(awardProductVoJson);
        }
    }

    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        // With org.json, putting a null value removes the key, so a null taskKey, taskCode or
        // awardProductKey is left out of the output rather than written as null.
        json.put(JSON_TASKID, taskId);
        json.put(JSON_TASKKEY, taskKey);
        json.put(JSON_TASKCODE, taskCode);
        json.put(JSON_REQUIREMONEY, requireMoney);
        json.put(JSON_AWARDMONEY, awardMoney);
        json.put(JSON_AWARDPRODUCTID, awardProductId);
        json.put(JSON_AWARDPRODUCTKEY, awardProductKey);
        
        // An empty list produces no key at all, which fromJSON reads back as an empty list.
        if(taskAwardList!=null && !taskAwardList.isEmpty()){
            
            JSONArray array = new JSONArray();
    
            for(TaskAwardVO vo: taskAwardList){
                
                JSONObject voJson = vo.toJSON();
                array.put(voJson);
            }
            json.put(JSON_TASKAWARD_LIST, array);
        }
        
        if(taskConditionList!=null && !taskConditionList.isEmpty()){
            
            JSONArray array = new JSONArray();
    
            for(TaskConditionVO vo: taskConditionList){
                
                JSONObject voJson = vo.toJSON();
                array.put(voJson);
            }
            json.put(JSON_TASKCONDITION_LIST, array);
        }

        if(userTaskList!=null && !userTaskList.isEmpty()){
            
            JSONArray array = new JSONArray();
    
            for(UserTaskVO vo: userTaskList){
                
                JSONObject voJson = vo.toJSON();
                array.put(voJson);
            }
            json.put(JSON_USERTASK_LIST, array);
        }
        
        if(awardProductVo!=null){
        
            json.put(JSON_AWARDPRODUCT_VO, awardProductVo.toJSON());
        }
        
        return json;
    }

    // Parcelable 函式 ########################################################

    public final static Parcelable.Creator<TaskVO> CREATOR = new Parcelable.Creator<TaskVO>() {

        // Delegates to the Parcel constructor, which runs fromParcel.
        public TaskVO createFromParcel(Parcel in) {

            return new TaskVO(in);
        }

        public TaskVO[] newArray(int size) {

            return new TaskVO[size];
        }
    };

    public int describeContents() {

        return 0;
    }

    /**
     * The order here must match fromParcel exactly: base fields, then long, string, string, three
     * longs, string; the lists and reward product are not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeLong(taskId);
        dest.writeString(taskKey);
        dest.writeString(taskCode);
        dest.writeLong(requireMoney);
        dest.writeLong(awardMoney);
        dest.writeLong(awardProductId);
        dest.writeString(awardProductKey);
    }

    // SQLite 函式 ############################################################

    public ArrayList<Object> toObjects() {
        // Values are appended after the base class's values in FIELDS order, so the row lines up
        // with the columns fromCursor reads.
        ArrayList<Object> o = super.toObjects();

        o.add(taskId);
        o.add(taskKey);
        o.add(taskCode);
        o.add(requireMoney);
        o.add(awardMoney);
        o.add(awardProductId);
        o.add(awardProductKey);

        return o;
    }

    public void toCursor(MatrixCursor cursor) {

        // The cursor must have been created with columns matching the length and order of
        // toObjects, since addRow maps values by position and needs one value per column.
        cursor.addRow(toObjects());

    }

    public int fromCursor(Cursor cursor) {
        int i = 0;

        // Base columns come first, and the returned index is where this class's columns start. For
        // example, if the base returns 3, taskId is read from column 3 and awardProductKey from 9,
        // and 10 is returned for any subclass to continue from.
        i = super.fromCursor(cursor);

        taskId = cursor.getLong(i++);
        taskKey = cursor.getString(i++);
        taskCode = cursor.getString(i++);
        requireMoney = cursor.getLong(i++);
        awardMoney = cursor.getLong(i++);
        awardProductId = cursor.getLong(i++);
        awardProductKey = cursor.getString(i++);

        return i;
    }

    public ContentValues toContentValues() {

        ContentValues cv = super.toContentValues();

        cv.put(FIELD_TASKID, taskId);
        cv.put(FIELD_TASKKEY, taskKey);
        cv.put(FIELD_TASKCODE, taskCode);
        cv.put(FIELD_REQUIREMONEY, requireMoney);
        cv.put(FIELD_AWARDMONEY, awardMoney);
        cv.put(FIELD_AWARDPRODUCTID, awardProductId);
        cv.put(FIELD_AWARDPRODUCTKEY, awardProductKey);

        return cv;
    }

    public void fromContentValues(ContentValues cv) {

        super.fromContentValues(cv);

        // getAsLong gives null when a key is absent or cannot be converted, and unboxing that null
        // into these long fields throws NullPointerException, so every numeric column must be
        // present in cv.
        taskId = cv.getAsLong(FIELD_TASKID);
        taskKey = cv.getAsString(FIELD_TASKKEY);
        taskCode = cv.getAsString(FIELD_TASKCODE);
        requireMoney = cv.getAsLong(FIELD_REQUIREMONEY);
        awardMoney = cv.getAsLong(FIELD_AWARDMONEY);
        awardProductId = cv.getAsLong(FIELD_AWARDPRODUCTID);
        awardProductKey = cv.getAsString(FIELD_AWARDPRODUCTKEY);

    }

    public void fromParcel(Parcel in) {
        super.fromParcel(in);

        // Must mirror the order of writeToParcel; any mismatch shifts every later read.
        taskId = in.readLong();
        taskKey = in.readString();
        taskCode = in.readString();
        requireMoney = in.readLong();
        awardMoney = in.readLong();
        awardProductId = in.readLong();
        awardProductKey = in.readString();
    }
}
