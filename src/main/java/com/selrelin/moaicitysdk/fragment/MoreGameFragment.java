/*
 * Builds a grid of other games from GameListPool and lets the user either launch an installed game
 * or open its store entry through the game's client intent URI. onCreateView filters the pool into
 * mGameList, lays out the grid through refreshGame, sets the tip's visibility, then starts
 * LoadGameImgTask. That task downloads each preview and hands it back by index, so mPreivewList
 * must stay in the same order as mGameList. onResume rechecks which games are installed and
 * rebuilds the grid, reusing decoded previews held by URL in mIconMap.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.FloatMath;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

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
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreGameFragment extends BaseFragment implements View.OnClickListener {
	private static final String			TAG						= MoreGameFragment.class
																			.getSimpleName();

	/** 點選遊戲時的訊息ID */
	public static final int				MSG_CLICK_GAME			= 1;

	/**
	 * Games in grid order, filled by filterGames; each install flag is refreshed in onResume.
	 */
	private final List<MyGameVO>		mGameList				= new ArrayList<MoreGameFragment.MyGameVO>();
	/**
	 * Decoded previews keyed by URL; once the VM clears a soft reference, setupGamePreview decodes
	 * the cache file again.
	 */
	private final Map<String, SoftReference<Bitmap>>	mIconMap				= new HashMap<String, SoftReference<Bitmap>>();
	/**
	 * One preview view per entry of mGameList, in the same order, so LoadGameImgTask can address a
	 * view by game index.
	 */
	private final List<ImageView>		mPreivewList			= new ArrayList<ImageView>();

	private View						mTip;
	private TableLayout					mGrid;
	private Drawable					mMoneyIcon, mMoneyIcon2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.more_game_fragment, container, false);
		mTip = v.findViewById(R.id.more_game_tip_layout);
		mGrid = (TableLayout) v.findViewById(R.id.more_game_layout);

		// 載入獲得分數提示用圖片
		String resName = "money_icon";
		// Looks the drawable up by name in the host app's package; when it is absent the id is 0,
		// both icons stay null and the buttons show no coin image.
		int moneyResId = getActivity().getResources().getIdentifier(resName, "drawable", getActivity().getPackageName());
		if(moneyResId != 0) {
			int size = (int) getResources().getDimension(R.dimen.store_money_icon_size);
			// setCompoundDrawables draws using the drawable's bounds, so this instance gets an
			// explicit square size.
			mMoneyIcon = getResources().getDrawable(moneyResId);
			mMoneyIcon.setBounds(0, 0, size, size);

			// A second instance, so the bounds set above do not apply to the one placed in an
			// ImageView.
			mMoneyIcon2 = getResources().getDrawable(moneyResId);
		}

		// Qbon
		Button qbonTop = (Button) v.findViewById(R.id.more_game_qbon_top);
		Button qbonBottom = (Button) v.findViewById(R.id.more_game_qbon_bottom);

		// Qbon buttons are shown only when supported; their clicks are only logged in onClick.
		if(SysUtils.isSupportQbon(getApplicationContext())) {
			qbonTop.setVisibility(View.VISIBLE);
			qbonTop.setOnClickListener(this);

			qbonBottom.setVisibility(View.VISIBLE);
			qbonBottom.setOnClickListener(this);
		} else {
			qbonTop.setVisibility(View.GONE);
			qbonBottom.setVisibility(View.GONE);
		}

		// filterGames fills mGameList as a side effect; its return value is not needed here.
		List<ExtGameVO> gameList = GameListPool.getGameList();
		filterGames(gameList);

		refreshGame();
		refreshTipVisibility();

		// 載入遊戲預覽圖
		new LoadGameImgTask().execute();

		return v;
	}

	private void refreshGame() {
		List<MyGameVO> gameList = mGameList;
		// With no games the grid keeps its inflated contents and the preview list is left as it
		// was.
		if((gameList == null) || gameList.isEmpty()) {
			return;
		}

		// Both are cleared together so preview indices keep matching game indices after a rebuild.
		mGrid.removeAllViews();
		mPreivewList.clear();

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int padding = (int) getActivity().getResources().getDimension(R.dimen.padding);
		// The column count must be at least 1, since it is used as a divisor below.
		int colCount = getActivity().getResources().getInteger(R.integer.more_game_grid_column);

		TableRow row = null;
		int gameCount = gameList.size();
		for(int i = 0; i < gameCount; i++) {
			// A new row starts every colCount items; with 3 columns, items 0, 3 and 6 each open a
			// row.
			if((i % colCount) == 0) {
				row = new TableRow(getActivity());
				mGrid.addView(row, new TableLayout.LayoutParams());
			}

			MyGameVO gVo = gameList.get(i);

			View item = inflater.inflate(R.layout.more_games_item2, null);

			ImageView preview = (ImageView) item.findViewById(R.id.more_game_item_preview);
			Button button = (Button) item.findViewById(R.id.more_game_item_button);
			button.setTag(gVo.getPackageName());
			button.setOnClickListener(this);

			ImageView isNew = (ImageView) item.findViewById(R.id.more_game_item_new);
			isNew.setVisibility(gVo.isNew() ? View.VISIBLE : View.GONE);

			// Shows a cached preview or the placeholder now; LoadGameImgTask sets it again after
			// downloading.
			setupGamePreview(preview, gVo.getPromotionURL());

			boolean isOccur = false;

			// 遊戲玩了之後獲得的分數
			String peCode = MoaiCitySdkUtils.getEarnGameCoinPointEventCode(gVo.getPackageName());
			PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(peCode);
			View gotLayout = item.findViewById(R.id.more_game_item_got_layout);
			if(peVo == null) {
				gotLayout.setVisibility(View.GONE);
			} else {
				// 確認事件是否已經發生過了
				isOccur = MoaiCitySDK.isPointEventOccur(peCode);
				LogUtils.d(TAG, "%1$s, IsOccur: %2$s", peCode, isOccur);

				if(isOccur) {
					gotLayout.setVisibility(View.VISIBLE);
					ImageView icon = (ImageView) item.findViewById(R.id.more_game_got_icon);
					icon.setImageDrawable(mMoneyIcon2);

					TextView money = (TextView) item.findViewById(R.id.more_game_item_got_money);
					money.setText(String.valueOf(peVo.getPoint()));
				} else {
					gotLayout.setVisibility(View.GONE);
				}
			}

			// 決定該顯示CheckOut或是Play
			button.setVisibility(View.VISIBLE);
			if(gVo.isExist) {
				button.setCompoundDrawables(null, null, null, null);
				button.setText(R.string.moaicity_more_games_play);
			} else if(peVo != null && "00".equals(peVo.getPointEventType())) {
				if(isOccur) {
					// 事件已經發生了，顯示CheckOut
					if(gVo.getClientIntentUri() == null) {
						button.setVisibility(View.GONE);
					} else {
						button.setCompoundDrawables(null, null, null, null);
						button.setText(R.string.moaicity_more_games_checkout);
					}
				} else {
					// 事件沒有發生，顯示+?
					if(gVo.getClientIntentUri() == null) {
						button.setVisibility(View.GONE);
					} else {
						button.setCompoundDrawables(mMoneyIcon, null, null, null);
						button.setText("+" + peVo.getPoint());
					}
				}
			} else {
				if(gVo.getClientIntentUri() == null) {
					button.setVisibility(View.GONE);
				} else {
					button.setCompoundDrawables(null, null, null, null);
					button.setText(R.string.moaicity_more_games_checkout);
				}
			}

			int colIdx = i % colCount;
			int rowIdx = i / colCount;
			// Example: 7 games in 3 columns gives rowCount ceil(7/3) = 3; item 4 has colIdx 1 and
			// rowIdx 1, so it gets half padding on every side.
			int rowCount = (int) FloatMath.ceil((float) gameCount / (float) colCount);
			int top = padding, left = padding, right = padding, bottom = padding;

			// Outer edges get full padding and inner edges half, so two neighbours add up to one
			// full padding between them.
			if(colCount == 1) {
				left = padding;
				right = padding;
			} else if(colIdx == 0){
				left = padding;
				right = padding / 2;
			} else if(colIdx < (colCount - 1)) {
				left = padding / 2;
				right = padding / 2;
			} else {
				left = padding / 2;
				right = padding;
			}

			if(rowCount == 1) {
				top = padding;
				bottom = padding;
			}else if(rowIdx == 0) {
				top = padding;
				bottom = padding / 2;
			} else if(rowIdx < (rowCount - 1)) {
				top = padding / 2;
				bottom = padding / 2;
			} else {
				top = padding / 2;
				bottom = padding;
			}

			TableRow.LayoutParams param = new TableRow.LayoutParams();
			param.setMargins(left, top, right, bottom);
			row.addView(item, param);

			mPreivewList.add(preview);
		}
	}

	/***
	 * 濾遊戲清單，使用者無法透過更多遊戲的連結玩自己。
	 * 
	 * @param gameList
	 *            原始遊戲清單
	 * @return 過濾後的遊戲清單
	 */
	private List<MyGameVO> filterGames(final List<ExtGameVO> gameList) {
		// The same field is cleared on every call and returned, so callers share mGameList itself.
		mGameList.clear();
		if((gameList == null) || gameList.isEmpty()) {
			return mGameList;
		}

		for(int i = 0; i < gameList.size(); i++) {
			ExtGameVO gVo = gameList.get(i);

			// 不列出自己
			if(getActivity().getPackageName().startsWith(gVo.getPackageName())) {
				continue;
			}

			MyGameVO vo = new MyGameVO(gVo);
			vo.isExist = MoaiCitySdkUtils.isGameExist(getApplicationContext(), gVo.getPackageName());

			mGameList.add(vo);
		}

		return mGameList;
	}

	/**
	 * 確認有沒有遊玩即可獲得遊戲幣的遊戲
	 */
	private void refreshTipVisibility() {
		// The tip is shown only if at least one listed game has a point event of type "00".
		int count = mGameList.size();
		if(count == 0) {
			mTip.setVisibility(View.GONE);
			return;
		}

		boolean hasGameAward = false;
		for(int i = 0; i < count; i++) {
			ExtGameVO gVo = mGameList.get(i);

			// 不會統計自己
			if(getActivity().getPackageName().startsWith(gVo.getPackageName())) {
				continue;
			}

			// 遊戲玩了之後獲得的分數
			String peCode = MoaiCitySdkUtils.getEarnGameCoinPointEventCode(gVo.getPackageName());
			PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(peCode);
			if(peVo == null) {
				continue;
			}

			// 確認事件類型
			if(!"00".equals(peVo.getPointEventType())) {
				continue;
			}

			hasGameAward = true;
			break;
		}

		if(hasGameAward) {
			mTip.setVisibility(View.VISIBLE);
		} else {
			mTip.setVisibility(View.GONE);
		}
	}

	/***
	 * 遊戲內容的點選事件
	 */
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if(viewId == R.id.more_game_item_button) {
			// The tag is the package name set in refreshGame; the first game with that name is
			// used.
			String gamePackageName = (String) v.getTag();

			List<MyGameVO> gameList = mGameList;
			MyGameVO foundVo = null;
			for(int i = 0; i < gameList.size(); i++) {
				MyGameVO gVo = gameList.get(i);
				if(gVo.getPackageName().equals(gamePackageName)) {
					foundVo = gVo;
					break;
				}
			}

			if(foundVo == null) {
				LogUtils.e(TAG, "Cannot find User Click Game: %1$s", gamePackageName);
				return;
			}

			// Installed games are launched through openGame; if no launcher activity matches, the
			// click does nothing.
			if(foundVo.isExist()) {
				Intent intent = openGame(getApplicationContext(), foundVo.getPackageName());
				if(intent != null) {
					startActivity(intent);
					AnalyticsUtils.trackEvent("MoaiCity+",
							"MoaiCity_More_Games", "MoaiCity_More_Games_Play_"
									+ intent.getComponent().getPackageName(), 1);
				}
				return;
			}

			String clientIntentUri = foundVo.getClientIntentUri();
			// String.replace changes every occurrence, so each "MoreGame" becomes "MoreGame[" plus
			// the host package name plus "]".
			clientIntentUri = clientIntentUri.replace("MoreGame", "MoreGame[" + getApplicationContext().getPackageName() + "]");

			MoaiCitySdkUtils.startGooglePlay(getApplicationContext(), clientIntentUri);

			AnalyticsUtils.trackEvent("MoaiCity+",
					"MoaiCity_More_Games", "MoaiCity_More_Games_CheckOut_"
							+ foundVo.getPackageName(), 1);

		} else if(viewId == R.id.more_game_qbon_top || viewId == R.id.more_game_qbon_bottom) {
			LogUtils.d(TAG, "showPromotions");
		}
	}

	/**
	 * Scans all launcher activities and returns an explicit launch intent for the first one whose
	 * package starts with packageName, so matching is by prefix; returns null if none match.
	 * FLAG_ACTIVITY_NEW_TASK starts the game in its own task.
	 */
	public static Intent openGame(Context context, String packageName) {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		List<ResolveInfo> activityList = context.getPackageManager().queryIntentActivities(mainIntent, 0);
		if(activityList == null) {
			return null;
		}

		Intent intent = null;
		for(int i = 0; i < activityList.size(); i++) {
			ResolveInfo resInfo = activityList.get(i);

			ActivityInfo info = resInfo.activityInfo;
			if(!info.packageName.startsWith(packageName)) {
				LogUtils.d(TAG, "Non Open Game: %1$s, Need PackageName: %2$s", info.packageName, packageName);
				continue;
			}

			ComponentName componentName = new ComponentName(info.packageName, info.name);
			LogUtils.d(TAG, "Open Game: %1$s", componentName);

			intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setComponent(componentName);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);

			break;
		}

		return intent;
	}

	/***
	 * 設定 Preview
	 * 
	 * @param previewView
	 * @param url
	 */
	private void setupGamePreview(ImageView previewView, String url) {
		// An empty URL gets the placeholder icon and no cache lookup.
		if(TextUtils.isEmpty(url)) {
			previewView.setImageResource(R.drawable.moaicity_toast_icon);
			return;
		}

		SoftReference<Bitmap> previewRef = mIconMap.get(url);
		// Reached on a first lookup or after the soft reference was cleared.
		if((previewRef == null) || (previewRef.get() == null)) {
			// Once the fragment has no activity, the view keeps whatever image it already had.
			if(getActivity() == null) {
				return;
			}

			// A null cache file means the preview has not been downloaded yet.
			File iconFile = MoaiCitySdkUtils.getCacheFile(getApplicationContext(), url);
			if(iconFile == null) {
				previewView.setImageResource(R.drawable.moaicity_toast_icon);
				LogUtils.d(TAG, "Preview Cache not found: %1$s", url);
			} else {
				// If decoding fails the map holds a reference to null, so the next call tries the
				// file again.
				Bitmap icon = BitmapFactory.decodeFile(iconFile.getPath());
				mIconMap.put(url, new SoftReference<Bitmap>(icon));

				previewView.setImageBitmap(icon);
				LogUtils.d(TAG, "Load Preview from: %1$s", url);
			}
		} else {
			previewView.setImageBitmap(previewRef.get());
			LogUtils.d(TAG, "Find Preview Cache: %1$s", url);
		}
	}

	// -----[Inner Class]----------------------------------------------------------------------------------------------------------------

	/***
	 * 增加多一個旗標判斷遊戲是否存在
	 */
	private class MyGameVO extends ExtGameVO {
		/**
		 * Set in filterGames and onResume; refreshGame reads the field directly.
		 */
		private boolean	isExist;

		public MyGameVO(ExtGameVO vo) {
			super(vo);
		}

		public boolean isExist() {
			return isExist;
		}

		public void setExist(boolean isExist) {
			this.isExist = isExist;
		}

	}

	/***
	 * 從伺服器載入遊戲預覽圖，會載入到記憶體與檔案快取暫存中
	 */
	private class LoadGameImgTask extends AsyncTask<Void, String, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				List<MyGameVO> gameList = mGameList;

				// Walks the live mGameList and passes index i as text, which onProgressUpdate
				// parses back on the UI thread.
				for(int i = 0; i < gameList.size(); i++) {
					MyGameVO gVo = gameList.get(i);
					String url = gVo.getPromotionURL();

					// 非同步工作，有機會在Activity已死掉之後才進行
					if(!isDetached() && (getActivity() != null)) {
						MoaiCitySdkUtils.downloadFile(getApplicationContext(), url);
						publishProgress(String.valueOf(i), url);
					}

					LogUtils.d(TAG, "[%s] Download Game: %s, PromotionURL: %s", i, gVo.getGameName(), url);
				}
			} catch(Exception e) {
				LogUtils.e(TAG, "", e);
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			int idx = Integer.parseInt(values[0]);
			String url = values[1];

			ImageView image = null;
			// If the grid was rebuilt with fewer previews the index can be out of range; the
			// exception is caught and logged.
			try {
				image = mPreivewList.get(idx);
				setupGamePreview(image, url);
			} catch(Exception e) {
				LogUtils.e(TAG, "Grid Child Count: %s, Index: %s", e, mGrid.getChildCount(), idx);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Only when detectMoreGamesEvent reports added points is the profile bar redrawn.
		boolean isAddPoint = MoaiCitySdkUtils.detectMoreGamesEvent(getApplicationContext());
		if(isAddPoint) {
			refreshProfileBar();
		}

		// Install state is rechecked because games may have been installed or removed while away,
		// then the grid is rebuilt from cached previews.
		for(int i = 0; i < mGameList.size(); i++) {
			MyGameVO gVo = mGameList.get(i);
			gVo.setExist(MoaiCitySdkUtils.isGameExist(getApplicationContext(), gVo.getPackageName()));
		}
		refreshGame();

		LogUtils.d(TAG, "OnResume, IsAddPoint: %1$s", isAddPoint);
	}
}
