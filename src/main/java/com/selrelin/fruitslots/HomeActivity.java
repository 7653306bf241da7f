/*
 * The main game activity. It initializes MoaiCitySDK, builds FruitSlotsGame with the result of the
 * Twm check and passes it to initialize. On every start it shows a short toast when there are
 * offline coins.
 */
package com.selrelin.fruitslots;

import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.ApplicationListener;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.backends.android.SelrelinAndroidApplication;
import com.selrelin.moaicitysdk.MoaiCitySDK;

public class HomeActivity extends SelrelinAndroidApplication {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MoaiCitySDK.init(getApplicationContext());
		ApplicationListener game = new FruitSlotsGame(isTwmUser());
		initialize(game);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		int point = FruitSlotsUtils.getOffLineCoins();
		if (point > 0) {
			Toast.makeText(this, String.format(TextUtils.getString("TOAST_TEXT_GET_POINT"), point), Toast.LENGTH_SHORT).show();
		}
	}
	
	private boolean isTwmUser() {
	    // True when the channel is Twm or the getMccMnc value equals "46697". Calling equals on
	    // the literal also handles a null result.
	    boolean channel = SysUtils.getChannel(getApplicationContext()) == SysUtils.CHANNEL.Twm;
	    boolean mccmnc = "46697".equals(SysUtils.getMccMnc(getApplicationContext()));
	    return channel || mccmnc;
	}

}
