/*
 * Collects a nickname to finish a Facebook sign-up and sends it to the secure API. A tap on the
 * sign-up button or the keyboard's Go action runs the same onClick check, which either shows a
 * local warning or starts FacebookSignUpTask. The task hides both warnings and shows the progress
 * page. It posts the user as JSON, stores the returned user and syncs data, then either toasts and
 * returns to the home page or shows the server error. The nickname is written onto the SDK user
 * before the request and cleared again if the request fails.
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
import android.widget.Toast;

import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.ApiAsyncTask;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.vo.ExtUserVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 註冊
 */
public class FacebookSignupFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener{

    private static final String TAG= FacebookSignupFragment.class.getSimpleName();

    /**
     * Shows local validation errors for the nickname; mServerWarn below shows errors returned by
     * the API, and both start hidden through initViewState.
     */
    private EditText mNickname= null;
    private TextView mNicknameWarn= null;
    private TextView mServerWarn= null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View v= inflater.inflate(R.layout.facebook_signup_fragment, container, false);

        mNicknameWarn= (TextView)v.findViewById(R.id.facebook_signup_nickname_warn);
        mServerWarn= (TextView)v.findViewById(R.id.facebook_signup_server_warn);
        mNickname= (EditText)v.findViewById(R.id.facebook_signup_nickname);
        // Routes keyboard actions to onEditorAction, which submits only on Go.
        mNickname.setOnEditorActionListener(this);
        Button facebookSignUp= (Button)v.findViewById(R.id.facebook_signup_btn);
        facebookSignUp.setOnClickListener(this);

        // Must run after the lookups above, since initViewState dereferences both warning views.
        initViewState();

        return v;
    }

    @Override
    public void initViewState() {
        super.initViewState();

        // Hiding both warnings here also lets the task's onPreExecute clear stale messages before
        // each request.
        mNicknameWarn.setVisibility(View.GONE);
        mServerWarn.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The view argument is never read, so onEditorAction can pass null. Warnings are not cleared
     * here, so an earlier one stays until a new warning replaces its text or the task starts.
     */
    @Override
    public void onClick(View v) {

        boolean isPass= true;

        String nickname= mNickname.getText().toString();

        // Emptiness is checked first, so an empty field shows only the empty-field message and
        // never reaches isValidNickname; for example "" sets moaicity_field_empty and no task
        // starts.
        if (TextUtils.isEmpty(nickname)) {
            mNicknameWarn.setText(R.string.moaicity_field_empty);
            mNicknameWarn.setVisibility(View.VISIBLE);
            isPass= false;
        } else if (!MoaiCitySdkUtils.isValidNickname(nickname.toString())) {
            mNicknameWarn.setText(R.string.moaicity_signup_nickname_invalid);
            mNicknameWarn.setVisibility(View.VISIBLE);
            isPass= false;
        }

        // Only a nickname that passed both checks starts a request.
        if (isPass) {
            new FacebookSignUpTask(nickname).execute();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only when the Go action was handled, so other actions keep their default
        // handling; the soft keyboard is hidden before the submit.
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

    /**
     * Sign-up request built on ApiAsyncTask; the nickname is captured at click time, so later
     * edits to the field do not change this request.
     */
    private class FacebookSignUpTask extends ApiAsyncTask {

        private final String mNickname;

        public FacebookSignUpTask(String nickname) {
            // Keeps the application context rather than the activity; getActivity() must be
            // non-null when the task is constructed.
            super(getActivity().getApplicationContext());
            mNickname= nickname;
        }

        @Override
        protected void onPreExecute() {
            // Clears any warning left from the previous attempt before the progress page is shown.
            initViewState();
            toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
        }

        @Override
        protected String getApiURL() {
            // The endpoint is the secure base URL with "facebooksignup" appended.
            return MoaiCitySdkUtils.getSecureApiURL(getActivity().getApplicationContext()) + "facebooksignup";
        }

        @Override
        protected List<Pair<String, String>> getParameters(){
            // Stores the nickname on MoaiCitySDK.getUser() before MoaiCitySdkUtils.getUser() is
            // serialized below; onFailure sets it back to null.
            MoaiCitySDK.getUser().setNickname(mNickname);

            List<Pair<String, String>> param= new ArrayList<Pair<String, String>>(1);
            try{
                // The whole user goes as one JSON string under the single key "user", which is why
                // the list is sized 1.
                param.add(Pair.create("user", MoaiCitySdkUtils.getUser().toJSON().toString()));
            }catch(JSONException e){
                // On a JSON error the exception is only logged and the list is returned empty.
                LogUtils.e(TAG, "", e);
            }

            return param;
        }

        @Override
        protected void onResponse(String responseString) throws Exception {

            // The response body must parse as a JSON object; a parse failure leaves onResponse as
            // an exception.
            ExtUserVO uVo= new ExtUserVO();
            uVo.fromJSON(new JSONObject(responseString));

            // Stores the parsed user, then syncs data; unlike onSuccess, this part has no
            // visibility check.
            MoaiCitySdkUtils.userSignUp(getActivity().getApplicationContext(), uVo);
            MoaiCitySdkUtils.syncData(getActivity().getApplicationContext());
        }

        @Override
        protected void onSuccess() {

            // Analytics are recorded even when the fragment is no longer visible; only the UI
            // steps below are guarded.
            AnalyticsUtils.trackPageView("/MoaiCity_FacebookSignupSuccess");
            AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Facebook_Signup", "MoaiCity_Facebook_Signup_Success", 1);

            if (isVisible()) {
                // The nickname in the toast is read back from MoaiCitySdkUtils.getUser() rather
                // than from the typed value.
                String toastText= getString(R.string.moaicity_auth_toast_signup_success, MoaiCitySdkUtils.getUser().getNickname());
                Toast.makeText(getActivity().getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
                refreshAvatar();
                refreshProfileBar();
                toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
                cleanFragment();
                toFragment(MoaiCitySdkConsts.PAGE_HOME);
            }
        }

        @Override
        protected void onFailure(ApiException e) {

            // Undoes the nickname set in getParameters, so a failed attempt leaves no nickname on
            // the SDK user.
            MoaiCitySDK.getUser().setNickname(null);
            // The error code is appended to the event label, for example code 500 gives
            // MoaiCity_Facebook_Signup_Failure_500.
            AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Facebook_Signup", "MoaiCity_Facebook_Signup_Failure_" + e.getErrorCode(), 0);
            LogUtils.d(TAG, "SignUp Failure: %1$s %2$s", e.getErrorCode(), e.toString());

            if(isVisible()){
                toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);

                // With a connection, the server's code and text are shown inline through
                // moaicity_network_error; without one, the whole network error page is shown
                // instead.
                if(SysUtils.isNetworkConnected(getActivity().getApplicationContext())){
                    String errorMsg = getString(R.string.moaicity_network_error, e.getErrorCode(), e.getErrorText());
                    mServerWarn.setText(errorMsg);
                    mServerWarn.setVisibility(View.VISIBLE);
                }else{
                    toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
                }
            }
        }
    }
}
