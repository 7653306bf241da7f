/*
 * Holds one record of an app package seen installed or removed on a device: two ids, device and
 * package names, two times stored as longs, and a type code for how each event was detected.
 * Besides converting to and from JSON, ContentValues, Cursor rows, Parcels and object lists, it
 * maps the install and remove type codes to names and labels through small two-column lookup
 * tables. Every conversion calls the BaseVO version before handling its own eight fields, and each
 * write/read pair must keep one shared field order.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageLogVO extends BaseVO {
	protected static final String TAG = PackageLogVO.class.getSimpleName();

	public static final String FIELD_PACKAGELOGID = "_id";
	public static final String FIELD_PACKAGELOGKEY = "packageLogKey";
	public static final String FIELD_DEVICEID = "deviceID";
	public static final String FIELD_PACKAGENAME = "packageName";
	public static final String FIELD_INSTALLTIME = "installTime";
	public static final String FIELD_INSTALLTYPE = "installType";
	public static final String FIELD_REMOVETIME = "removeTime";
	public static final String FIELD_REMOVETYPE = "removeType";
	
	/**
	 * Own columns only, in the order toObjects appends them after the base values; getFieldCount
	 * therefore returns 8, not the total row width.
	 */
	public static final String[] FIELDS = new String[]{
		FIELD_PACKAGELOGID,
		FIELD_PACKAGELOGKEY,
		FIELD_DEVICEID,
		FIELD_PACKAGENAME,
		FIELD_INSTALLTIME,
		FIELD_INSTALLTYPE,
		FIELD_REMOVETIME,
		FIELD_REMOVETYPE,
	};
	
	protected static final String JSON_PACKAGELOGID = "PackageLogId";
	protected static final String JSON_PACKAGELOGKEY = "PackageLogKey";
	protected static final String JSON_DEVICEID = "DeviceID";
	protected static final String JSON_PACKAGENAME = "PackageName";
	protected static final String JSON_INSTALLTIME = "InstallTime";
	protected static final String JSON_INSTALLTYPE = "InstallType";
	protected static final String JSON_REMOVETIME = "RemoveTime";
	protected static final String JSON_REMOVETYPE = "RemoveType";
	
	/**
	 * Install type codes; each must have a row in both INSTALLTYPE_NAMES and INSTALLTYPE_COMMENTS,
	 * because isValidInstallType and the name lookup read the names table while the comment lookup
	 * reads the comments table.
	 */
	public static final String INSTALLTYPE_LIST = "01";
	public static final String INSTALLTYPE_INSTALL = "02";
	/**
	 * Rows are {code, name}; the lookups scan them in order and stop at the first exact match.
	 */
	private static final String[][] INSTALLTYPE_NAMES = new String[][]{
		{INSTALLTYPE_LIST, "List"},
		{INSTALLTYPE_INSTALL, "Install"},
	};
	private static final String[][] INSTALLTYPE_COMMENTS = new String[][]{
		{INSTALLTYPE_LIST, "列出所有程式時偵測到"},
		{INSTALLTYPE_INSTALL, "APP安裝時偵測到"},
	};
	
	/**
	 * The remove codes use the same strings as the install codes, so a bare "01" only has meaning
	 * together with the field it came from.
	 */
	public static final String REMOVETYPE_LIST = "01";
	public static final String REMOVETYPE_INSTALL = "02";
	private static final String[][] REMOVETYPE_NAMES = new String[][]{
		{REMOVETYPE_LIST, "List"},
		{REMOVETYPE_INSTALL, "Install"},
	};
	private static final String[][] REMOVETYPE_COMMENTS = new String[][]{
		{REMOVETYPE_LIST, "列出所有程式時比對到"},
		{REMOVETYPE_INSTALL, "APP移除時偵測到"},
	};
	
	/**
	 * Labels returned by the no-argument static getCommentOf methods; no conversion reads them.
	 */
	private static final String COMMENT_PACKAGELOGID = "PackageLogKey";
	private static final String COMMENT_PACKAGELOGKEY = "PackageLogKey";
	private static final String COMMENT_DEVICEID = "DeviceID";
	private static final String COMMENT_PACKAGENAME = "PackageName";
	private static final String COMMENT_INSTALLTIME = "InstallTime";
	private static final String COMMENT_INSTALLTYPE = "偵測到App安裝的方式";
	private static final String COMMENT_REMOVETIME = "RemoveTime";
	private static final String COMMENT_REMOVETYPE = "偵測到App被移除的方式";
	
	private long packageLogId;
	private String packageLogKey;
	private String deviceID;
	private String packageName;
	/**
	 * Both times stay 0 when never set or absent from JSON, so 0 is how an unknown time reads
	 * back.
	 */
	private long installTime;
	private String installType;
	private long removeTime;
	private String removeType;
	
	public PackageLogVO() {
		super();
	}
	
	/**
	 * copy reads every field through vo's getters, so vo must not be null.
	 */
	public PackageLogVO(PackageLogVO vo) {
		super();
		copy(vo);
	}
	
	public PackageLogVO(Cursor cursor) {
		super();
		fromCursor(cursor);
	}
	
	public PackageLogVO(ContentValues cv) {
		super();
		fromContentValues(cv);
	}
	
	public PackageLogVO(Parcel in) {
		super();
		fromParcel(in);
	}
	
	public int getFieldCount() {
		int count = FIELDS.length;
		return count;
	}
	
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		packageLogId = json.optLong(JSON_PACKAGELOGID, 0);
		packageLogKey = json.optString(JSON_PACKAGELOGKEY, null);
		deviceID = json.optString(JSON_DEVICEID, null);
		packageName = json.optString(JSON_PACKAGENAME, null);
		// Missing time keys become 0 and missing type codes become null, so a JSON object with
		// only some keys still loads.
		installTime = json.optLong(JSON_INSTALLTIME, 0);
		installType = json.optString(JSON_INSTALLTYPE, null);
		removeTime = json.optLong(JSON_REMOVETIME, 0);
		removeType = json.optString(JSON_REMOVETYPE, null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// put drops keys whose value is null, so unset strings are absent from the output, while
		// the id and the two times are always written because they are primitives.
		json.put(JSON_PACKAGELOGID, packageLogId);
		json.put(JSON_PACKAGELOGKEY, packageLogKey);
		json.put(JSON_DEVICEID, deviceID);
		json.put(JSON_PACKAGENAME, packageName);
		json.put(JSON_INSTALLTIME, installTime);
		json.put(JSON_INSTALLTYPE, installType);
		json.put(JSON_REMOVETIME, removeTime);
		json.put(JSON_REMOVETYPE, removeType);
		return json;
	}
	
	public void copy(PackageLogVO vo) {
		// Base state is copied first, then all eight fields.
		super.copy(vo);
		packageLogId = vo.getPackageLogId();
		packageLogKey = vo.getPackageLogKey();
		deviceID = vo.getDeviceID();
		packageName = vo.getPackageName();
		installTime = vo.getInstallTime();
		installType = vo.getInstallType();
		removeTime = vo.getRemoveTime();
		removeType = vo.getRemoveType();
	}
	
	public static String getCommentOfPackageLogId() {
		String comment = COMMENT_PACKAGELOGID;
		return comment;
	}
	
	public static String getCommentOfPackageLogKey() {
		String comment = COMMENT_PACKAGELOGKEY;
		return comment;
	}
	
	public static String getCommentOfDeviceID() {
		String comment = COMMENT_DEVICEID;
		return comment;
	}
	
	public static String getCommentOfPackageName() {
		String comment = COMMENT_PACKAGENAME;
		return comment;
	}
	
	public static String getCommentOfInstallTime() {
		String comment = COMMENT_INSTALLTIME;
		return comment;
	}
	
	public static String getCommentOfInstallType() {
		String comment = COMMENT_INSTALLTYPE;
		return comment;
	}
	
	public static String getCommentOfRemoveTime() {
		String comment = COMMENT_REMOVETIME;
		return comment;
	}
	
	public static String getCommentOfRemoveType() {
		String comment = COMMENT_REMOVETYPE;
		return comment;
	}
	
	public long getPackageLogId() {
		return packageLogId;
	}
	
	public void setPackageLogId(long packageLogId) {
		this.packageLogId = packageLogId;
	}
	
	public String getPackageLogKey() {
		return packageLogKey;
	}
	
	public void setPackageLogKey(String packageLogKey) {
		this.packageLogKey = packageLogKey;
	}
	
	public String getDeviceID() {
		return deviceID;
	}
	
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public long getInstallTime() {
		return installTime;
	}
	
	public void setInstallTime(long installTime) {
		this.installTime = installTime;
	}
	
	public String getInstallType() {
		return installType;
	}
	
	public boolean isInstallTypeList() {
		// equals is called on the constant, so a null installType gives false instead of throwing.
		boolean result = INSTALLTYPE_LIST.equals(installType);
		return result;
	}
	
	public boolean isInstallTypeInstall() {
		boolean result = INSTALLTYPE_INSTALL.equals(installType);
		return result;
	}
	
	/**
	 * Scans INSTALLTYPE_NAMES for the stored code: "02" gives "Install", while null or an unlisted
	 * code such as "03" runs through the loop and returns null.
	 */
	public String getNameOfInstallType() {
		String name = null;
		for(int i = 0; i < INSTALLTYPE_NAMES.length; i++){
			if(INSTALLTYPE_NAMES[i][0].equals(installType)){
				name = INSTALLTYPE_NAMES[i][1];
				break;
			}
		}
		return name;
	}
	
	/**
	 * Checks only the names table, by exact string equality: "01" is valid, but "1" and null are
	 * not.
	 */
	public static boolean isValidInstallType(String value) {
		boolean result = false;
		for(int i = 0; i < INSTALLTYPE_NAMES.length; i++){
			if(INSTALLTYPE_NAMES[i][0].equals(value)){
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Passes the stored installType to the static comment lookup below.
	 */
	public String getCommentOfInstallTypeValue() {
		String comment = getCommentOfInstallType(installType);
		return comment;
	}
	
	/**
	 * Same scan as the name lookup but over INSTALLTYPE_COMMENTS; a code without a row there gives
	 * null.
	 */
	public static String getCommentOfInstallType(String value) {
		String comment = null;
		for(int i = 0; i < INSTALLTYPE_COMMENTS.length; i++){
			if(INSTALLTYPE_COMMENTS[i][0].equals(value)){
				comment = INSTALLTYPE_COMMENTS[i][1];
				break;
			}
		}
		return comment;
	}
	
	/**
	 * Stores any string as is, without calling isValidInstallType, so callers that need a known
	 * code must check it first.
	 */
	public void setInstallType(String installType) {
		this.installType = installType;
	}
	
	public long getRemoveTime() {
		return removeTime;
	}
	
	public void setRemoveTime(long removeTime) {
		this.removeTime = removeTime;
	}
	
	public String getRemoveType() {
		return removeType;
	}
	
	public boolean isRemoveTypeList() {
		// Null-safe for the same reason: the constant is the receiver of equals.
		boolean result = REMOVETYPE_LIST.equals(removeType);
		return result;
	}
	
	public boolean isRemoveTypeInstall() {
		boolean result = REMOVETYPE_INSTALL.equals(removeType);
		return result;
	}
	
	/**
	 * Mirrors the install-type lookup over REMOVETYPE_NAMES: "01" gives "List", while an unset or
	 * unlisted code gives null.
	 */
	public String getNameOfRemoveType() {
		String name = null;
		for(int i = 0; i < REMOVETYPE_NAMES.length; i++){
			if(REMOVETYPE_NAMES[i][0].equals(removeType)){
				name = REMOVETYPE_NAMES[i][1];
				break;
			}
		}
		return name;
	}
	
	/**
	 * Exact match against the names table only; null and codes without a row give false.
	 */
	public static boolean isValidRemoveType(String value) {
		boolean result = false;
		for(int i = 0; i < REMOVETYPE_NAMES.length; i++){
			if(REMOVETYPE_NAMES[i][0].equals(value)){
				result = true;
				break;
			}
		}
		return result;
	}
	
	public String getCommentOfRemoveTypeValue() {
		String comment = getCommentOfRemoveType(removeType);
		return comment;
	}
	
	/**
	 * Scans REMOVETYPE_COMMENTS, so a code listed in the names table but not here would still give
	 * null.
	 */
	public static String getCommentOfRemoveType(String value) {
		String comment = null;
		for(int i = 0; i < REMOVETYPE_COMMENTS.length; i++){
			if(REMOVETYPE_COMMENTS[i][0].equals(value)){
				comment = REMOVETYPE_COMMENTS[i][1];
				break;
			}
		}
		return comment;
	}
	
	/**
	 * Like setInstallType, stores the value without validation.
	 */
	public void setRemoveType(String removeType) {
		this.removeType = removeType;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();		
		sb.append(super.toString()).append(",");
		sb.append("packageLogId:");
		sb.append(packageLogId).append(",");
		sb.append("packageLogKey:");
		if(packageLogKey == null){
			sb.append("NULL,");
		}else{
			sb.append(packageLogKey).append(",");
		}
		sb.append("deviceID:");
		if(deviceID == null){
			sb.append("NULL,");
		}else{
			sb.append(deviceID).append(",");
		}
		sb.append("packageName:");
		if(packageName == null){
			sb.append("NULL,");
		}else{
			sb.append(packageName).append(",");
		}
		sb.append("installTime:");
		sb.append(installTime).append(",");
		sb.append("installType:");
		if(installType == null){
			sb.append("NULL,");
		}else{
			sb.append(installType).append(",");
		}
		sb.append("removeTime:");
		sb.append(removeTime).append(",");
		sb.append("removeType:");
		if(removeType == null){
			sb.append("NULL,");
		}else{
			sb.append(removeType).append(",");
		}
		return sb.toString();
	}
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if(o instanceof PackageLogVO && super.equals(o)){
			PackageLogVO vo = (PackageLogVO) o;
			if(packageLogId == vo.getPackageLogId()){
				if(packageLogKey == null ? vo.getPackageLogKey() == null : packageLogKey.equals(vo.getPackageLogKey())){
					if(deviceID == null ? vo.getDeviceID() == null : deviceID.equals(vo.getDeviceID())){
						if(packageName == null ? vo.getPackageName() == null : packageName.equals(vo.getPackageName())){
							if(installTime == vo.getInstallTime()){
								if(installType == null ? vo.getInstallType() == null : installType.equals(vo.getInstallType())){
									if(removeTime == vo.getRemoveTime()){
										if(removeType == null ? vo.getRemoveType() == null : removeType.equals(vo.getRemoveType())){
											result = true;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public int describeContents() {
		int result = 0;
		return result;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Longs and strings alternate here, so fromParcel must call readLong and readString in
		// exactly this pattern; swapping two adjacent fields of different types garbles every
		// value after them.
		super.writeToParcel(dest, flags);
		dest.writeLong(packageLogId);
		dest.writeString(packageLogKey);
		dest.writeString(deviceID);
		dest.writeString(packageName);
		dest.writeLong(installTime);
		dest.writeString(installType);
		dest.writeLong(removeTime);
		dest.writeString(removeType);
	}
	
	/**
	 * Android reads this static field to unmarshal instances; createFromParcel goes through the
	 * Parcel constructor and so through fromParcel.
	 */
	public static final Parcelable.Creator<PackageLogVO> CREATOR = new Parcelable.Creator<PackageLogVO>() {
		@Override
		public PackageLogVO createFromParcel(Parcel in) {
			PackageLogVO createdFromParcel =  new PackageLogVO(in);
			return createdFromParcel;
		}
		
		@Override
		public PackageLogVO[] newArray(int size) {
			PackageLogVO[] newArray = new PackageLogVO[size];
			return newArray;
		}
	};
	
	@Override
	public ArrayList<Object> toObjects() {
		// The eight values follow the base values in the order fromCursor reads them back.
		ArrayList<Object> o = super.toObjects();
		o.add(packageLogId);
		o.add(packageLogKey);
		o.add(deviceID);
		o.add(packageName);
		o.add(installTime);
		o.add(installType);
		o.add(removeTime);
		o.add(removeType);
		return o;
	}
	
	@Override
	public void toCursor(MatrixCursor cursor) {
		// The MatrixCursor's column count must equal the size of the list, base values included.
		ArrayList<Object> o = toObjects();
		cursor.addRow(o);
	}
	
	@Override
	public int fromCursor(Cursor cursor) {
		// Reads eight columns starting where the base stopped and returns the next free index: if
		// the base returns 2, the id comes from column 2, removeType from 9, and 10 is returned.
		int i = super.fromCursor(cursor);
		packageLogId = cursor.getLong(i++);
		packageLogKey = cursor.getString(i++);
		deviceID = cursor.getString(i++);
		packageName = cursor.getString(i++);
		installTime = cursor.getLong(i++);
		installType = cursor.getString(i++);
		removeTime = cursor.getLong(i++);
		removeType = cursor.getString(i++);
		return i;
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_PACKAGELOGID, packageLogId);
		cv.put(FIELD_PACKAGELOGKEY, packageLogKey);
		cv.put(FIELD_DEVICEID, deviceID);
		cv.put(FIELD_PACKAGENAME, packageName);
		cv.put(FIELD_INSTALLTIME, installTime);
		cv.put(FIELD_INSTALLTYPE, installType);
		cv.put(FIELD_REMOVETIME, removeTime);
		cv.put(FIELD_REMOVETYPE, removeType);
		return cv;
	}
	
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// Three values are unboxed from getAsLong (the id and both times), so a missing or
		// non-numeric entry for any of them throws NullPointerException; missing string keys just
		// become null.
		packageLogId = cv.getAsLong(FIELD_PACKAGELOGID);
		packageLogKey = cv.getAsString(FIELD_PACKAGELOGKEY);
		deviceID = cv.getAsString(FIELD_DEVICEID);
		packageName = cv.getAsString(FIELD_PACKAGENAME);
		installTime = cv.getAsLong(FIELD_INSTALLTIME);
		installType = cv.getAsString(FIELD_INSTALLTYPE);
		removeTime = cv.getAsLong(FIELD_REMOVETIME);
		removeType = cv.getAsString(FIELD_REMOVETYPE);
	}
	
	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		packageLogId = in.readLong();
		packageLogKey = in.readString();
		deviceID = in.readString();
		packageName = in.readString();
		installTime = in.readLong();
		installType = in.readString();
		removeTime = in.readLong();
		removeType = in.readString();
	}
	
	/**
	 * Clears only this class's fields and leaves base-class state untouched.
	 */
	public void reset() {
		packageLogId = 0;
		packageLogKey = null;
		deviceID = null;
		packageName = null;
		installTime = 0;
		installType = null;
		removeTime = 0;
		removeType = null;
	}
}
