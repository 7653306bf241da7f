/*
 * Builds a grid of tappable menu cells and turns a tap on a cell into onMenuClick with that cell's
 * index. The two shorter onCreateView overloads turn title resources into strings and fill in null
 * subtitles and enable flags before reaching the full builder. mButtonList and mCountList are
 * filled in cell order, so one index addresses a cell, its click and its count badge. Both lists
 * are cleared on each build, and a build must run before showCount or a click.
 */
package com.selrelin.moaicitysdk.fragment;

import android.view.Gravity;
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

public abstract class BaseGridMenuFragment extends BaseFragment implements OnClickListener {

	private static final String TAG = BaseGridMenuFragment.class.getSimpleName();

	/**
	 * Every cell is kept here, enabled or not, so list positions equal the menu indices passed to
	 * onMenuClick.
	 */
	private final List<View> mButtonList = new ArrayList<View>();

	/**
	 * One count badge per cell, in the same order as mButtonList.
	 */
	private final List<TextView> mCountList = new ArrayList<TextView>();

	protected View onCreateView(LayoutInflater inflater, ViewGroup container, int[] iconResId, int[] titleResId,
			int column) {
		// Passes null enable flags, so every cell is enabled.
		return onCreateView(inflater, container, iconResId, titleResId, null, column);
	}

	protected View onCreateView(LayoutInflater inflater, ViewGroup container, int[] iconResId, int[] titleResId,
			boolean[] enableList, int column) {

		String[] titles = new String[titleResId.length];
		for (int i = 0; i < titleResId.length; i++) {
			titles[i] = getString(titleResId[i]);
		}

		// Subtitles are null here, so every subtitle view is hidden.
		return onCreateView(inflater, container, iconResId, titles, null, enableList, column);
	}

	protected View onCreateView(LayoutInflater inflater, ViewGroup container, int[] iconResId, String[] titles,
			String[] subtitles, boolean[] enableList, int column) {

		mButtonList.clear();
		mCountList.clear();

		LinearLayout table = new LinearLayout(getActivity());
		table.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) getActivity().getResources().getDimension(R.dimen.padding);
		table.setPadding(padding, padding, padding, padding);

		LinearLayout row = null;

		final int totalCount = iconResId.length;
		// Rows are rounded up: 5 items in 2 columns give ceil(2.5) = 3 rows.
		final int totalRow = (int) Math.ceil((float) totalCount / column);

		for (int i = 0; i < iconResId.length; i++) {
			// A new horizontal row starts at each multiple of column. Each row has weight 1, so
			// the rows share the height equally.
			if (i % column == 0) {
				row = new LinearLayout(getActivity());
				row.setOrientation(LinearLayout.HORIZONTAL);
				LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				param.weight = 1;
				table.addView(row, param);
			}

			final int colIdx = i % column;
			final int rowIdx = i / column;

			View item = inflater.inflate(R.layout.menu_grid_item, row, false);

			setupBackground(item, column, colIdx, totalRow, rowIdx, totalCount);

			TextView title = (TextView) item.findViewById(R.id.menu_title);
			// titles, subtitles and enableList are read at index i, so each must be at least as
			// long as iconResId.
			title.setText(titles[i]);

			TextView subtitle = (TextView) item.findViewById(R.id.menu_subtitle);
			if (subtitles == null) {
				subtitle.setVisibility(View.GONE);
			} else {
				subtitle.setVisibility(View.VISIBLE);
				subtitle.setText(subtitles[i]);
			}

			ImageView icon = (ImageView) item.findViewById(R.id.menu_icon);
			icon.setImageResource(iconResId[i]);

			TextView number = (TextView) item.findViewById(R.id.menu_number);
			number.setVisibility(View.GONE);
			mCountList.add(number);

			// A disabled cell gets a disabled icon and no click listener. It is still added to
			// mButtonList below, so later indices do not shift.
			if (enableList != null && enableList[i] == false) {
				icon.setEnabled(false);
			} else {
				icon.setEnabled(true);
				item.setOnClickListener(this);
			}

			mButtonList.add(item);

			LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			param.weight = 1;
			param.gravity = Gravity.CENTER;
			row.addView(item, param);
		}

		return table;
	}

	/**
	 * Picks a background by the cell's place. A single-row grid uses menu_bg09, 10 and 11 for
	 * left, middle and right cells. Otherwise the first, middle and last rows use menu_bg00 to 02,
	 * 03 to 05 and 06 to 08 in the same left, middle, right pattern.
	 */
	public static void setupBackground(View item, int columnCount, int colIdx, int rowCount, int rowIdx, int totalCount) {
		if (rowCount == 1) {
			if (colIdx == 0) {
				item.setBackgroundResource(R.drawable.menu_bg09);
			} else if (colIdx < columnCount - 1) {
				item.setBackgroundResource(R.drawable.menu_bg10);
			} else {
				item.setBackgroundResource(R.drawable.menu_bg11);
			}
		} else if (rowIdx == 0) {
			if (colIdx == 0) {
				item.setBackgroundResource(R.drawable.menu_bg00);
			} else if (colIdx < columnCount - 1) {
				item.setBackgroundResource(R.drawable.menu_bg01);
			} else {
				item.setBackgroundResource(R.drawable.menu_bg02);
			}
		} else if (rowIdx < rowCount - 1) {
			if (colIdx == 0) {
				item.setBackgroundResource(R.drawable.menu_bg03);
			} else if (colIdx < columnCount - 1) {
				item.setBackgroundResource(R.drawable.menu_bg04);
			} else {
				item.setBackgroundResource(R.drawable.menu_bg05);
			}
		} else {
			if (colIdx == 0) {
				item.setBackgroundResource(R.drawable.menu_bg06);
			} else if (colIdx < columnCount - 1) {
				item.setBackgroundResource(R.drawable.menu_bg07);
			} else {
				item.setBackgroundResource(R.drawable.menu_bg08);
			}
		}

		// The last cell, when it starts its own row, is then switched to menu_bg13. With 5 cells
		// in 2 columns, cell 4 has colIdx 0 and rowIdx 2, so it first gets menu_bg06 and then
		// menu_bg13.
		int idx = columnCount * rowIdx + colIdx;
		boolean isLastOne = idx == totalCount - 1;
		boolean onlyOne = colIdx == 0;

		LogUtils.d(TAG, "Column: %s/%s, Row: %s/%s, LastOne: %s, OnlyOne: %s", colIdx, columnCount, rowIdx, rowCount,
				isLastOne, onlyOne);

		if (isLastOne && onlyOne) {
			item.setBackgroundResource(R.drawable.menu_bg13);
		}
	}

	@Override
	public void onClick(View v) {
		// Finds the tapped view by identity in mButtonList. A view that is not in the list is
		// ignored.
		List<View> buttons = mButtonList;

		for (int i = 0; i < buttons.size(); i++) {
			View button = buttons.get(i);

			if (button == v) {
				onMenuClick(i);
				break;
			}
		}
	}

	protected abstract void onMenuClick(int index);

	/**
	 * buttonIndex must fall within the built cells. A count of zero or less hides the badge.
	 */
	public void showCount(int buttonIndex, int count) {
		LogUtils.d("BaseGridMenuFragment", "Show Count, Button: %1$s, Count: %2$s", buttonIndex, count);
		TextView countView = mCountList.get(buttonIndex);

		if (count <= 0) {
			countView.setVisibility(View.GONE);
		} else {
			countView.setText(String.valueOf(count));
			countView.setVisibility(View.VISIBLE);
		}
	}

	public List<View> getButtonList() {
		return mButtonList;
	}
}
