/*
 * Confirms a purchased item, found by the item code in the fragment arguments, with its icon over
 * an animated background and an optional menu linking to store and exchange pages. The menu's
 * icon, title and target-page arrays are static: prepareData builds them on first use and every
 * later instance shares them. onListItemClick maps a clicked menu index to a page through
 * MSG_PAGES.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;

public class PurchasedFragment extends BaseListMenuFragment {

	/**
	 * The three arrays run in parallel, so one index gives an entry's icon, its title and its
	 * destination page.
	 */
	private static int[] MENU_ICONS = null;
	private static int[] MENU_TITLES = null;
	private static int[] MSG_PAGES = null;

	private PurchaseItem mItem;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		String itemCode = getArguments().getString("moaicity.intent.extra.itemcode");
		// An unknown code yields null, and the message and item icon then keep their layout
		// defaults.
		mItem = PurchaseItem.findPurchaseItem(itemCode);
		prepareData();
		View v = inflater.inflate(R.layout.purchased_fragment, container, false);
		if (mItem != null) {
			String pointName = getString(mItem.getPointNameResId());
			String msgText = getString(R.string.moaicity_purchased_msg, mItem.getPoint(), pointName);
			TextView msg = (TextView) v.findViewById(R.id.purchased_msg);
			msg.setText(msgText);

			ImageView icon = (ImageView) v.findViewById(R.id.purchased_item_icon);
			icon.setImageResource(mItem.getItemIconResId());
		}

		ImageView iconBg = (ImageView) v.findViewById(R.id.purchased_item_bg);
		Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.moaicity_shine_bg);
		iconBg.startAnimation(ani);

		LinearLayout menuLayout = (LinearLayout) v.findViewById(R.id.purchased_menu);
		if (MENU_ICONS == null) {
			menuLayout.setVisibility(View.GONE);
		} else {
			menuLayout.setVisibility(View.VISIBLE);
			super.onCreateView(inflater, menuLayout, MENU_ICONS, MENU_TITLES);
		}
		return v;
	}

	@Override
	protected void onListItemClick(int index) {
		// The index is a position in the menu built from these same parallel arrays.
		toFragment(MSG_PAGES[index]);
	}

	private void prepareData() {
		// Runs only while the arrays are null, so the enabled flags are read once per process and
		// later changes do not alter the menu.
		if (MENU_ICONS == null) {
			boolean isStoreEnable = MoaiCitySdkUtils.isStoreEnable(getActivity());
			boolean isExchangeEnable = isExchangeEnable();

			// Entries fill from index 0 in a fixed order. With only exchange enabled, size is 1
			// and index 0 opens page 35; with both enabled, store is index 0 and exchange is index
			// 1.
			int size = 0;
			if (isStoreEnable) {
				size++;
			}
			if (isExchangeEnable) {
				size++;
			}
			MENU_ICONS = new int[size];
			MENU_TITLES = new int[size];
			MSG_PAGES = new int[size];
			if (size != 0) {
				int idx = 0;
				if (isStoreEnable) {
					MENU_ICONS[idx] = R.drawable.moaicity_icon_store;
					MENU_TITLES[idx] = R.string.moaicity_menu_store;
					// store page
					MSG_PAGES[idx++] = 13;
				}
				if (isExchangeEnable) {
					MENU_ICONS[idx] = R.drawable.moaicity_icon_exchange;
					MENU_TITLES[idx] = R.string.moaicity_menu_exchange;
					// exchange page
					MSG_PAGES[idx++] = 35;
				}
			}
		}
	}

	private boolean isExchangeEnable() {
		// Exchange will not show on MoaiSlots or Mohjong
		if (MoaiCitySdkUtils.isMoaiSlots(getApplicationContext()) || MoaiCitySdkUtils.isMohjong(getApplicationContext())) {
			return false;
		}
		// In every other app, the shared exchange-enable check for the current activity decides.
		return MoaiCitySdkUtils.isExchangeEnable(getActivity());
	}
}
