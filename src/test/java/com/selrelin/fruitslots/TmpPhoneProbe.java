package com.selrelin.fruitslots;

import com.selrelin.moaicityserver.MoaiCityServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w533dp-h320dp-land-hdpi")
public class TmpPhoneProbe {
	@Test
	public void probe() throws Exception {
		MoaiCityServer server = GameHost.install();
		try {
			HomeActivity home = GameHost.launch();
			System.out.println("PROBE home " + GameHost.scene(home));
			GameHost.tap(home, ((com.selrelin.fruitslots.layer.HomeLayer) GameHost.get(GameHost.scene(home), "mHomeLayer")).getStartBtn());
			GameHost.idle(3000);
			System.out.println("PROBE play " + GameHost.scene(home) + " " + GameHost.texts(GameHost.scene(home)));
			com.selrelin.fruitslots.layer.PlayLayer l = (com.selrelin.fruitslots.layer.PlayLayer) GameHost.get(GameHost.scene(home), "mPlayLayer");
			GameHost.tap(home, (org.anddev.andengine.entity.IEntity) GameHost.get(l.getSpinBtn()[0], "mSpinBtn"));
			GameHost.tap(home, (org.anddev.andengine.entity.IEntity) l.getControllBtn()[2]);
			System.out.println("PROBE lock " + l.isLock());
			GameHost.idle(12000);
			System.out.println("PROBE after " + GameHost.scene(home) + " " + GameHost.texts(GameHost.scene(home)));
		} finally {
			server.stop();
		}
	}
}
