package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Busy overlay added over the current page while a server task runs. A plain Fragment, so that
 * starting it leaves the header and profile bar of the page beneath alone.
 */
public class ProgressFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout layout = new FrameLayout(getActivity());
		// Fills the container, so the overlay covers the whole page beneath.
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// ARGB colour: alpha 0x80 over black, so the page shows through about half dimmed.
		layout.setBackgroundColor(0x80000000);
		// Takes every touch, so the page beneath cannot be used until the overlay is removed.
		layout.setClickable(true);

		ProgressBar spinner = new ProgressBar(getActivity());
		// The spinner keeps its natural size and sits centred in the overlay.
		layout.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return layout;
	}

}
