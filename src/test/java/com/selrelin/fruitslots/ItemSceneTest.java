/*
 * Opens the toys-card item scene after launch and reads the card sets from its item layer by
 * position. The tests cover selling an owned card through the sell dialog, tapping an unowned card
 * to open its product page, and opening a set's description. The last test then presses Back to
 * leave for the play scene. Dialogs appear as the scene's child scene, and idle periods let their
 * animations finish before the checks.
 */
package com.selrelin.fruitslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.selrelin.fruitslots.dialog.ItemDespDialog;
import com.selrelin.fruitslots.dialog.SellItemDialog;
import com.selrelin.fruitslots.entity.ToysCardEntity;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.layer.ItemLayer;
import com.selrelin.fruitslots.scene.ItemScene;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.sprite.ToysCardSprite;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.MoaiCitySDKIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.moaicityserver.MoaiCityServer;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toys-card screen: selling an owned card, the buy page of a missing one, a set's description. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ItemSceneTest {

	private MoaiCityServer server;
	private HomeActivity home;
	private ItemScene scene;
	private ToysCardEntity[] sets;

	@Before
	public void open() throws Exception {
		server = GameHost.install();
		home = GameHost.launch();
		scene = (ItemScene) GameHost.toScene(home, SceneType.ItemScene);
		// The tests pick sets by index: sets[1] for selling and sets[3] for the description.
		sets = ((ItemLayer) GameHost.get(scene, "mItemLayer")).getToysCardEntity();
	}

	@After
	public void close() {
		server.stop();
	}

	private static MoaiCitySDKIntf sdk() {
		return SelrelinGdx.moaiCitySdk;
	}

	@Test
	public void sellsAnOwnedCardForItsPoints() throws Exception {
		ToysCardSprite card = sets[1].getToysCard()[0];
		String code = card.getProductCode();
		assertTrue(sdk().buy(code));
		// owned is read after the purchase, so it is at least 1, and owned - 1 is the count
		// expected after one sale.
		int owned = sdk().getUserItemCount(code);
		scene.start();
		long points = sdk().getUserPoint();

		// A touch-down alone on the card sprite opens the sell dialog. The 700 ms idle lets the
		// dialog appear.
		GameHost.touch(home, (IEntity) GameHost.get(card, "mToyCardSprite"), MotionEvent.ACTION_DOWN);
		GameHost.idle(700);
		SellItemDialog dialog = (SellItemDialog) scene.getChildScene();
		// The dialog shows the 100-point sale price that later lands in the user's points.
		assertTrue(GameHost.texts(dialog).contains("100"));
		GameHost.tap(home, (IEntity) GameHost.get(dialog, "mOkBtn"));

		assertTrue(GameHost.texts(dialog).contains(TextUtils.getString("TEXT_SELL_SUCCESS")));
		assertEquals(points + 100, sdk().getUserPoint());
		assertEquals(owned - 1, sdk().getUserItemCount(code));
		// The card's text must show the reduced count right after the sale.
		assertTrue(GameHost.texts(card).contains(String.valueOf(owned - 1)));
		// The second OK closes the success dialog, and after 500 ms no child scene remains.
		GameHost.tap(home, (IEntity) GameHost.get(dialog, "mOkBtn"));
		GameHost.idle(500);
		assertNull(scene.getChildScene());
	}

	@Test
	public void missingCardOpensItsProductPage() throws Exception {
		ToysCardSprite missing = null;
		for (ToysCardEntity set : sets) {
			for (ToysCardSprite card : set.getToysCard()) {
				// Takes the first card not yet got, scanning sets and cards in order. This relies
				// on a fresh install leaving at least one card unowned.
				if (missing == null && !card.isGet()) {
					missing = card;
				}
			}
		}
		GameHost.tap(home, (IEntity) GameHost.get(missing, "mToyCardSprite"));

		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(com.selrelin.moaicitysdk.MoaiCityActivity.class.getName(), page.getComponent().getClassName());
		// The SDK page receives the card's product code as an extra.
		assertEquals(missing.getProductCode(), page.getStringExtra("moaicity.intent.extra.product_code"));
		// Tapping an unowned card opens no dialog in the scene.
		assertNull(scene.getChildScene());
	}

	@Test
	public void setDescriptionShowsLevelAndValues() throws Exception {
		ToysCardEntity spinSet = sets[3];
		for (ToysCard card : spinSet.getToysCardSet().getToysCard()) {
			// Each card of the set is owned exactly once before the set button is tapped.
			GameHost.own(card.getProductCode(), 1);
		}
		GameHost.tap(home, spinSet.getBtn());
		GameHost.idle(700);

		Scene dialog = scene.getChildScene();
		assertTrue(dialog instanceof ItemDespDialog);
		// The expected texts are the dialog's own format templates filled with the numbers it
		// should show for this set.
		assertTrue(GameHost.texts(dialog).contains(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TITLE"), 2)));
		assertTrue(GameHost.texts(dialog).contains(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TEXT4"), 15)));
		assertTrue(GameHost.texts(dialog).contains(String.format(TextUtils.getString("DIALOG_ITEM_LV_TEXT4"), 3, 25)));
		// Enter closes the description dialog.
		GameHost.key(home, KeyEvent.KEYCODE_ENTER);
		GameHost.idle(500);
		assertNull(scene.getChildScene());

		GameHost.key(home, KeyEvent.KEYCODE_BACK);
		GameHost.idle(3000);
		// Back from the item scene leads to the play scene after 3 s.
		assertTrue(GameHost.scene(home) instanceof PlayScene);
	}
}
