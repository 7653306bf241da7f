/*
 * Base for the SDK's screens. It logs each lifecycle callback with the concrete class name, and on
 * every onStart it pushes three visibility flags to the host MoaiCityActivity through
 * initViewState. Subclasses change the profile bar, header home button and prepaid entry by
 * overriding isShowProfileBar, isShowHeaderHome and isPrepaidVisible rather than calling the
 * activity. The helper methods route navigation and refreshes to that activity, and toFragment,
 * refreshAvatar and refreshProfileBar skip the call when the fragment is not attached.
 */
package com.selrelin.moaicitysdk.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.MoaiCityActivity;

public abstract class BaseFragment extends Fragment {

	private static final String TAG = BaseFragment.class.getSimpleName();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LogUtils.d(TAG, "onAttach: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.d(TAG, "onCreate: %1$s", getClass().getSimpleName());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtils.d(TAG, "onCreateView: %1$s", getClass().getSimpleName());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogUtils.d(TAG, "onActivityCreated: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so returning to this screen reapplies its header settings after
		// another fragment has changed them.
		initViewState();
		LogUtils.d(TAG, "onStart: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtils.d(TAG, "onResume: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtils.d(TAG, "onPause: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		LogUtils.d(TAG, "onStop: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogUtils.d(TAG, "onDestroyView: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onDetach() {
		super.onDetach();
		LogUtils.d(TAG, "onDetach: %1$s", getClass().getSimpleName());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.d(TAG, "onDestroy: %1$s", getClass().getSimpleName());
	}

	//
	// tools
	//

	public Context getApplicationContext() {
		return getActivity().getApplicationContext();
	}

	public View findViewById(int id) {
		// Returns null before onCreateView has produced a view or after that view is gone, instead
		// of throwing.
		return getView() == null ? null : getView().findViewById(id);
	}

	protected void toFragment(int which) {
		toFragment(which, null);
	}

	/**
	 * Does nothing when the fragment is detached, because getActivity() then returns null.
	 */
	protected void toFragment(int which, Bundle bundle) {
		MoaiCityActivity activity = (MoaiCityActivity) getActivity();
		if (activity != null) {
			activity.toFragment(which, bundle);
		}
	}

	protected void cleanFragment() {
		((MoaiCityActivity) getActivity()).cleanFragment();
	}

	protected void refreshAvatar() {
		MoaiCityActivity activity = (MoaiCityActivity) getActivity();
		if (activity != null) {
			activity.refreshAvatar();
		}
	}

	protected void refreshProfileBar() {
		MoaiCityActivity activity = (MoaiCityActivity) getActivity();
		if (activity != null) {
			activity.refreshProfileBar();
		}
	}

	protected boolean isShowProfileBar() {
		return true;
	}

	protected boolean isShowHeaderHome() {
		return true;
	}

	/**
	 * By default, prepaid is shown only when in-app purchase is supported.
	 */
	protected boolean isPrepaidVisible() {
		return BillingUtils.isSupportInAppPurchase(getApplicationContext());
	}

	/**
	 * Subclasses that override this should call super so the three activity flags are still set.
	 * It casts getActivity() directly, so the fragment must be attached.
	 */
	public void initViewState() {
		((MoaiCityActivity) getActivity()).setProfileVisible(isShowProfileBar());
		((MoaiCityActivity) getActivity()).setHeaderHomeVisible(isShowHeaderHome());
		((MoaiCityActivity) getActivity()).setPrepaidVisible(isPrepaidVisible());
	}

}
