/*
 * Shows release notes from a raw text resource as a list of non-clickable rows, one per release.
 * setResId must be called before the view is attached, because onAttachedToWindow reads the
 * resource as UTF-8 lines. HistoryAdapter parses those lines into three parallel lists of version,
 * date and change text, and getView binds them by position. A resource that cannot be opened or
 * read, including the default id 0, is logged and leaves the list without an adapter. Detaching
 * clears the adapter, and reattaching reads and parses the resource again.
 */
package com.selrelin.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ReleaseHistoryView extends ListView {

    private static final String TAG = ReleaseHistoryView.class.getSimpleName();

    private int mResId = 0;

    public ReleaseHistoryView(Context context) {
        super(context);
        init();
    }

    public ReleaseHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReleaseHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The transparent selector and isEnabled returning false together keep rows from showing
        // any press or selection highlight.
        setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setResId(int resId) {
        mResId = resId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        List<String> historyText = readReleaseHistoryText();

        // Null means the read failed, and an empty list means the resource had no lines. In both
        // cases no adapter is set.
        if (historyText == null || historyText.isEmpty())
            return;

        ListAdapter historyAdapter = new HistoryAdapter(historyText);
        setAdapter(historyAdapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAdapter(null);
    }

    /**
     * Returns every line of the resource, or null when opening or reading throws. The finally
     * block closes the stream in both cases.
     */
    private List<String> readReleaseHistoryText() {
        InputStream is = null;
        try {
            is = getContext().getResources().openRawResource(mResId);
            return IOUtils.readLines(is, "UTF-8");
        } catch (Exception ex) {
            LogUtils.e(TAG, "", ex);
            return null;
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Parses the lines once, in its constructor. mVersions, mReleaseDates and mChanges always have
     * the same size, and index i in each list belongs to the same release.
     */
    private class HistoryAdapter extends BaseAdapter {

        private static final int STATE_VERSION = 0;
        private static final int STATE_DATE = 1;
        private static final int STATE_CNANGE = 2;

        private List<String> mVersions = new ArrayList<String>();
        private List<String> mReleaseDates = new ArrayList<String>();
        private List<String> mChanges = new ArrayList<String>();

        public HistoryAdapter(List<String> text) {
            parseText(text);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * Every row is disabled, so taps on the list do nothing.
         */
        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public int getCount() {
            return mVersions.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is only its position; the row data comes from the three lists in getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // New rows are built in code: a vertical container holds a title bar, with the version
            // on the left and the date on the right, both white at 20sp, and the change text sits
            // below the bar. The holder caches the three TextViews so that recycled rows skip
            // building them again.
            if (convertView == null) {
                LinearLayout container = new LinearLayout(getContext());
                LayoutParams lparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                container.setLayoutParams(lparams);
                container.setOrientation(LinearLayout.VERTICAL);

                lparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                RelativeLayout titleBar = new RelativeLayout(getContext());
                titleBar.setBackgroundResource(android.R.drawable.title_bar);
                titleBar.setPadding(5, 0, 5, 0);
                container.addView(titleBar);

                RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                TextView version = new TextView(getContext());
                version.setLayoutParams(rparams);
                version.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                version.setTextColor(Color.WHITE);
                titleBar.addView(version);

                rparams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                TextView releaseDate = new TextView(getContext());
                releaseDate.setLayoutParams(rparams);
                releaseDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                releaseDate.setTextColor(Color.WHITE);
                titleBar.addView(releaseDate);

                TextView changes = new TextView(getContext());
                rparams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                changes.setPadding(5, 0, 5, 0);
                changes.setLayoutParams(rparams);
                container.addView(changes);

                convertView = container;
                holder = new ViewHolder();
                holder.version = version;
                holder.date = releaseDate;
                holder.chnages = changes;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Positions run up to getCount, which is mVersions.size, and the lists have equal
            // sizes, so these get calls stay in bounds.
            holder.version.setText(mVersions.get(position));
            holder.date.setText(mReleaseDates.get(position));
            holder.chnages.setText(mChanges.get(position));
            return convertView;
        }

        /**
         * Blocks are separated by blank lines. In each block the first line is the version, the
         * second is the date, and every later line is one change, appended with a trailing
         * newline. A block is kept only when all three parts are non-empty. For example, the lines
         * "v2", "d1", "Fix A", "Fix B", "" give version "v2", date "d1" and changes "Fix A\nFix
         * B\n". A block "v3", "d2", "" has no changes and is dropped.
         */
        private void parseText(List<String> text) {
            if (text == null || text.isEmpty())
                return;

            int length = text.size();
            int state = STATE_VERSION;


            int index = 0;
            String version = null;
            String date = null;
            StringBuffer changes = new StringBuffer();
            while (index < length) {
                // index is advanced before the line is handled, so a later index == length means
                // this is the last line.
                int startPoint = index++;
                String line = text.get(startPoint);
                //Text blank check
                if (line == null || TextUtils.isEmpty(line.trim())) {
                    if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(date) && (changes.length() != 0)) {
                        mVersions.add(version);
                        mReleaseDates.add(date);
                        mChanges.add(changes.toString());
                        LogUtils.d(TAG, "New Version: [" + version + "," + date + "," + changes.length() + "]");
                    } else {
                        LogUtils.d(TAG, "Blank but some empty: " + version + "," + date + "," + changes.length());
                    }

                    version = null;
                    date = null;
                    changes.setLength(0);
                    state = STATE_VERSION;
                    continue;
                }

                //Text comment check
                if (line.startsWith(";")) {
                    LogUtils.d(TAG, "Comment: [" + line + "]");
                    continue;
                }

                line = line.trim();
                switch (state) {
                    case STATE_VERSION:
                        version = line;
                        state = STATE_DATE;
                        break;
                    case STATE_DATE:
                        date = line;
                        state = STATE_CNANGE;
                        break;
                    case STATE_CNANGE:
                        changes.append(line).append("\n");
                        break;
                    default:
                        break;
                }

                // The last line has no blank line after it, so a complete pending block is stored
                // here instead.
                if (index == length) {
                    if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(date) && (changes.length() != 0)) {
                        mVersions.add(version);
                        mReleaseDates.add(date);
                        mChanges.add(changes.toString());
                        LogUtils.d(TAG, "EOF New Version: [" + version + "," + date + "," + changes.length() + "]");
                    }
                }
            }

            // If the list sizes ever differ, all entries are dropped, so the adapter shows nothing
            // rather than mismatched rows.
            if (mVersions.size() != mReleaseDates.size()
                    || mReleaseDates.size() != mChanges.size()) {
                LogUtils.d(TAG, "Length mismatch: [" + mVersions.size() + "," + mReleaseDates.size() + "," + mChanges.size() + "]");
                mVersions.clear();
                mReleaseDates.clear();
                mChanges.clear();
            }
        }

        private class ViewHolder {
            TextView version;
            TextView date;
            TextView chnages;
        }
    }
}
