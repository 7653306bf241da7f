/*
 * Builds a two-row debug list, each row a label followed by the point read from UserPointPool or
 * UserMoaiPointPool.
 */
package com.selrelin.moaicitysdk;

import android.app.ListActivity;
import android.widget.ArrayAdapter;

/**
 * Debug tab: the current user's game points and MoaiPoints.
 */
public class DebugUserPointActivity extends ListActivity {

	@Override
	protected void onResume() {
		super.onResume();

		// Both points are read again on every resume, not cached.
		String[] names = {
				"Game: " + UserPointPool.getUserPoint().getPoint(),
				"MoaiCity: " + UserMoaiPointPool.getMoaiCityUserPoint().getPoint() };
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}
}
