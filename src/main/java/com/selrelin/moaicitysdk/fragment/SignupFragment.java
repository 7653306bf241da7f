/*
 * Shows a sign-up form whose fields are prefilled either from an account name passed in the
 * fragment arguments or from the device's accounts. The form then validates the input locally and,
 * if every check passes, runs a background request that registers the user. The request fields are
 * captured when the form is submitted. During the request the progress page is shown. On success
 * the task records the new user, syncs data and moves to the page chosen by the arguments. On
 * failure it shows the error on the shared warning label, or the network-error page when offline.
 * Buttons on the form also lead to Facebook connect, login and password recovery.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.vo.ExtUserVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SignupFragment extends BaseAuthFragment implements View.OnClickListener,
        TextView.OnEditorActionListener {
    private static final String TAG = SignupFragment.class.getSimpleName();

    // UI references.
    private AutoCompleteTextView mEmail;

    private EditText mNickname;

    private EditText mPassword;

    private TextView mMoaiCityWarn;

    private View mMoaiCityWarnLayout;

    private View mLoginForgotLayout;

    /**
     * Set only when the passed-in account name contains "@"; it and mDefaultNickname are never
     * both set from the arguments.
     */
    private String mDefaultEmail;

    private String mDefaultNickname;

    /**
     * Page to open after a successful signup; 0, which getInt returns when the argument is absent,
     * means the home page.
     */
    private int mFinishToPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle.
        mFinishToPage = getArguments().getInt("moaicity.intent.extra.auth_exit_page");

        // if there is any account info in the intent data, fill the form with
        // them.
        String nickname = getArguments().getString("moaicity.intent.extra.account");
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.contains("@")) {
                mDefaultEmail = nickname;
                mDefaultNickname = null;
            } else {
                mDefaultEmail = null;
                mDefaultNickname = nickname;
            }
        }

        // Set up the signup form.
        View v = inflater.inflate(R.layout.signup_fragment, container, false);

        RelativeLayout joinWithFacebook = (RelativeLayout) v.findViewById(R.id.signup_with_facebook);
        joinWithFacebook.setOnClickListener(this);
        joinWithFacebook.setClickable(true);

        TextView title = (TextView) v.findViewById(R.id.signup_with_facebook_title);
        // The same row reads as connecting another Facebook account when a user is already logged
        // in.
        title.setText(MoaiCitySDK.getUser().isLogin() ? R.string.moaicity_auth_facebook_connect_another
                : R.string.moaicity_auth_facebook_connect);

        mEmail = (AutoCompleteTextView) v.findViewById(R.id.signup_email);

        mNickname = (EditText) v.findViewById(R.id.signup_nickname);

        mPassword = (EditText) v.findViewById(R.id.signup_password);
        // Only the password field listens for editor actions, so the keyboard's Go key can submit
        // only from there.
        mPassword.setOnEditorActionListener(this);

        mMoaiCityWarnLayout = v.findViewById(R.id.signup_moaicity_warn_layout);
        mMoaiCityWarn = (TextView) v.findViewById(R.id.signup_moaicity_warn);

        mLoginForgotLayout = v.findViewById(R.id.signup_forgot_login_layout);

        Button login = (Button) v.findViewById(R.id.signup_login_btn);
        login.setOnClickListener(this);

        Button forgot = (Button) v.findViewById(R.id.signup_forgot_btn);
        forgot.setOnClickListener(this);

        Button signUp = (Button) v.findViewById(R.id.signup_btn);
        signUp.setOnClickListener(this);

        fillDefaultInfo();

        return v;
    }

    @Override
    protected boolean isShowHeaderHome() {
        // Hides the header's home control when signup is meant to end by exiting rather than by
        // returning to a page.
        return (mFinishToPage == MoaiCitySdkConsts.PAGE_EXIT) ? false : super.isShowHeaderHome();
    }

    private void fillDefaultInfo() {
        // Arguments take priority over device accounts; setText(null) leaves the unset field
        // empty.
        if (!TextUtils.isEmpty(mDefaultNickname) || !TextUtils.isEmpty(mDefaultEmail)) {
            // if any default info exist, ignore default account info in the
            // device.
            mEmail.setText(mDefaultEmail);
            mNickname.setText(mDefaultNickname);
        } else {
            // Autofill with the first account on the device into email field
            Account[] accounts = AccountManager.get(getApplicationContext()).getAccounts();
            if (accounts != null && accounts.length != 0) {
                String[] accountNames = new String[accounts.length];
                for (int i = 0; i < accounts.length; i++) {
                    Account account = accounts[i];
                    LogUtils.d(TAG, "Account, %1$s", account.toString());
                    accountNames[i] = account.name;
                }

                // Every device account name becomes an autocomplete suggestion for the email
                // field, not just the first.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_dropdown_item_1line, accountNames);
                mEmail.setAdapter(adapter);

                // Autofill nickname with email prefix
                if (accountNames.length > 0) {
                    String accountName = accountNames[0];
                    mEmail.setText(accountName);

                    int pos = accountName.indexOf("@");
                    if (pos != -1) {
                        String predictNickname = accountName.substring(0, pos);
                        mNickname.setText(predictNickname);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.signup_with_facebook) {
            ((MoaiCityActivity) getActivity()).openFacebookSession();
        } else if (id == R.id.signup_btn) {
            signup();
        } else if (id == R.id.signup_login_btn) {
            // Passes the typed email on so the login page can prefill it, and asks it to return to
            // home afterwards.
            Bundle bundle = new Bundle();
            bundle.putInt("moaicity.intent.extra.auth_exit_page", MoaiCitySdkConsts.PAGE_HOME);
            bundle.putString("moaicity.intent.extra.account", mEmail.getText().toString());
            toFragment(MoaiCitySdkConsts.PAGE_LOGIN, bundle);
        } else if (id == R.id.signup_forgot_btn) {
            Bundle bundle = new Bundle();
            bundle.putString("moaicity.intent.extra.account", mEmail.getText().toString());
            toFragment(MoaiCitySdkConsts.PAGE_GET_PASSWORD, bundle);
        }
    }

    @Override
    public void initViewState() {
        super.initViewState();

        // Clears warnings and the login/forgot shortcuts left from a previous attempt before a new
        // validation or request.
        mMoaiCityWarnLayout.setVisibility(View.GONE);
        mLoginForgotLayout.setVisibility(View.GONE);
    }

    /**
     * Attempts to sign up the account specified by the signup form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual signup attempt is made.
     */
    private void signup() {
        initViewState();

        // All three fields are always checked, but they share one label, so only the last failing
        // field's message remains. For example, an empty email plus an invalid password shows only
        // the password message.
        boolean isPass = true;
        String email = mEmail.getText().toString();
        String nickname = mNickname.getText().toString();
        String password = mPassword.getText().toString();

        if (TextUtils.isEmpty(email)) {
            mMoaiCityWarn.setText(R.string.moaicity_signup_email_empty);
            mMoaiCityWarnLayout.setVisibility(View.VISIBLE);
            isPass = false;
        } else if (!MoaiCitySdkUtils.isValidEmailAddress(email)) {
            mMoaiCityWarn.setText(R.string.moaicity_signup_email_invalid);
            mMoaiCityWarnLayout.setVisibility(View.VISIBLE);
            isPass = false;
        }

        if (TextUtils.isEmpty(nickname)) {
            mMoaiCityWarn.setText(R.string.moaicity_signup_nickname_empty);
            mMoaiCityWarnLayout.setVisibility(View.VISIBLE);
            isPass = false;
        } else if (!MoaiCitySdkUtils.isValidNickname(nickname.toString())) {
            mMoaiCityWarn.setText(R.string.moaicity_signup_nickname_invalid);
            mMoaiCityWarnLayout.setVisibility(View.VISIBLE);
            isPass = false;
        }

        if (TextUtils.isEmpty(password)) {
            mMoaiCityWarn.setText(R.string.moaicity_signup_password_empty);
            mMoaiCityWarnLayout.setVisibility(View.VISIBLE);
            isPass = false;
        } else if (!MoaiCitySdkUtils.isValidPassword(password)) {
            mMoaiCityWarn.setText(R.string.moaicity_password_invalid);
            mMoaiCityWarnLayout.setVisibility(View.VISIBLE);
            isPass = false;
        }

        if (isPass) {
            // Kick off a background task to perform the user signup attempt.
            new SignUpTask(nickname, password, email).execute();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtils.d(TAG, "ActionId: %1$s", actionId);

        // Other actions fall through and return false so the default editor handling still
        // applies. Returning true here consumes Go.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // Hide soft keyboard.
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            signup();

            return true;
        }
        return false;
    }

    /**
     * Represents an asynchronous signup task used to register the user.
     */
    private class SignUpTask extends ApiAsyncTask {
        /**
         * These fields hide the fragment's view fields of the same names; inside the task they are
         * the submitted strings, while mMoaiCityWarn and the layouts still refer to the fragment's
         * views.
         */
        private String mNickname = null;

        private String mPassword = null;

        private String mEmail = null;

        public SignUpTask(String nickname, String password, String email) {
            super(SignupFragment.this.getApplicationContext());

            mNickname = nickname;
            mPassword = password;
            mEmail = email;
        }

        @Override
        protected void onPreExecute() {
            // Show the progress page
            SignupFragment.this.toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
        }

        @Override
        protected String getApiURL() {
            // The endpoint is the secure base URL from MoaiCitySdkUtils with "signup" appended
            // directly, so the base must end with its own separator.
            return MoaiCitySdkUtils.getSecureApiURL(SignupFragment.this.getApplicationContext()) + "signup";
        }

        @Override
        protected List<Pair<String, String>> getParameters() {
            List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();

            String imei = SysUtils.getIMEI(SignupFragment.this.getApplicationContext());
            // The device identifier is sent only when one can be read; otherwise the parameter is
            // omitted entirely.
            if (!TextUtils.isEmpty(imei)) {
                pairs.add(Pair.create("imei", imei));
            }

            pairs.add(Pair.create("nickname", mNickname));
            pairs.add(Pair.create("password", mPassword));
            pairs.add(Pair.create("email", mEmail));
            pairs.add(Pair.create("clientbuildtime", String.valueOf(MoaiCitySdkUtils.getUser().getClientBuildTime())));
            // Sends the default locale in Locale.toString() form, for example "en_US".
            pairs.add(Pair.create("locale", Locale.getDefault().toString()));
            return pairs;
        }

        @Override
        protected void onResponse(String responseString) throws Exception {
            // Parses the response as a JSON object into the user value object; a malformed body
            // throws, as this method declares, instead of storing a user.
            ExtUserVO uVo = new ExtUserVO();
            uVo.fromJSON(new JSONObject(responseString));
            // Stores the new user before syncing, so the sync and the success toast see the
            // signed-up user.
            MoaiCitySdkUtils.userSignUp(SignupFragment.this.getApplicationContext(), uVo);

            // Sync data
            MoaiCitySdkUtils.syncData(SignupFragment.this.getApplicationContext());
        }

        @Override
        protected void onFailure(ApiException e) {
            AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Signup", "MoaiCity_Signup_Failure_" + e.getErrorCode(), 0);
            LogUtils.d(TAG, "SignUp Failure: %1$s %2$s", e.getErrorCode(), e.toString());

            // UI work is skipped when the fragment is no longer visible, so a late failure does
            // not act on a hidden form; analytics above are still recorded.
            if (SignupFragment.this.isVisible()) {
                SignupFragment.this.toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
                if (SysUtils.isNetworkConnected(SignupFragment.this.getApplicationContext())) {
                    String msg = null;
                    // A known error code is shown with its local string resource, and an unmapped
                    // code falls back to the server's text. For example, an unmapped code 101 with
                    // text "X" shows "(101)X".
                    Integer msgResId = MoaiCitySdkConsts.EC_MAP.get(e.getErrorCode());
                    if (msgResId == null) {
                        msg = e.getErrorText();
                    } else {
                        msg = SignupFragment.this.getResources().getString(msgResId);
                    }
                    mMoaiCityWarn.setText("(" + e.getErrorCode() + ")" + msg);
                    mMoaiCityWarnLayout.setVisibility(View.VISIBLE);

                    // For these two codes the form also reveals the login and forgot-password
                    // buttons so the user can switch flows.
                    if (e.getErrorCode() == 101
                            || e.getErrorCode() == 104) {
                        mLoginForgotLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without a connection the message text is never built and the network-error
                    // page is shown instead.
                    SignupFragment.this.toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
                }
            }
        }

        @Override
        protected void onSuccess() {
            AnalyticsUtils.trackPageView("/MoaiCity_SignupSuccess");
            AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Signup", "MoaiCity_Signup_Success", 1);

            // Analytics are recorded whatever the visibility, but navigation happens only while
            // the fragment is visible.
            if (SignupFragment.this.isVisible()) {
                showToast();

                SignupFragment.this.refreshAvatar();
                SignupFragment.this.refreshProfileBar();

                SignupFragment.this.toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
                // Cleanup runs after the progress page is stopped and before the final navigation,
                // so the destination opens from a cleared state.
                SignupFragment.this.cleanFragment();
                // With no exit page given the user lands on the home page; otherwise they go to
                // the page passed in the arguments.
                if (mFinishToPage == 0) {
                    SignupFragment.this.toFragment(MoaiCitySdkConsts.PAGE_HOME);
                } else {
                    SignupFragment.this.toFragment(mFinishToPage);
                }
            }
        }

        protected void showToast() {
            // Formats the success message with the nickname of the current user, which was set
            // during onResponse.
            String toastText = SignupFragment.this.getString(R.string.moaicity_auth_toast_signup_success,
                    MoaiCitySdkUtils.getUser().getNickname());
            Toast.makeText(SignupFragment.this.getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
        }
    }
}
