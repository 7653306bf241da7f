/*
 * Drives the launched home activity with GameHost taps and key events, then uses Robolectric
 * shadows to check which activity or intent each control starts, which scene or dialog appears,
 * where the ad banner sits, and what the analytics log. setUp drains the activities already
 * started for a result, so sdkPage reads only the start caused by the test's own action. Scene
 * changes take time, so tests either poll with waitFor or advance time with GameHost.idle before
 * they assert.
 */
package com.selrelin.fruitslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelin.fruitslots.dialog.LoginDialog;
import com.selrelin.fruitslots.dialog.RateDialog;
import com.selrelin.fruitslots.layer.HomeLayer;
import com.selrelin.fruitslots.scene.HomeScene;
import com.selrelin.fruitslots.scene.LoadScene;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.sprite.BasePrizeSprite;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.backends.android.SettingDialogFragment;
import com.selrelin.gdx.backends.android.ad.AndroidAdIntf;
import com.selrelin.moaicityserver.MoaiCityServer;
import com.selrelin.moaicitysdk.MoaiCityActivity;
import com.selrelin.moaicitysdk.fragment.PromotionDialogFragment;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The home scene's buttons, keys, dialogs, ring and banner, and the load scene's button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HomeSceneTest {
	private MoaiCityServer server;
	private HomeActivity home;
	private HomeLayer layer;

	@Before
	public void setUp() throws Exception {
		server = GameHost.install();
		home = GameHost.launch();
		// The loop runs until the queue returns null, so no earlier start is left for sdkPage to
		// mistake for the test's own.
		while (shadowOf(home).getNextStartedActivityForResult() != null) {
			// the splash's start of this activity
		}
		// The home layer is read from the scene's private field by name, which gives access to its
		// buttons.
		layer = (HomeLayer) GameHost.get(GameHost.scene(home), "mHomeLayer");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private Scene waitFor(Class<?> type) throws Exception {
		// Waits, bounded by 100, until the current scene is an instance of type. The type's simple
		// name labels the wait.
		GameHost.waitFor(type.getSimpleName(), 100, () -> type.isInstance(GameHost.scene(home)));
		return GameHost.scene(home);
	}

	/** The SDK page started for that result code, by its page extra (none: the SDK's home, 1). */
	private int sdkPage(int requestCode) {
		// If nothing was started, started is null and the next line throws instead of asserting.
		IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(MoaiCityActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(requestCode, started.requestCode);
		// When the page extra is absent the default is 1, so the SDK home counts as page 1.
		return started.intent.getIntExtra("moaicity.intent.extra.page", 1);
	}

	@Test
	public void playByTouchOrEnterShowsTheLoadSceneThenThePlayScene() throws Exception {
		GameHost.tap(home, layer.getStartBtn());
		// A tap shows the load scene at once, and the play scene follows only after waiting.
		assertTrue(GameHost.scene(home) instanceof LoadScene);
		assertTrue(waitFor(PlayScene.class) instanceof PlayScene);
		GameHost.key(home, KeyEvent.KEYCODE_BACK);
		waitFor(HomeScene.class);
		// Enter on the home scene must do the same as tapping start.
		GameHost.key(home, KeyEvent.KEYCODE_ENTER);
		assertTrue(GameHost.scene(home) instanceof LoadScene);
		assertTrue(waitFor(PlayScene.class) instanceof PlayScene);
	}

	@Test
	public void facebookOpensTheFanPage() throws Exception {
		GameHost.tap(home, layer.getFacebookBtn());
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// Only the action and the facebook.com host are checked, not the full page address.
		assertTrue(page.getDataString().contains("facebook.com"));
	}

	@Test
	public void moaiCityOpensTheSdkHome() throws Exception {
		GameHost.tap(home, layer.getMoaiCityBtn());
		// The MoaiCity button starts the SDK home with request code 10.
		assertEquals(1, sdkPage(10));
	}

	@Test
	public void settingsShowsTheSettingDialog() throws Exception {
		GameHost.tap(home, layer.getSettingBtn());
		assertTrue(home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof SettingDialogFragment);
	}

	/** The promotion dialog shown on the home activity. */
	private Dialog promotion() {
		// A missing fragment is null, which fails the instanceof assertion before the cast.
		Fragment shown = home.getSupportFragmentManager().findFragmentByTag("promotion_dialog");
		assertTrue(shown instanceof PromotionDialogFragment);
		return ((PromotionDialogFragment) shown).getDialog();
	}

	@Test
	public void backShowsAPromotedGameInsteadOfExiting() throws Exception {
		// With the promoted game not installed, Back opens the promotion dialog instead of
		// finishing.
		GameHost.key(home, KeyEvent.KEYCODE_BACK);
		Dialog dialog = promotion();
		assertFalse(home.isFinishing());
		assertEquals(home.getString(R.string.moaicity_promotion_tip, "Moai Slots"),
				((TextView) dialog.findViewById(R.id.moaicity_promotion_tip)).getText().toString());
		dialog.findViewById(R.id.moaicity_promotion_more_game).performClick();
		GameHost.idle(100);
		// "More games" starts SDK page 15 and dismisses the dialog. The 100 ms idle lets the
		// dismissal run.
		assertEquals(15, shadowOf(home).getNextStartedActivity().getIntExtra("moaicity.intent.extra.page", 0));
		assertFalse(dialog.isShowing());

		GameHost.key(home, KeyEvent.KEYCODE_BACK);
		// A second Back shows the dialog again, and its exit button finishes the activity.
		promotion().findViewById(R.id.moaicity_promotion_exit).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void backExitsWhenThePromotedGameIsInstalled() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.selrelin.moaislots";
		// Registering this package name as installed makes Back finish straight away, with no
		// dialog.
		shadowOf(home.getPackageManager()).installPackage(installed);
		GameHost.key(home, KeyEvent.KEYCODE_BACK);
		assertTrue(home.isFinishing());
	}

	@Test
	public void loginDialogAsksAGuestFromLevelFiveBeforeAnyRating() throws Exception {
		SelrelinGdx.moaiCitySdk.setGameProp("machine_level", "5");
		// Level 5 together with 5 games would qualify for both dialogs, and the login dialog must
		// be the one shown.
		SelrelinGdx.moaiCitySdk.setGameProp("game_count", "5");
		Scene scene = GameHost.toScene(home, SceneType.HomeScene);
		assertTrue(scene.getChildScene() instanceof LoginDialog);
		// 700 ms pass before the OK tap is sent.
		GameHost.idle(700);
		GameHost.tap(home, (IEntity) GameHost.get(scene.getChildScene(), "mOkBtn"));
		// OK opens SDK page 30 with request code 11.
		assertEquals(30, sdkPage(11));
	}

	@Test
	public void rateDialogAsksFromTheFifthGame() throws Exception {
		// Five games with no level set show the rate dialog.
		SelrelinGdx.moaiCitySdk.setGameProp("game_count", "5");
		Scene scene = GameHost.toScene(home, SceneType.HomeScene);
		assertTrue(scene.getChildScene() instanceof RateDialog);
		GameHost.key(home, KeyEvent.KEYCODE_ENTER);
		assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains(home.getPackageName()));
		// Enter accepts: it opens a page whose address contains the app's package name and stores
		// game_israte as "true".
		assertEquals("true", SelrelinGdx.moaiCitySdk.getGamePropValue("game_israte"));
	}

	@Test
	public void attractRingLightMoves() throws Exception {
		// The attract ring is read through two private fields: the layer's prize entity, then its
		// sprite array.
		BasePrizeSprite[] ring = (BasePrizeSprite[]) GameHost.get(GameHost.get(layer, "mPrizeEntity"), "mPrizes");
		int lit = lit(ring);
		GameHost.idle(1000);
		// After one second a different sprite must be lit. If none is lit at both checks, both
		// give -1 and the assertion fails.
		assertNotEquals(lit, lit(ring));
	}

	/**
	 * Returns the index of the first lit sprite, or -1 if none is lit.
	 */
	private static int lit(BasePrizeSprite[] ring) {
		for (int i = 0; i < ring.length; i++) {
			if (ring[i].isOnLight()) {
				return i;
			}
		}
		return -1;
	}

	@Test
	@Config(qualifiers = "w533dp-h320dp-land-ldpi")
	public void bannerShowsAtTheBottomExceptOnTheLdpiPlayScene() throws Exception {
		View banner = ((AndroidAdIntf) SelrelinGdx.ad).getAdView();
		assertTrue(SelrelinGdx.ad.isShowing());
		// The banner's layout params must carry ALIGN_PARENT_BOTTOM set to TRUE.
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		GameHost.tap(home, layer.getStartBtn());
		waitFor(PlayScene.class);
		// On the ldpi play scene the banner is hidden, and going Back to home shows it again.
		assertFalse(SelrelinGdx.ad.isShowing());
		GameHost.key(home, KeyEvent.KEYCODE_BACK);
		assertTrue(SelrelinGdx.ad.isShowing());
	}

	/** The shipped manifest's placeholder accounts: the home scene's page view and the offline coins reach the analytics. */
	@Test
	public void theHomeScenesPageViewAndTheOfflineCoinsAreTracked() {
		// In Measurement Protocol parameters, &t is the hit type and &cd the screen name.
		assertTrue(logged("GoogleAnalytics", "hit UA-00000000-0", "&t=screenview", "&cd=HomeScene"));
		// &el is the event label and &ev the event value, here 300 offline coins.
		assertTrue(logged("GoogleAnalytics", "&t=event", "&el=MoaiCity_offline_point", "&ev=300"));
		assertTrue(logged("FlurryAgent", "event HomeScene"));
	}

	private static boolean logged(String tag, String... parts) {
		// True when any single log entry for the tag contains every part as a substring, in any
		// order.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> Arrays.stream(parts).allMatch(item.msg::contains));
	}

	@Test
	public void loadSceneLoginOpensTheSdkLoginPage() throws Exception {
		Scene load = GameHost.toScene(home, SceneType.LoadScene);
		// The load scene's login button leads to the same page 30 and request code 11 as the login
		// dialog.
		GameHost.tap(home, (IEntity) GameHost.get(load, "mLogin"));
		assertEquals(30, sdkPage(11));
	}

	@Test
	public void loadSceneAsksAMemberToRate() throws Exception {
		// As a logged-in member, the rate button opens a page whose address contains the package
		// name.
		GameHost.logIn(home, "member02");
		Scene load = GameHost.toScene(home, SceneType.LoadScene);
		GameHost.tap(home, (IEntity) GameHost.get(load, "mRate"));
		assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains(home.getPackageName()));
	}

	@Test
	public void loadSceneFreeCoinOpensMoreGamesOnceRated() throws Exception {
		GameHost.logIn(home, "member03");
		// Once rated, the free-coin button opens SDK page 15 instead.
		SelrelinGdx.moaiCitySdk.setGameProp("game_israte", "true");
		Scene load = GameHost.toScene(home, SceneType.LoadScene);
		GameHost.tap(home, (IEntity) GameHost.get(load, "mFreeCoin"));
		assertEquals(15, shadowOf(home).getNextStartedActivity().getIntExtra("moaicity.intent.extra.page", 0));
	}
}
