/*
 * Base for auth screens. It hides the prepaid entry and hides the warning area in the current view
 * each time the fragment starts.
 */
package com.selrelin.moaicitysdk.fragment;

import android.view.View;
import android.widget.TextView;

import com.selrelin.moaicitysdk.R;

public abstract class BaseAuthFragment extends BaseFragment {

	private static final String TAG = BaseAuthFragment.class.getSimpleName();

	/**
	 * Both helpers return quietly when a view is absent, because findViewById gives null before
	 * the fragment's view exists.
	 */
	private void showWarn(String text) {
		View layout = findViewById(R.id.facebook_warn_layout);
		TextView warn = (TextView) findViewById(R.id.facebook_warn);

		if (layout == null || warn == null) {
			return;
		}

		warn.setText(text);
		layout.setVisibility(View.VISIBLE);
	}

	private void hideWarn() {
		View layout = findViewById(R.id.facebook_warn_layout);

		if (layout == null) {
			return;
		}

		layout.setVisibility(View.GONE);
	}

	@Override
	protected boolean isPrepaidVisible() {
		return false;
	}

	@Override
	public void initViewState() {
		super.initViewState();
		hideWarn();
	}
}
