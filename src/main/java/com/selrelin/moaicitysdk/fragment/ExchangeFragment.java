/*
 * Converts the user's Moai points into the host game's currency. Two linked fields drive each
 * other: editing either one recomputes the other from the exchange rate of the current game, which
 * is found in GameListPool by a converted package name. Each text watcher detaches the other
 * field's watcher while it writes, so the two updates do not feed back into each other. The
 * Exchange button, or IME Go on either field, runs exchange(), which checks the balance and that
 * the amount is positive, calls ExchangePool, reports the result in a toast and refreshes the
 * profile bar. The game name, icon and money icon are looked up by name in the host app's
 * resources.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.ExchangePool;
import com.selrelin.moaicitysdk.GameListPool;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.UserMoaiPointPool;
import com.selrelin.moaicitysdk.vo.ExtGameVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

public class ExchangeFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener {
	
	private static final String TAG = ExchangeFragment.class.getSimpleName();
	
	private EditText mGamePoint;
	private EditText mMoaiPoint;

	/**
	 * The watchers are kept as fields so the same instance can be removed and added back around
	 * programmatic writes.
	 */
	private final MoaiPointWatcher mMoaiPointWatcher = new MoaiPointWatcher();
	private final GamePointWatcher mGamePointWatcher = new GamePointWatcher();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.exchange, container, false);
		
		TextView moaiPointName = (TextView)v.findViewById(R.id.exchange_moai_name);
		moaiPointName.setText(PurchaseItem.ItemMoaiCoin100.getPointNameResId());
		
		mMoaiPoint = (EditText)v.findViewById(R.id.exchange_moai_money);
		mMoaiPoint.setOnEditorActionListener(this);
		mMoaiPoint.addTextChangedListener(mMoaiPointWatcher);
		
		mGamePoint = (EditText)v.findViewById(R.id.exchange_game_money);
		mGamePoint.setOnEditorActionListener(this);
		mGamePoint.addTextChangedListener(mGamePointWatcher);
		
		// The Moai watcher is already attached, so this setText also fills the game field. With
		// rate 1.5, the field starts at 1 and the game field at 1.
		mMoaiPoint.setText("1");
		this.moaiPointToGamePoint();
		
		// Game name and icons are looked up from the host app's resources by name.
		TextView gameName = (TextView)v.findViewById(R.id.exchange_game_name);
		int appNameResId = getResources().getIdentifier(
				"app_name", 
				"string", 
				getApplicationContext().getPackageName());
		// getIdentifier returns 0 when the host package has no such resource, and the view is then
		// hidden instead of showing a blank.
		if (appNameResId == 0) {
			gameName.setVisibility(View.GONE);
		} else {
			String name = getString(appNameResId);
			gameName.setText(name);
			gameName.setVisibility(View.VISIBLE);
		}
		
		
		ImageView gameIcon = (ImageView)v.findViewById(R.id.exchange_game_icon);
		// resName is reused for both drawable lookups below.
		String resName = "icon_nologo";
		int appIconResId = getResources().getIdentifier(
				resName, 
				"drawable", 
				getApplicationContext().getPackageName());
		if (appIconResId == 0) {
			gameIcon.setVisibility(View.GONE);
		} else {
			gameIcon.setImageResource(appIconResId);
			gameIcon.setVisibility(View.VISIBLE);
		}
		
		ImageView gameMoneyIcon = (ImageView)v.findViewById(R.id.exchange_game_money_icon);
		resName = "money_icon";
		int moneyIconResId = getResources().getIdentifier(
				resName, 
				"drawable", 
				getApplicationContext().getPackageName());
		if (moneyIconResId == 0) {
			gameMoneyIcon.setVisibility(View.GONE);
		} else {
			gameMoneyIcon.setImageResource(moneyIconResId);
			gameMoneyIcon.setVisibility(View.VISIBLE);
		}

		Button exchange = (Button)v.findViewById(R.id.exchange_exchange);
		exchange.setOnClickListener(this);
		return v;
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Only the Exchange button triggers an exchange; clicks from any other view are ignored.
		if (viewId == R.id.exchange_exchange) {
			this.exchange();
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		int viewId = v.getId();
		// Both fields behave the same way: IME Go hides the keyboard and runs the exchange.
		if (viewId == R.id.exchange_game_money) {
			LogUtils.d(TAG, "Game ActionId: %1$s, KeyEvent: %2$s", actionId, event);
			if (actionId == EditorInfo.IME_ACTION_GO) {
				// Hide Keyboard
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				this.exchange();
			}
		} else if (viewId == R.id.exchange_moai_money) {
			LogUtils.d(TAG, "Moai ActionId: %1$s, KeyEvent: %2$s", actionId, event);
			if (actionId == EditorInfo.IME_ACTION_GO) {
				// Hide Keyboard
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				this.exchange();
			}
		}
		// Always returns false, so the editor's default handling of the action still runs.
		return false;
	}

	private void exchange() {
		// Check Have enough MoaiPoint.
		UserPointVO moaiUpVo = UserMoaiPointPool.getMoaiCityUserPoint();
		// The balance check runs first. An amount of 0, which is also what empty or non-numeric
		// input parses to, passes it and is stopped by the positivity check below.
		long moaiPoint = moaiUpVo.getPoint();
		long exchangeMoaiPoint = this.getMoaiPoint();
		if (moaiPoint < exchangeMoaiPoint) {
			LogUtils.d(TAG, "MoaiPoint not enough, Exchange: %1$s, but user have %2$s", exchangeMoaiPoint, moaiPoint);
			Toast.makeText(
					this.getApplicationContext(),
					R.string.moaicity_exchange_not_enough, 
					Toast.LENGTH_LONG).show();
			return;
		}
		
		if (exchangeMoaiPoint <= 0) {
			Toast.makeText(
					this.getApplicationContext(),
					R.string.moaicity_exchange_gt_0, 
					Toast.LENGTH_LONG).show();
			return;
		}
		
		ExtGameVO gVo = this.findMyGame();
		// When the game cannot be found, the method returns without a toast; findMyGame has
		// already logged the error.
		if (gVo != null) {
			double rate = gVo.getExchangeRate();
			// The cast truncates toward zero. For example, 3 Moai points at rate 1.5 gives 4.5,
			// which becomes 4 game points. This is the amount shown in the success message.
			long exchangeGamePoint = (long)(exchangeMoaiPoint * rate);
			String msg = null;
			if (ExchangePool.exchangeToGame(this.getApplicationContext(), rate, exchangeMoaiPoint)) {
				msg = this.getString(R.string.moaicity_exchange_success, String.valueOf(exchangeGamePoint));
			} else {
				msg = this.getString(R.string.moaicity_exchange_failure);
			}
			Toast.makeText(
					this.getApplicationContext(),
					msg, 
					Toast.LENGTH_LONG).show();
			
			// Re get Money Display.
			this.refreshProfileBar();
		}
	}
	
	private void moaiPointToGamePoint() {
		long moaiPoint = this.getMoaiPoint();
		ExtGameVO gVo = this.findMyGame();
		if (gVo == null) {
			// Without a game there is no rate, so the game field shows 0.
			mGamePoint.setText(String.valueOf(0));
			return;
		}
		double rate = gVo.getExchangeRate();
		// For example, 5 points at rate 1.5 gives 7.5, which is truncated to 7.
		long gamePoint = (long)(moaiPoint * rate);
		LogUtils.d(TAG, "Exchange, MoaiPoint: %1$s -> GamePoint: %2$s, Rate: %3$s", moaiPoint, gamePoint, rate);
		mGamePoint.setText(String.valueOf(gamePoint));
	}
	
	private long getMoaiPoint() {
		String moaiPointStr = mMoaiPoint.getText().toString();
		long moaiPoint = 0;
		// Empty text, a lone "-", or a number outside the long range all give 0. A negative value
		// such as "-5" parses as -5.
		if (!TextUtils.isEmpty(moaiPointStr)) {
			try {
				moaiPoint = Long.parseLong(moaiPointStr);
			} catch(NumberFormatException e) {
				// Not a number, treat as 0.
			}
		}
		return moaiPoint;
	}
	
	private void gamePointToMoaiPoint() {
		long gamePoint = this.getGamePoint();
		ExtGameVO gVo = this.findMyGame();
		if (gVo == null) {
			mMoaiPoint.setText(String.valueOf(0));
			return;
		}
		double rate = gVo.getExchangeRate();
		// The reverse conversion divides and truncates to int. For example, 7 game points at rate
		// 1.5 gives 4.67, which becomes 4 Moai points. Because the game watcher is detached while
		// this writes, the game field keeps 7 rather than being reset to 6.
		int moaiPoint = (int) (gamePoint / rate);
		LogUtils.d(TAG, "Exchange, GamePoint: %1$s -> MoaiPoint: %2$s, Rate: %3$s", gamePoint, moaiPoint, rate);
		mMoaiPoint.setText(String.valueOf(moaiPoint));
	}
	
	private long getGamePoint() {
		String gamePointStr = mGamePoint.getText().toString();
		long gamePoint = 0;
		if (!TextUtils.isEmpty(gamePointStr)) {
			try {
				gamePoint = Long.parseLong(gamePointStr);
			} catch(NumberFormatException e) {
				// Not a number, treat as 0.
			}
		}
		return gamePoint;
	}
	
	private ExtGameVO findMyGame() {
		// The lookup key is the package name converted to its mobile, normal-edition form, not the
		// raw name; both names are logged when nothing is found.
		String packagName = SysUtils.convertPackageName(
				getApplicationContext().getPackageName(), 
				SysUtils.PlatformType.Mobile, 
				SysUtils.EditionType.Normal);
		// Returns null when the pool has no entry for the key, and every caller checks for that.
		ExtGameVO vo = GameListPool.getGame(packagName);
		if (vo == null) {
			LogUtils.e(TAG, "Cannot find GameVO for PackageName: %1$s -> %2$s",
					getApplicationContext().getPackageName(), packagName);
		}
		return vo;
	}
	
	/**
	 * Only onTextChanged does any work; the other two callbacks just log.
	 */
	private class MoaiPointWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable s) {
			LogUtils.d(TAG, "MoaiPointTextWatcher afterTextChanged: %1$s", s.toString());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			LogUtils.d(TAG, "MoaiPointTextWatcher beforeTextChanged: %1$s", s);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			LogUtils.d(TAG, "MoaiPointTextWatcher onTextChanged: %1$s", s);
			// Without detaching, writing the game field would fire GamePointWatcher, which would
			// rewrite the Moai field from the truncated game value while the user is still typing
			// in it.
			mGamePoint.removeTextChangedListener(mGamePointWatcher);
			moaiPointToGamePoint();
			mGamePoint.addTextChangedListener(mGamePointWatcher);
		}
	}
	
	private class GamePointWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable s) {
			LogUtils.d(TAG, "GamePointTextWatcher afterTextChanged: %1$s", s.toString());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			LogUtils.d(TAG, "GamePointTextWatcher beforeTextChanged: %1$s", s);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			LogUtils.d(TAG, "GamePointTextWatcher onTextChanged: %1$s", s);
			// This mirrors MoaiPointWatcher, so an edit in the game field does not bounce back
			// through the Moai watcher.
			mMoaiPoint.removeTextChangedListener(mMoaiPointWatcher);
			gamePointToMoaiPoint();
			mMoaiPoint.addTextChangedListener(mMoaiPointWatcher);
		}
	}
}
