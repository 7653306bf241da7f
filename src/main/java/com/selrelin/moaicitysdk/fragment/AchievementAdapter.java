/*
 * Supplies rows for a list of achievements, each showing an icon, name, description, point reward
 * and progress. refreshFilter loads achievements from the helper into mAchievementList, keeping
 * only the given codes when a filter is set. getCount, getItem and getView all read that list by
 * position. getView asks UserAchievementPool on every bind whether a row's achievement is reached
 * and how far along it is, so a row's look follows the pool's current state. Rows are
 * display-only, since every row reports itself as not enabled.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.moaicitysdk.ExtAchievementVO;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.UserAchievementPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class AchievementAdapter extends BaseAdapter {

	private static final String TAG = AchievementAdapter.class.getSimpleName();

	private LayoutInflater mInflater = null;
	private List<ExtAchievementVO> mAchievementList = new ArrayList<ExtAchievementVO>();

	/**
	 * Drawable id found by name at runtime. getIdentifier yields 0 when the package has no
	 * "money_icon" drawable, and then getView leaves the layout's own point icon in place.
	 */
	private final int mMoneyIconId;
	/**
	 * Extra space, in pixels, added above the first row and below the last one.
	 */
	private final int mPadding;

	public AchievementAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);

		String idName = "money_icon";
		mMoneyIconId = context.getResources().getIdentifier(idName, "drawable", context.getPackageName());
		mPadding = (int) context.getResources().getDimension(R.dimen.padding);

		// A null filter loads the full list, so the adapter has rows before any setFilter call.
		refreshFilter(null);
	}

	/**
	 * Replaces the shown rows with the achievements whose codes appear in filterList. A null or
	 * empty array shows all of them.
	 */
	public void setFilter(String[] filterList) {
		refreshFilter(filterList);
	}

	private void refreshFilter(String[] filterList) {
		mAchievementList.clear();

		if (filterList == null || filterList.length == 0) {
			// 全部
			ExtAchievementVO[] voList = MoaiCitySdkUtils.getHelper().getAllAchievements();
			mAchievementList.addAll(Arrays.asList(voList));
		} else {
			// 指定的列表
			Set<String> filterSet = new HashSet<String>();
			for (String achievementCode : filterList) {
				filterSet.add(achievementCode);
			}

			List<ExtAchievementVO> result = new ArrayList<ExtAchievementVO>();
			ExtAchievementVO[] list = MoaiCitySdkUtils.getHelper().getAllAchievements();
			for (int i = 0; i < list.length; i++) {
				ExtAchievementVO vo = list[i];
				if (filterSet.contains(vo.getAchievementCode())) {
					result.add(vo);
				}
			}

			mAchievementList = result;
		}
	}

	@Override
	public int getCount() {
		return mAchievementList.size();
	}

	@Override
	public Object getItem(int position) {
		return mAchievementList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false here and from isEnabled makes every row non-clickable and
		// non-selectable.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its child views are looked up once, then kept in a ViewHolder
		// set as the view's tag. Recycled rows reuse that holder.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.achievement_item, null);

			holder = new ViewHolder();
			holder.root = (View) convertView.findViewById(R.id.achievement_root_layout);
			holder.itemRoot = (View) convertView.findViewById(R.id.achievement_item_layout);

			holder.icon = (ImageView) convertView.findViewById(R.id.achievement_item_icon);
			holder.name = (TextView) convertView.findViewById(R.id.achievement_item_name);
			holder.desp = (TextView) convertView.findViewById(R.id.achievement_item_desp);
			holder.pointIcon = (ImageView) convertView.findViewById(R.id.achievement_item_point_icon);
			if (mMoneyIconId != 0) {
				holder.pointIcon.setImageResource(mMoneyIconId);
			}
			holder.point = (TextView) convertView.findViewById(R.id.achievement_item_point);
			holder.progress = (ProgressBar) convertView.findViewById(R.id.achievement_item_progress);
			holder.progressText = (TextView) convertView.findViewById(R.id.achievement_item_progress_text);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Times each binding stage under the labels started below and prints the result at the
		// end.
		StopWatchUtils stopWatch = StopWatchUtils.init("View");

		stopWatch.start("IsReach");
		ExtAchievementVO aVo = mAchievementList.get(position);
		boolean isReach = UserAchievementPool.isReach(aVo.getAchievementCode());
		if (position == 0) {
			LogUtils.d(TAG, "IsReach: %1$s", isReach);
		}

		stopWatch.start("Bg");
		// Background and padding depend on the row's place. The first row gets top padding and
		// list_bg_0, middle rows get list_bg_1, and the last row gets bottom padding and
		// list_bg_2. A single row takes the first branch.
		if (position == 0) {
			holder.root.setPadding(0, mPadding, 0, 0);
			holder.itemRoot.setBackgroundResource(R.drawable.list_bg_0);
		} else if (position < getCount() - 1) {
			holder.root.setPadding(0, 0, 0, 0);
			holder.itemRoot.setBackgroundResource(R.drawable.list_bg_1);
		} else {
			holder.root.setPadding(0, 0, 0, mPadding);
			holder.itemRoot.setBackgroundResource(R.drawable.list_bg_2);
		}

		stopWatch.start("Icon");
		// A reached achievement shows its own icon, or the generic award icon when its icon id is
		// 0. An unreached one always shows the lock.
		if (isReach) {
			int resId = aVo.getAchievementIconResId();
			if (resId == 0) {
				holder.icon.setImageResource(R.drawable.moaicity_icon_award);
			} else {
				holder.icon.setImageResource(resId);
			}
		} else {
			holder.icon.setImageResource(R.drawable.moaicity_icon_lock);
		}

		stopWatch.start("Name");
		int resId = aVo.getAchievementNameResId();
		if (resId == 0) {
			holder.name.setText(R.string.moaicity_achievement_name_default);
		} else {
			holder.name.setText(resId);
		}

		stopWatch.start("Desc");
		resId = aVo.getAchievementDespResId();
		// A zero description id hides the description with GONE, so the row closes up.
		if (resId == 0) {
			holder.desp.setVisibility(View.GONE);
		} else {
			holder.desp.setVisibility(View.VISIBLE);
			holder.desp.setText(resId);
		}

		stopWatch.start("Point");
		// INVISIBLE rather than GONE keeps the point area's space, so rows stay aligned whether or
		// not they carry points.
		if (aVo.getPoint() == 0) {
			holder.pointIcon.setVisibility(View.INVISIBLE);
			holder.point.setVisibility(View.INVISIBLE);
		} else {
			holder.point.setText(String.valueOf(aVo.getPoint()));
			holder.pointIcon.setVisibility(View.VISIBLE);
			holder.point.setVisibility(View.VISIBLE);
		}

		stopWatch.start("Progress");
		long reqCount = aVo.getRequireCount();
		// A required count of 0 hides both the progress bar and its text.
		if (reqCount == 0) {
			holder.progress.setVisibility(View.GONE);
			holder.progressText.setVisibility(View.GONE);
		} else {
			// The bar's range is fixed at 0 to 100, so the pool's percent value is cast straight
			// to int.
			holder.progress.setMax(100);
			holder.progress.setProgress((int) UserAchievementPool.getReachPercent(aVo.getAchievementCode()));
			holder.progress.setVisibility(View.VISIBLE);

			long curCount = UserAchievementPool.getReachCount(aVo.getAchievementCode());
			// The shown count is capped at the requirement: 12 reached against 10 required
			// displays "10 / 10".
			curCount = Math.min(reqCount, curCount);
			holder.progressText.setText(curCount + " / " + reqCount);
			holder.progressText.setVisibility(View.VISIBLE);
		}

		stopWatch.stopAndPrint(TAG);

		return convertView;
	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	private static class ViewHolder {
		View root;
		View itemRoot;

		ImageView icon;
		TextView name;
		TextView desp;
		ImageView pointIcon;
		TextView point;
		ProgressBar progress;
		TextView progressText;
	}

}
