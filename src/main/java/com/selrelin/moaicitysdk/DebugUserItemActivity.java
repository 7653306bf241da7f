/*
 * Builds a debug list screen with one plain text row per item in UserItemPool, each row holding
 * that item's product code.
 */
package com.selrelin.moaicitysdk;

import android.app.ListActivity;
import android.widget.ArrayAdapter;

import com.selrelin.moaicitysdk.vo.UserItemVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug tab: product codes of the current user's items.
 */
public class DebugUserItemActivity extends ListActivity {

	@Override
	protected void onResume() {
		super.onResume();

		// The list is rebuilt on each resume, so the rows match the pool as it stands at that
		// moment.
		List<String> names = new ArrayList<String>();
		for (UserItemVO uiVo : UserItemPool.getUserItems()) {
			names.add(uiVo.getProductCode());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}
}
