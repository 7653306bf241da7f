/*
 * Builds a store screen that lists products grouped by store, shows the selected product's details
 * and lets the user buy it with game points or MoaiPoint. onCreateView reads a store filter from
 * the arguments. refreshProductList then builds either a one-column-per-store landscape list or a
 * portrait grid. Both builds fill mProductItemList and mProductMap, which selectProduct uses to
 * mark the chosen item and refreshProductInfo uses to fill the detail panel and the two buy
 * buttons. A buy button click checks the balance, then either shows a shortage dialog or buys,
 * resyncs and rebuilds the list, with mSelectedIndex carrying the selection across the rebuild by
 * position.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.ExtProductVO;
import com.selrelin.moaicitysdk.ExtStoreVO;
import com.selrelin.moaicitysdk.MoaiCityDataProvider;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySDK.PRODUCT_VISIBILITY;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the click listener both for the two buy buttons and for every product item view, which
 * onClick tells apart by view id.
 */
public class StoreFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = StoreFragment.class.getSimpleName();

    static final int INTERNAL_EMPTY_ID = 0x00ff0001;

    /**
     * Resolves img tags inside the HTML shortage messages built in onClick; created in
     * onCreateView before any click can happen.
     */
    private ImageGetter mImgGetter;

    private Button mBuyMoaiPoint = null;
    private Button mBuyGamePoint = null;
    private ImageView mProductIcon = null;
    private TextView mProductCount = null;
    private TextView mProductTitle = null;
    private TextView mProductDesp = null;

    /**
     * Code shown in the detail panel, set only by refreshProductInfo; while it is null or empty,
     * both buy branches just log and return.
     */
    private String mSelectedProductCode = null;
    /**
     * Product item views in the order they were added across all shown stores; mSelectedIndex is a
     * position in this list.
     */
    private final List<View> mProductItemList = new ArrayList<View>();
    /**
     * Maps product code to product for shown products only, so selectProduct ignores codes that
     * were filtered out; a code listed under two stores keeps the later entry.
     */
    private final Map<String, ExtProductVO> mProductMap = new HashMap<String, ExtProductVO>();
    /**
     * Store codes that may be shown; an empty set means every store is shown, as isShowStore
     * decides.
     */
    private final Set<String> mStoreSet = new HashSet<String>();

    /**
     * Starts at 0, so the first product built is selected on the first build; after a rebuild the
     * item at the same position is selected again, which may be a different product if the list
     * changed.
     */
    private int mSelectedIndex = 0;
    /**
     * Scratch list reused per store by the portrait build, cleared before and after each store.
     */
    private final List<ExtProductVO> mTmpList = new ArrayList<ExtProductVO>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.store_fragment, container, false);

        mImgGetter = new ImageGetter();

        // The loop starts at index 1, so the first code is skipped; a null or one-element array
        // leaves mStoreSet empty and all stores shown.
        String[] stores = getArguments().getStringArray("moaicity.intent.extra.store_codes");
        if (stores != null) {
            // Special Store
            for (int i = 1; i < stores.length; i++) {
                mStoreSet.add(stores[i]);
            }
        }

        mProductCount = (TextView) v.findViewById(R.id.store_product_count);

        mBuyMoaiPoint = (Button) v.findViewById(R.id.store_buy_moaipoint);
        mBuyMoaiPoint.setOnClickListener(this);

        mBuyGamePoint = (Button) v.findViewById(R.id.store_buy_gamepoint);
        mBuyGamePoint.setOnClickListener(this);

        mProductIcon = (ImageView) v.findViewById(R.id.store_product_icon);
        mProductTitle = (TextView) v.findViewById(R.id.store_product_title);
        mProductDesp = (TextView) v.findViewById(R.id.store_product_desp);

        String resName = "money_icon";
        // getIdentifier looks the drawable up by name in the host app's package and returns 0 when
        // it is absent, so the money icon is optional.
        int moneyIconId = getResources().getIdentifier(resName, "drawable", getActivity().getPackageName());
        if (moneyIconId > 0) {
            int size = (int) getResources().getDimension(R.dimen.store_money_icon_size);
            Drawable moneyIcon = getActivity().getResources().getDrawable(moneyIconId);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have no size.
            moneyIcon.setBounds(0, 0, size, size);
            mBuyGamePoint.setCompoundDrawables(moneyIcon, null, null, null);
        }

        // Must run before selectProduct below, which only finds products this build put into
        // mProductMap.
        refreshProductList(inflater, v);

        // An explicit product code overrides the default selection made during the build; a hidden
        // or unknown code leaves that default in place.
        final String productCode = getArguments().getString("moaicity.intent.extra.product_code");
        if (!TextUtils.isEmpty(productCode)) {
            selectProduct(productCode);
        }

        return v;
    }

    private void refreshProductList(LayoutInflater inflater, View v) {
        // HD, tablet and TV builds always get the grid; other devices pick the layout from the
        // current orientation.
        if (SysUtils.isHDVersion(getApplicationContext())
                || SysUtils.isTablet(getApplicationContext())
                || SysUtils.isTvVersion(getApplicationContext())) {
            Log.d(TAG, "HD or Tablet");
            refreshPortraitProductList(inflater, v);
        }
        else {
            Log.d(TAG, "Orientation: " + getResources().getConfiguration().orientation);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                refreshLandscapeProductList(inflater, v);
            }
            else {
                refreshPortraitProductList(inflater, v);
            }
        }
    }

    /**
     * Lays stores side by side in a horizontal list and adds each store's products to its own
     * product layout. A store is skipped when its product list is null or empty, but one whose
     * products are all filtered out still gets a name header with no items.
     */
    private void refreshLandscapeProductList(LayoutInflater inflater, View v) {
        LinearLayout listLayout = (LinearLayout) v.findViewById(R.id.store_list);
        listLayout.setOrientation(LinearLayout.HORIZONTAL);
        listLayout.removeAllViews();

        mProductItemList.clear();
        mProductMap.clear();

        // The helper's store order is the display order, and it fixes the positions mSelectedIndex
        // counts through.
        final String[] storeCodes = MoaiCitySdkUtils.getHelper().getAllStoreCodes();
        for (int i = 0; i < storeCodes.length; i++) {
            String storeCode = storeCodes[i];

            if (!isShowStore(storeCode)) {
                continue;
            }

            final List<ExtProductVO> pList = MoaiCityDataProvider.getStoreProduct(getApplicationContext(), getActivity().getPackageName(), storeCode);
            if ((pList == null) || pList.isEmpty()) {
                LogUtils.d(TAG, "Product List is empty for Store: %1$s", storeCode);
                continue;
            }

            View storeLayout = inflater.inflate(R.layout.store_item2, null);
            LayoutParams param = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
            listLayout.addView(storeLayout, param);

            TextView storeName = (TextView) storeLayout.findViewById(R.id.store_item_name);
            LinearLayout productLayout = (LinearLayout) storeLayout.findViewById(R.id.store_item_product_list);
            final ExtStoreVO sVo = MoaiCitySdkUtils.getHelper().getStore(storeCode);
            // A resource id of zero or less means the store has no name resource, so the default
            // name is used.
            if (sVo.getStoreNameResId() <= 0) {
                storeName.setText(R.string.moaicity_store_name_default);
            }
            else {
                storeName.setText(sVo.getStoreNameResId());
            }

            for (int j = 0; j < pList.size(); j++) {
                ExtProductVO pVo = pList.get(j);

                if (!isShowProduct(pVo)) {
                    continue;
                }

                View productItem = makeProductItem(inflater, productLayout, pVo);
                mProductItemList.add(productItem);
                mProductMap.put(pVo.getProductCode(), pVo);

                LayoutParams itemParam = new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT);
                productLayout.addView(productItem, itemParam);

                // Selects the item just added if it sits at the remembered position; if the list
                // is now shorter than mSelectedIndex, no item is selected in this pass.
                if (mSelectedIndex == mProductItemList.size() - 1) {
                    selectProduct(pVo.getProductCode());
                }
            }

            // Counts only the children actually added, so filtered products do not shift
            // positions. For three items the backgrounds are bg09, bg10, bg11; a single item gets
            // bg09 because the j == 0 test comes first.
            int productItemCount = productLayout.getChildCount();
            for (int j = 0; j < productItemCount; j++) {
                View productItem = productLayout.getChildAt(j);

                if (j == 0) {
                    productItem.setBackgroundResource(R.drawable.menu_bg09);
                }
                else if (j < (productItemCount - 1)) {
                    productItem.setBackgroundResource(R.drawable.menu_bg10);
                }
                else {
                    productItem.setBackgroundResource(R.drawable.menu_bg11);
                }
            }
        }
    }

    /**
     * Stacks stores vertically and arranges each store's shown products in rows of colCount
     * equal-width cells. Unlike the landscape build, a store with no shown products still gets its
     * name header.
     */
    private void refreshPortraitProductList(LayoutInflater inflater, View v) {
        LinearLayout listLayout = (LinearLayout) v.findViewById(R.id.store_list);
        listLayout.removeAllViews();

        final int colCount = getActivity().getResources().getInteger(R.integer.store_product_column);
        final int cellHeight = (int) getActivity().getResources().getDimension(R.dimen.product_cell_height);

        mProductItemList.clear();
        mProductMap.clear();

        final String[] storeCodes = MoaiCitySdkUtils.getHelper().getAllStoreCodes();
        for (int i = 0; i < storeCodes.length; i++) {
            String storeCode = storeCodes[i];

            if (!isShowStore(storeCode)) {
                continue;
            }

            View storeLayout = inflater.inflate(R.layout.store_item2, null);
            LayoutParams param = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
            listLayout.addView(storeLayout, param);

            TextView storeName = (TextView) storeLayout.findViewById(R.id.store_item_name);
            LinearLayout productLayout = (LinearLayout) storeLayout.findViewById(R.id.store_item_product_list);
            final ExtStoreVO sVo = MoaiCitySdkUtils.getHelper().getStore(storeCode);
            if (sVo.getStoreNameResId() <= 0) {
                storeName.setText(R.string.moaicity_store_name_default);
            }
            else {
                storeName.setText(sVo.getStoreNameResId());
            }

            mTmpList.clear();
            // Collects only the products that isShowProduct accepts, so the grid size below is
            // based on shown products.
            final List<ExtProductVO> allProductList = MoaiCityDataProvider.getStoreProduct(getApplicationContext(), getActivity().getPackageName(), storeCode);
            for (int j = 0; j < allProductList.size(); j++) {
                ExtProductVO pVo = allProductList.get(j);

                if (!isShowProduct(pVo)) {
                    continue;
                }

                mTmpList.add(pVo);
            }

            LinearLayout row = null;
            final int totalCount = mTmpList.size();
            // Float division then ceiling: 7 products in 3 columns gives ceil(2.33) = 3 rows, the
            // last holding one product and two padding cells; 0 products gives 0 rows and no grid.
            final int rowCount = (int) Math.ceil((float)totalCount / (float)colCount);
            LogUtils.d(TAG, "Store: %1$s, All Product Count: %2$s, Valid Product Count: %3$s, Column: %4$s, Row: %5$s", storeCode, allProductList.size(), totalCount, colCount, rowCount);

            for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
                for (int colIdx = 0; colIdx < colCount; colIdx++) {
                    final int index = (rowIdx * colCount) + colIdx;

                    // Reached only in the last row after its first cell, because the row count is
                    // a ceiling. That first cell has already created row, and weight 1 gives the
                    // padding the same width as a product cell so columns stay aligned.
                    if (index >= totalCount) {
                        // Padding with Empty
                        LayoutParams emptyParam = new LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT);
                        emptyParam.weight = 1f;

                        row.addView(new TextView(getActivity()), emptyParam);
                        continue;
                    }

                    ExtProductVO pVo = mTmpList.get(index);
                    LogUtils.d(TAG, "Product: %1$s @ [%2$s,%3$s]", pVo.getProductCode(), rowIdx, colIdx);

                    // Each row is created lazily at its first column and added to the store's
                    // product layout before its cells.
                    if (colIdx == 0) {
                        row = new LinearLayout(getActivity());
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        LayoutParams rowParam = new LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT);
                        productLayout.addView(row, rowParam);
                    }

                    View productItem = makeProductItem(inflater, row, pVo);
                    // Receives the cell's column and row together with the grid sizes and product
                    // total, so the background can depend on where the cell sits.
                    BaseGridMenuFragment.setupBackground(productItem, colCount, colIdx, rowCount, rowIdx, totalCount);
                    mProductItemList.add(productItem);
                    mProductMap.put(pVo.getProductCode(), pVo);

                    // Width MATCH_PARENT with weight 1 makes the cells share the row width
                    // equally; the height is fixed to the cellHeight dimension.
                    LayoutParams itemParam = new LayoutParams(
                                    LayoutParams.MATCH_PARENT, cellHeight);
                    itemParam.weight = 1;
                    row.addView(productItem, itemParam);

                    // Same selection rule as the landscape build, with the position counted across
                    // all stores built so far.
                    if (mSelectedIndex == mProductItemList.size() - 1) {
                        selectProduct(pVo.getProductCode());
                    }
                }
            }

            mTmpList.clear();
        }
    }

    /**
     * An explicit visibility wins: LOCK and VISIBLE show the product, INVISIBLE hides it. Any
     * other value, including null, falls back to the display type: always shows, hidden hides,
     * smart shows only while the buyable count is above 0, and an unrecognised type hides. LOCK
     * products are listed, but refreshProductInfo disables their buy buttons.
     */
    private boolean isShowProduct(ExtProductVO pVo) {
        boolean isShow = false;

        if (PRODUCT_VISIBILITY.LOCK == pVo.getVisibility()) {
            isShow = true;
        }
        else if (PRODUCT_VISIBILITY.INVISIBLE == pVo.getVisibility()) {
            isShow = false;
        }
        else if (PRODUCT_VISIBILITY.VISIBLE == pVo.getVisibility()) {
            isShow = true;
        }
        else {
            LogUtils.d(TAG, "Product: %1$s, DisplayType: %2$s, BuyableCount: %3$s",
                        pVo.getProductCode(),
                        pVo.getDisplayType(),
                        pVo.getBuyableCount());

            if (pVo.isDisplayTypeAlways()) {
                isShow = true;
            }
            else if (pVo.isDisplayTypeHidden()) {
                isShow = false;
            }
            else if (pVo.isDisplayTypeSmart()){
                /**
                 * Show if BuyableCount > 0
                 */
                isShow = pVo.getBuyableCount() > 0;
            }
            else {
                isShow = false;
            }
        }

        return isShow;
    }

    private boolean isShowStore(String storeCode) {
        // With no filter given every store passes; otherwise only codes in the set pass.
        return (mStoreSet.isEmpty() ? true : mStoreSet.contains(storeCode));
    }

    /**
     * Inflates with attachToRoot false so the caller can add the view with its own LayoutParams.
     * The product code stored as the tag is what onClick reads back and what selectProduct
     * compares with.
     */
    private View makeProductItem(LayoutInflater inflater, ViewGroup parent, ExtProductVO pVo) {
        // Product Item
        View productItem = inflater.inflate(R.layout.product_item2, parent, false);

        ImageView icon = (ImageView) productItem.findViewById(R.id.product_item_icon);
        icon.setImageResource(pVo.getProductIconResId());

        productItem.setTag(pVo.getProductCode());
        productItem.setOnClickListener(this);
        productItem.setClickable(true);

        return productItem;
    }

    @Override
    public void onClick(View v) {
        // Only the two buy buttons have these ids; any other clicked view is treated as a product
        // item.
        int viewId = v.getId();

        if (viewId == R.id.store_buy_gamepoint) {
            // Buy It
            if (TextUtils.isEmpty(mSelectedProductCode)) {
                LogUtils.d(TAG, "Selected Product Code Empty");
            }
            else {
                final ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(mSelectedProductCode);
                if (pVo == null) {
                    LogUtils.d(TAG, "%1$s is not found", mSelectedProductCode);
                }
                else {
                    // Compares the game point balance with the product's game point price; the
                    // MoaiPoint balance is not consulted here.
                    final long point = MoaiCitySDK.getUserPoint().getPoint();
                    if (point < pVo.getPoint()) {
                        /**
                         * Point is NOT enough
                         */
                        int msgId = -1;
                        // The message depends on whether the product also has a MoaiPoint price.
                        // The dialog's prepaid flag is always false on this path.
                        if (pVo.getMoaiPoint() > 0) {
                            msgId = R.string.moaicity_no_gamepoint_msg;
                        }
                        else {
                            msgId = R.string.moaicity_no_gamepoint_no_moaipoint_msg;
                        }

                        // Passing mImgGetter lets img tags in the message resource render through
                        // ImageGetter below.
                        Spanned htmlMsg = Html.fromHtml(getString(msgId), mImgGetter, null);

                        final PointNotEnoughDialogFragment pointDialog = PointNotEnoughDialogFragment.newInstance(
                                htmlMsg,
                                /**
                                 * If point support buy with MoaiPoint, show user to buy prepaid item to switch MoaiPoint
                                 */
                                false
                                );
                        pointDialog.show(getFragmentManager(), PointNotEnoughDialogFragment.class.getSimpleName());
                    }
                    else {
                        // Buy
                        final boolean isSuccess = MoaiCitySDK.buy(getApplicationContext(), mSelectedProductCode);

                        if (isSuccess) {
                            showBoughtDialog(mSelectedProductCode);

                            // Sync starts before the rebuild below, and the rebuild reads product
                            // counts and visibility from the data provider again.
                            MoaiCitySdkUtils.startSync(getApplicationContext());

                            // The rebuild that follows restores the selection by mSelectedIndex,
                            // not by product code.
                            refreshProfileBar();

                            // Refresh
                            refreshProductList(getActivity().getLayoutInflater(), getView());
                        }
                    }
                }
            }
        }
        else if (viewId == R.id.store_buy_moaipoint) {
            // Buy It
            if (TextUtils.isEmpty(mSelectedProductCode)) {
                LogUtils.d(TAG, "Selected Product Code Empty");
            }
            else {
                final ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(mSelectedProductCode);
                if (pVo == null) {
                    LogUtils.d(TAG, "%1$s is not found", mSelectedProductCode);
                }
                else {
                    // MoaiPoint purchases use a separate balance from the game point branch above.
                    final long point = MoaiCitySDK.getMoaiCityUserPoint().getPoint();
                    if (point < pVo.getMoaiPoint()) {
                        /**
                         * Point is NOT enough
                         */
                        boolean isPrepaid = true;
                        int msgId = -1;

                        // The prepaid flag passed to the dialog is true only where in-app purchase
                        // is supported, with a matching message for each case.
                        if (BillingUtils.isSupportInAppPurchase(getApplicationContext())) {
                            msgId = R.string.moaicity_no_moaipoint_msg;
                            isPrepaid = true;
                        }
                        else {
                            /**
                             * Region NOT support In-App
                             */
                            msgId = R.string.moaicity_no_moaipoint_no_iap_msg;
                            isPrepaid = false;
                        }

                        Spanned htmlMsg = Html.fromHtml(getString(msgId), mImgGetter, null);

                        final PointNotEnoughDialogFragment pointDialog = PointNotEnoughDialogFragment.newInstance(
                                htmlMsg,
                                /**
                                 * If point support buy with MoaiPoint, show user to buy prepaid item to switch MoaiPoint
                                 */
                                isPrepaid
                                );
                        pointDialog.show(getFragmentManager(), PointNotEnoughDialogFragment.class.getSimpleName());
                    }
                    else {
                        // Buy
                        final boolean isSuccess = MoaiCitySDK.buyWithMoaiPoint(getApplicationContext(), mSelectedProductCode);

                        if (isSuccess) {
                            showBoughtDialog(mSelectedProductCode);

                            MoaiCitySdkUtils.startSync(getApplicationContext());

                            refreshProfileBar();

                            // Refresh
                            refreshProductList(getActivity().getLayoutInflater(), getView());
                        }
                    }
                }
            }
        }
        else {
            // Product item tags are Strings set by makeProductItem; a view without a tag would
            // give null, which selectProduct ignores.
            String productCode = (String) v.getTag();
            selectProduct(productCode);
        }
    }

    private void showBoughtDialog(final String productCode) {
        final BoughtFragment dialog = BoughtFragment.newInstance(productCode);
        dialog.show(getFragmentManager(), BoughtFragment.class.getSimpleName());
    }

    /**
     * Does nothing for codes missing from mProductMap. Otherwise it fills the detail panel,
     * selects each item whose tag matches and deselects the rest. If the same product is listed in
     * two stores, both items are selected and mSelectedIndex ends at the later one.
     */
    private void selectProduct(String productCode) {
        final ExtProductVO pVo = mProductMap.get(productCode);
        if (pVo != null) {
            refreshProductInfo(pVo);

            List<View> buttons = mProductItemList;

            for (int i = 0; i < buttons.size(); i++) {
                View button = buttons.get(i);

                if (productCode.equals(button.getTag())) {
                    button.setSelected(true);

                    mSelectedIndex = i;
                }
                else {
                    button.setSelected(false);
                }
            }

        }
    }

    /**
     * Fills the detail panel and sets both buy buttons' text, enabled state and visibility. For
     * example, a sellable count of 3 shows "x3".
     */
    private void refreshProductInfo(ExtProductVO pVo) {
        mSelectedProductCode = pVo.getProductCode();

        LogUtils.d(TAG, "Click: %1$s", pVo.getProductCode());

        mProductCount.setText("x" + String.valueOf(pVo.getSellableCount()));

        // A resource id of zero or less means no icon, so a default drawable is shown; the same
        // rule applies to name and description.
        if (pVo.getProductIconResId() <= 0) {
            mProductIcon.setImageResource(R.drawable.product_icon_default);
        }
        else {
            mProductIcon.setImageResource(pVo.getProductIconResId());
        }

        if (pVo.getProductNameResId() <= 0) {
            mProductTitle.setText(R.string.moaicity_product_name_default);
        }
        else {
            mProductTitle.setText(pVo.getProductNameResId());
        }

        if (pVo.getProductDespResId() <= 0) {
            mProductDesp.setVisibility(View.GONE);
        }
        else {
            mProductDesp.setVisibility(View.VISIBLE);
            String name = getString(pVo.getProductDespResId());

            // The description is cut just before the first occurrence of the marker string, so
            // everything after it is dropped.
            if (SysUtils.isFullVersion(getApplicationContext())
                        && name.contains("\n(요구사항")) {
                // Full version drops the requirement note from the description
                final int cutIndex = name.indexOf("\n(요구사항");
                name = name.substring(0, cutIndex);
            }

            mProductDesp.setText(name);
        }

        // A non-null visibility other than VISIBLE means LOCK, which shows the price disabled, or
        // INVISIBLE, which hides the button. With VISIBLE or null, the button shows only if the
        // product is buyable and its point price is above 0. For example, price 100 with sellable
        // count 0 shows the bought text disabled, while price 0 hides the button.
        if ((pVo.getVisibility() != PRODUCT_VISIBILITY.VISIBLE) && (pVo.getVisibility() != null)) {
            if (pVo.getVisibility() == PRODUCT_VISIBILITY.LOCK) {
                mBuyGamePoint.setText(String.valueOf(pVo.getPoint()));
                mBuyGamePoint.setEnabled(false);
                mBuyGamePoint.setVisibility(View.VISIBLE);
            }
            else {
                mBuyGamePoint.setVisibility(View.INVISIBLE);
            }
        }
        else {
            if ( pVo.isBuyable() && (pVo.getPoint() > 0) && ((pVo.getVisibility() == PRODUCT_VISIBILITY.VISIBLE) || (pVo.getVisibility() == null))) {
                if (pVo.getSellableCount() <= 0) {
                    mBuyGamePoint.setText(R.string.moaicity_product_bought);
                    mBuyGamePoint.setEnabled(false);
                }
                else {
                    mBuyGamePoint.setText(String.valueOf(pVo.getPoint()));
                    mBuyGamePoint.setEnabled(true);
                }

                mBuyGamePoint.setVisibility(View.VISIBLE);
            }
            else {
                mBuyGamePoint.setVisibility(View.INVISIBLE);
            }
        }

        // Same rules as the game point button, using the MoaiPoint price.
        if ((pVo.getVisibility() != PRODUCT_VISIBILITY.VISIBLE) && (pVo.getVisibility() != null)) {
            if (pVo.getVisibility() == PRODUCT_VISIBILITY.LOCK) {
                mBuyMoaiPoint.setText(String.valueOf(pVo.getMoaiPoint()));
                mBuyMoaiPoint.setEnabled(false);
                mBuyMoaiPoint.setVisibility(View.VISIBLE);
            }
            else {
                mBuyMoaiPoint.setVisibility(View.INVISIBLE);
            }
        }
        else {
            if (pVo.isBuyable() && (pVo.getMoaiPoint() > 0) && ((pVo.getVisibility() == PRODUCT_VISIBILITY.VISIBLE) || (pVo.getVisibility() == null))) {
                if (pVo.getSellableCount() <= 0) {
                    mBuyMoaiPoint.setText(R.string.moaicity_product_bought);
                    mBuyMoaiPoint.setEnabled(false);
                }
                else {
                    mBuyMoaiPoint.setText(String.valueOf(pVo.getMoaiPoint()));
                    mBuyMoaiPoint.setEnabled(true);
                }

                mBuyMoaiPoint.setVisibility(View.VISIBLE);
            }
            else {
                mBuyMoaiPoint.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns a drawable only for the source name moai_money and null for any other source. Bounds
     * are set to the intrinsic size because Html draws an inserted image at its bounds.
     */
    private class ImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;

            if (source.equals("moai_money")) {
                int resId = R.drawable.moai_money;
                drawable = getResources().getDrawable(resId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }

            return drawable;
        }
    };
}
