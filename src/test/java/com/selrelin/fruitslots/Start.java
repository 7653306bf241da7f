package com.selrelin.fruitslots;

import com.selrelin.moaicityserver.MoaiCityServer;
import com.selrelin.moaicitysdk.GameListPool;
import com.selrelin.moaicitysdk.UserMsgPool;
import com.selrelin.moaicitysdk.vo.ExtGameVO;
import com.selrelin.moaicitysdk.vo.UserMsgVO;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the program the way a phone would, with Robolectric as the phone (an 800x480 landscape
 * screen): `mvn -q test -Dtest=Start`. Prints what the player sees on the home scene, and the news and
 * games that the start-up sync brought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {

	@Test
	public void start() throws Exception {
		MoaiCityServer server = GameHost.install();
		try {
			HomeActivity home = GameHost.launch();
			Scene scene = GameHost.scene(home);
			System.out.println("Activity: " + home.getClass().getName());
			System.out.println("Scene: " + (scene == null ? "none" : scene.getClass().getSimpleName()));
			if (scene != null) {
				for (String text : GameHost.texts(scene)) {
					System.out.println("Text: " + text);
				}
			}
			for (String toast : GameHost.toasts()) {
				System.out.println("Toast: " + toast);
			}
			for (UserMsgVO news : UserMsgPool.getMsgList()) {
				System.out.println("News: " + news.getTitle());
			}
			for (ExtGameVO game : GameListPool.getGameList()) {
				System.out.println("Game: " + game.getGameName());
			}
		} finally {
			server.stop();
		}
	}
}
