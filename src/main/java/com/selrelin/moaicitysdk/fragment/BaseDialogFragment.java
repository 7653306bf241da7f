/*
 * Dialog fragment base with shortcuts to the application context, to views in its own layout, and
 * to screen switching through the host MoaiCityActivity.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.selrelin.moaicitysdk.MoaiCityActivity;

public class BaseDialogFragment extends DialogFragment {

	public Context getApplicationContext() {
		return getActivity().getApplicationContext();
	}

	public View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * The host activity must be a MoaiCityActivity, or the cast throws.
	 */
	protected void toFragment(int which) {
		((MoaiCityActivity) getActivity()).toFragment(which);
	}

}
