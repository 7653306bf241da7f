package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;

/**
 * Read-only achievement list; the optional "moaicity.intent.extra.achievement_filter" argument
 * limits it to the given achievement codes.
 */
public class AchievementFragment extends BaseListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		AchievementAdapter adapter = new AchievementAdapter(getActivity());
		// A null or empty filter shows every achievement.
		adapter.setFilter(getArguments().getStringArray("moaicity.intent.extra.achievement_filter"));

		setListAdapter(adapter);
	}

}
