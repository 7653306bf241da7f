package com.selrelin.moaicitysdk;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.vo.ProductVO;
import com.selrelin.moaicitysdk.vo.StoreVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ExtStoreVO.
 */
public class ExtStoreVO extends StoreVO {

  /** The Constant FIELD_STORE_NAME_RES_ID. */
  public static final String FIELD_STORE_NAME_RES_ID = "storeNameResId";

  /** The Constant TAG. */
  private static final String TAG = ExtStoreVO.class.getSimpleName();

  /** The Constant MYFIELDS. */
  private static final String[] MYFIELDS = { FIELD_STORE_NAME_RES_ID };

  /** The Constant FIELDS. */
  public static final String[] FIELDS = new String[StoreVO.FIELDS.length + MYFIELDS.length];

  static {
    // FIELDS must list the parent's columns first and storeNameResId last, the same order
    // toObjects() appends and fromCursor() reads. Reordering any one of the three shifts every
    // column after it.
    System.arraycopy(StoreVO.FIELDS, 0, FIELDS, 0, StoreVO.FIELDS.length);
    System.arraycopy(MYFIELDS, 0, FIELDS, StoreVO.FIELDS.length, MYFIELDS.length);
  }

  /** The m store name res id. */
  private int mStoreNameResId = 0;

  /** The m ext product list. */
  private final List<ExtProductVO> mExtProductList = new ArrayList<ExtProductVO>();

  /**
   * Instantiates a new ext store vo.
   */
  public ExtStoreVO() {
    super();
  }

  /**
   * Instantiates a new ext store vo.
   * 
   * @param parcel
   *          the parcel
   */
  public ExtStoreVO(Parcel parcel) {
    super(parcel);
  }

  /**
   * Instantiates a new ext store vo.
   * 
   * @param vo
   *          the vo
   */
  public ExtStoreVO(StoreVO vo) {
    super();
    copy(vo);
  }

  /**
   * Instantiates a new ext store vo.
   * 
   * @param cursor
   *          the cursor
   */
  public ExtStoreVO(Cursor cursor) {
    super();
    fromCursor(cursor);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selrelin.moaicitysdk.vo.StoreVO#getFieldCount()
   */
  @Override
  public int getFieldCount() {
    return FIELDS.length;
  }

  /**
   * Fill resource.
   * 
   * @param context
   *          the context
   */
  public void fillResource(Context context) {
    // Without a store code nothing is resolved: the resource id stays 0 and the product list keeps
    // its plain ProductVO entries.
    final String storeCode = getStoreCode();

    if (!TextUtils.isEmpty(storeCode)) {
      final String pkgName = context.getPackageName();
      final String resName = "store_name_" + storeCode.toLowerCase();

      // getIdentifier returns 0 when no string named "store_name_<lowercased code>" exists, so 0
      // means "no localized name". For code "ABC" it looks up R.string.store_name_abc.
      mStoreNameResId = context.getResources().getIdentifier(resName, "string", pkgName);
      if (mStoreNameResId == 0) {
        LogUtils.d(TAG, "Can't load string resource(%1$s) for store(%2$s)", resName, storeCode);
      }

      final List<ProductVO> pList = getProductList();

      // Each product is wrapped as an ExtProductVO with its own resources resolved. The wrappers
      // then replace the contents of the parent's list, so later getProductList() callers see the
      // extended objects.
      for (ProductVO pVo : pList) {
        final ExtProductVO extVo = new ExtProductVO(pVo);
        extVo.fillResource(context);
        mExtProductList.add(extVo);
      }

      pList.clear();
      pList.addAll(mExtProductList);
    }
  }

  /**
   * Gets the store name res id.
   * 
   * @return the store name res id
   */
  public int getStoreNameResId() {
    return mStoreNameResId;
  }

  /**
   * Gets the ext product list.
   * 
   * @return the ext product list
   */
  public List<ExtProductVO> getExtProductList() {
    return mExtProductList;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selrelin.moaicitysdk.vo.StoreVO#toObjects()
   */
  @Override
  public ArrayList<Object> toObjects() {
    final ArrayList<Object> superO = super.toObjects();
    superO.add(mStoreNameResId);
    return superO;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selrelin.moaicitysdk.vo.StoreVO#fromCursor(android.database.Cursor)
   */
  @Override
  public int fromCursor(Cursor cursor) {
    int i = super.fromCursor(cursor);
    // Reads the column right after the last one the parent consumed. It returns the next index so
    // a subclass can keep reading.
    mStoreNameResId = cursor.getInt(i++);
    return i;
  }
}
