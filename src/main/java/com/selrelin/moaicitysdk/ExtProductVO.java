/*
 * Extends ProductVO with three resource ids, a visibility value, and buyable and sellable counts,
 * and carries them through the parent's column-based storage. FIELDS appends the six extra names
 * after the parent's. toObjects appends the values in the same order, and fromCursor reads them
 * back from the index where the parent stopped, so these three must change together. fillResource
 * resolves the resource ids from the product code.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.vo.ProductVO;

import java.util.ArrayList;

public class ExtProductVO extends ProductVO {
	public static final String	FIELD_PRODUCT_ICON_RES_ID	= "productIconResId";
	public static final String	FIELD_PRODUCT_NAME_RES_ID	= "productNameResId";
	public static final String	FIELD_PRODUCT_DESP_RES_ID	= "productDespResId";
	public static final String	FIELD_VISIBILITY_ID			= "visibility";
	public static final String 	FIELD_BUYABLE_COUNT			= "buyableCount";
	public static final String 	FIELD_SELLABLE_COUNT		= "sellableCount";
	
	/**
	 * The order here must match the order used by toObjects and fromCursor.
	 */
	private final static String[] MYFIELDS = {
		FIELD_PRODUCT_ICON_RES_ID,	
		FIELD_PRODUCT_NAME_RES_ID,
		FIELD_PRODUCT_DESP_RES_ID,
		FIELD_VISIBILITY_ID,
		FIELD_BUYABLE_COUNT,
		FIELD_SELLABLE_COUNT,
	};
	/**
	 * The parent's names fill the first slots and these six follow. With n parent fields, the icon
	 * id is column n and the visibility is column n+3.
	 */
	public static final String[] FIELDS = new String[ProductVO.FIELDS.length + MYFIELDS.length];
	static {
		System.arraycopy(ProductVO.FIELDS, 0, FIELDS, 0, ProductVO.FIELDS.length);
		System.arraycopy(MYFIELDS, 0, FIELDS, ProductVO.FIELDS.length, MYFIELDS.length);
	}
	
	private int		mProductIconResId	= 0;
	private int		mProductNameResId	= 0;
	private int		mProductDespResId	= 0;
	private MoaiCitySDK.PRODUCT_VISIBILITY	mVisibility	= null;
	private int		mBuyableCount		= 0;
	private int		mSellableCount		= 0;
	
	public ExtProductVO() {}
	
	public ExtProductVO(Cursor cursor) {
		fromCursor(cursor);
	}
	
	public ExtProductVO(Parcel in) {
		super(in);
	}
	
	public ExtProductVO(ProductVO vo) {
		copy(vo);
	}
	
	public MoaiCitySDK.PRODUCT_VISIBILITY getVisibility() {
		return mVisibility;
	}
	
	public void setVisibility(MoaiCitySDK.PRODUCT_VISIBILITY visibility) {
		mVisibility = visibility;
	}
	
	public int getBuyableCount() {
		return mBuyableCount;
	}
	
	public void setBuyableCount(int buyableCount) {
		mBuyableCount = buyableCount;
	}
	
	public int getSellableCount() {
		return mSellableCount;
	}
	
	public void setSellableCount(int sellableCount) {
		mSellableCount = sellableCount;
	}
	
	/**
	 * 填入 道具的圖示列表圖示 與 名稱
	 * @param context
	 */
	public void fillResource(Context context) {
		// 為取得名稱 都轉成小寫
		String productCode = getProductCode();
		// An empty code returns early and leaves the ids unchanged. Otherwise each id is
		// overwritten, with 0 when getIdentifier finds no resource. Example: code Sword looks up
		// the drawable product_icon_sword.
		if ( TextUtils.isEmpty(productCode) ) { return; }
		productCode = productCode.toLowerCase(); 
		
		// 判斷 Drawable 是否有存在
		String packageName = context.getPackageName();
		String resName = "product_icon_" + productCode;
		mProductIconResId = context.getResources().getIdentifier(resName, "drawable", packageName);
		if ( mProductIconResId == 0 ) {
			LogUtils.d(TAG, "Can't load drawable resource(%1$s) for product(%2$s)", resName, productCode);
		}
		
		// 判斷 String Name 是否有存在
		resName = "product_name_" + productCode;
		mProductNameResId = context.getResources().getIdentifier(resName, "string", packageName);
		if ( mProductNameResId == 0 ) {
			LogUtils.d(TAG, "Can't load string resource(%1$s) for product(%2$s)", resName, productCode);
		}
		
		// 判斷 String Desp 是否有存在
		resName = "product_desp_" + productCode;
		mProductDespResId = context.getResources().getIdentifier(resName, "string", packageName);
		if ( mProductDespResId == 0 ) {
			LogUtils.d(TAG, "Can't load string resource(%1$s) for product(%2$s)", resName, productCode);
		}
	}
	
	public int getProductIconResId() {
		return mProductIconResId;
	}
	
	public int getProductNameResId() {
		return mProductNameResId;
	}
	
	public int getProductDespResId() {
		return mProductDespResId;
	}
	
	/**
	 * 把物件的各項屬性已 ArrayList<Object> 傳回<br>
	 * 順序必須與 FIELDS 定義的順序相同
	 * 
	 * @return ArrayList<Object> 定義內容
	 */
	@Override
	public ArrayList<Object> toObjects() {
		// The values are appended after the parent's, so position k in the list lines up with
		// FIELDS[k].
		ArrayList<Object> superO = super.toObjects();
		
		// Product Icon (int)
		superO.add(Integer.valueOf(mProductIconResId));
		
		// Product Name (int)
		superO.add(Integer.valueOf(mProductNameResId));
		
		// Product Desp (int)
		superO.add(Integer.valueOf(mProductDespResId));
		
		// PRODUCT_VISIBILITY (Enum) -1 Means NULL
		superO.add(Integer.valueOf(mVisibility == null ? -1 : mVisibility.ordinal()));
		
		// BuyAbleCount (Integer)
		superO.add(Integer.valueOf(mBuyableCount));
		
		// SellableCount (Integer)
		superO.add(Integer.valueOf(mSellableCount));
		
		return superO;
	}
	
	/**
	 * 從 Cursor 填入物件內容
	 * @param cursor
	 * @return 下一個欄位編號
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		// 依賴 super Field
		int index = super.fromCursor(cursor);
		
		// Product Icon (int)
		mProductIconResId = cursor.getInt(index++);
		
		// Product Name (int)
		mProductNameResId = cursor.getInt(index++);
		
		// Product Desp (int)
		mProductDespResId = cursor.getInt(index++);
		
		// PRODUCT_VISIBILITY (Enum) -1 Means NULL
		int ordinal = cursor.getInt(index++);
		// A stored -1 leaves mVisibility as it was, which is null on a fresh object. Any value of
		// 0 or more is used as an index into values(), so it must be a valid ordinal of the
		// current enum.
		if ( ordinal >= 0 ) {
			mVisibility = MoaiCitySDK.PRODUCT_VISIBILITY.values()[ordinal];
		}
		
		// BuyAbleCount (Integer)
		mBuyableCount = cursor.getInt(index++);
		
		// SellableCount (Integer)
		mSellableCount = cursor.getInt(index++);
		
		// Returns the column after the last one read, so a subclass can continue from there.
		return index;
	}
}
