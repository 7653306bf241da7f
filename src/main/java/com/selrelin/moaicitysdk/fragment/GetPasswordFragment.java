/*
 * Requests a password e-mail for an address the user enters, prefilled from the fragment
 * arguments. The Go key and the button both run onClick, which clears the messages, rejects an
 * empty address and otherwise starts GetPasswordTask. The task posts the address to the secure
 * getpassword endpoint behind the progress page. It then shows either a confirmation or an error
 * line, each together with the tip layout, or the network error page when offline.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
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

/**
 * 取得密碼
 */
public class GetPasswordFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener{

    private static final String TAG= GetPasswordFragment.class.getSimpleName();

    /**
     * Container made visible whenever the confirmation or the warning is shown; mGetPasswordOk
     * holds the confirmation, and mWarn holds both the local and the server errors.
     */
    private View mTip= null;
    private EditText mEmail= null;
    private TextView mWarn= null;
    private TextView mGetPasswordOk= null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment must be created with an arguments bundle; a missing key yields null, which
        // leaves the field empty.
        String preSetEmail = getArguments().getString("moaicity.intent.extra.account");

        View v= inflater.inflate(R.layout.get_password_fragment, container, false);

        mTip= v.findViewById(R.id.get_password_tip_layout);
        mGetPasswordOk= (TextView)v.findViewById(R.id.get_password_tip);
        mWarn= (TextView)v.findViewById(R.id.get_password_warn);
        mEmail= (EditText)v.findViewById(R.id.get_password_email);
        mEmail.setText(preSetEmail);
        mEmail.setOnEditorActionListener(this);
        Button get= (Button)v.findViewById(R.id.get_password_btn);
        get.setOnClickListener(this);

        // All three message views start hidden.
        initViewState();

        return v;
    }

    @Override
    public void initViewState() {
        super.initViewState();

        mTip.setVisibility(View.GONE);
        mGetPasswordOk.setVisibility(View.GONE);
        mWarn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Clearing first means only the outcome of this attempt is shown; onPreExecute does not
        // clear them again.
        initViewState();

        boolean isPass= true;

        String email= mEmail.getText().toString();
        // Only emptiness is checked locally, for example "" shows the empty-email warning with the
        // tip layout and no request is made.
        if (TextUtils.isEmpty(email)) {
            mWarn.setText(R.string.moaicity_get_password_email_empty);
            mWarn.setVisibility(View.VISIBLE);
            mTip.setVisibility(View.VISIBLE);
            isPass= false;
        }

        if (isPass) {
            new GetPasswordTask(email).execute();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the Go action, after hiding the soft keyboard and running the same
        // path as the button.
        LogUtils.d(TAG, "ActionId: %1$s", actionId);

        boolean enter= false;

        if (actionId==EditorInfo.IME_ACTION_GO) {
            InputMethodManager imm= (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            onClick(null);
            enter= true;
        }

        return enter;
    }

    private class GetPasswordTask extends ApiAsyncTask {

        /**
         * The address captured at click time, so later edits to the field do not change this
         * request.
         */
        private String mEmail= null;

        public GetPasswordTask(String email) {
            super(getApplicationContext());
            mEmail= email;
        }

        @Override
        protected void onPreExecute() {
            // Messages were already hidden by onClick, so only the progress page is shown here.
            toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
        }

        @Override
        protected String getApiURL() {
            // The endpoint is the secure base URL with "getpassword" appended.
            return MoaiCitySdkUtils.getSecureApiURL(getApplicationContext()) + "getpassword";
        }

        @Override
        protected List<Pair<String, String>> getParameters(){
            List<Pair<String, String>> param= new ArrayList<Pair<String, String>>();
            // Sends the address under the single key "email".
            param.add(Pair.create("email", mEmail));
            return param;
        }

        @Override
        protected void onResponse(String responseString) throws Exception {
            // The body is only logged; onSuccess does not read it.
            LogUtils.d(TAG, "onResponse: %1$s", responseString);
        }

        @Override
        protected void onSuccess() {
            LogUtils.d(TAG, "onSuccess");

            AnalyticsUtils.trackPageView("/MoaiCity_GetPasswordSuccess");
            AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Get_Password", "MoaiCity_Get_Password_Success", 1);

            // The UI is only touched while the fragment is visible; the analytics above run
            // regardless.
            if(isVisible()){
                mGetPasswordOk.setVisibility(View.VISIBLE);
                mTip.setVisibility(View.VISIBLE);
                toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
            }
        }

        @Override
        protected void onFailure(ApiException e){
            AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Get_Password", "MoaiCity_Get_Password_Failure_" + e.getErrorCode(), 0);
            LogUtils.d(TAG, "Send Failure: %1$s %2$s", e.getErrorCode(), e.toString());

            if(isVisible()){
                toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);

                if(SysUtils.isNetworkConnected(getApplicationContext())){

                    // Maps the error code to a local string resource; codes missing from EC_MAP
                    // fall back to the server's own text, so an unmapped code 101 with text "X" is
                    // shown as "(101)X".
                    Integer msgResId = MoaiCitySdkConsts.EC_MAP.get(e.getErrorCode());

                    String msg;
                    if(msgResId==null){
                        msg = e.getErrorText();
                    }else{
                        msg = getResources().getString(msgResId);
                    }

                    mWarn.setText("(" + e.getErrorCode() + ")" + msg);
                    mWarn.setVisibility(View.VISIBLE);
                    mTip.setVisibility(View.VISIBLE);
                }else{
                    // Without a connection, the inline warning is skipped and the whole network
                    // error page is shown.
                    toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
                }
            }
        }
    }
}
