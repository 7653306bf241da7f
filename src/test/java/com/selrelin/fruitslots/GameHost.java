package com.selrelin.fruitslots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.selrelin.moaicityserver.MoaiCityServer;

import org.anddev.andengine.SelrelinGame;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, as a phone plays it: installs the app's permissions, launches the manifest's
 * launcher, runs the splash through to HomeActivity, and reads what the player sees.
 */
public final class GameHost {

	private GameHost() {
	}

	/** Starts the game server's stand-in and grants what the manifest asks for, as an install would. */
	public static MoaiCityServer install() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		shadowOf(app).grantPermissions(permissions);
		return MoaiCityServer.start(18080);
	}

	/** Launches the launcher activity and follows it to the activity it opens, then to the home scene. */
	public static HomeActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		Intent next = null;
		for (int i = 0; i < 600 && next == null; i++) {
			idle(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
		for (int i = 0; i < 300 && !(scene(home.get()) instanceof com.selrelin.fruitslots.scene.HomeScene); i++) {
			idle(100);
		}
		return home.get();
	}

	/** Lets the main looper (and with it the game's frame loop and clock) run for that long. */
	public static void idle(long millis) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
		Thread.sleep(5);
	}

	/** The scene the game's engine shows now. */
	public static Scene scene(AndroidApplication activity) throws Exception {
		Object game = field(AndroidApplication.class, "mListener").get(activity);
		Engine engine = game == null ? null : (Engine) field(SelrelinGame.class, "mEngine").get(game);
		return engine == null ? null : engine.getScene();
	}

	/** The visible texts under an entity, child scenes (dialogs) included. */
	public static List<String> texts(IEntity entity) {
		List<String> out = new ArrayList<String>();
		if (!entity.isVisible()) {
			return out;
		}
		if (entity instanceof Text) {
			out.add(((Text) entity).getText());
		}
		Entity e = (Entity) entity;
		for (int i = 0; i < e.getChildCount(); i++) {
			out.addAll(texts(e.getChild(i)));
		}
		if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
			out.addAll(texts(((Scene) entity).getChildScene()));
		}
		return out;
	}

	/** The texts of the toasts shown so far. */
	public static List<String> toasts() {
		List<String> out = new ArrayList<String>();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			out.add(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
		}
		return out;
	}

	private static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
