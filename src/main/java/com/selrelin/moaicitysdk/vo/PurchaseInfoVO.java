/*
 * Holds one purchase record (id, key, currency, receiver, amount and a notify URL) and converts it
 * between JSON, an Android Parcel, Cursor or MatrixCursor rows, and ContentValues. Each
 * conversion, and copy, first hands off to BaseVO and then handles the six own fields in one fixed
 * order, so base state always comes first. The Cursor, toObjects and Parcel paths are positional,
 * so their orders must stay identical to each other and to FIELDS. JSON and ContentValues are
 * keyed instead, by the JSON_ and FIELD_ names.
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

public class PurchaseInfoVO extends BaseVO
{
	protected static final String TAG = PurchaseInfoVO.class.getSimpleName();

	/**
	 * Keys in the JSON read by fromJSON and written by toJSON; they differ in case from the FIELD_
	 * column names.
	 */
	protected static final String JSON_PURCHASEINFOID = "PurchaseInfoId";
	protected static final String JSON_PURCHASEINFOKEY = "PurchaseInfoKey";
	protected static final String JSON_CURRENCY = "Currency";
	protected static final String JSON_RECEIVER = "Receiver";
	protected static final String JSON_AMOUNT = "Amount";
	protected static final String JSON_NOTIFYURL = "NotifyURL";

	/**
	 * Column names used by toContentValues and fromContentValues; the id column is "_id", the name
	 * Android cursor adapters look for.
	 */
	public static final String FIELD_PURCHASEINFOID = "_id";
	public static final String FIELD_PURCHASEINFOKEY = "purchaseInfoKey";
	public static final String FIELD_CURRENCY = "currency";
	public static final String FIELD_RECEIVER = "receiver";
	public static final String FIELD_AMOUNT = "amount";
	public static final String FIELD_NOTIFYURL = "notifyURL";

	/**
	 * Per-column descriptions returned by the static getCommentOf methods; both the id and the key
	 * are marked KEY.
	 */
	private static final String COMMENT_PURCHASEINFOID = "KEY";
	private static final String COMMENT_PURCHASEINFOKEY = "KEY";
	private static final String COMMENT_CURRENCY = "幣別";
	private static final String COMMENT_RECEIVER = "接收者";
	private static final String COMMENT_AMOUNT = "價格";
	private static final String COMMENT_NOTIFYURL = "購買結果回報位置";

	/**
	 * Only this class's own columns, in the order toObjects and fromCursor use; BaseVO's columns
	 * are not included.
	 */
	public static final String[] FIELDS = 
		{
			FIELD_PURCHASEINFOID, 
			FIELD_PURCHASEINFOKEY, 
			FIELD_CURRENCY, 
			FIELD_RECEIVER, 
			FIELD_AMOUNT, 
			FIELD_NOTIFYURL, 
		};

	private long purchaseInfoId;
	private String purchaseInfoKey;
	private String currency;
	private String receiver;
	private double amount;
	private String notifyURL;

	/**
	 * Leaves the id and amount at 0 and the strings null, the same state reset produces.
	 */
	public PurchaseInfoVO()
	{

	}
	
	public PurchaseInfoVO(PurchaseInfoVO vo)
	{
		// vo must not be null, since copy calls its getters.
		copy(vo);
	}

	public PurchaseInfoVO(Cursor cursor)
	{
		// The cursor must already be on a row; reading starts at whatever column BaseVO.fromCursor
		// stops at.
		fromCursor(cursor);
	}

	public PurchaseInfoVO(ContentValues cv)
	{
		// All FIELD_ keys must be present with non-null id and amount, because fromContentValues
		// unboxes those values.
		fromContentValues(cv);
	}

	public PurchaseInfoVO(Parcel in)
	{
		fromParcel(in);
	}

	public int getFieldCount()
	{
		// Returns 6, counting only this class's columns and not those of BaseVO.
		return FIELDS.length;
	}

	@Override
	public void fromJSON(JSONObject json) throws JSONException
	{
		super.fromJSON(json);
		// Missing keys fall back to 0 for numbers and null for strings, so a partial JSON object
		// still parses.
		this.purchaseInfoId = json.optLong(JSON_PURCHASEINFOID, 0);
		this.purchaseInfoKey = json.optString(JSON_PURCHASEINFOKEY, null);
		this.currency = json.optString(JSON_CURRENCY, null);
		this.receiver = json.optString(JSON_RECEIVER, null);
		this.amount = json.optDouble(JSON_AMOUNT, 0);
		this.notifyURL = json.optString(JSON_NOTIFYURL, null);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		final JSONObject json = super.toJSON();
		// A null string removes the key in Android's JSONObject, so fromJSON reads it back as
		// null; a NaN or infinite amount makes put throw JSONException.
		json.put(JSON_PURCHASEINFOID, this.purchaseInfoId);
		json.put(JSON_PURCHASEINFOKEY, this.purchaseInfoKey);
		json.put(JSON_CURRENCY, this.currency);
		json.put(JSON_RECEIVER, this.receiver);
		json.put(JSON_AMOUNT, this.amount);
		json.put(JSON_NOTIFYURL, this.notifyURL);
		return json;
	}
	
	public void copy(PurchaseInfoVO vo)
	{
		super.copy(vo);
		// Overwrites all six fields from vo after BaseVO has copied its part.
		this.purchaseInfoId = vo.getPurchaseInfoId();
		this.purchaseInfoKey = vo.getPurchaseInfoKey();
		this.currency = vo.getCurrency();
		this.receiver = vo.getReceiver();
		this.amount = vo.getAmount();
		this.notifyURL = vo.getNotifyURL();
	}

	/**
	 * The getCommentOf methods return the fixed description strings above and need no instance.
	 */
	public static String getCommentOfPurchaseInfoId()
	{
		return COMMENT_PURCHASEINFOID;
	}

	public static String getCommentOfPurchaseInfoKey()
	{
		return COMMENT_PURCHASEINFOKEY;
	}

	public static String getCommentOfCurrency()
	{
		return COMMENT_CURRENCY;
	}

	public static String getCommentOfReceiver()
	{
		return COMMENT_RECEIVER;
	}

	public static String getCommentOfAmount()
	{
		return COMMENT_AMOUNT;
	}

	public static String getCommentOfNotifyURL()
	{
		return COMMENT_NOTIFYURL;
	}

	/** 資料庫識別碼 */
	public long getPurchaseInfoId()
	{
		return this.purchaseInfoId;
	}
	
	/** 資料庫識別碼 */
	public void setPurchaseInfoId(long purchaseInfoId)
	{
		this.purchaseInfoId = purchaseInfoId;
	}

	public String getPurchaseInfoKey()
	{
		return this.purchaseInfoKey;
	}
	
	public void setPurchaseInfoKey(String purchaseInfoKey)
	{
		this.purchaseInfoKey = purchaseInfoKey;
	}

	public String getCurrency()
	{
		return this.currency;
	}
	
	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	public String getReceiver()
	{
		return this.receiver;
	}
	
	public void setReceiver(String receiver)
	{
		this.receiver = receiver;
	}

	public double getAmount()
	{
		return this.amount;
	}
	
	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public String getNotifyURL()
	{
		return this.notifyURL;
	}
	
	public void setNotifyURL(String notifyURL)
	{
		this.notifyURL = notifyURL;
	}

	@Override
	public String toString()
	{
		// Null strings print as NULL, and every field ends with a comma, e.g. key "k" and a null
		// currency give "purchaseInfoKey:k,currency:NULL,".
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("purchaseInfoId:").append(this.purchaseInfoId).append(",");
		s.append("purchaseInfoKey:");
		if (this.purchaseInfoKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.purchaseInfoKey).append(",");
		}

		s.append("currency:");
		if (this.currency == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.currency).append(",");
		}

		s.append("receiver:");
		if (this.receiver == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.receiver).append(",");
		}

		s.append("amount:");
		s.append(this.amount).append(",");
		s.append("notifyURL:");
		if (this.notifyURL == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.notifyURL).append(",");
		}

		return s.toString();
	}

	@Override
	public boolean equals(Object o)
	{
		// instanceof is false for null, so equals(null) returns false here.
		if (false == o instanceof PurchaseInfoVO)
		{
			return false;
		}

		if (false == super.equals(o))
		{
			return false;
		}

		final PurchaseInfoVO vo = (PurchaseInfoVO) o;
		// Strings compare null-safely, so null equals only null; amount uses ==, so 0.0 equals
		// -0.0 and a NaN amount never equals itself.
		if (this.purchaseInfoId != vo.getPurchaseInfoId() || (this.purchaseInfoKey == null ? vo.getPurchaseInfoKey() != null : !(this.purchaseInfoKey.equals(vo.getPurchaseInfoKey()))) || (this.currency == null ? vo.getCurrency() != null : !(this.currency.equals(vo.getCurrency()))) || (this.receiver == null ? vo.getReceiver() != null : !(this.receiver.equals(vo.getReceiver()))) || this.amount != vo.getAmount() || (this.notifyURL == null ? vo.getNotifyURL() != null : !(this.notifyURL.equals(vo.getNotifyURL()))))
		{
			return false;
		}

		return true;
	}

	@Override
	public int describeContents()
	{
		// 0 means the parceled data carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order must match fromParcel exactly; null strings survive because readString
		// returns them as null.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.purchaseInfoId);
		dest.writeString(this.purchaseInfoKey);
		dest.writeString(this.currency);
		dest.writeString(this.receiver);
		dest.writeDouble(this.amount);
		dest.writeString(this.notifyURL);
	}

	@Override
	public ArrayList<Object> toObjects()
	{
		// Values follow the base values in FIELDS order, so a MatrixCursor whose columns use the
		// same order lines up.
		final ArrayList<Object> o = super.toObjects();
		o.add(this.purchaseInfoId);
		o.add(this.purchaseInfoKey);
		o.add(this.currency);
		o.add(this.receiver);
		o.add(this.amount);
		o.add(this.notifyURL);
		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor)
	{
		// Adds exactly one row built from toObjects.
		cursor.addRow(toObjects());
	}

	@Override
	public int fromCursor(Cursor cursor)
	{
		// super returns the first unread column index; if it returns 2, columns 2 to 7 are read
		// here and 8 is returned for a subclass to continue from.
		int i = super.fromCursor(cursor);
		this.purchaseInfoId = cursor.getLong(i++);
		this.purchaseInfoKey = cursor.getString(i++);
		this.currency = cursor.getString(i++);
		this.receiver = cursor.getString(i++);
		this.amount = cursor.getDouble(i++);
		this.notifyURL = cursor.getString(i++);
		return i;
	}

	@Override
	public ContentValues toContentValues()
	{
		final ContentValues cv = super.toContentValues();
		cv.put(FIELD_PURCHASEINFOID, this.purchaseInfoId);
		cv.put(FIELD_PURCHASEINFOKEY, this.purchaseInfoKey);
		cv.put(FIELD_CURRENCY, this.currency);
		cv.put(FIELD_RECEIVER, this.receiver);
		cv.put(FIELD_AMOUNT, this.amount);
		cv.put(FIELD_NOTIFYURL, this.notifyURL);
		return cv;
	}

	@Override
	public void fromContentValues(ContentValues cv)
	{
		super.fromContentValues(cv);
		// getAsLong and getAsDouble return boxed values, so a missing id or amount throws
		// NullPointerException on unboxing.
		this.purchaseInfoId = cv.getAsLong(FIELD_PURCHASEINFOID);
		this.purchaseInfoKey = cv.getAsString(FIELD_PURCHASEINFOKEY);
		this.currency = cv.getAsString(FIELD_CURRENCY);
		this.receiver = cv.getAsString(FIELD_RECEIVER);
		this.amount = cv.getAsDouble(FIELD_AMOUNT);
		this.notifyURL = cv.getAsString(FIELD_NOTIFYURL);
	}

	@Override
	public void fromParcel(Parcel in)
	{
		super.fromParcel(in);
		// Reads back in the same order writeToParcel wrote.
		this.purchaseInfoId = in.readLong();
		this.purchaseInfoKey = in.readString();
		this.currency = in.readString();
		this.receiver = in.readString();
		this.amount = in.readDouble();
		this.notifyURL = in.readString();
	}

	public void reset()
	{
		// Clears only this class's fields; BaseVO state is left as is.
		this.purchaseInfoId = 0;
		this.purchaseInfoKey = null;
		this.currency = null;
		this.receiver = null;
		this.amount = 0;
		this.notifyURL = null;
	}

	/**
	 * Parcel rebuilds instances through the Parcel constructor; newArray supplies typed arrays of
	 * the requested size.
	 */
	public static final Parcelable.Creator<PurchaseInfoVO> CREATOR = new Parcelable.Creator<PurchaseInfoVO>()
	{
		@Override
		public PurchaseInfoVO createFromParcel(Parcel in)
		{
			return new PurchaseInfoVO(in);
		}

		@Override
		public PurchaseInfoVO[] newArray(int size)
		{
			return new PurchaseInfoVO[size];
		}
	};
}
