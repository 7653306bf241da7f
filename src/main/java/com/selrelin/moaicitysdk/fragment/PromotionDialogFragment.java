/*
 * Picks one random promoted game that is neither the host app nor already installed and, if there
 * is one, shows it in a cancelable dialog built by the inner PromotionDialog. showIfPromo must run
 * first so the game is chosen before the dialog is created. onCreateDialog reads the game from
 * saved state or from the field, and onSaveInstanceState writes it back so a recreated fragment
 * shows the same game. Clicks set mIsGameFound, and onDismiss reads it to decide whether to report
 * an exit event.
 */
package com.selrelin.moaicitysdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.MoaibotDialogFragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelin.billing.google.BillingGoogle;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.GameListPool;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.vo.ExtGameVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromotionDialogFragment extends MoaibotDialogFragment {

	private static final String TAG = PromotionDialogFragment.class.getSimpleName();

	/**
	 * Static scratch list shared by all instances; findPromotionGame clears it on entry and again
	 * before returning, so it holds entries only during one call.
	 */
	private static final List<ExtGameVO> GAMELIST = new ArrayList<ExtGameVO>();
	private static final String PARCEL_GAME_KEY = "game";

	private ExtGameVO mGameVo;
	/**
	 * Set by the go, main-area and more-games clicks; if it is still false at dismissal, onDismiss
	 * reports the dismissal as an exit.
	 */
	private boolean mIsGameFound = false;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A game restored from saved state wins over the field; the field is the fallback for the
		// first creation after showIfPromo.
		ExtGameVO gVo = null;
		if (savedInstanceState != null) {
			gVo = savedInstanceState.getParcelable(PARCEL_GAME_KEY);
		}
		if (gVo == null) {
			gVo = mGameVo;
		}
		mGameVo = gVo;
		// A null game is still shown: the dialog falls back to a built-in default name and preview
		// image.
		if (gVo == null) {
			LogUtils.e(TAG, "Promotion Game is null");
		}
		setCancelable(true);
		return new PromotionDialog(getActivity(), gVo);
	}

	/**
	 * @return true = show dialog. false = not show dialog.
	 */
	public boolean showIfPromo(FragmentActivity activity, String tag) {
		// The chosen game is stored before show so onCreateDialog can read it; a null result means
		// nothing is shown and false is returned.
		mGameVo = findPromotionGame(activity);
		if (mGameVo == null) {
			LogUtils.d(TAG, "No Promo Game found");
			return false;
		} else {
			FragmentManager fm = activity.getSupportFragmentManager();
			super.show(fm, tag, true);
			return true;
		}
	}

	/**
	 * Fills the promotion layout from the game and routes clicks from the main area and the three
	 * buttons through one listener.
	 */
	private class PromotionDialog extends Dialog implements View.OnClickListener {

		private final Activity mActivity;
		private String mClientIntentUri;

		public PromotionDialog(Activity activity, ExtGameVO gVo) {
			super(activity, R.style.Theme_Dialog_NoFrame);
			setContentView(R.layout.dialog_promotion);

			mActivity = activity;

			// On low or medium density screens in landscape, the title view is removed from the
			// layout.
			if ((SysUtils.getDensity(activity) == DisplayMetrics.DENSITY_LOW || SysUtils
					.getDensity(activity) == DisplayMetrics.DENSITY_MEDIUM)
					&& SysUtils.isLandscape(activity)) {
				View title = findViewById(R.id.moaicity_promotion_title);
				title.setVisibility(View.GONE);
			}

			View view = findViewById(R.id.moaicity_promotion_main_layout);
			view.setOnClickListener(this);

			String gameName;
			if (gVo == null) {
				gameName = getString(R.string.moaicity_promotion_jujufly);
			} else {
				gameName = gVo.getGameName();
			}
			String tipStr = getString(R.string.moaicity_promotion_tip, gameName);

			TextView tip = (TextView) findViewById(R.id.moaicity_promotion_tip);
			tip.setText(tipStr);

			// The coin drawable is looked up by name at runtime in the host app's package; if no
			// such resource exists, the id is 0.
			String resName = "money_icon";
			int moneyResId = mActivity.getResources().getIdentifier(resName, "drawable", mActivity.getPackageName());

			View layout1 = findViewById(R.id.moaicity_promotion_reward_layout);
			ImageView preview = (ImageView) findViewById(R.id.moaicity_promotion_preview);
			if (gVo == null) {
				preview.setImageResource(R.drawable.jujufly_240_120);
				layout1.setVisibility(View.GONE);
			} else {
				String url = gVo.getPromotionURL();
				// The preview keeps no image when no cached file exists for the promotion URL.
				File iconFile = MoaiCitySdkUtils.getCacheFile(activity, url);
				if (iconFile != null) {
					Bitmap icon = BitmapFactory.decodeFile(iconFile.getPath());
					preview.setImageBitmap(icon);
				}

				// The reward row appears only when a point event exists for this game and has not
				// occurred yet; for example, an unearned event worth 100 points shows "100" beside
				// the coin icon.
				String peCode = MoaiCitySdkUtils.getEarnGameCoinPointEventCode(gVo.getPackageName());
				PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(peCode);
				if (peVo == null) {
					layout1.setVisibility(View.GONE);
				} else {
					boolean isOccur = MoaiCitySDK.isPointEventOccur(peCode);
					if (isOccur) {
						layout1.setVisibility(View.GONE);
					} else {
						layout1.setVisibility(View.VISIBLE);
						ImageView icon = (ImageView) findViewById(R.id.moaicity_promotion_got_icon);
						icon.setImageResource(moneyResId);
						TextView money = (TextView) findViewById(R.id.moaicity_promotion_got_money);
						money.setText(String.valueOf(peVo.getPoint()));
					}
				}

				// Set only for a non-null game; a null URI makes the go click open the store page
				// of a fixed default package instead.
				mClientIntentUri = gVo.getClientIntentUri();
			}

			Button download = (Button) findViewById(R.id.moaicity_promotion_go);
			download.setOnClickListener(this);

			Button exit = (Button) findViewById(R.id.moaicity_promotion_exit);
			exit.setOnClickListener(this);

			Button moreGame = (Button) findViewById(R.id.moaicity_promotion_more_game);
			moreGame.setOnClickListener(this);
			// Both branches scale the icon to a square of the store_money_icon_size dimension
			// before attaching it to the left of the text.
			if (SysUtils.isSupportQbon(getContext())) {
				Drawable moneyIcon = getResources().getDrawable(R.drawable.qbon_icon);
				int size = (int) getResources().getDimension(R.dimen.store_money_icon_size);
				moneyIcon.setBounds(0, 0, size, size);
				moreGame.setCompoundDrawables(moneyIcon, null, null, null);
				moreGame.setText(R.string.moaicity_promotion_qbon);
			} else {
				Drawable moneyIcon = getResources().getDrawable(moneyResId);
				int size = (int) getResources().getDimension(R.dimen.store_money_icon_size);
				moneyIcon.setBounds(0, 0, size, size);
				moreGame.setCompoundDrawables(moneyIcon, null, null, null);
				moreGame.setText(R.string.moaicity_promotion_more_game);
			}

			AnalyticsUtils.trackPageView("/MoaiCity_Promotion2");
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.moaicity_promotion_exit) {
				// Exit finishes the whole host activity, not just the dialog, and leaves
				// mIsGameFound false.
				mActivity.finish();
			} else if (id == R.id.moaicity_promotion_go || id == R.id.moaicity_promotion_main_layout) {
				// Set before any navigation so that the later dismissal is not reported as an
				// exit.
				mIsGameFound = true;

				LogUtils.d(TAG, "Go");
				String packageName;
				if (mGameVo == null) {
					packageName = "com.selrelin.jujufly";
				} else {
					packageName = mGameVo.getPackageName();
				}
				String label = String.format("MoaiCity_Promotion2_Go[%s]", packageName);
				AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Promotion3", label, 1);
				if (mClientIntentUri == null) {
					Intent i;
					// HD builds link to the ".hd" variant of the default package.
					if (SysUtils.isHDVersion(getContext())) {
						i = BillingGoogle.getGooglePlayIntent(getContext(), "com.selrelin.jujufly.hd");
					} else {
						i = BillingGoogle.getGooglePlayIntent(getContext(), "com.selrelin.jujufly");
					}
					startActivity(i);
				} else {
					// The field is overwritten with the rewritten URI, where "MoreGame" becomes a
					// tag carrying the host package, e.g. "Promotion2[com.example.app]"; on a
					// second click no "MoreGame" remains to replace.
					mClientIntentUri = mClientIntentUri.replace("MoreGame", "Promotion2[" + getContext().getPackageName() + "]");
					MoaiCitySdkUtils.startGooglePlay(getContext(), mClientIntentUri);
				}
			} else if (id == R.id.moaicity_promotion_more_game) {
				mIsGameFound = true;
				LogUtils.d(TAG, "More Game");
				
				// When this check fails, the more-games screen and its event are skipped; the
				// dialog is dismissed either way.
				if (!SysUtils.isSupportQbon(getContext())) {
					MoaiCitySDK.showMoreGames(mActivity);
					AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Promotion3", "MoaiCity_Promotion2_MoreGame", 1);
				}
				dismiss();
			}
		}
	}

	/**
	 * Collects qualifying promoted games from the pool into the static list, shuffles it and
	 * returns one random entry, or null when none qualify.
	 */
	private ExtGameVO findPromotionGame(FragmentActivity activity) {
		GAMELIST.clear();
		final List<ExtGameVO> gameList = GameListPool.getGameList();
		// The startsWith test also skips any game whose package is a prefix of the host package;
		// for example, a host "com.a.game.hd" skips "com.a.game".
		for (int i = 0; i < gameList.size(); i++) {
			ExtGameVO gVo = gameList.get(i);
			// Check if current app or installed.
			if (activity.getPackageName().startsWith(gVo.getPackageName())
					|| MoaiCitySdkUtils.isGameExist(activity, gVo.getPackageName()))
				continue;
			if (gVo.isPromotion()) {
				GAMELIST.add(gVo);
			}
		}

		if (GAMELIST.isEmpty()) {
			return null;
		}

		Collections.shuffle(GAMELIST);
		ExtGameVO gVo = GAMELIST.get(0);
		GAMELIST.clear();
		return gVo;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Dismissals that follow a tracked click were already reported, so only dismissals without
		// one send the exit event, with value 0.
		if (!mIsGameFound) {
			LogUtils.d(TAG, "onDismiss");
			String packageName;
			if (mGameVo == null) {
				packageName = "com.selrelin.jujufly";
			} else {
				packageName = mGameVo.getPackageName();
			}
			String label = String.format("MoaiCity_Promotion2_Exit[%s]", packageName);
			AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Promotion3", label, 0);
		}
		super.onDismiss(dialog);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored after the superclass state so that onCreateDialog can restore the same game after
		// recreation.
		outState.putParcelable(PARCEL_GAME_KEY, mGameVo);
	}
}
