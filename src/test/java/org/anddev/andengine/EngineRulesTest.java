/*
 * Runs JUnit checks of engine behaviour on entities, modifiers, sprites, scenes and keyboard
 * focus, and of the game's card animation, without a device. Each test builds its objects, moves
 * time forward by calling onUpdate with chosen seconds or sends scene key and touch events, then
 * asserts position, size, tile, alpha, visibility or which listener heard what. The two nested
 * helpers only count modifier callbacks and record focus, so the asserts can read what the engine
 * did.
 */
package org.anddev.andengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.selrelin.fruitslots.sprite.CardAnimatedSprite;
import com.selrelin.fruitslots.sprite.CardSprite;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveToXModifier;
import org.anddev.andengine.entity.modifier.MoveToYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.modifier.ShineEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.sprite.NumberSprite;
import org.anddev.andengine.entity.sprite.SelrelinSprite;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.pixmap.PixmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.junit.Test;

/**
 * The engine rules that the maker's entities, modifiers, scenes and keyboard focus, and the game's
 * animations, rest on.
 */
public class EngineRulesTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test cuts its regions from its
	 * own atlas.
	 */
	private final PixmapTextureAtlas mAtlas = new PixmapTextureAtlas(256, 256, TextureOptions.DEFAULT);

	/**
	 * Counts the start and finish callbacks of the modifier it is given to, so a test can check
	 * that each fires exactly once.
	 */
	private static class Listener implements IEntityModifier.IEntityModifierListener {
		int started, finished;

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			started++;
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			finished++;
		}
	}

	/**
	 * Only stores what the scene tells it, so asserts can see which object holds keyboard focus.
	 */
	private static class Focus implements FocusableIntf {
		boolean focused;

		@Override
		public void focus() {
			focused = true;
		}

		@Override
		public void unfocus() {
			focused = false;
		}

		@Override
		public boolean isFocus() {
			return focused;
		}
	}

	@Test
	public void numberSpriteCountsUpToItsTargetThenReportsOnce() {
		// Splitting the 100-by-16 region into 10 columns gives digit tiles 10 pixels wide, so the
		// width is 10 per digit shown.
		final NumberSprite number = new NumberSprite(new TiledTextureRegion(mAtlas, 0, 0, 100, 16, 10, 1), 3);
		final List<Integer> finished = new ArrayList<Integer>();
		number.runToValue(100, 1f, new NumberSprite.ChangeFinishedListener() {
			@Override
			public void onFinished(int value) {
				finished.add(value);
			}

			@Override
			public void onValueChanged(int oldValue, int newValue) {
			}
		});

		// Halfway through the one-second run toward 100, the value is 50.
		number.onUpdate(0.5f);
		assertEquals(50, number.getValue());
		assertEquals(20, number.getWidth(), 0); // two digits of 10
		// 0.6 + 0.5 runs past the one second, so the value must stop at 100 (three digits, width
		// 30) and onFinished must fire only once, not once for each late update.
		number.onUpdate(0.6f);
		number.onUpdate(0.5f);
		assertEquals(100, number.getValue());
		assertEquals(30, number.getWidth(), 0);
		assertEquals(1, finished.size());
		assertFalse(number.isRunning());
	}

	@Test
	public void moveModifiersReachTheirTargetsAndASequenceCarriesTheRest() {
		final Rectangle box = new Rectangle(10, 20, 5, 5);
		final Listener listener = new Listener();
		// X moves first over one second, then Y over one second; only the Y step carries the
		// listener.
		final SequenceEntityModifier move = new SequenceEntityModifier(new MoveToXModifier(1f, 110f), new MoveToYModifier(1f, 120f, listener));
		box.registerEntityModifier(move);

		// 1.5 s finishes the X move at 110 and hands the spare 0.5 s to the Y move: 20 + (120 -
		// 20) × 0.5 = 70.
		box.onUpdate(1.5f);
		assertEquals(110, box.getX(), 0.001f);
		assertEquals(70, box.getY(), 0.001f);
		// The Y move's last 0.5 s, with 0.5 s to spare, lands exactly on 120 and ends the
		// sequence.
		box.onUpdate(1f);
		assertEquals(120, box.getY(), 0f);
		assertEquals(1, listener.started);
		assertEquals(1, listener.finished);
		assertFalse("a finished modifier leaves the entity", box.unregisterEntityModifier(move));
	}

	@Test
	public void cardResultAnimationPlaysItsFramesThenFadesOutAndReports() {
		final int[] results = new int[2];
		// Two 32-pixel columns of the 64-wide region give frames 0 and 1; show(true) takes the
		// path that ends in onSuccessFinish.
		final CardAnimatedSprite card = new CardAnimatedSprite(new TiledTextureRegion(mAtlas, 0, 0, 64, 32, 2, 1), new CardSprite.AnimateFinishListener() {
			@Override
			public void onSuccessFinish() {
				results[0]++;
			}

			@Override
			public void onFailFinish() {
				results[1]++;
			}
		});
		card.show(true);

		card.onUpdate(0.1f); // the fade-in starts the 400 ms frames, played twice
		assertEquals(0, card.getCurrentTileIndex());
		card.onUpdate(0.4f);
		assertEquals(1, card.getCurrentTileIndex());
		// 0.4 + 1.2 = 1.6 s covers two 400 ms frames played twice; the report still waits for the
		// fade-out.
		card.onUpdate(1.2f); // the frames end: the fade-out is registered
		assertEquals(0, results[0]);
		// Once the fade-out ends, only the success count rises and the card is fully transparent.
		card.onUpdate(0.5f);
		assertEquals(1, results[0]);
		assertEquals(0, results[1]);
		assertEquals(0, card.getAlpha(), 0f);
	}

	@Test
	public void shineTogglesVisibilityPerHalfShineAndEndsAsItBegan() {
		final Rectangle light = new Rectangle(0, 0, 5, 5);
		// Two shines of 0.2 s take 0.4 s, so each of the four 0.1 s steps ends one half-shine and
		// flips visibility: hidden, shown, hidden, shown.
		light.registerEntityModifier(new ShineEntityModifier(0.2f, 2));
		final boolean[] seen = new boolean[4];
		for (int i = 0; i < seen.length; i++) {
			light.onUpdate(0.1f);
			seen[i] = light.isVisible();
		}
		assertFalse(seen[0]);
		assertTrue(seen[1]);
		assertFalse(seen[2]);
		assertTrue(seen[3]);
	}

	@Test
	public void selrelinSpriteCropsItsSizeAndScrollsByCropAndShift() {
		final SelrelinSprite sprite = new SelrelinSprite(new SelrelinTextureRegion(mAtlas, 0, 0, 100, 50));
		// Cropping 10 from the left and 30 from the right of 100 leaves 60.
		sprite.cropLeft(10);
		sprite.cropRight(30);
		assertEquals(60, sprite.getWidth(), 0);

		// The asserts fix how a scroll trades crop for position: +20 gives width 80 at x 20, then
		// -15 gives width 85 at x 0, and a vertical 10 gives height 40 at y 10.
		sprite.scrollX(20);
		assertEquals(80, sprite.getWidth(), 0);
		assertEquals(20, sprite.getX(), 0);
		sprite.scrollX(-15);
		assertEquals(85, sprite.getWidth(), 0);
		assertEquals(0, sprite.getX(), 0);
		sprite.scrollY(10);
		assertEquals(40, sprite.getHeight(), 0);
		assertEquals(10, sprite.getY(), 0);
	}

	@Test
	public void aScreensFocusGridTakesArrowsAndEnterBeforeItsKeyListenerAndADialogsListenerGoesFirst() {
		final SelrelinScene scene = new SelrelinScene();
		final Focus cancel = new Focus(), ok = new Focus();
		final List<FocusableIntf> pressed = new ArrayList<FocusableIntf>();
		final List<Integer> heard = new ArrayList<Integer>();
		// A grid two columns wide and one row high: cancel in column 0, ok in column 1.
		scene.initKeyboardController(2, 1);
		scene.registerKeyboardFocus(cancel, 0, 0);
		scene.registerKeyboardFocus(ok, 1, 0);
		scene.setOnKeyboardPressListener(new KeyboardController.IOnKeyboardPressListener() {
			@Override
			public boolean onKeyboardPress(FocusableIntf pFocusObj) {
				pressed.add(pFocusObj);
				return true;
			}
		});
		// A key listener that takes every key, as the play scene's does.
		scene.setOnSceneKeyListener(new Scene.IOnSceneKeyListener() {
			@Override
			public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
				heard.add(pSceneKeyEvent.getKeyCode());
				return true;
			}
		});
		scene.focusKeyboardObject(cancel);

		// Key code 22 moves focus right from cancel to ok, and the grid consumes it, so the call
		// returns true.
		assertTrue(scene.onSceneKeyEvent(KeyEvent.obtain(0, 22)));
		assertTrue(ok.isFocus());
		assertFalse(cancel.isFocus());
		// Neither this arrow event nor the Enter that follows reaches the key listener (heard
		// stays [4] below), because the grid takes them first.
		scene.onSceneKeyEvent(KeyEvent.obtain(1, 22));
		scene.onSceneKeyEvent(KeyEvent.obtain(0, 66));
		assertEquals(Arrays.asList(ok), pressed);
		// Code 4 is not one the grid handles, so it falls through to the scene's key listener.
		scene.onSceneKeyEvent(KeyEvent.obtain(0, 4));
		assertEquals(Arrays.asList(4), heard);

		// Without focus the next arrow focuses the grid's first object again.
		scene.cleanKeyboardObject();
		assertFalse(ok.isFocus());
		assertTrue(scene.onSceneKeyEvent(KeyEvent.obtain(0, 22)));
		assertTrue(cancel.isFocus());

		// Shown as a dialog, its own listener hears Enter first, so Enter acts once.
		new Scene().setChildScene(scene, false, false, true, true);
		// heard gains 66 while pressed stays at the single earlier press of ok, although cancel
		// now holds focus.
		scene.onSceneKeyEvent(KeyEvent.obtain(0, 66));
		assertEquals(Arrays.asList(4, 66), heard);
		assertEquals(1, pressed.size());
	}

	@Test
	public void aTouchGoesToTheScaledAreaUnderItInLocalCoordinatesBeforeTheSceneListeners() {
		final SelrelinScene scene = new SelrelinScene();
		final List<float[]> areaTouches = new ArrayList<float[]>();
		final SelrelinEntity button = new SelrelinEntity(100, 50) {
			@Override
			public float getWidth() {
				return 40;
			}

			@Override
			public float getHeight() {
				return 20;
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pLocalX, float pLocalY) {
				areaTouches.add(new float[] { pLocalX, pLocalY });
				return true;
			}
		};
		button.setScale(2); // about its origin: covers (100, 50)-(180, 90)
		scene.attachChild(button);
		scene.registerTouchArea(button);
		final int[] sceneTouches = new int[1];
		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				sceneTouches[0]++;
				return true;
			}
		});

		// Local coordinates undo position and scale: ((170 - 100) / 2, (80 - 50) / 2) = (35, 15);
		// the area returns true, so the scene listener is skipped.
		assertTrue(scene.onSceneTouchEvent(TouchEvent.obtain(170, 80, TouchEvent.ACTION_DOWN)));
		assertEquals(1, areaTouches.size());
		assertEquals(35, areaTouches.get(0)[0], 0.001f);
		assertEquals(15, areaTouches.get(0)[1], 0.001f);
		assertEquals(0, sceneTouches[0]);

		// x = 190 lies past 180, outside the scaled button, so only the scene listener gets this
		// touch.
		scene.onSceneTouchEvent(TouchEvent.obtain(190, 80, TouchEvent.ACTION_UP));
		assertEquals(1, areaTouches.size());
		assertEquals(1, sceneTouches[0]);
	}
}
