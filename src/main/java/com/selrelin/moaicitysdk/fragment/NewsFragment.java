/*
 * Shows the messages from UserMsgPool in a NewsAdapter; tapping an item expands or collapses it
 * and marks it read.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selrelin.moaicitysdk.UserMsgPool;

public class NewsFragment extends BaseListFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter is given the application context rather than the activity.
		NewsAdapter newsAdapter = new NewsAdapter(getActivity().getApplicationContext());
		newsAdapter.setMsgList(UserMsgPool.getMsgList());
		
		setListAdapter(newsAdapter);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The cast in getListAdapter gives direct access to toggle.
		getListAdapter().toggle(position);
	}

	/***
	 * 使用者即是要的ViewAdapter額外定義
	 * 
	 * @return 使用者自定義的ViewAdapter
	 */
	@Override
	public NewsAdapter getListAdapter() {
		return (NewsAdapter) super.getListAdapter();
	}
}
