/*
 * Builds the start-screen ring of randomly chosen prize sprites around a nine-patch background and
 * keeps a SlotRunner spinning over them. The constructor counts how many prizes fit the camera,
 * lays them out clockwise from the top-left corner, sizes the background to the hole inside, and
 * sorts children by z-index. When the runner stops, its listener re-registers a one-second
 * DelayModifier whose finish starts the runner again, so it loops with a pause between runs.
 * init() resets the runner and starts the first run.
 */
package com.selrelin.fruitslots.entity;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.manager.SlotRunner;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.prize.GhostPrize;
import com.selrelin.fruitslots.sprite.BasePrizeSprite;
import com.selrelin.fruitslots.sprite.FruitPrizeSprite;
import com.selrelin.fruitslots.sprite.GamePrizeSprite;
import com.selrelin.fruitslots.sprite.GhostPrizeSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.batch.SpriteGroup;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 啟動畫面水果的部分。<br>
 * 僅為圍成「田」字的那些水果。
 */
public class HomePrizeEntity extends SelrelinEntity {

	private static final String TAG = HomePrizeEntity.class.getSimpleName();
	/**
	 * The background sits below the fruit group; sortChildren applies these z-indices.
	 */
	private static final int BG_ZINDEX = 0;
	private static final int FRUIT_ZINDEX = 1;

	/** X,Y 軸方向有多少個水果。 */
	private int mXcount, mYcount;

	private final BasePrizeSprite[] mPrizes;

	private final SelrelinNinePatchEntity mBg;

	private final SlotRunner mSlotRunner;

	public HomePrizeEntity(final Camera camera) {
		// 算出能放幾個水果。
		mXcount = MathUtils
				.ceil(camera.getWidth() / TexturePool.PLAY_FRUIT_PRIZE.getTileWidth());
		// For example, 480 / 60 gives 8 columns.
		mYcount = MathUtils.ceil(camera.getHeight()
				/ TexturePool.PLAY_FRUIT_PRIZE.getTileHeight());
		SelrelinGdx.log.d(TAG, "mXcount = %1$s, mYcount = %2$s", mXcount, mYcount);
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			// 平板與電視的每個方向少放一個水果
			mXcount--;
			mYcount--;
		}

		/*
		 * mXcount + mYcount * 2 + mXcount 得到的結果會變成田字的四個點重複算兩次，所以減掉這四個重複的點。
		 */
		mPrizes = new BasePrizeSprite[(mXcount * 2 + mYcount * 2) - 4];
		// For example, 4 columns and 3 rows give 8 + 6 - 4 = 10 ring sprites.
		SelrelinGdx.log.d(TAG, "水果數量 = %1$S", mPrizes.length);
		SpriteGroup group = new SpriteGroup(TexturePool.TEXTURE_PLAY1, mPrizes.length * 3);
		group.setZIndex(FRUIT_ZINDEX);
		attachChild(group);

		for (int i = 0; i < mPrizes.length; i++) {
			/*
			 * 亂數取出水果，華麗麗地新增到畫面來(劃掉)
			 */
			final int fruitIndex = MathUtils.random(0, PlayConsts.MACHINE_PRIZE.length - 1);
			if ((PlayConsts.MACHINE_PRIZE[fruitIndex]).isFruit()) {
				mPrizes[i] = new FruitPrizeSprite(group,
						(FruitPrize) PlayConsts.MACHINE_PRIZE[fruitIndex]);
			} else if ((PlayConsts.MACHINE_PRIZE[fruitIndex]).isLittleGame()) {
				mPrizes[i] = new GamePrizeSprite(group,
						(GamePrize) PlayConsts.MACHINE_PRIZE[fruitIndex]);
			} else if ((PlayConsts.MACHINE_PRIZE[fruitIndex]).isGhost()) {
				mPrizes[i] = new GhostPrizeSprite(group,
						(GhostPrize) PlayConsts.MACHINE_PRIZE[fruitIndex]);
			} else {
				SelrelinGdx.log.e(TAG, "錯了，還有別種獎項嗎？ %1$s",
						(PlayConsts.MACHINE_PRIZE[fruitIndex]).getName());
			}

			float x, y;

			// 第一個水果
			if (i == 0) {
				x = 0;
				y = 0;
			}
			// 處理上方的水果
			else if (i < mXcount && i % mXcount < mXcount) {
				x = mPrizes[i - 1].getX() + mPrizes[i - 1].getWidth();
				y = 0;
			}
			// 處理右方的水果
			else if (i < mXcount + mYcount - 1) {
				x = mPrizes[i - 1].getX();
				y = mPrizes[i - 1].getY() + mPrizes[i - 1].getHeight();
			}
			// 處理下方的水果
			else if (i < mXcount + mXcount + mYcount - 2) {
				// Each bottom-row sprite steps left by its own width from the previous one.
				x = mPrizes[i - 1].getX() - mPrizes[i].getWidth();
				y = mPrizes[i - 1].getY();
			}
			// 處理左方的水果
			else {
				x = mPrizes[i - 1].getX();
				y = mPrizes[i - 1].getY() - mPrizes[i].getHeight();
			}

			mPrizes[i].disableLight();
			mPrizes[i].offLight();
			mPrizes[i].setNeedSound(false);
			mPrizes[i].setPosition(x, y);
		}

		/*
		 * 把背景用九宮格拉到剛好就是田字那塊範圍大小。
		 */
		{
			// The ring's width minus the left and right columns, counted in HOME_BG tiles.
			int bgXCount = MathUtils.ceil((this.getWidth() - mPrizes[0].getWidth()
					* 2) / TexturePool.HOME_BG.getTileWidth());
			// The height is the ring height minus the top and bottom rows, counted in HOME_BG tiles.
			int bgYCount = MathUtils.ceil((this.getHeight() - mPrizes[0].getHeight()
					* 2) / TexturePool.HOME_BG.getTileHeight());
			mBg = new SelrelinNinePatchEntity(TexturePool.HOME_BG.clone(), bgXCount,
					bgYCount);
			// The first prize sits at the top-left corner, so offsetting by one prize puts the
			// background just inside the ring.
			float x = mPrizes[0].getX() + mPrizes[0].getWidth();
			float y = mPrizes[0].getY() + mPrizes[0].getHeight();
			mBg.setPosition(x, y);
			mBg.setZIndex(BG_ZINDEX);
			attachChild(mBg);
		}

		sortChildren();

		// Waits one second after a run stops before starting the next.
		final DelayModifier delay = new DelayModifier(1,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						mSlotRunner.start(null);
					}
				});

		// The delay is built first so this listener can capture it; the delay's listener reads
		// mSlotRunner only when it fires, after this assignment.
		mSlotRunner = new SlotRunner(mPrizes, null, null,
				new SlotRunner.SlotRunStopListener() {
					@Override
					public void onRunStop(BasePrize[] prize) {
						// Resetting lets the same finished modifier be registered again on every
						// stop.
						delay.reset();
						HomePrizeEntity.this.registerEntityModifier(delay);
					}
				});
		registerUpdateHandler(mSlotRunner);
	}

	public void init() {
		// The runner is registered as an update handler, so after this start it advances every
		// frame.
		mSlotRunner.reset();
		mSlotRunner.start(null);
	}

	@Override
	public float getWidth() {
		// Computed from the counts rather than from the children, so it is valid while the
		// background is being sized in the constructor.
		return TexturePool.PLAY_FRUIT_PRIZE.getTileWidth() * mXcount;
	}

	@Override
	public float getHeight() {
		return TexturePool.PLAY_FRUIT_PRIZE.getTileHeight() * mYcount;
	}
}
