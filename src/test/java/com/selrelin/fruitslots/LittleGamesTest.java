/*
 * Plays the two little games after launch: memory cards and chests. Each game is reached with
 * GameHost.toScene after setting the spin money it starts from, then its intro dialog is passed,
 * and it is played by taps, touches or D-pad keys. Along the way the tests check the rate, the
 * score and the credited points. backToPlay closes the result dialog and waits for the play scene.
 * The chest test seeds the shared random generator so the chest contents repeat on each run.
 */
package com.selrelin.fruitslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.dialog.GameCardDialog;
import com.selrelin.fruitslots.dialog.GameFightDialog;
import com.selrelin.fruitslots.dialog.LittleGameResultDialog;
import com.selrelin.fruitslots.entity.CardEntity;
import com.selrelin.fruitslots.entity.ChestEntity;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.scene.GameCardScene;
import com.selrelin.fruitslots.scene.GameFightScene;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.sprite.CardSprite;
import com.selrelin.fruitslots.sprite.ChestSprite;
import com.selrelin.fruitslots.sprite.LightScoreSprite;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.moaicityserver.MoaiCityServer;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.key.FocusableIntf;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The two prize-square games: memory cards and the chests, from the intro dialog to the pay-out and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LittleGamesTest {

	private MoaiCityServer server;
	private HomeActivity home;

	@Before
	public void open() throws Exception {
		server = GameHost.install();
		home = GameHost.launch();
	}

	@After
	public void close() {
		server.stop();
	}

	private IEntity okBtn(Scene dialog) throws Exception {
		return (IEntity) GameHost.get(dialog, "mOkBtn");
	}

	/** Touches OK on the result dialog and waits for the slot machine. */
	private void backToPlay(Scene scene) throws Exception {
		assertTrue(scene.getChildScene() instanceof LittleGameResultDialog);
		GameHost.tap(home, okBtn(scene.getChildScene()));
		GameHost.idle(3000);
		assertTrue(GameHost.scene(home) instanceof PlayScene);
	}

	private CardSprite[] startCards(int spinMoney) throws Exception {
		// The spin money must be set before entering the scene, because it is the value the game
		// starts from.
		FruitSlotsUtils.setSpinMoney(spinMoney);
		GameCardScene scene = (GameCardScene) GameHost.toScene(home, SceneType.GameCardScene);
		GameHost.idle(700);
		assertTrue(scene.getChildScene() instanceof GameCardDialog);
		// The card grid comes from the scene's private card entity.
		return ((CardEntity) GameHost.get(scene, "mCardEntity")).getCard();
	}

	/**
	 * Returns the index of another card with the same prize, skipping the given one, or -1 if
	 * there is none.
	 */
	private int find(CardSprite[] cards, BasePrize prize, int skip) {
		for (int i = 0; i < cards.length; i++) {
			if (i != skip && cards[i].getPrize() == prize) {
				return i;
			}
		}
		return -1;
	}

	/** Moves the keyboard focus over the 4-column grid to item t with the D-pad, then presses Enter. */
	private void enter(FocusableIntf[] grid, int t) throws Exception {
		// There must be a focused item, or the scan runs past the end of the array. The walk fixes
		// the column first and then the row. For example, from focus 1 to target 6: one right
		// press reaches 2, then one down press reaches 6.
		int at = 0;
		while (!grid[at].isFocus()) {
			at++;
		}
		for (; at % 4 < t % 4; at++) {
			GameHost.key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
		}
		for (; at % 4 > t % 4; at--) {
			GameHost.key(home, KeyEvent.KEYCODE_DPAD_LEFT);
		}
		for (; at < t; at += 4) {
			GameHost.key(home, KeyEvent.KEYCODE_DPAD_DOWN);
		}
		for (; at > t; at -= 4) {
			GameHost.key(home, KeyEvent.KEYCODE_DPAD_UP);
		}
		GameHost.key(home, KeyEvent.KEYCODE_ENTER);
	}

	private void open(CardSprite card) throws Exception {
		GameHost.tap(home, card);
		// The 3-second idle lets the flip, and any close-back, finish before the next card.
		GameHost.idle(3000);
	}

	@Test
	public void cardPairsRaiseTheRateAndTheWinIsCapped() throws Exception {
		CardSprite[] cards = startCards(1000);
		Scene scene = GameHost.scene(home);
		GameHost.tap(home, okBtn(scene.getChildScene()));
		GameHost.idle(500);
		long points = SelrelinGdx.moaiCitySdk.getUserPoint();

		int ghost = 0;
		while (!cards[ghost].getPrize().isGhost()) {
			ghost++;
		}
		// fruit is card 0, or card 1 when card 0 is the ghost, so it is never the ghost.
		int fruit = ghost == 0 ? 1 : 0;
		int other = 0;
		// other is the first card that is neither a ghost nor the same prize as fruit, so the two
		// cards form a mismatch.
		while (other == ghost || cards[other].getPrize().isGhost() || cards[other].getPrize() == cards[fruit].getPrize()) {
			other++;
		}
		open(cards[fruit]);
		open(cards[other]);
		// Both cards of a mismatched pair close again.
		assertFalse(cards[fruit].isOpen() || cards[other].isOpen());
		open(cards[ghost]);
		open(cards[fruit]);
		assertTrue(cards[ghost].isOpen());
		// The ghost stays open, and a fruit opened right after it does not.
		assertFalse(cards[fruit].isOpen());

		LightScoreSprite rate = (LightScoreSprite) GameHost.get(scene, "mRate");
		// Opens each unmatched fruit card together with its partner found by find, so every pair
		// ends up matched.
		for (int i = 0; i < cards.length; i++) {
			if (!cards[i].getPrize().isGhost() && !cards[i].isOpen()) {
				open(cards[i]);
				open(cards[find(cards, cards[i].getPrize(), i)]);
			}
		}
		assertEquals(5, rate.getValue());
		GameHost.idle(1000);
		// One second later the points rise by 4950, below the 1000 × 5 = 5000 that stake times
		// rate would give.
		assertEquals(points + 4950, SelrelinGdx.moaiCitySdk.getUserPoint());
		backToPlay(scene);
	}

	@Test
	public void bothGhostsEndTheCardGameByKeys() throws Exception {
		CardSprite[] cards = startCards(100);
		Scene scene = GameHost.scene(home);
		// Enter dismisses the intro dialog, so the game is then played by keys.
		GameHost.key(home, KeyEvent.KEYCODE_ENTER);
		GameHost.idle(500);
		assertNull(scene.getChildScene());
		long points = SelrelinGdx.moaiCitySdk.getUserPoint();

		for (int i = 0; i < cards.length; i++) {
			if (cards[i].getPrize().isGhost()) {
				// Both ghosts are opened by D-pad and Enter, and each must stay open.
				enter(cards, i);
				assertTrue(cards[i].isOpen());
			}
		}
		GameHost.idle(1700);
		// Ending on the ghosts pays nothing.
		assertEquals(points, SelrelinGdx.moaiCitySdk.getUserPoint());
		backToPlay(scene);
	}

	@Test
	public void openChestsPayOrCostUntilTimeIsUp() throws Exception {
		// With seed 12 the chests open and reveal the same contents on every run.
		MathUtils.random.setSeed(12);
		FruitSlotsUtils.setSpinMoney(1280);
		GameFightScene scene = (GameFightScene) GameHost.toScene(home, SceneType.GameFightScene);
		GameHost.idle(700);
		assertTrue(scene.getChildScene() instanceof GameFightDialog);
		GameHost.tap(home, okBtn(scene.getChildScene()));
		long points = SelrelinGdx.moaiCitySdk.getUserPoint();

		LightScoreSprite score = (LightScoreSprite) GameHost.get(scene, "mScore");
		// The score starts at the spin money, 1280.
		assertEquals(1280, score.getValue());
		boolean fruitSeen = false;
		boolean bombSeen = false;
		boolean openingSeen = false;
		// 280 steps of 100 ms give about 28 s of play, polling every chest after each step.
		for (int t = 0; t < 280; t++) {
			GameHost.idle(100);
			ChestSprite[] chests = ((ChestEntity) GameHost.get(scene, "mChest")).getChest();
			for (int i = 0; i < chests.length; i++) {
				ChestSprite chest = chests[i];
				boolean fruit = ((IEntity) GameHost.get(chest, "mFruit")).isVisible();
				boolean bomb = ((IEntity) GameHost.get(chest, "mBomb")).isVisible();
				// Open, with neither fruit nor bomb showing and not closing, means the lid is
				// still opening.
				if (chest.isOpen() && !fruit && !bomb && !(Boolean) GameHost.get(chest, "mIsCloseing")) {
					int before = score.getValue(); // a tap while the lid opens takes nothing
					GameHost.touch(home, (IEntity) GameHost.get(chest, "mChestBody"), MotionEvent.ACTION_DOWN);
					assertEquals(before, score.getValue());
					openingSeen = true;
				} else if (chest.isOpen() && (fruit || bomb) && !(Boolean) GameHost.get(chest, "mIsClick")) {
					int before = score.getValue();
					// The first reveal is taken with the keys and every later one by touch, so
					// both input paths are used.
					if (fruitSeen || bombSeen) {
						GameHost.touch(home, (IEntity) GameHost.get(chest, "mChestBody"), MotionEvent.ACTION_DOWN);
					} else {
						enter(chests, i);
					}
					if (fruit) {
						// A fruit adds between 1 and 25 points.
						assertTrue(score.getValue() > before && score.getValue() <= before + 25);
					} else {
						// A bomb takes 20, but never below 0. For example, a score of 12 drops to
						// 0.
						assertEquals(Math.max(0, before - 20), score.getValue());
					}
					fruitSeen |= fruit;
					bombSeen |= bomb;
				}
			}
		}
		// All three cases must have come up at least once during the run.
		assertTrue(fruitSeen && bombSeen && openingSeen);
		GameHost.idle(4000);
		// After 4 s the points rise by the final score clamped to 1290. For example, a score of
		// 1400 credits 1290.
		assertEquals(points + Math.min(1290, score.getValue()), SelrelinGdx.moaiCitySdk.getUserPoint());
		backToPlay(scene);
	}
}
