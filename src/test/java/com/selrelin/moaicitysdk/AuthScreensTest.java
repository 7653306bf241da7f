/*
 * Drives the login, signup, password and Facebook pages of MoaiCityActivity through
 * SdkScreenTest's helpers, first with input each form must reject, then with input the server
 * accepts. Accounts are made beforehand through GameHost.account or the facebooksignup API, and
 * each test takes a fresh nickname from nick() so no two tests collide on the server. Local checks
 * are asserted to fail without a ProgressFragment appearing, while server refusals are awaited
 * with waitDone and read as the code in parentheses followed by its EC_MAP text. Facebook tests
 * sign a test AccessToken in and rely on the @After method here to sign it out again.
 */
package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Pair;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.selrelin.common.utils.ApiUtils;
import com.selrelin.fruitslots.GameHost;
import com.selrelin.moaicitysdk.fragment.BaseGridMenuFragment;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Login, signup, password pages and Facebook sign-in, each with the mistake its form catches. */
public class AuthScreensTest extends SdkScreenTest {

	@Test
	public void signupMakesAMemberAndOpensHome() throws Exception {
		// signUp fills the signup page with a fresh nickname and password secret1 and waits for
		// HomeFragment, so the member is already logged in when it returns.
		String nickname = signUp();
		assertTrue(MoaiCitySDK.getUser().isLogin());
		assertEquals(nickname, MoaiCitySDK.getUser().getNickname());
		assertEquals(app.getString(R.string.moaicity_auth_toast_signup_success, nickname), ShadowToast.getTextOfLatestToast());
		// The home page's nickname view shows the new member's name.
		assertEquals(nickname, text(R.id.nickname));
	}

	@Test
	public void signupFormCatchesAnInvalidNicknameAndServerRefusals() throws Exception {
		String taken = nick();
		// Registers this nickname first, so submitting it again below is refused by the server.
		GameHost.account("signup", taken);
		open(31);
		type(R.id.signup_email, "new@example.com");
		// "ab" is rejected by the form itself before any server call, which is why no
		// ProgressFragment may be on screen afterwards.
		type(R.id.signup_nickname, "ab");
		type(R.id.signup_password, "secret1");
		click(R.id.signup_btn);
		assertEquals(app.getString(R.string.moaicity_signup_nickname_invalid), text(R.id.signup_moaicity_warn));
		assertNull(page("ProgressFragment"));

		type(R.id.signup_nickname, taken);
		click(R.id.signup_btn);
		waitDone();
		// Server refusals are shown as the numeric code in parentheses followed by its EC_MAP
		// message.
		assertEquals("(101)" + app.getString(MoaiCitySdkConsts.EC_MAP.get(101)), text(R.id.signup_moaicity_warn));
		// A refusal also reveals the forgot-password and login links, and the user stays logged
		// out.
		assertTrue(shown(R.id.signup_forgot_login_layout));
		assertFalse(MoaiCitySDK.getUser().isLogin());
	}

	@Test
	public void loginSignsAnAccountInAndSyncs() throws Exception {
		String nickname = nick();
		GameHost.account("signup", nickname);
		open(32);
		type(R.id.login_nickname, nickname);
		click(R.id.login_btn);
		// An empty password is caught locally, so no server call starts.
		assertEquals(app.getString(R.string.moaicity_login_password_empty), text(R.id.login_moaicity_warn));
		assertNull(page("ProgressFragment"));

		type(R.id.login_password, "wrong12");
		click(R.id.login_btn);
		waitDone();
		// A wrong password reaches the server and comes back as a coded refusal.
		assertEquals("(113)" + app.getString(MoaiCitySdkConsts.EC_MAP.get(113)), text(R.id.login_moaicity_warn));

		type(R.id.login_password, "secret1");
		click(R.id.login_btn);
		// The successful login reaches HomeFragment asynchronously, so waitFor polls for it, after
		// which the user holds an auth token.
		waitFor(() -> page("HomeFragment") != null);
		assertTrue(MoaiCitySDK.getUser().isLogin());
		assertEquals(app.getString(R.string.moaicity_auth_toast_login_success, nickname), ShadowToast.getTextOfLatestToast());
		assertNotNull(MoaiCitySDK.getUser().getAuthToken());
	}

