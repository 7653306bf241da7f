package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrelin.moaicitysdk.R;

/**
 * Page shown when a server task fails without a network; Back returns to the page before.
 */
public class NetworkErrorDialogFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// BaseFragment's onCreateView runs for its own setup. Its return value is not used; this
		// page is the message alone.
		super.onCreateView(inflater, container, savedInstanceState);

		TextView msg = new TextView(getActivity());
		// getDimension returns pixels as a float; the cast drops the fraction.
		int padding = (int) getResources().getDimension(R.dimen.padding);
		msg.setPadding(padding, padding, padding, padding);
		msg.setGravity(Gravity.CENTER);
		msg.setText(R.string.moaicity_network_unavailable);
		return msg;
	}

}
