/*
 * Shows an optional hint above a two-item grid menu. When an item is tapped, it opens the matching
 * next screen and passes along the page to finish on. onCreateView reads the exit page and the
 * hint from the fragment's arguments, and onMenuClick forwards the stored exit page in a new
 * bundle.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.R;

/**
 * 登入界面的Fragment。
 * <p>
 * 主要功能有两个：
 * <ul>
 * <li>Moai城市账号的登入</li>
 * <li>Moai城市账号的注册</li>
 * </ul>
 */
public class AuthFragment extends BaseGridMenuFragment {

	private static final int[] MENU_ICON_RES_LIST = {R.drawable.moaicity_icon_signup, R.drawable.moaicity_icon_login};
	private static final int[] MENU_TITLE_RES_LIST = {R.string.moaicity_auth_join, R.string.moaicity_auth_login};

	/**
	 * Message codes sent to toFragment, indexed like the icon and title arrays above: item 0 sends
	 * 31 and item 1 sends 32.
	 */
	private static final int[] MSG_LIST = {31, 32};

	private String mAuthHint = null;
	private int mFinishToPage = MoaiCitySdkConsts.PAGE_HOME;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// 取得要完成的页面
		int page = getArguments().getInt("moaicity.intent.extra.auth_exit_page", 0);
		if (page != 0) {
			mFinishToPage = page;
		}

		mAuthHint = getArguments().getString("moaicity.intent.extra.auth_hint");

		View v = inflater.inflate(R.layout.auth_fragment, container, false);

		View mTipLayout = v.findViewById(R.id.auth_tip_layout);
		View mTip = v.findViewById(R.id.auth_tip);

		// A null or empty hint hides the whole tip area.
		if (TextUtils.isEmpty(mAuthHint)) {
			mTipLayout.setVisibility(View.GONE);
		} else {
			((TextView) mTip).setText(mAuthHint);
			mTipLayout.setVisibility(View.VISIBLE);
		}

		FrameLayout gridLayout = (FrameLayout) v.findViewById(R.id.auth_grid);
		// Two columns for two items gives a single row.
		View grid = super.onCreateView(inflater, container, MENU_ICON_RES_LIST, MENU_TITLE_RES_LIST, 2);
		gridLayout.addView(grid);

		return v;
	}

	@Override
	protected void onMenuClick(int index) {
		Bundle bundle = new Bundle();
		bundle.putInt("moaicity.intent.extra.auth_exit_page", mFinishToPage);
		toFragment(MSG_LIST[index], bundle);
	}

	@Override
	protected boolean isShowHeaderHome() {
		return false;
	}

	@Override
	protected boolean isPrepaidVisible() {
		return false;
	}
}
