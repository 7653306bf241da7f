package com.selrelin.moaicitysdk;

import android.app.ListActivity;
import android.widget.ArrayAdapter;

/**
 * Debug tab: point events the current user's point logs hold.
 */
public class DebugPointLogActivity extends ListActivity {

	@Override
	protected void onResume() {
		super.onResume();

		// Rebuilt on every resume, so the codes are current each time the tab is shown again.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				UserPointPool.getOccurPointEventCodes()));
	}
}
