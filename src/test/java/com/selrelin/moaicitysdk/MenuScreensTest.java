/*
 * Walks the home menu and the secondary pages of MoaiCityActivity, checking that taps reach the
 * right page and that points, messages, items and the avatar change as the server and local pools
 * report. Most tests first sign a member up or sync data, then open or switch to a page by number
 * and drive its views through SdkScreenTest's helpers; grid pages are read through
 * BaseGridMenuFragment's button list via tiles and tileTitle. Results are read back from
 * MoaiCitySDK, UserMsgPool, the shadowed package manager and the latest toast. The last test
 * builds DebugActivity on its own and checks its default tab and stored package.
 */
package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrelin.moaicitysdk.fragment.BaseGridMenuFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home menu and the other SDK pages: news, achievements, more games, exchange, promo code, prepaid, purchased, profile, promotion. */
public class MenuScreensTest extends SdkScreenTest {

	/**
	 * page returns null when that tag is not on screen, so a missing grid page fails here with a
	 * NullPointerException.
	 */
	private List<View> tiles(String page) {
		return ((BaseGridMenuFragment) page(page)).getButtonList();
	}

	/**
	 * A tile's label is the text of its menu_title view.
	 */
	private String tileTitle(View tile) {
		return ((TextView) tile.findViewById(R.id.menu_title)).getText().toString();
	}

	@Test
	public void homeMenuOpensItsPages() throws Exception {
		open(new Intent(app, MoaiCityActivity.class));
		// A guest sees the join prompt on home.
		assertTrue(shown(R.id.home_join));
		List<View> tiles = tiles("HomeFragment");
		// Home has six tiles: index 1 is exchange and index 2 opens StoreFragment.
		assertEquals(6, tiles.size());
		assertEquals(app.getString(R.string.moaicity_menu_exchange), tileTitle(tiles.get(1)));
		tiles.get(2).performClick();
		idle();
		assertNotNull(page("StoreFragment"));

		activity.onBackPressed();
		idle();
		// Tile 0 needs a member, so a guest lands on AuthFragment with the login-first tip.
		tiles("HomeFragment").get(0).performClick();
		idle();
		assertNotNull(page("AuthFragment"));
		assertEquals(app.getString(R.string.moaicity_profile_login_first), text(R.id.auth_tip));
	}

	@Test
	public void newsListsTheServersMessagesAndMarksThemRead() throws Exception {
		// The sync pulls the server's messages into UserMsgPool before the news page opens, and
		// the list shows every one of them.
		assertTrue(MoaiCitySdkUtils.syncData(app));
		int unread = UserMsgPool.getUnreadMsgCount();
		assertTrue("the server serves news", unread > 0);
		open(12);
		ListView list = (ListView) view(android.R.id.list);
		assertEquals(UserMsgPool.getMsgList().size(), list.getCount());
		// Opening the first message marks it read, dropping the unread count by exactly one.
		list.performItemClick(null, 0, 0);
		assertEquals(unread - 1, UserMsgPool.getUnreadMsgCount());
	}

