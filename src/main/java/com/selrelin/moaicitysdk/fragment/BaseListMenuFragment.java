/*
 * Fills a vertical LinearLayout supplied by the caller with one row per icon, and reports a tap as
 * onListItemClick with the row's index. onCreateView stores the icon and title arrays before
 * building because getItemView, which subclasses may override, reads them by position.
 */
package com.selrelin.moaicitysdk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选单页，主要用于选单页的按钮操作，由{@link #onListItemClick(int)}处理点击。
 */
public abstract class BaseListMenuFragment extends BaseFragment implements OnClickListener {

	private static final String TAG = BaseListMenuFragment.class.getSimpleName();

	private int[] mIconResId;
	private int[] mTitleResId;

	private final List<View> mItemList = new ArrayList<View>();

	protected View onCreateView(LayoutInflater inflater, LinearLayout table, int[] iconResId, int[] titleResId) {
		mIconResId = iconResId;
		mTitleResId = titleResId;

		mItemList.clear();

		for (int i = 0; i < iconResId.length; i++) {
			View item = getItemView(inflater, table, i);
			// The listener and background go on the inner menu_layout view, not the inflated root,
			// so onClick compares against these inner views.
			View itemLayout = item.findViewById(R.id.menu_layout);
			mItemList.add(itemLayout);
			// A single row gets menu_bg12. Otherwise the first row gets list_bg_0, the last gets
			// list_bg_2 and the rest get list_bg_1, so three rows use 0, 1 and 2 in order.
			if (iconResId.length == 1) {
				itemLayout.setBackgroundResource(R.drawable.menu_bg12);
			} else if (i == 0) {
				itemLayout.setBackgroundResource(R.drawable.list_bg_0);
			} else if (i == iconResId.length - 1) {
				itemLayout.setBackgroundResource(R.drawable.list_bg_2);
			} else {
				itemLayout.setBackgroundResource(R.drawable.list_bg_1);
			}

			itemLayout.setClickable(true);
			itemLayout.setOnClickListener(this);

			LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			table.addView(item, param);
		}

		return table;
	}

	protected View getItemView(LayoutInflater inflater, ViewGroup viewGroup, int position) {
		View item = inflater.inflate(R.layout.menu_list_item, viewGroup, false);

		ImageView icon = (ImageView) item.findViewById(R.id.menu_icon);
		icon.setImageResource(mIconResId[position]);

		TextView title = (TextView) item.findViewById(R.id.menu_title);
		// mTitleResId is indexed with the icon array's positions, so it must be at least as long
		// as mIconResId.
		title.setText(mTitleResId[position]);

		return item;
	}

	@Override
	public void onClick(View v) {
		LogUtils.d(TAG, "OnClick: %1$s", v.getId());

		List<View> buttons = mItemList;

		// Matches the tapped view by identity, so the index equals the row's position when it was
		// built.
		for (int i = 0; i < buttons.size(); i++) {
			View button = buttons.get(i);

			if (button == v) {
				onListItemClick(i);
				break;
			}
		}
	}

	protected abstract void onListItemClick(int index);

}
