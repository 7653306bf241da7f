/*
 * Shows a login form and signs the user in. The form is prefilled with a nickname from the
 * arguments, but any account found on the device replaces it. The Login button and the keyboard Go
 * action both check the form and then start LoginTask. LoginTask posts the credentials, builds the
 * user from the JSON reply and logs them in. On success it goes to the requested exit page; on
 * failure it shows a warning with an error code or opens the network-error page. mFinishToPage is
 * read when the view is created and is used by the task, by toSignup and by isShowHeaderHome.
 */
package com.selrelin.moaicitysdk.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.ApiAsyncTask;
import com.selrelin.moaicitysdk.MoaiCityActivity;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.vo.ExtUserVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class LoginFragment extends BaseAuthFragment implements
        View.OnClickListener, TextView.OnEditorActionListener {

    private static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Page to open after a successful login. A missing argument yields 0, which onSuccess treats
     * as the home page.
     */
    private int mFinishToPage;

    private RelativeLayout mLoginWithFacebook;
    private EditText mNickname;
    private EditText mPassword;
    private Button mForgot;
    private Button mSignup;
    private Button mLogin;
    private View mMoaiCityWarnLyaout;
    private TextView mMoaiCityWarn;

    /**
     * Account name from the arguments. It only prefills the nickname field, and a device account
     * overwrites it whenever one exists.
     */
    private String mLoginName = null;

    public LoginFragment() {
        mFinishToPage = MoaiCitySdkConsts.PAGE_HOME;
        mLoginName = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here or this throws. getInt returns 0 when the key is
        // absent, so the constructor's default is replaced by 0 whenever the page is omitted.
        mFinishToPage = getArguments().getInt("moaicity.intent.extra.auth_exit_page");
        mLoginName = getArguments().getString("moaicity.intent.extra.account");

        View v = inflater.inflate(R.layout.login_fragment,
                container, false);

        mLoginWithFacebook = (RelativeLayout) v.findViewById(R.id.login_with_facebook);
        mLoginWithFacebook.setClickable(true);
        mLoginWithFacebook.setOnClickListener(this);

        mNickname = (EditText) v.findViewById(R.id.login_nickname);
        mNickname.setText(mLoginName);

        mPassword = (EditText) v.findViewById(R.id.login_password);
        mPassword.setOnEditorActionListener(this);

        mMoaiCityWarnLyaout = v.findViewById(R.id.login_moaicity_warn_layout);
        mMoaiCityWarn = (TextView) v.findViewById(R.id.login_moaicity_warn);
        mLogin = (Button) v.findViewById(R.id.login_btn);
        mLogin.setOnClickListener(this);
        mForgot = (Button) v.findViewById(R.id.login_forgot_btn);
        mForgot.setOnClickListener(this);
        mSignup = (Button) v.findViewById(R.id.login_signup_btn);
        mSignup.setOnClickListener(this);

        // Needs the views found above, so it must come after all findViewById calls.
        initViewState();

        // Any device account wins over mLoginName. With accounts (a@x, type "local") and (b@y,
        // type "com.google"), the loop picks b@y; if neither type contained "google", the first
        // account, a@x, would be used.
        AccountManager am = AccountManager.get(getApplicationContext());
        Account[] accts = am.getAccounts();
        if (accts == null || accts.length == 0) {
            // No Accounts
            return v;
        }

        // Find Google Account
        boolean isFound = false;
        for (int i = 0; i < accts.length; i++) {
            Account acct = accts[i];
            LogUtils.d(TAG, "Account Name: %s, Type: %s", acct.name, acct.type);
            // The test is a lowercase substring match, so any type containing "google" qualifies,
            // and the first match wins.
            if (acct.type != null && acct.type.toLowerCase().contains("google")) {
                mNickname.setText(acct.name);
                isFound = true;
                break;
            }
        }

        if (!isFound) {
            // Default gets the first account
            String name = accts[0].name;
            mNickname.setText(name);
        }

        return v;
    }

    /**
     * Returns the form to its idle look, with the warning hidden and the signup button hidden. It
     * runs on view creation, on every onStart and at the start of each login attempt, so a warning
     * never stays up through a retry.
     */
    @Override
    public void initViewState() {
        super.initViewState();
        mMoaiCityWarnLyaout.setVisibility(View.GONE);
        mSignup.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        initViewState();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Dispatches by view id. The Facebook row casts the host activity to MoaiCityActivity, so
        // any other host activity would throw ClassCastException.
        if (id == R.id.login_btn) {
            login();

        } else if (id == R.id.login_with_facebook) {
            ((MoaiCityActivity) getActivity()).openFacebookSession();

        } else if (id == R.id.login_signup_btn) {
            toSignup();

        } else if (id == R.id.login_forgot_btn) {
            // Passes the typed nickname, even when it is empty, so the password-recovery page can
            // prefill it.
            Bundle b = new Bundle();
            b.putString("moaicity.intent.extra.account", mNickname.getText().toString());
            toFragment(MoaiCitySdkConsts.PAGE_GET_PASSWORD, b);
        }
    }

    /**
     * Both fields are always checked. The single warning view keeps only the last message set, so
     * when both fields are empty the password message is the one shown.
     */
    private void login() {
        initViewState();

        boolean isPass = true;

        // Check Nickname
        String nickname = mNickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            mMoaiCityWarn.setText(R.string.moaicity_login_nickname_empty);
            mMoaiCityWarnLyaout.setVisibility(View.VISIBLE);
            isPass = false;
        }

        // Check Password
        String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mMoaiCityWarn.setText(R.string.moaicity_login_password_empty);
            mMoaiCityWarnLyaout.setVisibility(View.VISIBLE);
            isPass = false;
        }

        if (isPass) {
            // The texts are captured now; later edits to the fields do not affect the request.
            new LoginTask(nickname, password)
                    .execute();
        }
    }

    /**
     * The analytics label depends on an "@" in the nickname: "a@b" logs EmailNotFound and "alice"
     * logs AccountNotFound. The exit page and nickname go to the signup page so it can finish at
     * the same destination.
     */
    private void toSignup() {
        String nickname = mNickname.getText().toString();
        if (nickname.contains("@")) {
            AnalyticsUtils.trackEvent(
                    "MoaiCity+",
                    "MoaiCity_Signup_From_UserNotFound",
                    "MoaiCity_Signup_From_EmailNotFound",
                    1);
        } else {
            AnalyticsUtils.trackEvent(
                    "MoaiCity+",
                    "MoaiCity_Signup_From_UserNotFound",
                    "MoaiCity_Signup_From_AccountNotFound",
                    1);
        }

        Bundle b = new Bundle();
        b.putInt("moaicity.intent.extra.auth_exit_page", mFinishToPage);
        b.putString("moaicity.intent.extra.account", nickname);
        toFragment(MoaiCitySdkConsts.PAGE_SIGNUP, b);
    }

    /**
     * Its String fields mNickname and mPassword shadow the outer EditText fields of the same
     * names. Inside this class they mean the captured text, not the views.
     */
    private class LoginTask extends ApiAsyncTask {
        private String mNickname = null;
        private String mPassword = null;

        public LoginTask(String nickname, String password) {
            super(getApplicationContext());
            mNickname = nickname;
            mPassword = password;
        }

        @Override
        protected void onPreExecute() {
            // Switches to the progress page before the request; onSuccess and onFailure both
            // switch to PAGE_STOP_PROGRESS.
            toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
        };

        @Override
        protected String getApiURL() {
            return MoaiCitySdkUtils.getSecureApiURL(getApplicationContext()) + "login";
        }

        @Override
        protected List<Pair<String, String>> getParameters() {
            // Parameters go in this order: nickname, password, optional imei, then locale. The
            // imei pair is left out entirely when it is null or empty. The locale is in
            // Locale.toString form, such as en_US.
            List<Pair<String, String>> param = new ArrayList<Pair<String, String>>();
            param.add(Pair.create("nickname", mNickname));
            param.add(Pair.create("password", mPassword));
            String imei = SysUtils.getIMEI(getApplicationContext());
            if (!TextUtils.isEmpty(imei)) {
                param.add(Pair.create("imei", imei));
            }
            param.add(Pair.create("locale", Locale.getDefault().toString()));
            return param;
        }

        @Override
        protected void onResponse(String responseString) throws Exception {
            ExtUserVO u = new ExtUserVO();
            // new JSONObject throws on malformed text, and the exception propagates out of this
            // method. Data sync runs only when userLogin returns true.
            u.fromJSON(new JSONObject(responseString));

            if (MoaiCitySdkUtils.userLogin(getActivity(), u)) {
                MoaiCitySdkUtils.syncData(getApplicationContext());
            }

            LogUtils.d(TAG, "onResponse");
        }

        @Override
        protected void onSuccess() {
            LogUtils.d(TAG, "onSuccess");

            AnalyticsUtils.trackPageView("/MoaiCity_LoginSuccess");
            AnalyticsUtils.trackEvent(
                    "MoaiCity+",
                    "MoaiCity_Login",
                    "MoaiCity_Login_Success",
                    1);

            // Progress stops whether or not the fragment is visible. The steps after it touch
            // views and navigate, so they run only while isVisible() holds.
            toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);

            if (isVisible()) {
                showToast();

                refreshAvatar();
                refreshProfileBar();
                cleanFragment();

                // 0 means no exit page was given in the arguments, so navigation falls back to
                // home.
                if (mFinishToPage == 0) {
                    toFragment(MoaiCitySdkConsts.PAGE_HOME);
                } else {
                    toFragment(mFinishToPage);
                }
            }
        }

        protected void showToast() {
            // The name comes from MoaiCitySdkUtils.getUser(), not from the typed nickname.
            String toastText = getString(R.string.moaicity_auth_toast_login_success,
                    MoaiCitySdkUtils.getUser().getNickname());
            Toast.makeText(
                    getApplicationContext(),
                    toastText,
                    Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onFailure(ApiException e) {
            toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);

            AnalyticsUtils.trackEvent(
                    "MoaiCity+",
                    "MoaiCity_Login",
                    "MoaiCity_Login_Failure_" + e.getErrorCode(),
                    0);

            LogUtils.d(TAG, "Login Failure: %1$s %2$s", e.getErrorCode(), e.toString());
            if (isVisible()) {
                if (SysUtils.isNetworkConnected(getApplicationContext())) {
                    // EC_MAP maps known error codes to string resources, and unmapped codes fall
                    // back to the server's error text. Either way the code is prefixed: code 101
                    // with text "Wrong password" shows "(101)Wrong password". When the device is
                    // offline, the network-error page replaces the inline warning.
                    Integer msgResId = MoaiCitySdkConsts.EC_MAP.get(e.getErrorCode());
                    String msg = null;
                    if (msgResId == null) {
                        msg = e.getErrorText();
                    } else {
                        msg = getResources().getString(msgResId);
                    }

                    mMoaiCityWarn.setText("(" + e.getErrorCode() + ")" + msg);
                    mMoaiCityWarnLyaout.setVisibility(View.VISIBLE);

                } else {
                    toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
                }
            }
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtils.d(TAG, "ActionId: %1$s", actionId);
        // Only the Go action, set on the password field, starts a login, after hiding the
        // keyboard. Returning false for other actions leaves them to default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            login();
            return true;
        }
        return false;
    }

    @Override
    protected boolean isShowHeaderHome() {
        // When the flow is meant to end at PAGE_EXIT, the header's home button is hidden;
        // otherwise the base class decides.
        if (mFinishToPage == MoaiCitySdkConsts.PAGE_EXIT) {
            return false;
        }

        return super.isShowHeaderHome();
    }

}