	@Test
	public void achievementsShowReachAndProgress() throws Exception {
		open(1);
		// Records 50 for shake_count through a first activity, then reopens on page 14 filtered to
		// that one achievement.
		MoaiCitySDK.setUserAchievement(activity, "shake_count", 50);
		open(new Intent(app, MoaiCityActivity.class).putExtra("moaicity.intent.extra.page", 14)
				.putExtra("moaicity.intent.extra.achievement_filter", new String[] { "shake_count" }));
		ListView list = (ListView) view(android.R.id.list);
		assertEquals(1, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		// The row shows current count over target, here 50 of 2000.
		assertEquals("50 / 2000", ((TextView) row.findViewById(R.id.achievement_item_progress_text)).getText().toString());
	}

	@Test
	public void moreGamesPaysForAnInstalledGameAndLaunchesIt() throws Exception {
		// Installs a package with a launcher activity in the shadow package manager, so the SDK
		// sees the game as installed.
		PackageInfo moaiSlots = new PackageInfo();
		moaiSlots.packageName = "com.selrelin.moaislots";
		shadowOf(app.getPackageManager()).installPackage(moaiSlots);
		ComponentName main = new ComponentName("com.selrelin.moaislots", "com.selrelin.moaislots.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		assertTrue(MoaiCitySdkUtils.syncData(app));

		open(15);
		// Opening the page records the more_game event for the installed package and the game
		// points total 300.
		assertTrue(MoaiCitySDK.isPointEventOccur("more_game_com_selrelin_moaislots"));
		assertEquals(300, MoaiCitySDK.getUserPoint().getPoint());
		View play = view(R.id.more_game_item_button);
		assertEquals(app.getString(R.string.moaicity_more_games_play), ((TextView) play).getText().toString());
		// An installed game's button reads play, and tapping it starts that package's launcher
		// activity.
		play.performClick();
		assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
	}

	@Test
	public void exchangeTurnsMoaiPointsIntoGamePoints() throws Exception {
		signUp();
		// redeemMoaiPoints gives the new member 100 MoaiPoints on the server and syncs them in.
		redeemMoaiPoints();
		toPage(35);
		// 200 is more than the 100 held, so the exchange is refused with a toast.
		type(R.id.exchange_moai_money, "200");
		click(R.id.exchange_exchange);
		assertEquals(app.getString(R.string.moaicity_exchange_not_enough), ShadowToast.getTextOfLatestToast());

		type(R.id.exchange_moai_money, "2");
		// The game-point field follows the typed amount: 2 MoaiPoints show 2000, a rate of 1000
		// each.
		assertEquals("2000", text(R.id.exchange_game_money));
		click(R.id.exchange_exchange);
		assertEquals(app.getString(R.string.moaicity_exchange_success, "2000"), ShadowToast.getTextOfLatestToast());
		// After the exchange 100 - 2 leaves 98 MoaiPoints and the game points read 2000.
		assertEquals("98", text(R.id.moai_money_text));
		assertEquals("2000", text(R.id.game_money));
	}

	@Test
	public void promoCodeRedeemsMoaiPoints() throws Exception {
		signUp();
		toPage(17);
		click(R.id.promo_code_exchange_btn);
		// An empty code is caught locally.
		assertEquals(app.getString(R.string.moaicity_field_empty), text(R.id.promo_code_exchange_warn));

		type(R.id.promo_code_exchange_code, "NOPE");
		click(R.id.promo_code_exchange_btn);
		waitDone();
		// An unknown code is refused by the server with a coded message.
		assertEquals("(241)" + app.getString(MoaiCitySdkConsts.EC_MAP.get(241)), text(R.id.promo_code_exchange_warn));

		type(R.id.promo_code_exchange_code, "MOAI100");
		click(R.id.promo_code_exchange_btn);
		waitDone();
		// MOAI100 is accepted: the reward row appears and the balance becomes 100.
		assertTrue(shown(R.id.promo_code_exchange_item_layout));
		// The string resource holds HTML, so it goes through Html.fromHtml to compare as plain
		// text.
		assertEquals(Html.fromHtml(app.getString(R.string.moaicity_promo_code_exchange_product_moaipoint, "100")).toString(),
				text(R.id.promo_code_exchange_item_desp));
		assertEquals("100", text(R.id.moai_money_text));
	}

	@Test
	public void scannedPromoCodeIsRedeemed() throws Exception {
		signUp();
		toPage(17);
		// Started from the promo page fragment with RC_SCAN, so the scan result comes back to that
		// page.
		page("PromoCodeExchangeFragment").startActivityForResult(new Intent(app, ScanPromoCodeActivity.class),
				MoaiCityActivity.RC_SCAN);
		ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
		// The scan result carries MOAI100, which the page fills in and redeems with no button
		// press.
		shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
				new Intent().putExtra("moaicity.intent.extra.promocode", "MOAI100"));
		waitDone();
		assertEquals("MOAI100", text(R.id.promo_code_exchange_code));
		assertTrue(shown(R.id.promo_code_exchange_item_layout));
		assertEquals(100, MoaiCitySDK.getMoaiCityUserPoint().getPoint());
	}

	@Test
	public void prepaidOffersMoaiCoinPacksThatTheStoreLeavesUnpaid() throws Exception {
		// A guest opening page 60 gets the login-first tip naming the MoaiCoin item.
		open(60);
		assertEquals(app.getString(R.string.moaicity_prepaid_login_first, app.getString(R.string.purchase_item_moaicoin)),
				text(R.id.auth_tip));

		signUp();
		toPage(60);
		List<View> packs = tiles("PrepaidFragment");
		// A member sees four packs, the first titled 100.
		assertEquals(4, packs.size());
		assertEquals("100", tileTitle(packs.get(0)));
		packs.get(0).performClick();
		idle();
		assertNotNull(page("PrepaidFragment"));
		// Tapping a pack leaves PrepaidFragment on screen and credits no MoaiPoints.
		assertEquals(0, MoaiCitySDK.getMoaiCityUserPoint().getPoint());
	}

	@Test
	public void profileUploadsAPickedAvatar() throws Exception {
		// The avatar picker needs external storage mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		signUp();
		toPage(11);
		((ListView) view(android.R.id.list)).performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		// The picker's output goes to the file named by EXTRA_OUTPUT, so the test writes a 300x240
		// PNG there before returning RESULT_OK with an empty intent.
		Uri out = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		FileOutputStream png = new FileOutputStream(new File(out.getPath()));
		Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		waitDone();
		assertEquals(app.getString(R.string.moaicity_upload_avatar_success), ShadowToast.getTextOfLatestToast());
		String url = MoaiCitySDK.getUser().getAvatarURL();
		// The uploaded avatar's URL ends in /avatar/ plus the user key and .png, and a cached copy
		// exists for it.
		assertTrue(url, url.endsWith("/avatar/" + MoaiCitySDK.getUser().getUserKey() + ".png"));
		assertNotNull(MoaiCitySdkUtils.getCacheFile(app, url));
	}

	@Test
	public void debugScreenPicksTheGameToDebug() throws Exception {
		// setup drives the activity through create, start and resume before the checks.
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
		idle();
		// DebugActivity opens on the useritem tab and stores the game package as the one to debug.
		assertEquals("useritem", debug.getTabHost().getCurrentTabTag());
		assertEquals("com.selrelin.fruitslots", PreferenceManager.getDefaultSharedPreferences(app)
				.getString(DebugActivity.DEBUG_PACKAGE_NAME, null));
	}
}
