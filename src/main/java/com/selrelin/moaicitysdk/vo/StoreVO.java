/*
 * Holds one store record (its id, key and code plus a game id and key) and converts it between
 * JSON, Parcel, Cursor rows and ContentValues on top of BaseVO. Only JSON also carries nested
 * data: fromJSON builds ProductVO and GameVO instances from nested objects, and toJSON writes them
 * back. The Parcel, Cursor and ContentValues paths, and equals and toString, cover just the five
 * scalar fields, so the product list and game are not carried by those round trips. The positional
 * Parcel, toObjects and Cursor orders must match FIELDS.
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

public class StoreVO extends BaseVO
{
	protected static final String TAG = StoreVO.class.getSimpleName();

	protected static final String JSON_STOREID = "StoreId";
	protected static final String JSON_STOREKEY = "StoreKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_PRODUCT_LIST = "ProductList";
	protected static final String JSON_STORECODE = "StoreCode";
	protected static final String JSON_GAME_VO = "GameVo";

	/**
	 * "_id" is the column name Android cursor adapters look for; the other names are keys for
	 * ContentValues.
	 */
	public static final String FIELD_STOREID = "_id";
	public static final String FIELD_STOREKEY = "storeKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_STORECODE = "storeCode";

	/**
	 * Per-column descriptions for the getCommentOf methods: primary and foreign key markers, plus
	 * a description for the store code.
	 */
	private static final String COMMENT_STOREID = "PK";
	private static final String COMMENT_STOREKEY = "PK";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_STORECODE = "商店代號";

	/**
	 * The five scalar columns in toObjects and fromCursor order; BaseVO columns are not included.
	 */
	public static final String[] FIELDS = 
		{
			FIELD_STOREID, 
			FIELD_STOREKEY, 
			FIELD_GAMEID, 
			FIELD_GAMEKEY, 
			FIELD_STORECODE, 
		};

	private long storeId;
	private String storeKey;
	private long gameId;
	private String gameKey;
	private String storeCode;

	/**
	 * Never null: it starts empty and setProductList ignores null, which addProduct relies on.
	 */
	private List<ProductVO> productList = new ArrayList<ProductVO>();
	/**
	 * Stays null until fromJSON finds a GameVo object or setGameVo is called.
	 */
	private GameVO gameVo = null;

	public StoreVO()
	{

	}

	public StoreVO(ContentValues cv)
	{
		fromContentValues(cv);
	}

	public StoreVO(Cursor cursor)
	{
		fromCursor(cursor);
	}

	public StoreVO(Parcel in)
	{
		fromParcel(in);
	}

	public StoreVO(StoreVO vo)
	{
		copy(vo);
	}

	public int getFieldCount()
	{
		// Returns 5, counting only this class's columns.
		return FIELDS.length;
	}

	@Override
	public void fromJSON(JSONObject json) throws JSONException
	{
		super.fromJSON(json);
		// Missing keys fall back to 0 for ids and null for strings.
		this.storeId = json.optLong(JSON_STOREID, 0);
		this.storeKey = json.optString(JSON_STOREKEY, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.storeCode = json.optString(JSON_STORECODE, null);

		// Cleared first, so parsing again replaces the products instead of appending; entries that
		// are not objects are skipped, so [{...}, 5] yields one product.
		this.productList.clear();
		JSONArray productListArray = json.optJSONArray(JSON_PRODUCT_LIST);
		if (productListArray != null)
		{
			for (int i = 0; i < productListArray.length(); ++i)
			{
				JSONObject jsonObj = productListArray.optJSONObject(i);
				if (jsonObj != null)
				{
					ProductVO vo = new ProductVO();
					vo.fromJSON(jsonObj);
					addProduct(vo);
				}
			}
		}

		// gameVo is replaced only when the key holds an object; otherwise any earlier gameVo
		// stays.
		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if(gameVoJson != null)
		{
			this.gameVo = new GameVO();
			this.gameVo.fromJSON(gameVoJson);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		final JSONObject json = super.toJSON();
		json.put(JSON_STOREID, this.storeId);
		json.put(JSON_STOREKEY, this.storeKey);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_STORECODE, this.storeCode);

		// ProductList is written only for a non-empty list, and fromJSON turns a missing key back
		// into an empty list.
		if (this.productList != null && !this.productList.isEmpty())
		{
			final JSONArray array = new JSONArray();
			for (ProductVO vo : this.productList)
			{
				array.put(vo.toJSON());
			}

			json.put(JSON_PRODUCT_LIST, array);
		}

		// GameVo is omitted when null, matching fromJSON's handling of a missing key.
		if(this.gameVo != null)
		{
			json.put(JSON_GAME_VO, this.gameVo.toJSON());
		}

		return json;
	}
	
	public void copy(StoreVO vo)
	{
		super.copy(vo);
		this.storeId = vo.getStoreId();
		this.storeKey = vo.getStoreKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.storeCode = vo.getStoreCode();

		// These assign vo's own list and GameVO objects without copying them, so adding a product
		// through either StoreVO changes both.
		this.productList = vo.getProductList();
		this.gameVo = vo.getGameVo();
	}

	public static String getCommentOfStoreId()
	{
		return COMMENT_STOREID;
	}

	public static String getCommentOfStoreKey()
	{
		return COMMENT_STOREKEY;
	}

	public static String getCommentOfGameId()
	{
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey()
	{
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfStoreCode()
	{
		return COMMENT_STORECODE;
	}

	/** 資料庫識別碼 */
	public long getStoreId()
	{
		return this.storeId;
	}

	public void setStoreId(long storeId)
	{
		this.storeId = storeId;
	}

	public String getStoreKey()
	{
		return this.storeKey;
	}

	public void setStoreKey(String storeKey)
	{
		this.storeKey = storeKey;
	}

	public long getGameId()
	{
		return this.gameId;
	}

	public void setGameId(long gameId)
	{
		this.gameId = gameId;
	}

	public String getGameKey()
	{
		return this.gameKey;
	}

	public void setGameKey(String gameKey)
	{
		this.gameKey = gameKey;
	}

	/** 回傳商店代號 */
	public String getStoreCode()
	{
		return this.storeCode;
	}

	public void setStoreCode(String storeCode)
	{
		this.storeCode = storeCode;
	}

	public List<ProductVO> getProductList()
	{
		return this.productList;
	}

	/**
	 * The list is stored as given, so later changes by the caller show up here; null is ignored to
	 * keep productList non-null.
	 */
	public void setProductList(List<ProductVO> list)
	{
		if (list != null)
		{
			this.productList = list;
		}
	}

	/**
	 * Appends without checking for duplicates.
	 */
	public void addProduct(ProductVO vo)
	{
		this.productList.add(vo);
	}

	public GameVO getGameVo()
	{
		return this.gameVo;
	}

	public void setGameVo(GameVO vo)
	{
		this.gameVo = vo;
	}
	
	@Override
	public String toString()
	{
		// Only the scalar fields are printed; null strings appear as NULL and each field ends with
		// a comma.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("storeId:");
		s.append(this.storeId).append(",");

		s.append("storeKey:");
		if (this.storeKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.storeKey).append(",");
		}

		s.append("gameId:");
		s.append(this.gameId).append(",");

		s.append("gameKey:");
		if (this.gameKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.gameKey).append(",");
		}

		s.append("storeCode:");
		if (this.storeCode == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(this.storeCode).append(",");
		}

		return s.toString();
	}
	
	@Override
	public boolean equals(Object o)
	{
		if (false == o instanceof StoreVO)
		{
			return false;
		}

		if (false == super.equals(o))
		{
			return false;
		}

		final StoreVO vo = (StoreVO) o;
		// productList and gameVo are not compared, so stores with different products can be equal.
		if (this.storeId != vo.getStoreId() || (this.storeKey == null ? vo.getStoreKey() != null : !(this.storeKey.equals(vo.getStoreKey()))) || this.gameId != vo.getGameId() || (this.gameKey == null ? vo.getGameKey() != null : !(this.gameKey.equals(vo.getGameKey()))) || (this.storeCode == null ? vo.getStoreCode() != null : !(this.storeCode.equals(vo.getStoreCode()))))
		{
			return false;
		}

		return true;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The order must match fromParcel; products and game are not written.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.storeId);
		dest.writeString(this.storeKey);
		dest.writeLong(this.gameId);
		dest.writeString(this.gameKey);
		dest.writeString(this.storeCode);
	}

	@Override
	public ArrayList<Object> toObjects()
	{
		final ArrayList<Object> o = super.toObjects();
		o.add(this.storeId);
		o.add(this.storeKey);
		o.add(this.gameId);
		o.add(this.gameKey);
		o.add(this.storeCode);
		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor)
	{
		cursor.addRow(toObjects());
	}

	@Override
	public int fromCursor(Cursor cursor)
	{
		// If super returns 3, columns 3 to 7 are read and 8 is returned.
		int i = super.fromCursor(cursor);
		this.storeId = cursor.getLong(i++);
		this.storeKey = cursor.getString(i++);
		this.gameId = cursor.getLong(i++);
		this.gameKey = cursor.getString(i++);
		this.storeCode = cursor.getString(i++);
		return i;
	}

	@Override
	public ContentValues toContentValues()
	{
		final ContentValues cv = super.toContentValues();
		cv.put(FIELD_STOREID, this.storeId);
		cv.put(FIELD_STOREKEY, this.storeKey);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_STORECODE, this.storeCode);
		return cv;
	}

	@Override
	public void fromContentValues(ContentValues cv)
	{
		super.fromContentValues(cv);
		// Both ids are unboxed from getAsLong, so each must be present and non-null or a
		// NullPointerException is thrown.
		this.storeId = cv.getAsLong(FIELD_STOREID);
		this.storeKey = cv.getAsString(FIELD_STOREKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.storeCode = cv.getAsString(FIELD_STORECODE);
	}

	@Override
	public void fromParcel(Parcel in)
	{
		super.fromParcel(in);
		this.storeId = in.readLong();
		this.storeKey = in.readString();
		this.gameId = in.readLong();
		this.gameKey = in.readString();
		this.storeCode = in.readString();
	}

	public void reset()
	{
		// productList and gameVo keep their contents; only the scalar fields are cleared.
		this.storeId = 0;
		this.storeKey = null;
		this.gameId = 0;
		this.gameKey = null;
		this.storeCode = null;
	}

	/**
	 * Parcel rebuilds instances through the Parcel constructor, and newArray supplies typed
	 * arrays.
	 */
	public static final Parcelable.Creator<StoreVO> CREATOR = new Parcelable.Creator<StoreVO>()
	{
		@Override
		public StoreVO createFromParcel(Parcel in)
		{
			return new StoreVO(in);
		}

		@Override
		public StoreVO[] newArray(int size)
		{
			return new StoreVO[size];
		}
	};
}
