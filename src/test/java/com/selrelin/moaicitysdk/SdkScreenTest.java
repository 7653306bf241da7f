package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.selrelin.common.utils.ApiUtils;
import com.selrelin.moaicityserver.MoaiCityServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opens SDK screens as the game does, against the server's stand-in on 18080. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkScreenTest {
	private static MoaiCityServer sServer;
	private static int sSeq;

	protected Application app;
	protected MoaiCityActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		sServer = MoaiCityServer.start(18080);
	}

	@AfterClass
	public static void stopServer() {
		sServer.stop();
	}

	@Before
	public void initSdk() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.GET_ACCOUNTS);
		MoaiCitySDK.init(app);
		// The SDK keeps its pools in statics: each test starts from this test's empty files.
		MoaiCitySdkUtils.restore(app);
	}

	@After
	public void leaveAGuest() {
		MoaiCitySdkUtils.restore(app);
	}

	/** A new nickname the server has not seen. */
	protected static String nick() {
		return "player" + (100 + sSeq++);
	}

	protected MoaiCityActivity open(int page) {
		return open(new Intent(app, MoaiCityActivity.class).putExtra("moaicity.intent.extra.page", page));
	}

	protected MoaiCityActivity open(Intent intent) {
		activity = Robolectric.buildActivity(MoaiCityActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	protected void toPage(int page) {
		activity.toFragment(page);
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until cond holds (server calls run on AsyncTask threads). */
	protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
		for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
			Thread.sleep(25);
			idle();
		}
		assertTrue("timed out", cond.getAsBoolean());
	}

	/** Waits until the page's server call is done (the progress overlay is gone). */
	protected void waitDone() throws InterruptedException {
		idle();
		waitFor(() -> page("ProgressFragment") == null);
	}

	/** The page of that class now on screen, or null. */
	protected Fragment page(String name) {
		Fragment f = activity.getSupportFragmentManager().findFragmentByTag(name);
		return f != null && f.isAdded() ? f : null;
	}

	protected View view(int id) {
		return activity.findViewById(id);
	}

	protected String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	protected void type(int id, String text) {
		((TextView) view(id)).setText(text);
	}

	protected void click(int id) {
		view(id).performClick();
		idle();
	}

	protected boolean shown(int id) {
		return view(id).isShown();
	}

	/** Makes an account on the server directly, as if signed up on another device. */
	protected static void serverAccount(String nickname, String password) throws Exception {
		ApiUtils.callApi(ApiUtils.getSecureApiURL(RuntimeEnvironment.getApplication()) + "signup", new HashMap<String, String>(),
				Arrays.asList(Pair.create("nickname", nickname), Pair.create("password", password),
						Pair.create("email", nickname + "@example.com")));
	}

	/** The member redeems the server's 100-MoaiPoint promo code elsewhere; a sync brings the points. */
	protected void redeemMoaiPoints() throws Exception {
		HashMap<String, String> headers = new HashMap<String, String>();
		MoaiCitySdkUtils.prepareApiHeader(headers, app);
		ApiUtils.callApi(ApiUtils.getSecureApiURL(app) + "promocodeexchange", headers, Arrays.asList(Pair.create("promoCode", "MOAI100")));
		assertTrue(MoaiCitySdkUtils.syncData(app));
	}

	/** A view of the dialog page shown under that tag. */
	protected View dialogView(String tag, int id) {
		return page(tag).getView().findViewById(id);
	}

	/** Signs a new member up through the signup page; the activity then shows home. */
	protected String signUp() throws Exception {
		String nickname = nick();
		open(31);
		type(R.id.signup_email, nickname + "@example.com");
		type(R.id.signup_nickname, nickname);
		type(R.id.signup_password, "secret1");
		click(R.id.signup_btn);
		waitFor(() -> page("HomeFragment") != null);
		return nickname;
	}
}
