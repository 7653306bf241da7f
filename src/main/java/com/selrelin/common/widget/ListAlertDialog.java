/*
 * Gives AlertDialog a builder that shows a list where each entry has an icon beside its text.
 * Builder.setItems loads a text array, checks that it matches an array of icon ids in length, and
 * installs the private ItemAdapter with the click listener. The dialog class itself only forwards
 * its three constructors. The adapter builds each row once as a horizontal layout holding a 48 dp
 * image and the platform's select-dialog text item, and caches both in a ViewHolder.
 */
package com.selrelin.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelin.common.utils.SysUtils;

public class ListAlertDialog extends AlertDialog {

    public ListAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ListAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public ListAlertDialog(Context context) {
        super(context);
    }
    
    private static class ItemAdapter extends BaseAdapter {

        private Context mContext = null;

        private CharSequence[] mItemTexts = null;

        /**
         * Drawable resource ids parallel to mItemTexts, one per row.
         */
        private int[] mItemIcons = null;
        
        private LayoutInflater mInflater;

        public ItemAdapter(Context context, CharSequence[] itemTexts, int[] itemIcons) {
            mContext = context;
            mItemTexts = itemTexts;
            mItemIcons = itemIcons;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();

                // Root layout
                LinearLayout root = new LinearLayout(mContext);
                // Rows match the list's width; the height comes from the inflated text item and
                // the icon inside.
                AbsListView.LayoutParams lparams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                root.setLayoutParams(lparams);
                root.setOrientation(LinearLayout.HORIZONTAL);
                
                // The icon is a square 48 dp per side; for example, 144 pixels on a 3.0-density
                // screen.
                int width = SysUtils.dip2Px(mContext, 48);
                AbsListView.LayoutParams lparams1 = new AbsListView.LayoutParams(width, width);
                ImageView icon = new ImageView(mContext);
                icon.setLayoutParams(lparams1);
                root.addView(icon);
                holder.icon = icon;
                
                // Inflating against root without attaching it gives the platform item layout
                // parameters that suit a LinearLayout; it is then added after the icon, so the
                // text sits to its right.
                TextView text = (TextView) mInflater.inflate(android.R.layout.select_dialog_item, root, false);
                root.addView(text);
                holder.text = text;
                
                convertView = root;
                convertView.setTag(holder);
                
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.text.setText(mItemTexts[position]);
            // Every position needs a valid drawable id, because each bind calls setImageResource
            // with no null check.
            holder.icon.setImageResource(mItemIcons[position]);
            
            return convertView;
        }

        private class ViewHolder {
            private TextView text;

            private ImageView icon;
        }
    }
    
    /**
     * Extends the standard builder, so the usual title and button setters still apply alongside
     * the icon list.
     */
    public static class Builder extends AlertDialog.Builder {
        
        private Context mContext = null;
        
        public Builder(Context context) {
            super(context);
            mContext = context;
        }
        
        public ListAlertDialog.Builder setItems(int itemTextResId, int[] mItemIcons, final DialogInterface.OnClickListener listener) {
            // If either the icons or the listener is null, nothing is installed and the builder is
            // returned unchanged.
            if (mItemIcons != null && listener != null) {
                final Resources res = mContext.getResources();
                final CharSequence[] texts = res.getTextArray(itemTextResId);
                // For example, a text array of 3 with 2 icon ids throws before any adapter is set.
                if (texts.length != mItemIcons.length) {
                    throw new IllegalArgumentException("Text array length(" + texts.length + ") is not match Icon length(" + mItemIcons.length + ")");
                }
                
                final ItemAdapter adapter = new ItemAdapter(mContext, texts, mItemIcons);
                
                // The standard setAdapter wires the listener, which receives the clicked row's
                // position as its which argument.
                setAdapter(adapter, listener);
            }
            return this;
        }
    }
}
