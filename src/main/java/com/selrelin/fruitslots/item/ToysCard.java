/*
 * Wraps one product code with an id and a name. Each stock or ownership query asks the SDK at the
 * moment it is called, so nothing is cached here.
 */
package com.selrelin.fruitslots.item;

import com.selrelin.fruitslots.MoaiCitySdkHelper;
import com.selrelin.gdx.SelrelinGdx;

public class ToysCard {
    @SuppressWarnings("unused")
    private static final String TAG = ToysCard.class.getSimpleName();
    private final int mId;
    private final String mName;
    private final String mProductCode;

    public ToysCard(int id, String name, String productCode) {
        mId = id;
        mName = name;
        mProductCode = productCode;
    }

    public int getSurplusCount() {
        // Surplus is the helper's product count minus the user's owned count, narrowed to int. For
        // example, 10 available and 3 owned gives 7.
        return (int) (MoaiCitySdkHelper.getJoglInstance().getProductCount(
                mProductCode) - SelrelinGdx.moaiCitySdk.getUserItemCount(mProductCode));
    }

    public int getHaveCount() {
        return SelrelinGdx.moaiCitySdk.getUserItemCount(mProductCode);
    }

    public String getName() {
        return mName;
    }

    public int getId() {
        return mId;
    }

    public boolean isGet() {
        return getHaveCount() > 0;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public void obtain() {
        SelrelinGdx.moaiCitySdk.buy(mProductCode);
    }

    public int getProductSellPoint() {
        // The sell point is cast to int, which drops any fraction.
        return (int) MoaiCitySdkHelper.getJoglInstance().getProductSellPoint(mProductCode);
    }

    public boolean sell() {
        return SelrelinGdx.moaiCitySdk.sell(mProductCode);
    }
}
