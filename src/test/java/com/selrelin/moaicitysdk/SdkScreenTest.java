package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.selrelin.common.utils.ApiUtils;
import com.selrelin.fruitslots.GameHost;
import com.selrelin.moaicityserver.MoaiCityServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens SDK screens as the game does, against the server's stand-in on 18080. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkScreenTest {
	/**
	 * A static counter keeps nicknames unique within the run: player100, player101 and so on.
	 */
	private static int sSeq;

	protected MoaiCityServer server;
	protected Application app;
	protected ActivityController<MoaiCityActivity> controller;
	protected MoaiCityActivity activity;

	@Before
	public void install() throws Exception {
		// Each test gets a fresh server, which is stopped after it.
		server = GameHost.install();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** A new nickname the server has not seen. */
	protected static String nick() {
		return "player" + (100 + sSeq++);
	}

	protected MoaiCityActivity open(int page) {
		return open(new Intent(app, MoaiCityActivity.class).putExtra("moaicity.intent.extra.page", page));
	}

	protected MoaiCityActivity open(Intent intent) {
		// setup() takes the activity through create, start and resume. The idle then runs the
		// fragment transactions it posted.
		controller = Robolectric.buildActivity(MoaiCityActivity.class, intent).setup();
		activity = controller.get();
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
	protected static void waitFor(Callable<Boolean> cond) throws Exception {
		GameHost.waitFor("the SDK", 0, cond);
	}

	/** Waits until the page's server call is done (the progress overlay is gone). */
	protected void waitDone() throws Exception {
		idle();
		// waitDone idles first so the overlay has been added before its absence counts as done.
		waitFor(() -> page("ProgressFragment") == null);
	}

	/** The page of that class now on screen, or null. */
	protected Fragment page(String name) {
		Fragment f = activity.getSupportFragmentManager().findFragmentByTag(name);
		// A fragment can still be found by tag after removal, so only one that is still added
		// counts as shown.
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

	/**
	 * Idling after the click runs what the click handler posted.
	 */
	protected void click(int id) {
		view(id).performClick();
		idle();
	}

	protected boolean shown(int id) {
		return view(id).isShown();
	}

	/** The member redeems the server's 100-MoaiPoint promo code elsewhere; a sync brings the points. */
	protected void redeemMoaiPoints() throws Exception {
		HashMap<String, String> headers = new HashMap<String, String>();
		// The headers carry the signed-in member's credentials, so the redemption lands on that
		// member.
		MoaiCitySdkUtils.prepareApiHeader(headers, app);
		ApiUtils.callApi(ApiUtils.getSecureApiURL(app) + "promocodeexchange", headers, Arrays.asList(Pair.create("promoCode", "MOAI100")));
		assertTrue(MoaiCitySdkUtils.syncData(app));
	}

	/** A view of the dialog page shown under that tag. */
	protected View dialogView(String tag, int id) {
		// Throws if no page is shown under that tag.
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
		// Returns only once home shows, with the new member signed in.
		waitFor(() -> page("HomeFragment") != null);
		return nickname;
	}
}
