/*
 * Serves user, achievement, point, store, product and owned-item data over content URIs whose
 * authority is the host package name plus ".MoaiCity", and also offers static client helpers that
 * build those URIs and turn the returned cursors back into value objects. Requests to query,
 * insert, update and delete are matched to a numeric ID and sent to an onXxx handler. Most
 * per-user handlers first check that the URI's last segment equals the logged-in user's key.
 * Store-product results pass through a pre/post requirement filter. onCreate must run first,
 * because it builds the shared static matcher, sets TAG and fills the batch-finish marker.
 */
package com.selrelin.moaicitysdk;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.vo.CursorableIntf;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.UserAchievementVO;
import com.selrelin.moaicitysdk.vo.UserItemVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MoaiCityDataProvider extends ContentProvider
{
	private static String TAG;

	private static final String BATCH_FINISH_KEY = "BatchFinish";

	/* [Start] MATCH */
	private static UriMatcher 	sUriMatcher;			// 配對器
	/**
	 * Countdown source for the match IDs below; starting at the top of the int range keeps every
	 * ID well away from UriMatcher.NO_MATCH (-1).
	 */
	private static int MATCH_ID_INDEX = Integer.MAX_VALUE;  // 初始配對ID

	/**
	 * Each constant takes the current counter value and then decrements it, in declaration order:
	 * user gets 2147483647, reach-achievement 2147483646, and so on down to product at 2147483641.
	 */
	private static final int	MATCH_ID_USER					= MATCH_ID_INDEX--; // 取得指定User
	private static final int	MATCH_ID_USER_REACH_ACHIEVEMENT	= MATCH_ID_INDEX--; // 取得指定User已達到目標
	private static final int	MATCH_ID_USERPOINT				= MATCH_ID_INDEX--; // 取得指定User身上點數
	private static final int	MATCH_ID_STORE_PRODUCTS			= MATCH_ID_INDEX--; // 取得指定Store內商品
	private static final int	MATCH_ID_USER_ITEM				= MATCH_ID_INDEX--; // 取得指定User所購買商品
	private static final int 	MATCH_ID_STORE					= MATCH_ID_INDEX--; // 取得所有可購買商店
	private static final int 	MATCH_ID_PRODUCT				= MATCH_ID_INDEX--; // 取得所有商品

	/* [End] MATCH */

	/* [Start] URI PATH */
	public static final String PATH_USER 					= "user";
	public static final String PATH_USER_REACH_ACHIEVEMENT 	= "user_reach_achievement";
	public static final String PATH_USERPOINT 				= "userpoint";
	public static final String PATH_STORE_PRODUCTS 			= "store_product";
	public static final String PATH_USER_ITEM 				= "user_item";
	public static final String PATH_STORE 					= "store";
	public static final String PATH_PRODUCT 				= "product";
	/* [End] URI PATH */

	private static final ExtUserVO TMP_USER = new ExtUserVO();
	/**
	 * Sent as the last operation of the updateUserItem batch, where its key makes onUpdateUserItem
	 * persist the pool. Its key is put in only by onCreate.
	 */
	private static final ContentValues BATCH_FINISH = new ContentValues();

	@Override
	public boolean onCreate()
	{
		// The static client helpers log with this tag as well.
		TAG = getClass().getSimpleName();
		// onUpdateUserItem also saves on empty values, so the batch terminator triggers a save
		// even if this map is still empty in the calling process.
		BATCH_FINISH.put(BATCH_FINISH_KEY, true);
		// 初始化LogUtils
		LogUtils.init(getContext());
		// 初始化，配對器
		sUriMatcher = sUriMatcher == null ? onCreateUriMatcher() : sUriMatcher;
		LogUtils.d(TAG, "onCreate @ %1$s", getContext().getPackageName());

		MoaiCitySDK.init(getContext());

		// Returning true reports that the provider loaded.
		return true;
	}

	/**
	 * 建立 配對器
	 *
	 * @return
	 */
	protected UriMatcher onCreateUriMatcher()
	{
		// The authority comes from this app's own package, so the matcher accepts only URIs
		// addressed to this provider. Each "*" matches one path segment, so "user/u1" matches but
		// "user/u1/x" does not.
		String authority = getAuthority(getContext());
		final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(authority, PATH_USER + "/*", 					MATCH_ID_USER);
		uriMatcher.addURI(authority, PATH_USER_REACH_ACHIEVEMENT + "/*",MATCH_ID_USER_REACH_ACHIEVEMENT);
		uriMatcher.addURI(authority, PATH_USERPOINT + "/*", 			MATCH_ID_USERPOINT);
		uriMatcher.addURI(authority, PATH_STORE_PRODUCTS + "/*", 		MATCH_ID_STORE_PRODUCTS);
		uriMatcher.addURI(authority, PATH_USER_ITEM + "/*", 			MATCH_ID_USER_ITEM);
		// Because no wildcard follows, "store/anything" gets no match.
		uriMatcher.addURI(authority, PATH_STORE, 						MATCH_ID_STORE);
		uriMatcher.addURI(authority, PATH_PRODUCT, 						MATCH_ID_PRODUCT);

		return uriMatcher;
	}

	/**
	 * 取得 配對器
	 *
	 * @return
	 */
	protected UriMatcher getUriMatcher()
	{
		// Holds null until onCreate has built the matcher.
		return sUriMatcher;
	}

	/**
	 * 查詢資料
	 *
	 * @param uri 查詢URI
	 * @param projection
	 * @param selection
	 * @param selectionArgs
	 * @param sortOrder
	 * @return
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		// 取得查詢模式(透過配對器，判別查詢哪種資料)
		int id = sUriMatcher.match(uri);
		LogUtils.d(TAG, "Query @ %1$s, Match Id: %2$s, URI: %3$s", getContext().getPackageName(), id, uri.toString());

		// Unmatched URIs leave this null and return it, whereas insert, update and delete throw
		// for unknown URIs.
		Cursor cursor = null;
		if (id == MATCH_ID_USER)
		{ // 取得使用者資料
			cursor = onQueryUser(uri);
		}
		else if (id == MATCH_ID_USER_REACH_ACHIEVEMENT)
		{ // 取得已達成目標
			cursor = onQueryReachAchievements(uri);
		}
		else if (id == MATCH_ID_USERPOINT)
		{ // 取得使用者點數
			cursor = onQueryUserPoint(uri);
		}
		else if (id == MATCH_ID_STORE_PRODUCTS)
		{ // 取得店舖商品
			LogUtils.d(TAG, "onQueryStoreProducts @ %1$s for URI %2$s", getContext().getPackageName(), uri.toString());
			// Not gated by isValidCall, since the last segment here is a store code, not a user
			// key.
			cursor = onQueryStoreProducts(uri);
		}
		else if (id == MATCH_ID_USER_ITEM)
		{ // 取得使用者商品
			cursor = onQueryUserItems(uri);
		}
		else if (id == MATCH_ID_STORE)
		{ // 取得所有店舖資料
			// The all-stores and all-products queries need no user key and are not gated.
			cursor = onQueryAllStores();
		}
		else if (id == MATCH_ID_PRODUCT)
		{ // 取得所有商品資料
			cursor = onQueryAllProducts();
		}
		else
		{ // 例外取得未定義URI
			LogUtils.d(TAG, "Query @ %1$s for Unknown URI %2$s", getContext().getPackageName(), uri.toString());
		}

		return cursor;
	}

	/**
	 * 取得 使用者資料
	 */
	protected Cursor onQueryUser(Uri uri)
	{
		Cursor cursor = null;
		// If the caller is not logged in or the URI key differs from the current user, the result
		// is a null cursor rather than an empty one.
		if (!isValidCall(uri))
		{ // 確認是否需要限制查詢，依據使用者登入資料
			return cursor;
		}

		// 取得 使用者資料
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		// The single user becomes a one-row cursor.
		List<ExtUserVO> list = new ArrayList<ExtUserVO>();
		list.add(uVo);
		// 轉換資料成為 Cursor
		cursor = toCursor(ExtUserVO.FIELDS, list);

		return cursor;
	}

	/**
	 * 取得 已達成目標
	 */
	protected Cursor onQueryReachAchievements(Uri uri)
	{
		Cursor cursor = null;
		if (!isValidCall(uri))
		{ // 確認使用者是否當前使用者
			return cursor;
		}
		// 取得 已達成目標
		List<UserAchievementVO> list = UserAchievementPool.getReachAchievements();
		// 轉換資料成為 Cursor
		cursor = toCursor(UserAchievementVO.FIELDS, list);

		return cursor;
	}

	/**
	 * 取得 使用者點數
	 */
	protected Cursor onQueryUserPoint(Uri uri)
	{
		Cursor cursor = null;
		if (!isValidCall(uri))
		{ // 確認使用者是否當前使用者
			return cursor;
		}
		// 從 UserPointPool 取得 使用者點數
		UserPointVO upVo = UserPointPool.getUserPoint();
		// 轉換資料成為 Cursor
		List<UserPointVO> list = new ArrayList<UserPointVO>();
		list.add(upVo);
		// The single point record becomes a one-row cursor.
		cursor = toCursor(UserPointVO.FIELDS, list);

		return cursor;
	}

	/**
	 * 取得 店舖商品
	 */
	protected Cursor onQueryStoreProducts(Uri uri)
	{
		Cursor cursor = null;
		// 取得 店舖代碼 Store Code
		String storeCode = uri.getLastPathSegment();
		// Starts empty, so an empty store or a thrown exception still yields a cursor that has the
		// product columns and zero rows.
		List<ExtProductVO> result = new ArrayList<ExtProductVO>(); // 轉換資料成為 ProductVO 列表

		try
		{
			LogUtils.d(TAG, "QueryStoreProducts, URI: %1$s, StoreCode: %2$s", uri.toString(), storeCode);
			List<ExtProductVO> pList = MoaiCitySdkUtils.getProducts(storeCode);
			if (pList == null || pList.isEmpty())
			{
				LogUtils.d(TAG, "QueryStoreProducts, Store: %1$s, No Product found", storeCode);
			}
			else
			{
				// 將店舖商品資料放入@ result
				result.addAll(pList);
				//過濾關聯等級
			    filterLevelProduct(result);
			    
				// Logs the count before and after filtering, for example 5 -> 3 when two products
				// were hidden.
				LogUtils.d(TAG, "QueryStoreProducts, Store: %1$s, Product Count: %2$s -> %3$s", storeCode, pList.size(), result.size());
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// 將商品列表轉換成為 Cursor 物件
		cursor = toCursor(ExtProductVO.FIELDS, result);
		return cursor;
	}
	
	/**
	 * Maps the product key that a product requires to the product requiring it. If several
	 * products share one requirement, the last one in the list wins. Both maps are static scratch
	 * space, cleared before and after each filter run.
	 */
	private static final Map<String, ExtProductVO> reqMap = new HashMap<String, ExtProductVO>();
	private static final Map<String, ExtProductVO> productKeyMap = new HashMap<String, ExtProductVO>();
	/**
	 * Removes products in place. A product stays only if its prerequisite (when it has one) is
	 * present with a buyable count above 0, and only if nothing requires it or both it and its
	 * dependent have a buyable count of 0. Example: A (no req) and B (requires A), both with
	 * buyable 0. B fails because A's count is not above 0, while A passes because both counts are
	 * 0, so only A remains.
	 */
	protected void filterLevelProduct(List<ExtProductVO> pList) {
		//分析關聯等級
		reqMap.clear();
		productKeyMap.clear();
		/* 加入 Pre Req, Post Req */
		for (int i = 0; i < pList.size(); i++) {
			ExtProductVO vo = pList.get(i);
			// Only products that declare a requirement become reverse-lookup entries.
			if ( !TextUtils.isEmpty(vo.getReqProductKey()) ) {
				reqMap.put(vo.getReqProductKey(), vo);
			}
			//PreReq search for. 
			productKeyMap.put(vo.getProductKey(), vo);			
		}
		/* 過濾Pre Req, Post Req */
		for (int i = pList.size()-1; i >= 0; i--) { //iterator 需從後往前，才可安全的remove(i) 
			ExtProductVO vo = pList.get(i);
			// Both maps were built from the unfiltered list, so removing a later product does not
			// change the checks for earlier ones.
			boolean isPreReqValid = isPreReq(productKeyMap, vo); //Check Pre-Req
			if ( !isPreReqValid ) {
				pList.remove(i);
				continue;
			}
			boolean isPostReqValid = isPostReq(reqMap, vo); //Check Post-Req
			if ( !isPostReqValid ) {
				pList.remove(i);
				continue;
			}
		}
		reqMap.clear();
		productKeyMap.clear();
	}
	
	/**
	 * Returns true when no requirement is set, false when the required product is not in this
	 * store's list, and otherwise whether that product can still be bought.
	 */
	private boolean isPreReq(final Map<String, ExtProductVO> productKeyMap , ExtProductVO vo) {
		boolean isValid = true;
		String reqKey = vo.getReqProductKey();
		if ( TextUtils.isEmpty(reqKey) ) { //不需 Pre Product, 保留自己
			LogUtils.d(TAG, "%1$s IsPreReq, Pre Product Not Need", vo.getProductCode());
		}
		else {
			ExtProductVO preVo = productKeyMap.get(reqKey);
			if ( preVo == null ) { //沒 Pre Product, 要全隱藏
				LogUtils.d(TAG, "%1$s IsPreReq, Pre Product Not Found", vo.getProductCode());
				isValid = false;
			}
			else {
				// A required product with a count of 0 (or less) hides its dependent.
				isValid = (preVo.getBuyableCount() > 0);
				LogUtils.d(TAG, "%1$s IsPreReq %2$s, Pre Product BuyableCount: %3$s", vo.getProductCode(), preVo.getProductCode(), preVo.getBuyableCount());
			}
		}
		
		return isValid;
		
	}
	
	/**
	 * Returns true when no product requires vo. If one does, vo stays only while both vo and that
	 * dependent have a buyable count of 0. Example: vo has 1 and its dependent has 2, so vo is
	 * hidden.
	 */
	private boolean isPostReq(Map<String, ExtProductVO> reqMap, ExtProductVO vo) {
		boolean isValid = true;
		String key = vo.getProductKey();
		ExtProductVO postVo = reqMap.get(key);
		if ( postVo == null ) { //沒 Post Product, 不需隱藏自己
			LogUtils.d(TAG, "%1$s IsPostReq, Post Product Not Need", vo.getProductCode());
		}
		else {
			isValid = (vo.getBuyableCount() == 0 && postVo.getBuyableCount() == 0);//本身物品與 Post Product 的 BuyableCount 皆為 0 時才保留自己
			LogUtils.d(TAG, "%1$s IsPostReq %2$s, Post Product BuyableCount: %3$s, ByableCount: %4$s", vo.getProductCode(), postVo.getProductCode(), postVo.getBuyableCount(), vo.getBuyableCount());
		}
		
		return isValid;
	}


	/**
	 * 取得 使用者所購買的商品
	 */
	protected Cursor onQueryUserItems(Uri uri)
	{
		Cursor cursor = null;
		if (!isValidCall(uri))
		{ // 確認使用者是否當前使用者
			return cursor;
		}
		// 取得使用者所購買的商品
		List<UserItemVO> list = UserItemPool.getUserItems();
		// 將資料轉換成為 Cursor
		cursor = toCursor(UserItemVO.FIELDS, list);

		return cursor;
	}

	/**
	 * 取得全部 商品資料
	 */
	protected Cursor onQueryAllProducts()
	{
		// 從 Helper 取得所有商品資料
		ExtProductVO[] list = MoaiCitySdkUtils.getHelper().getAllProducts();
		// 將資料轉換成為 Cursor
		return toCursor(ExtProductVO.FIELDS, list);
	}

	/**
	 * 取得全部 店舖資料
	 */
	protected Cursor onQueryAllStores()
	{
		// 從 Helper 取得所有商店資料
		ExtStoreVO[] list = MoaiCitySdkUtils.getHelper().getAllStores();
		// 將資料轉換成為 Cursor
		return toCursor(ExtStoreVO.FIELDS, list);
	}

	/**
	 * No MIME type is declared for any path.
	 */
	@Override
	public String getType(Uri uri)
	{
		return null;
	}

	/**
	 * 新增 (購買商品) 資料
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		LogUtils.d(TAG, "Insert @ %1$s for %2$s", getContext().getPackageName(), uri.toString());
		Uri result = null;
		// 取得新增模式(透過配對器，判別新增哪種資料)
		int id = sUriMatcher.match(uri);
		// Only user_item accepts inserts. Any other URI throws IllegalArgumentException, which the
		// static buy helper catches and treats as failure.
		if (id == MATCH_ID_USER_ITEM)
		{ // 購買商品
			result = onInsertUserItem(uri, values);
		}
		else
		{ // 未定義URI，拋出例外
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		return result;
	}

	/**
	 * Uses only the product code from values. On success it returns the request URI, and otherwise
	 * null, including when the user check fails; buy treats a non-null URI as success.
	 */
	protected Uri onInsertUserItem(Uri uri, ContentValues values)
	{
		Uri result = null;
		if (!isValidCall(uri))
		{
			return result;
		}
		// 檢核商品是否可購買
		String productCode = new UserItemVO(values).getProductCode();
		boolean isSuccess = UserItemPool.buy(getContext(), productCode);
		if (isSuccess)
		{
			// 購買成功，回傳原URI
			result = uri;
		}

		return result;
	}

	/**
	 * 刪除 (賣出商品) 資料
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		LogUtils.d(TAG, "Delete @ %1$s for %2$s", getContext().getPackageName(), uri.toString());
		int result = 0;
		// 配對器 選擇正確URI進行資料更新
		int id = sUriMatcher.match(uri);
		// Only user_item accepts deletes; anything else throws.
		if (id == MATCH_ID_USER_ITEM)
		{ // 賣出商品
			result = onDeleteUserItem(uri, selection, selectionArgs);
		}
		else
		{ // 例外 未定義URI 則不更新資料
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		return result;
	}

	/**
	 * SDK 刪除使用者擁有商品
	 */
	protected int onDeleteUserItem(Uri uri, String selection, String[] selectionArgs)
	{
		// Takes the product code from selectionArgs[0] and ignores selection. Returns 1 if the
		// sale succeeded and 0 otherwise, including when the user check fails.
		int result = 0;
		if (!isValidCall(uri))
		{ // 確認使用者是否當前使用者
			return result;
		}
		// 取得商品代號
		String productCode = selectionArgs[0];
		// 是否賣出商品成功
		boolean isSuccess = UserItemPool.sell(getContext(), productCode);
		if (isSuccess)
		{
			// 賣出商品成功，刪除商品成功
			result = 1;
		}

		return result;
	}

	/**
	 * 更新 資料
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		LogUtils.d(TAG, "Update @ %1$s for %2$s", getContext().getPackageName(), uri.toString());
		int result = 0;
		// 配對器 選擇正確URI進行資料更新
		int id = sUriMatcher.match(uri);
		// Only the user, userpoint and user_item paths accept updates. Matched paths such as store
		// still fall to the throw below.
		if (id == MATCH_ID_USER)
		{ // 更新使用者資料
			result = onUpdateUser(uri, values);
		}
		else if (id == MATCH_ID_USERPOINT)
		{ // 更新使用者點數
			result = onUpdateUserPoint(uri, values);
		}
		else if (id == MATCH_ID_USER_ITEM)
		{ // 更新使用者商品
			result = onUpdateUserItem(uri, values);
		}
		else
		{ // 例外 未定義URI 則不更新資料
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		return result;
	}

	/**
	 * 更新 使用者所擁有的商品
	 */
	protected int onUpdateUserItem(Uri uri, ContentValues values)
	{
		// Null values, empty values or the batch marker persist the pool. Any other values add one
		// item to it, so a batch of adds followed by the marker ends with a single save.
		if (values == null || values.size() == 0 || values.containsKey(BATCH_FINISH_KEY))
		{ // 確認是否更新資料為NULL || 空集合(處理寫入資料庫)
			UserItemPool.save(getContext());
		}
		else
		{ // 將ContentValues轉換成為VO @ uiVo
			UserItemVO uiVo = new UserItemVO(values);
			// 將資料更新到 UserItemPool
			UserItemPool.addUserItem(getContext(), uiVo);
		}
		// 一律回傳更新成功
		return 1;
	}

	/**
	 * SDK 更新使用者資料
	 */
	protected int onUpdateUser(Uri uri, ContentValues values)
	{
		// One static instance is refilled on each call and that same object is passed to
		// switchCurrentUser. The URI's user key is not compared here, so a login can switch to a
		// new user.
		TMP_USER.fromContentValues(values);
		//更新使用者至記憶體內，並且更新回傳使用者狀態
		MoaiCitySdkUtils.switchCurrentUser(getContext(), TMP_USER);

		// Always reports one row, so userLogin succeeds unless the call throws.
		return 1;
	}

	/**
	 * 更新 使用者點數
	 */
	protected int onUpdateUserPoint(Uri uri, ContentValues values)
	{
		// 將ContentValues轉換成為UserPointVO @ upVo
		UserPointVO upVo = new UserPointVO(values);
		// 更新點數至 UserPointPool
		boolean isSuccess = UserPointPool.updateUserPoint(upVo);
		// Returns 1 if the pool accepted the points, and 0 otherwise.
		return isSuccess ? 1 : 0;
	}

	// =====================================================================================================

	public static String getAuthority(final Context context)
	{
		return getAuthority(context.getPackageName());
	}

	public static String getAuthority(final String packageName)
	{
		// For example, "com.example.app" becomes "com.example.app.MoaiCity".
		return packageName + ".MoaiCity";
	}

	private static Uri getContentURI(final String packageName, final String path)
	{
		return getContentURI(packageName, path, null);
	}

	private static Uri getContentURI(final String packageName, final String path, final String id)
	{
		Uri.Builder builder = new Uri.Builder();
		builder.scheme(ContentResolver.SCHEME_CONTENT);
		builder.authority(getAuthority(packageName));
		builder.appendPath(path);
		if (!TextUtils.isEmpty(id))
		{
			builder.appendPath(id);
		}

		return builder.build();
	}

	/**
	 * The caller must be logged in, and the URI's last segment must equal the current user's key
	 * exactly.
	 */
	private boolean isValidCall(Uri uri)
	{
		// 取得使用者資料
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		// 確認使用者是否為登入狀態
		boolean isValid;
		if ( !uVo.isLogin() )
		{
			LogUtils.e(TAG, "Not valid call, User doesn't login");
			isValid = false;
		}
		else {
			// 取得URI之中傳遞的  User Key
			String userKey = uri.getLastPathSegment();
			// 比對傳遞使用者Key，與目前使用者Key
			isValid = uVo.getUserKey().equals(userKey);
			if ( !isValid )
				LogUtils.e(TAG, "Not valid call, URI UserKey: %1$s, Current UserKey:%2$s", userKey, uVo.getUserKey());
		}
		
		return isValid;
	}

	
	/**
	 * Each value object appends its own row. Column order follows fields, and the list size is
	 * only a capacity hint. An empty list gives a cursor with zero rows.
	 */
	protected static Cursor toCursor(String[] fields, List<? extends CursorableIntf> voList) {
		MatrixCursor cursor = new MatrixCursor(fields, voList.size());
		Iterator<? extends CursorableIntf> voIter = voList.iterator();
		while (voIter.hasNext())
		{
			CursorableIntf cursorableIntf = voIter.next();
			cursorableIntf.toCursor(cursor);
		}

		return cursor;
	}

	/**
	 * Same as the list version, but for arrays returned by the helper.
	 */
	protected static Cursor toCursor(String[] fields, CursorableIntf[] voList) {
		MatrixCursor cursor = new MatrixCursor(fields, voList.length);
		for (int i = 0; i < voList.length; i++)
		{
			CursorableIntf cursorableIntf = voList[i];
			cursorableIntf.toCursor(cursor);
		}

		return cursor;
	}


	/**
	 * 登入使用者資料
	 * 
	 * @param context
	 * @param packageName
	 * @param uVo
	 * @return
	 */
	public static boolean userLogin(Context context, String packageName, ExtUserVO uVo)
	{
		boolean isSuccess = false;
		// The new user's own key goes into the URI. The update reaches onUpdateUser in the
		// provider of the given package.
		Uri updateUri = getContentURI(packageName, PATH_USER, uVo.getUserKey());
		try
		{
			// 更新動作會觸發向SDK更新使用者資料動作
			int rows = context.getContentResolver().update(updateUri, uVo.toContentValues(), null, null);
			isSuccess = rows > 0;
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}

		return isSuccess;
	}

	/**
	 * 取得使用者資料
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static ExtUserVO getUser(Context context, String packageName)
	{
		ExtUserVO result = null;
		// The key comes from this process's current user. The provider compares it with its own
		// current user and returns no cursor on a mismatch, which leaves the result null.
		Uri uri = getContentURI(packageName, PATH_USER, MoaiCitySdkUtils.getUser().getUserKey());
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			// moveToFirst is false for an empty cursor, and only the first row is read.
			if (cursor != null && cursor.moveToFirst())
			{
				result = new ExtUserVO(cursor);
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			// The cursor is closed on every path, including after an exception.
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * 取得使用者點數資料
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static UserPointVO getUserPoint(Context context, String packageName)
	{
		UserPointVO result = null;

		// Like getUser, a key mismatch or logged-out state on the provider side leaves the result
		// null.
		Uri uri = getContentURI(packageName, PATH_USERPOINT, MoaiCitySdkUtils.getUser().getUserKey());
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				result = new UserPointVO(cursor);
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * 更新使用者點數
	 * 
	 * @param context
	 * @param packageName
	 * @param upVo
	 * @return
	 */
	public static boolean updateUserPoint(Context context, String packageName, UserPointVO upVo)
	{
		boolean isSuccess = false;
		Uri uri = getContentURI(packageName, PATH_USERPOINT, MoaiCitySdkUtils.getUser().getUserKey());
		try
		{
			// The provider side does not gate point updates by user key; it returns 1 only when
			// the pool accepts the values.
			int i = context.getContentResolver().update(uri, upVo.toContentValues(), null, null);
			isSuccess = i > 0;
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}

		return isSuccess;
	}

	/**
	 * 取得所有店舖資料
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static List<ExtStoreVO> getAllStore(Context context, String packageName)
	{
		// Returns an empty list rather than null on failure or when no data comes back.
		List<ExtStoreVO> result = new ArrayList<ExtStoreVO>();
		Uri uri = getContentURI(packageName, PATH_STORE);
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				// do-while is used because moveToFirst has already placed the cursor on the first
				// row.
				do
				{
					ExtStoreVO vo = new ExtStoreVO(cursor);
					result.add(vo);
				} while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * 取得全部商品資料
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static List<ExtProductVO> getAllProduct(Context context, String packageName)
	{
		List<ExtProductVO> result = new ArrayList<ExtProductVO>();
		Uri uri = getContentURI(packageName, PATH_PRODUCT);
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					ExtProductVO vo = new ExtProductVO(cursor);
					LogUtils.d(TAG, "Product @ %1$s: %2$s, %3$s, %4$s", context.getPackageName(), vo.getProductIconResId(), vo.getProductDespResId(), vo.getProductNameResId());
					result.add(vo);
				} while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * 取得店舖商品資料
	 * 
	 * @param context
	 * @param packageName
	 * @param storeCode
	 * @return
	 */
	public static List<ExtProductVO> getStoreProduct(Context context, String packageName, String storeCode)
	{
		List<ExtProductVO> result = new ArrayList<ExtProductVO>();
		// The store code is the last segment, and the provider returns the list after requirement
		// filtering.
		Uri uri = getContentURI(packageName, PATH_STORE_PRODUCTS, storeCode);
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					ExtProductVO vo = new ExtProductVO(cursor);
					LogUtils.d(TAG, "Product @ %1$s, ProductCode: %2$s, Buyable: %3$s, Sellable: %4$s, Visibility: %5$s, MoaiPoint: %6$s, Point: %7$s", context.getPackageName(), vo.getProductCode(), vo.getBuyableCount(), vo.getSellableCount(), vo.getVisibility(), vo.getMoaiPoint(), vo.getPoint());
					result.add(vo);
				} while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * 取得使用者所擁有商品 @ 商店
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static List<UserItemVO> getUserItems(Context context, String packageName)
	{
		List<UserItemVO> result = new ArrayList<UserItemVO>();
		Uri uri = getContentURI(packageName, PATH_USER_ITEM, MoaiCitySdkUtils.getUser().getUserKey());
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					UserItemVO vo = new UserItemVO(cursor);
					LogUtils.d(TAG, "Product @ %1$s: %2$s", context.getPackageName(), vo.getProductCode());
					result.add(vo);
				} while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * 購買商品
	 * 
	 * @param context
	 * @param packageName
	 * @param productCode
	 * @return
	 */
	public static boolean buy(Context context, String packageName, String productCode)
	{
		boolean isSuccess = false;
		// A null returned URI means failure: the user is not logged in, the key does not match, or
		// the purchase was rejected.
		Uri uri = getContentURI(packageName, PATH_USER_ITEM, MoaiCitySdkUtils.getUser().getUserKey());
		try
		{
			UserItemVO uiVo = new UserItemVO();
			uiVo.setProductCode(productCode);
			ContentValues cv = uiVo.toContentValues();
			Uri resultUri = context.getContentResolver().insert(uri, cv);
			isSuccess = resultUri != null;
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}

		return isSuccess;
	}

	/**
	 * 賣出商品
	 * 
	 * @param context
	 * @param packageName
	 * @param productCode
	 * @return
	 */
	public static boolean sell(Context context, String packageName, String productCode)
	{
		// Overwritten on every path, so the result is true only when the provider reports at least
		// one affected row.
		boolean isSuccess = true;
		Uri uri = getContentURI(packageName, PATH_USER_ITEM, MoaiCitySdkUtils.getUser().getUserKey());
		try
		{
			// The product code travels in selectionArgs[0] with a null selection, which is where
			// onDeleteUserItem reads it.
			int rowEffect = context.getContentResolver().delete(uri, null, new String[] { productCode });
			isSuccess = rowEffect > 0;
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * 批次更新使用者商品
	 * 
	 * @param context
	 * @param packageName
	 * @param uiList
	 */

	public static void updateUserItem(Context context, String packageName, List<UserItemVO> uiList)
	{
		// Sends one update per item, then the marker as the last operation. The marker must come
		// last so the provider saves only after every item has been added.
		Uri uri = getContentURI(packageName, PATH_USER_ITEM, MoaiCitySdkUtils.getUser().getUserKey());
		StopWatchUtils stopWatch = StopWatchUtils.init("Update PointLogs");
		try
		{
			ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
			for (int i = 0; i < uiList.size(); i++)
			{
				UserItemVO uiVo = uiList.get(i);
				ops.add(ContentProviderOperation.newUpdate(uri).withValues(uiVo.toContentValues()).build());
			}
			ops.add(ContentProviderOperation.newUpdate(uri).withValues(BATCH_FINISH).build());

			ContentProviderResult[] res = context.getContentResolver().applyBatch(getAuthority(packageName), ops);
			// Each operation reports a count of 1, so three items give an actual total of 4,
			// because the marker is counted too.
			if (SysUtils.isDebuggable(context)) {
				int totalUpdate = 0;
				for (int i = 0; i < res.length; i++) {
					ContentProviderResult result = res[i];
					totalUpdate += result.count;
					LogUtils.d(TAG, "Result, URI: %1$s, Count: %2$s", result.uri, result.count);
				}
				LogUtils.d(TAG, "Update User Item Count: %1$s, Actual Update Count: %2$s", uiList.size(), totalUpdate);
			}
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "", e);
		}
		finally
		{
			// Prints the elapsed time even when the batch failed.
			stopWatch.stopAndPrint(TAG);
		}
	}
}
