/*
 * Builds menu rows from two parallel arrays of resource ids, one icon and one title per position.
 * The row count comes from the title array, so the icon array must be at least as long or getView
 * throws ArrayIndexOutOfBoundsException. Each row's background and padding depend on its place in
 * the list, so the rows draw as one grouped block.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelin.moaicitysdk.R;

public class MenuListAdapter extends BaseAdapter {

    private final int[] mIconResList;
    private final int[] mTextResList;
    private final Context mContext;
    private final LayoutInflater mInflater;

    private final int mPadding;

    public MenuListAdapter(Context context, int[] iconResList, int[] textResList) {

        mIconResList = iconResList;
        mTextResList = textResList;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        mPadding = (int) context.getResources().getDimension(R.dimen.padding);
    }

    @Override
    public int getCount() {
        return mTextResList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the title's string resource id, boxed as an Integer.
        return mTextResList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder vh;
        // Inflates only when no recycled view is passed in. On reuse, the ViewHolder stored as the
        // tag avoids repeating the findViewById lookups.
        if (v == null) {
            v = mInflater.inflate(R.layout.menu_list_item, null);

            vh = new ViewHolder();
            vh.root = v.findViewById(R.id.menu_root_layout);
            vh.itemRoot = v.findViewById(R.id.menu_layout);
            vh.icon = (ImageView) v.findViewById(R.id.menu_icon);
            vh.title = (TextView) v.findViewById(R.id.menu_title);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }
        

        // With three rows, row 0 gets list_bg_0 and top padding, row 1 gets list_bg_1 and no
        // padding, and row 2 gets list_bg_2 and bottom padding. Every branch sets the padding
        // because recycled views keep the previous row's padding. A single row takes only the
        // first branch.
        if (position == 0) {
            vh.root.setPadding(0, mPadding, 0, 0);
            vh.itemRoot.setBackgroundResource(R.drawable.list_bg_0);
        } else if (position < getCount() - 1) {
            vh.root.setPadding(0, 0, 0, 0);
            vh.itemRoot.setBackgroundResource(R.drawable.list_bg_1);
        } else {
            vh.root.setPadding(0, 0, 0, mPadding);
            vh.itemRoot.setBackgroundResource(R.drawable.list_bg_2);
        }

        int iconResId = mIconResList[position];
        // A zero or negative id means no icon. Clearing the image keeps a recycled row from
        // showing the previous icon.
        if (iconResId <= 0) {
            vh.icon.setImageBitmap(null);
        } else {
            vh.icon.setImageResource(iconResId);
        }

        int titleResId = mTextResList[position];
        vh.title.setText(titleResId);

        return v;
    }

    private static class ViewHolder {

        View root;
        View itemRoot;
        ImageView icon;
        TextView title;
    }
}
