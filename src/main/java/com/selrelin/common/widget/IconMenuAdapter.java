/*
 * Supplies list rows that show an optional icon beside a title and an optional subtitle, all built
 * in code. Titles, subtitles and icons are parallel arrays indexed by row position. Titles must be
 * set first, because the subtitle and icon setters check their lengths against the title array.
 * getView builds each row once, caches its child views in a ViewHolder tag, and on reuse only
 * rebinds text, icon visibility and subtitle.
 */
package com.selrelin.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelin.common.utils.SysUtils;

public class IconMenuAdapter extends BaseAdapter {

	private Context mContext = null;

	private String[] mItemTexts = null;

	private String[] mItemSubTexts = null;

	private Drawable[] mItemIcons = null;

	/**
	 * An array id of 0 means that part is absent. The subtitle array is read after the titles
	 * because its setter checks against the title count.
	 */
	public IconMenuAdapter(Context context, int itemTextArrayResId, int itemSubTextArrayResId, TypedArray itemIcons) {
		mContext = context;

		final Resources res = context.getResources();

		if (itemTextArrayResId != 0) {
			setItemTexts(res.getStringArray(itemTextArrayResId));
		}

		if (itemSubTextArrayResId != 0) {
			setItemSubTexts(res.getStringArray(itemSubTextArrayResId));
		}

		// Icons are read by index, so the typed array must hold one entry per title or
		// setItemIcons throws. An undefined entry gives a null drawable, which getView shows as a
		// hidden icon.
		if (itemIcons != null) {
			final int length = itemIcons.length();
			final Drawable[] icons = new Drawable[length];
			for (int i = 0; i < length; i++) {
				icons[i] = itemIcons.getDrawable(i);
			}
			setItemIcons(icons);
		}
	}

	/**
	 * Same as the TypedArray constructor, but icons are drawable resource ids. Passing none leaves
	 * mItemIcons null, so every row hides its icon.
	 */
	public IconMenuAdapter(Context context, int itemTextArrayResId, int itemSubTextArrayResId, int... itemIcons) {
		mContext = context;

		final Resources res = context.getResources();

		if (itemTextArrayResId != 0) {
			setItemTexts(res.getStringArray(itemTextArrayResId));
		}

		if (itemSubTextArrayResId != 0) {
			setItemSubTexts(res.getStringArray(itemSubTextArrayResId));
		}

		if (itemIcons.length != 0) {
			final Drawable[] icons = new Drawable[itemIcons.length];
			for (int i = 0; i < itemIcons.length; i++) {
				int iconResId = itemIcons[i];
				// Unlike IconMenuDialog.setIcons, no id is treated as empty here; each one must
				// name a drawable resource.
				icons[i] = res.getDrawable(iconResId);
			}
			setItemIcons(icons);
		}
	}

	protected Context getContext() {
		return mContext;
	}

	@Override
	public int getCount() {
		// The row count comes from the title array alone, so titles must be set before the list
		// asks for a count.
		return mItemTexts.length;
	}

