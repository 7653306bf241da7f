/*
 * List adapter for user messages in which at most one item is expanded at a time. getView binds
 * the icon, new marker, HTML title and date, and renders the HTML body only for mExpandPosition.
 * toggle, called on a list click, moves the expanded position, marks the message read and notifies
 * the list. Images in the HTML come from NewsImageGetter: from memory, from the cache file, or
 * from a background download whose completion notifies the list so rows are bound again and the
 * image is found.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.UserMsgPool;
import com.selrelin.moaicitysdk.vo.UserMsgVO;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsAdapter extends BaseAdapter {
	private static final String	TAG			= NewsAdapter.class.getSimpleName();

	/**
	 * Position value meaning no item is expanded.
	 */
	private static final int	NO_EXPAND	= -1;

	/**
	 * Shared by all instances; formats as four-digit year, month and day separated by dots.
	 */
	private static final SimpleDateFormat mFormat				= new SimpleDateFormat("yyyy.MM.dd");

	private final Context			mContext;
	private final List<UserMsgVO>	mMsgList				= new ArrayList<UserMsgVO>();
	/**
	 * Item that was expanded before the last toggle, so getView can play the collapse animation on
	 * its arrow.
	 */
	private int						mPreExpandPosition		= NO_EXPAND;
	private int						mExpandPosition			= NO_EXPAND;
	private final Animation			mRotateToBottom;
	private final Animation			mRotateToRight;
	private final int				mPadding;
	private final NewsImageGetter	mImageGetter			= new NewsImageGetter();

	public NewsAdapter(Context context) {
		mContext = context;
		mRotateToBottom = AnimationUtils.loadAnimation(context, R.anim.list_arrow_to_bottom);
		mRotateToRight = AnimationUtils.loadAnimation(context, R.anim.list_arrow_to_right);

		mPadding = (int) context.getResources().getDimension(R.dimen.padding);
	}

	/***
	 * 註冊所有公訊列表
	 * 
	 * @param msgList
	 *            所有公訊列表
	 */
	public void setMsgList(final List<UserMsgVO> msgList) {
		// Copies the entries, so later changes to the caller's list are not seen; this method does
		// not notify the list.
		mMsgList.clear();
		
		if (msgList != null) {
			mMsgList.addAll(msgList);
		}
	}

	@Override
	public int getCount() {
		return mMsgList.size();
	}

	@Override
	public UserMsgVO getItem(int position) {
		return mMsgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Child views are looked up once per inflated row and reused through the tag.
		if(convertView == null) {
			convertView = View.inflate(mContext, R.layout.news_item, null);

			holder = new ViewHolder();
			holder.root = convertView.findViewById(R.id.news_item_root_layout);
			holder.itemRoot = convertView.findViewById(R.id.news_item_layout);
			holder.newIcon = (ImageView) convertView.findViewById(R.id.news_item_new);
			holder.icon = (ImageView) convertView.findViewById(R.id.news_item_icon);
			holder.arrow = (ImageView) convertView.findViewById(R.id.news_item_arrow);
			holder.title = (TextView) convertView.findViewById(R.id.news_item_title);
			holder.date = (TextView) convertView.findViewById(R.id.news_item_date);
			holder.content = (TextView) convertView.findViewById(R.id.news_item_content);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		UserMsgVO umVo = mMsgList.get(position);

		holder.position = position;

		// 用來處理第一個以及最後一個背景呈現的位移
		if(position == 0) {
			holder.root.setPadding(0, mPadding, 0, 0);
			holder.itemRoot.setBackgroundResource(R.drawable.list_bg_0);
		} else if(position < getCount() - 1) {
			holder.root.setPadding(0, 0, 0, 0);
			holder.itemRoot.setBackgroundResource(R.drawable.list_bg_1);
		} else {
			holder.root.setPadding(0, 0, 0, mPadding);
			holder.itemRoot.setBackgroundResource(R.drawable.list_bg_2);
		}

		// 公訊屬於遊戲或是一般的
		if("00".equals(umVo.getMsgType())) {
			holder.icon.setImageResource(R.drawable.moaicity_icon_common_msg);
		} else {
			holder.icon.setImageResource(R.drawable.moaicity_icon_game_msg);
		}

		// 尚未讀過才需要秀出New
		holder.newIcon.setVisibility(umVo.isRead() ? View.GONE : View.VISIBLE);

		Spanned html = Html.fromHtml(umVo.getTitle(), mImageGetter, null);
		holder.title.setText(html);

		String date = mFormat.format(umVo.getStartDate());
		holder.date.setText(date);

		// Each time the expanded row is bound its arrow animation restarts, including rebinds
		// after an image download.
		if(position == mExpandPosition) {
			html = Html.fromHtml(umVo.getMessage(), mImageGetter, null);
			holder.content.setText(html);
			holder.content.setVisibility(View.VISIBLE);
			holder.arrow.startAnimation(mRotateToBottom);
		} else if(position == mPreExpandPosition) {
			holder.content.setVisibility(View.GONE);
			holder.arrow.startAnimation(mRotateToRight);
		} else {
			holder.content.setVisibility(View.GONE);
		}

		return convertView;
	}

	/***
	 * 處理公訊的開啟與關閉
	 * 
	 * @param position
	 *            顯示的對像
	 */
	public void toggle(int position) {
		// Clicking the expanded item collapses it, and any other click moves the expansion.
		// Example: with 2 expanded, clicking 5 gives previous 2 and expanded 5; clicking 5 again
		// gives previous 5 and expanded NO_EXPAND.
		mPreExpandPosition = mExpandPosition;
		if(position == mExpandPosition) {
			mExpandPosition = NO_EXPAND;
		} else {
			mExpandPosition = position;
		}

		LogUtils.d(TAG, "Toggle: %1$s", position);

		// 備份資料以確認是否有改變狀態
		UserMsgVO umVo = getItem(position);
		// The read flag is captured before setMsgRead, so the analytics value is 1 for an already
		// read message and 0 for a first read.
		boolean isRead = umVo.isRead();

		UserMsgPool.setMsgRead(mContext, umVo);
		notifyDataSetChanged();

		// 有公訊代碼才送統計，數值標示先前是否已讀
		if(!TextUtils.isEmpty(umVo.getCommonMsgCode())) {
			AnalyticsUtils.trackEvent("MoaiCity+",
					"MoaiCity_News", "MoaiCity_News_Read"
							+ umVo.getCommonMsgCode(), isRead ? 1 : 0);
		}
	}

	// -----[InnerClass]----------------------------------------
	private class ViewHolder {
		View		root;						// 根結點，重要！會動態設置!!!
		View		itemRoot;					// Item的實體根結點，要設定的是這個
		ImageView	newIcon;
		ImageView	icon;
		ImageView	arrow;
		TextView	title;
		TextView	date;
		TextView	content;
		int			position;
	}

	/**
	 * 公訊內部的HTML引用圖片
	 */
	private class NewsImageGetter implements Html.ImageGetter {
		// XXX 沒有針對Cache中的圖片進行清理動作 (會有記憶體洩漏的問題)
		private final Map<String, WeakReference<Drawable>> mImgMap	= new HashMap<String, WeakReference<Drawable>>();

		@Override
		public Drawable getDrawable(final String source) {
			Drawable drawable = null;

			WeakReference<Drawable> ref = mImgMap.get(source);
			if((ref != null) && (ref.get() != null)) {
				// 有快取從記憶體快取來
				LogUtils.d(TAG, "Load News Image From Cache: %1$s", source);
				drawable = ref.get();
			} else {
				// 沒有快取，確認有沒有暫存的檔案
				final File cacheFile = MoaiCitySdkUtils.getCacheFile(mContext, source);
				// With no cache file, a download starts and null is returned for now; every call
				// that finds no file starts another task.
				if((cacheFile == null) || !cacheFile.exists()) {
					// 沒有快取也沒有暫存檔，則從網路取得，並用暫存一個空的
					new DownloadTask().execute(source);
				} else {
					// 有快取檔案，把它抓出來
					drawable = Drawable.createFromPath(cacheFile.getPath());

					// If the file cannot be decoded, nothing is cached and null is returned.
					if(drawable != null) {
						// 設定大小
						drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
								drawable.getIntrinsicHeight());

						// 存入快取中
						mImgMap.put(source, new WeakReference<Drawable>(drawable));
					}
					LogUtils.d(TAG, "Load News Image From File: %1$s", source);
				}
			}

			return drawable;
		}

		/***
		 * 抓取圖片中
		 */
		private class DownloadTask extends AsyncTask<String, Void, Boolean> {

			@Override
			protected Boolean doInBackground(String... params) {
				MoaiCitySdkUtils.downloadFile(mContext, params[0]);
				LogUtils.d(TAG, "Download News Image: %1$s", params[0]);
				final File file = MoaiCitySdkUtils.getCacheFile(mContext, params[0]);
				// Reports success only if the cache file exists after the download.
				return (file != null) && file.exists();
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// 如果沒在PostExecute中啟動Notify，圖片下載了也不會顯示
				if(Boolean.TRUE.equals(result)) {
					notifyDataSetChanged();
				}
			};
		}

	}
}
