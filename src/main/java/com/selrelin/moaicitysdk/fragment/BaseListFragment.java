package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List page on BaseFragment, in the manner of the support ListFragment: it builds its own ListView
 * in onCreateView, so subclasses can set the adapter from onActivityCreated, and hands item clicks
 * to {@link #onListItemClick(ListView, View, int, long)}.
 */
public abstract class BaseListFragment extends BaseFragment {

	private ListView mList;
	private ListAdapter mAdapter;

	private final AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// The cast holds because only mList is given this listener.
			onListItemClick((ListView) parent, v, position, id);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		mList = new ListView(getActivity());
		// Carries the platform list id, so code that looks the list up by android.R.id.list finds
		// it.
		mList.setId(android.R.id.list);
		// Rows bring their own padding and list_bg_* backgrounds, so the list draws no divider or
		// selector of its own.
		mList.setDivider(null);
		mList.setSelector(android.R.color.transparent);
		mList.setOnItemClickListener(mOnClickListener);
		// An adapter set before the view existed, or kept from an earlier view, is attached here.
		if (mAdapter != null) {
			mList.setAdapter(mAdapter);
		}
		return mList;
	}

	@Override
	public void onDestroyView() {
		// Drops the view only. The adapter stays in mAdapter and is attached again when a new view
		// is created.
		mList = null;
		super.onDestroyView();
	}

	/**
	 * The default ignores clicks; subclasses override it to react.
	 */
	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	/**
	 * Safe to call before onCreateView or after onDestroyView: the adapter is stored and attached
	 * once a list exists.
	 */
	public void setListAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		if (mList != null) {
			mList.setAdapter(adapter);
		}
	}

	public ListAdapter getListAdapter() {
		return mAdapter;
	}

}