	@Test
	public void loginAskedByTheGameReturnsToTheGame() throws Exception {
		String nickname = nick();
		GameHost.account("signup", nickname);
		open(30);
		((BaseGridMenuFragment) page("AuthFragment")).getButtonList().get(1).performClick();
		idle();
		// Opened this way, the login page hides the home header.
		assertFalse(shown(R.id.header_home));
		type(R.id.login_nickname, nickname);
		type(R.id.login_password, "secret1");
		click(R.id.login_btn);
		// Success finishes the activity with RESULT_OK instead of opening HomeFragment, handing
		// control back to the caller.
		waitFor(() -> activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(MoaiCitySDK.getUser().isLogin());
	}

	@Test
	public void getPasswordMailsAKnownAddress() throws Exception {
		String nickname = nick();
		GameHost.account("signup", nickname);
		open(34);
		click(R.id.get_password_btn);
		// An empty email is caught locally.
		assertEquals(app.getString(R.string.moaicity_get_password_email_empty), text(R.id.get_password_warn));

		type(R.id.get_password_email, "nobody@example.com");
		click(R.id.get_password_btn);
		waitDone();
		// An address the server does not know is refused with a coded message.
		assertEquals("(211)" + app.getString(MoaiCitySdkConsts.EC_MAP.get(211)), text(R.id.get_password_warn));

		// The address built from the registered nickname is accepted: the tip shows and the
		// warning is hidden.
		type(R.id.get_password_email, nickname + "@example.com");
		click(R.id.get_password_btn);
		waitDone();
		assertTrue(shown(R.id.get_password_tip));
		assertFalse(shown(R.id.get_password_warn));
	}

	@Test
	public void changePasswordTakesEffectOnTheServer() throws Exception {
		String nickname = signUp();
		toPage(24);
		type(R.id.change_password_old, "secret1");
		type(R.id.change_password_new_1, "secret22");
		// The two new passwords differ, which the form rejects before any server call.
		type(R.id.change_password_new_2, "secret23");
		click(R.id.change_password_btn);
		assertEquals(app.getString(R.string.moaicity_change_password_not_match), text(R.id.change_password_warn));
		assertNull(page("ProgressFragment"));

		type(R.id.change_password_new_2, "secret22");
		click(R.id.change_password_btn);
		waitDone();
		assertTrue(shown(R.id.change_password_tip));
		// After success the old-password field is cleared.
		assertEquals("", text(R.id.change_password_old));
		// A direct login API call with the new password and no header map closes the test,
		// exercising the changed password on the server side.
		ApiUtils.callApi(ApiUtils.getSecureApiURL(app) + "login", null,
				Arrays.asList(Pair.create("nickname", nickname), Pair.create("password", "secret22")));
	}

	@After
	public void signOutOfFacebook() {
		// Runs after every test in this class, so a Facebook sign-in from one test does not carry
		// into the next.
		AccessToken.signOutForTest();
	}

	@Test
	public void facebookSignupMakesAMemberForANewFacebookAccount() throws Exception {
		open(32);
		click(R.id.login_with_facebook);
		// With no AccessToken signed in, the Facebook button ends in the cancel toast.
		assertEquals(app.getString(R.string.moaicity_toast_facebook_cancel), ShadowToast.getTextOfLatestToast());

		// A token for a Facebook id the server has not seen leads to FacebookSignupFragment
		// instead of home.
		AccessToken.signInForTest("fb100", "Ann", "Lee", "ann@example.com");
		click(R.id.login_with_facebook);
		waitFor(() -> page("FacebookSignupFragment") != null);
		click(R.id.facebook_signup_btn);
		// Submitting with the nickname empty is caught on the Facebook signup form.
		assertEquals(app.getString(R.string.moaicity_field_empty), text(R.id.facebook_signup_nickname_warn));

		String nickname = nick();
		type(R.id.facebook_signup_nickname, nickname);
		click(R.id.facebook_signup_btn);
		waitFor(() -> page("HomeFragment") != null);
		// The new member is logged in through Facebook, carries the typed nickname and keeps the
		// token's Facebook id.
		assertTrue(MoaiCitySDK.getUser().isFacebookLogin());
		assertEquals(nickname, MoaiCitySDK.getUser().getNickname());
		assertEquals("fb100", MoaiCitySDK.getUser().getFacebookId());
	}

	@Test
	public void facebookLoginSignsTheLinkedAccountIn() throws Exception {
		String nickname = nick();
		JSONObject fbUser = new JSONObject().put("Nickname", nickname).put("FacebookId", "fb200").put("Email", "bo@example.com");
		// Links fb200 to a nickname on the server first, posting the user JSON to facebooksignup
		// with an empty header map.
		ApiUtils.callApi(ApiUtils.getSecureApiURL(app) + "facebooksignup", new HashMap<String, String>(),
				Arrays.asList(Pair.create("user", fbUser.toString())));
		AccessToken.signInForTest("fb200", "Bo", "Chen", "bo@example.com");
		open(31);
		// With a token for an already linked id, the signup page's Facebook button goes straight
		// to home as that member, with the connect-success toast.
		click(R.id.signup_with_facebook);
		waitFor(() -> page("HomeFragment") != null);
		assertEquals(nickname, MoaiCitySDK.getUser().getNickname());
		assertEquals(app.getString(R.string.moaicity_auth_toast_connect_facebook_success, nickname), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void profileLinksFacebookToTheMember() throws Exception {
		signUp();
		AccessToken.signInForTest("fb300", "Cy", "Wu", "cy@example.com");
		toPage(11);
		ListView list = (ListView) view(android.R.id.list);
		// The profile list has three rows; row 1 links the signed-in Facebook token to the current
		// member.
		assertEquals(3, list.getCount());
		list.performItemClick(null, 1, 0);
		// Waits for the member to become a Facebook login, then for home to show, before checking
		// the linked id.
		waitFor(() -> MoaiCitySDK.getUser().isFacebookLogin());
		waitFor(() -> page("HomeFragment") != null);
		assertEquals("fb300", MoaiCitySDK.getUser().getFacebookId());
	}
}