	@Override
	public Object getItem(int position) {
		return mItemTexts[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String[] getItemTexts() {
		return mItemTexts;
	}

	public String[] getItemSubTexts() {
		return mItemSubTexts;
	}

	public Drawable[] getItemIcons() {
		return mItemIcons;
	}

	public void setItemTexts(String[] texts) {
		mItemTexts = texts;
	}

	public void setItemSubTexts(String[] subTexts) {
		// Subtitles must match the titles one to one; for example, 3 titles and 2 subtitles throw.
		// mItemTexts must already be set when this is called.
		if (subTexts.length != mItemTexts.length) {
			throw new IllegalArgumentException("SubText(" + subTexts.length + ") length is not match Text(" + mItemTexts.length + ") length");
		}
		mItemSubTexts = subTexts;
	}

	public void setItemIcons(Drawable[] icons) {
		// The same count rule as for subtitles, so a null slot, not a shorter array, is how one
		// row goes without an icon.
		if (icons.length != mItemTexts.length) {
			throw new IllegalArgumentException("ICON(" + icons.length + ") length is not match Text(" + mItemTexts.length + ") length");
		}
		mItemIcons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			// 10 dp of padding sits at both row edges and between the icon and the text block.
			final int padding = SysUtils.dip2Px(mContext, 10);

			// Text(and SubText) View(s)
			final LinearLayout subLayout = new LinearLayout(mContext);
			subLayout.setOrientation(LinearLayout.VERTICAL);

			// The title is one line, and text wider than the row is cut by marquee ellipsizing
			// instead of wrapping.
			LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			TextView text = createTextView();
			text.setEllipsize(TruncateAt.MARQUEE);
			text.setSingleLine();
			subLayout.addView(text, textParam);
			holder.text = text;

			// The subtitle view is created here when subtexts were set before this row was built;
			// otherwise it is added when the row is bound after subtexts are set.
			if (mItemSubTexts != null) {
				holder.subText = addSubTextView(subLayout);
			}

			// Root layout
			LinearLayout root = new LinearLayout(mContext);
			// Rows fill the list's width and wrap their height, but are never shorter than 72 dp.
			AbsListView.LayoutParams p = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			root.setLayoutParams(p);
			root.setOrientation(LinearLayout.HORIZONTAL);
			root.setMinimumHeight(SysUtils.dip2Px(mContext, 72));
			root.setPadding(padding, 0, padding, 0);

			LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			iconParam.gravity = Gravity.CENTER_VERTICAL;
			ImageView icon = new ImageView(mContext);
			icon.setPadding(0, 0, padding, 0);
			root.addView(icon, iconParam);
			holder.icon = icon;

			LinearLayout.LayoutParams subLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			subLayoutParam.gravity = Gravity.CENTER_VERTICAL;
			root.addView(subLayout, subLayoutParam);

			convertView = root;
			// The holder travels with the row, so a recycled row skips the whole build above.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.text.setText(mItemTexts[position]);

		// The icon is hidden when no array is set, the array is shorter than the position, or the
		// slot is null. Visibility is set on every bind because a recycled row still carries the
		// previous row's state.
		if (mItemIcons != null && mItemIcons.length > position) {
			Drawable icon = mItemIcons[position];
			if (icon != null) {
				holder.icon.setImageDrawable(icon);
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.GONE);
			}
		} else {
			holder.icon.setVisibility(View.GONE);
		}

		if (mItemSubTexts != null) {
			// Rows built before subtexts were set get their subtitle view added here.
			if (holder.subText == null) {
				holder.subText = addSubTextView((LinearLayout) holder.text.getParent());
			}
			// A null or empty subtitle hides the view for that row only; rows with text set it
			// visible again, since recycled rows may arrive hidden.
			String subText = mItemSubTexts[position];
			if (TextUtils.isEmpty(subText)) {
				holder.subText.setVisibility(View.GONE);
			} else {
				holder.subText.setText(subText);
				holder.subText.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	/**
	 * Titles use black 22 sp text that fills the width of the text block.
	 */
	private TextView createTextView() {
		TextView text = new TextView(mContext);
		LayoutParams params = new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		text.setLayoutParams(params);
		text.setTextColor(Color.BLACK);
		text.setTextSize(22);
		return text;
	}

	/** Adds a one-line subtitle view under the title in that row's text layout. */
	private TextView addSubTextView(LinearLayout subLayout) {
		LinearLayout.LayoutParams subTextParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		TextView subText = new TextView(mContext);
		subText.setEllipsize(TruncateAt.MARQUEE);
		subText.setSingleLine();
		subLayout.addView(subText, subTextParam);
		return subText;
	}

	/**
	 * Child views of one row, cached through the row's tag. subText stays null until a subtitle
	 * view is added.
	 */
	private class ViewHolder {
		private TextView text;
		private TextView subText;
		private ImageView icon;
	}

}
