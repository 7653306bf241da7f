/*
 * Shows a string-array resource as a list inside a plain dialog, with optional icons on the left.
 * Each constructor loads the array and sets a ListView bound to the inner adapter as the dialog's
 * content. setIcons later resolves drawable ids, where -1 means no icon, and hands the drawables
 * to the adapter. The adapter draws each row as a single TextView that carries the icon as its
 * left compound drawable.
 */
package com.selrelin.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selrelin.common.utils.SysUtils;

public class IconMenuDialog extends Dialog {

	private ListView mListView = null;
	private AddAdapter mAdapter = null;

	private String[] itemTexts = null;
	private Drawable[] itemIcons = null;

	public IconMenuDialog(Context context, int itemArrayResId) {
		super(context);
		initMenu(itemArrayResId);
	}

	public IconMenuDialog(Context context, int theme, int itemArrayResId) {
		super(context, theme);
		initMenu(itemArrayResId);
	}

	public IconMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int itemArrayResId) {
		super(context, cancelable, cancelListener);
		initMenu(itemArrayResId);
	}

	private void initMenu(int menuResId) {
		// Runs from every constructor, after super, so the dialog's context is ready to load
		// resources.
		itemTexts = getContext().getResources().getStringArray(menuResId);

		mListView = new ListView(getContext());
		mAdapter = new AddAdapter(getContext(), itemTexts);
		mListView.setAdapter(mAdapter);

		setContentView(mListView);
	}

	public void setIcons(int... icons) {
		// There must be one id per item; for example, 4 items need 4 ids, with -1 for each row
		// that has no icon.
		if (icons.length != itemTexts.length) {
			throw new IllegalArgumentException();
		}

		Resources res = getContext().getResources();
		itemIcons = new Drawable[icons.length];
		for (int i = 0; i < icons.length; i++) {
			final int imageResourceId = icons[i];
			if (imageResourceId != -1) {
				itemIcons[i] = res.getDrawable(imageResourceId);
			} else {
				itemIcons[i] = null;
			}
		}
		// The adapter keeps a reference to this same array, not a copy.
		mAdapter.setItemIcons(itemIcons);
	}

	public class AddAdapter extends BaseAdapter {

		private Context mContext = null;

		/**
		 * These are the adapter's own references; they share the arrays the dialog passes in but
		 * are separate from the dialog's fields of the same names.
		 */
		private String[] itemTexts = null;
		private Drawable[] itemIcons = null;

		public AddAdapter(Context context, String[] itemTexts) {
			mContext = context;
			this.itemTexts = itemTexts;
		}

		public void setItemIcons(Drawable[] itemIcons) {
			this.itemIcons = itemIcons;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// getItem casts back to String because the adapter stores the texts it was built with.
			String itemText = (String) getItem(position);

			if (convertView == null) {
				convertView = createTextView();
			}

			TextView textView = (TextView) convertView;
			textView.setText(itemText);
			// Icons are optional until setIcons is called
			Drawable icon = itemIcons != null ? itemIcons[position] : null;
			// Passing null clears an icon left on a recycled row; intrinsic bounds draw the icon
			// at its own size.
			textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

			return convertView;
		}

		@Override
		public int getCount() {
			return itemTexts.length;
		}

		@Override
		public Object getItem(int position) {
			return itemTexts[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private TextView createTextView() {
			Resources res = mContext.getResources();
			TextView text = new TextView(mContext);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			text.setLayoutParams(params);

			// Resolve the theme attribute to its dimension value
			TypedValue value = new TypedValue();
			mContext.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true);
			float minHeight = value.getDimension(res.getDisplayMetrics());
			// The theme's preferred list item height, in pixels, is used as a minimum, so short
			// texts still get full-height rows.
			text.setMinHeight((int) minHeight);
			text.setTextAppearance(mContext, android.R.attr.textAppearanceLargeInverse);
			text.setGravity(Gravity.CENTER_VERTICAL);

			// The icon and text are 14 dp apart, and both row edges are padded by 15 dp.
			text.setCompoundDrawablePadding(SysUtils.dip2Px(mContext, 14));
			text.setPadding(SysUtils.dip2Px(mContext, 15), 0, SysUtils.dip2Px(mContext, 15), 0);

			return text;
		}
	}
}
