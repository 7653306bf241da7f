/*
 * Lets the user change the account password with three fields: the old password, the new one and a
 * repeat of the new one. Checks run locally when the button is clicked or IME Go is pressed on the
 * last field, and each failed check shows a warning in the tip layout. Only when every check
 * passes does ChangePasswordTask post both passwords to the secure API. The task shows a progress
 * page first, and afterwards shows either the success tip or an error. Views are touched after the
 * request only while the fragment is visible.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.ApiAsyncTask;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener {
	
	private static final String TAG = ChangePasswordFragment.class.getSimpleName();
	
	/**
	 * Layout holding the warning and success tips, hidden until there is something to show.
	 */
	private View mTipLayout = null;
	/**
	 * mNew2Password is the last field, and it is the only one wired to the editor-action listener.
	 */
	private EditText mOldPassword = null;
	private EditText mNew1Password = null;
	private EditText mNew2Password = null;
	private TextView mWarn = null;
	/**
	 * This view is the success message, which is shown only from the task's onSuccess.
	 */
	private TextView mChangePasswordOk = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.change_password_fragment, container, false);
		
		mOldPassword = (EditText)v.findViewById(R.id.change_password_old);
		mNew1Password = (EditText)v.findViewById(R.id.change_password_new_1);
		mNew2Password = (EditText)v.findViewById(R.id.change_password_new_2);
		mNew2Password.setOnEditorActionListener(this);
		
		mChangePasswordOk = (TextView)v.findViewById(R.id.change_password_tip);
		mWarn = (TextView)v.findViewById(R.id.change_password_warn);
		mTipLayout = v.findViewById(R.id.change_password_tip_layout);
		
		Button get = (Button)v.findViewById(R.id.change_password_btn);
		get.setOnClickListener(this);
		
		// Must run after the findViewById calls, because initViewState dereferences the tip views.
		initViewState();
		
		return v;
	}
	
	@Override
	public void initViewState() {
		super.initViewState();
		mChangePasswordOk.setVisibility(View.GONE);
		mWarn.setVisibility(View.GONE);
		mTipLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Hides any warning or success tip from an earlier attempt before the fields are checked
		// again.
		initViewState();
		boolean isPass = true;
		
		String oldPassword = mOldPassword.getText().toString();
		// The three empty-field checks do not stop early; each sets the same message and clears
		// isPass, so the warning is the same whichever field is blank.
		if (TextUtils.isEmpty(oldPassword)) {
			mWarn.setText(R.string.moaicity_field_empty);
			mWarn.setVisibility(View.VISIBLE);
			mTipLayout.setVisibility(View.VISIBLE);
			isPass = false;
		}
		
		String new1Password = mNew1Password.getText().toString();
		if (TextUtils.isEmpty(new1Password)) {
			mWarn.setText(R.string.moaicity_field_empty);
			mWarn.setVisibility(View.VISIBLE);
			mTipLayout.setVisibility(View.VISIBLE);
			isPass = false;
		}
		
		String new2Password = mNew2Password.getText().toString();
		if (TextUtils.isEmpty(new2Password)) {
			mWarn.setText(R.string.moaicity_field_empty);
			mWarn.setVisibility(View.VISIBLE);
			mTipLayout.setVisibility(View.VISIBLE);
			isPass = false;
		}
		
		// Runs only when no field is empty, so an empty-field warning is never replaced by the
		// mismatch text.
		if (isPass && !new1Password.equals(new2Password)) {
			mWarn.setText(R.string.moaicity_change_password_not_match);
			mWarn.setVisibility(View.VISIBLE);
			mTipLayout.setVisibility(View.VISIBLE);
			isPass = false;
		}
		
		// Only new1Password is validated, because at this point it equals new2Password.
		if (isPass && !MoaiCitySdkUtils.isValidPassword(new1Password)) {
			mWarn.setText(R.string.moaicity_password_invalid);
			mWarn.setVisibility(View.VISIBLE);
			mTipLayout.setVisibility(View.VISIBLE);
			isPass = false;
		}
		
		if (isPass) {
			// Change Password.
			new ChangePasswordTask(oldPassword, new1Password).execute();
		}
	}

	

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
        LogUtils.d(TAG, "ActionId: %1$s", actionId);
        if (actionId == EditorInfo.IME_ACTION_GO) {
        	// Hide Keyboard
        	InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// onClick ignores its View argument, so passing null is enough to run the same checks
			// as the button.
			onClick(null);
        	// Only Go is consumed; any other action returns false so the editor keeps its default
        	// handling.
        	handled = true;
        }
        return handled;
	}
	

	/**
	 * Holds copies of both passwords taken at click time, so later edits to the fields do not
	 * change the request.
	 */
	private class ChangePasswordTask extends ApiAsyncTask {
		
		private String mOldPasswordParam = null;
		private String mNewPassword = null;
		
		public ChangePasswordTask(String oldPassword, String newPassword) {
			super(ChangePasswordFragment.this.getApplicationContext());
			mOldPasswordParam = oldPassword;
			mNewPassword = newPassword;
		}

		@Override
		protected void onPreExecute() {
			toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
		}

		@Override
		protected String getApiURL() {
			// The endpoint is the secure API base URL with "changepassword" appended.
			return MoaiCitySdkUtils.getSecureApiURL(getApplicationContext()) + "changepassword";
		}

		@Override
		protected List<Pair<String, String>> getParameters() {
			List<Pair<String, String>> param = new ArrayList<Pair<String, String>>();
			// The server receives the fields under the keys "oldPassword" and "newPassword".
			param.add(Pair.create("oldPassword", mOldPasswordParam));
			param.add(Pair.create("newPassword", mNewPassword));
			
			return param;
		}

		@Override
		protected void onResponse(String responseString) throws Exception {
			// The response body is only logged; ApiAsyncTask decides whether onSuccess or
			// onFailure runs.
			LogUtils.d(TAG, "onResponse: %1$s", responseString);
		}

		@Override
		protected void onSuccess() {
			LogUtils.d(TAG, "onSuccess");
			
			AnalyticsUtils.trackPageView("/MoaiCity_ChangePasswordSuccess");
    		AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Change_Password", "MoaiCity_Change_Password_Success", 1);
			
			// The views are updated only while the fragment is visible, which avoids touching a
			// layout that is no longer on screen.
			if (ChangePasswordFragment.this.isVisible()) {
				mChangePasswordOk.setVisibility(View.VISIBLE);
				mTipLayout.setVisibility(View.VISIBLE);
				// The fields are cleared after a successful change so the passwords do not stay on
				// screen.
				mOldPassword.setText(null);
				mNew1Password.setText(null);
				mNew2Password.setText(null);
				
				toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
			}
		}

		@Override
		protected void onFailure(ApiException e) {
			AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Change_Password", "MoaiCity_Change_Password_Failure_" + e.getErrorCode(), 0);
    		LogUtils.d(TAG, "Change Password Failure: %1$s %2$s", e.getErrorCode(), e.toString());
			if (ChangePasswordFragment.this.isVisible()) {
				toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
				// With a network, the warning is shown inline. Without one, the whole page
				// switches to the network error page.
				if (SysUtils.isNetworkConnected(getApplicationContext())) {
					// EC_MAP turns a server error code into a localized string resource; for an
					// unmapped code the server's own text is used. The code is prefixed either
					// way, e.g. code 12 gives "(12)" followed by the message.
					Integer msgResId = MoaiCitySdkConsts.EC_MAP.get(e.getErrorCode());
					String msg = null;
					if (msgResId == null) {
						msg = e.getErrorText();
					} else {
						msg = getResources().getString(msgResId);
					}
					mWarn.setText("(" + e.getErrorCode() + ")" + msg);
					mWarn.setVisibility(View.VISIBLE);
					mTipLayout.setVisibility(View.VISIBLE);
				} else {
					toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
				}
			}
		}
	}
}
