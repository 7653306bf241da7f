package com.selrelin.fruitslots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.selrelin.common.utils.ApiUtils;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.set.ToysCardSet;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.moaicityserver.MoaiCityServer;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.vo.UserVO;

import org.anddev.andengine.SelrelinGame;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.ISelrelinRectangle;
import org.anddev.andengine.entity.text.Text;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, as a phone plays it: installs the app's permissions, launches the manifest's
 * launcher, runs the splash through to HomeActivity, runs the services that the program starts,
 * and reads what the player sees.
 */
public final class GameHost {

	private GameHost() {
	}

	/**
	 * Starts the game server's stand-in, grants what the manifest asks for, as an install would, and
	 * gives the SDK a fresh install's state. Every test that uses the server or the SDK starts here.
	 */
	public static MoaiCityServer install() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Everything the manifest requests is granted at once, as an install grants it.
		String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		shadowOf(app).grantPermissions(permissions);
		MoaiCityServer server = MoaiCityServer.start(18080);
		// After the server starts, because fresh() runs the SDK's init and waits for the threads
		// it starts.
		fresh();
		return server;
	}

	/**
	 * Launches the launcher activity and follows it to the activity it opens, then to the home scene,
	 * once the SDK's start-up sync has run.
	 */
	public static HomeActivity launch() throws Exception {
		return follow(splash());
	}

	/** Launches the launcher activity (the splash). */
	public static Activity splash() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A start is a new process on a phone, where the SDK is not initialized yet: its init, and
		// the start-up sync with it, run again, once the services started before have run.
		runServices();
		// Makes the next MoaiCitySDK.init run in full, as in a new process.
		field(MoaiCitySDK.class, "mIsInit").set(null, false);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the activity through create, start and resume.
		return Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
	}

	/** Follows the splash to the activity it opens, then to the home scene, once the SDK's start-up sync has run. */
	public static HomeActivity follow(Activity splash) throws Exception {
		// The splash's preload runs on its own thread: wait on the clock, not on a count of frames.
		Intent[] next = new Intent[1];
		waitFor("the splash's next activity", 100, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
		waitFor("the home scene", 100, () -> scene(home) instanceof com.selrelin.fruitslots.scene.HomeScene);
		// SDK threads may start services; idle(0) runs those before home is returned.
		joinSdkThreads();
		idle(0);
		return home;
	}

	/**
	 * Lets the main looper run, step ms of the game's clock at a time (0: only what is due), until cond
	 * holds; server calls and the splash's preload run on other threads, so this fails only after a
	 * minute of real time.
	 */
	public static void waitFor(String what, long step, Callable<Boolean> cond) throws Exception {
		// The condition is checked before the first idle, so a condition that already holds lets
		// nothing run. The limit is real time, not looper time.
		for (long end = System.currentTimeMillis() + 60000; !cond.call(); idle(step)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
		}
	}

	/**
	 * Lets the main looper (and with it the game's frame loop and clock) run for that long, and runs
	 * the services started meanwhile.
	 */
	public static void idle(long millis) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
		runServices();
		// Gives threads outside the looper a moment to post their results before the next check.
		Thread.sleep(5);
	}

	/** Runs each service that the program has started, with its intent, as the phone does; returns those intents. */
	public static List<Intent> runServices() throws Exception {
		List<Intent> run = new ArrayList<Intent>();
		// getNextStartedService removes each intent it returns, so services started by the ones
		// run here are picked up in the same loop.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; run.add(i)) {
			Class<? extends Service> type = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
			if (IntentService.class.isAssignableFrom(type)) {
				// An IntentService handles its intent on this thread, synchronously.
				Robolectric.buildIntentService(type.asSubclass(IntentService.class), i).create().handleIntent().destroy();
			} else {
				// startId is 1-based by position: the third service run gets 3.
				Robolectric.buildService(type, i).create().startCommand(0, run.size() + 1).destroy();
			}
		}
		return run;
	}

	/** The game's engine, once the game is created. */
	public static Engine engine(AndroidApplication activity) throws Exception {
		Object game = field(AndroidApplication.class, "mListener").get(activity);
		// mListener is null until the game is created, so this returns null instead of failing.
		return game == null ? null : (Engine) field(SelrelinGame.class, "mEngine").get(game);
	}

	/** The scene the game's engine shows now. */
	public static Scene scene(AndroidApplication activity) throws Exception {
		Engine engine = engine(activity);
		return engine == null ? null : engine.getScene();
	}

	/** A finger on the middle of the entity as the player sees it: down, then up, through the game view. */
	public static void tap(AndroidApplication activity, IEntity entity) throws Exception {
		touch(activity, entity, MotionEvent.ACTION_DOWN);
		touch(activity, entity, MotionEvent.ACTION_UP);
	}

	/** One touch action on the middle of the entity, then a few frames. */
	public static void touch(AndroidApplication activity, IEntity entity, int action) throws Exception {
		// The centre of sized entities, the origin of any other entity.
		float[] at = entity instanceof RectangularShape
				? entity.convertLocalToSceneCoordinates(((RectangularShape) entity).getWidth() / 2, ((RectangularShape) entity).getHeight() / 2)
				: entity instanceof ISelrelinRectangle
				? entity.convertLocalToSceneCoordinates(((ISelrelinRectangle) entity).getWidth() / 2, ((ISelrelinRectangle) entity).getHeight() / 2)
				: entity.convertLocalToSceneCoordinates(0, 0);
		Camera camera = engine(activity).getCamera();
		View view = (View) field(AndroidApplication.class, "mView").get(activity);
		// Scene to view pixels: with a camera 800 wide from minX 0 and a 480 px view, scene x 400
		// maps to 240.
		float x = (at[0] - camera.getMinX()) / camera.getWidth() * view.getWidth();
		float y = (at[1] - camera.getMinY()) / camera.getHeight() * view.getHeight();
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		idle(100);
	}

	/** A key pressed and released on the game view, then a few frames. */
	public static void key(AndroidApplication activity, int keyCode) throws Exception {
		View view = (View) field(AndroidApplication.class, "mView").get(activity);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle(100);
	}

	/** A field of one of the game's objects, private ones too, looked up through its classes. */
	public static Object get(Object o, String name) throws Exception {
		// getDeclaredField sees one class only, so the loop walks superclasses. It rethrows only
		// when even Object lacks the field.
		for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
			try {
				return field(c, name).get(o);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	/** Switches scenes as the game's own parts do (SceneManager.toScene), then waits until that scene shows. */
	public static Scene toScene(AndroidApplication activity, SceneType type) throws Exception {
		((SceneManager) get(field(AndroidApplication.class, "mListener").get(activity), "mSceneManager")).toScene(type);
		// Relies on each scene class's simple name equaling its SceneType name.
		waitFor(type.name(), 100, () -> scene(activity).getClass().getSimpleName().equals(type.name()));
		return scene(activity);
	}

	/** Sells, or gets through the SDK's buy as a level-up does, until the player owns n of that product. */
	public static void own(String code, int n) {
		// Each loop stops once the count is right or when sell or buy returns false, so n may not
		// be reached and no error is raised.
		while (SelrelinGdx.moaiCitySdk.getUserItemCount(code) > n && SelrelinGdx.moaiCitySdk.sell(code)) {
		}
		while (SelrelinGdx.moaiCitySdk.getUserItemCount(code) < n && SelrelinGdx.moaiCitySdk.buy(code)) {
		}
	}

	/** How many toys cards the player owns, all sets together. */
	public static int toysCards() {
		int cards = 0;
		for (ToysCardSet set : PlayConsts.TOY_CARD_SET) {
			for (ToysCard card : set.getToysCard()) {
				cards += card.getHaveCount();
			}
		}
		return cards;
	}

	/** The visible texts under an entity, child scenes (dialogs) included. */
	public static List<String> texts(IEntity entity) {
		List<String> out = new ArrayList<String>();
		// A hidden entity hides its whole subtree, so none of its texts are collected.
		if (!entity.isVisible()) {
			return out;
		}
		if (entity instanceof Text) {
			out.add(((Text) entity).getText());
		}
		// Assumes every entity in the tree is an Entity; any other IEntity throws
		// ClassCastException.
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
			try {
				// A plain text toast has no view and keeps its text in the shadow; a toast with a
				// view shows its text in the message TextView.
				out.add(toast.getView() == null ? String.valueOf(field(ShadowToast.class, "text").get(Shadow.extract(toast)))
						: ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return out;
	}

	/**
	 * A fresh install's SDK state (guest, no props, points or games), as the SDK keeps its pools in
	 * statics that outlive a test: once the threads the SDK starts (InitThread, preview downloads) are
	 * done, the pools reload from this test's empty files.
	 */
	private static void fresh() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		// commit() writes synchronously, so init below reads the cleared preferences.
		PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
		MoaiCitySDK.init(app);
		joinSdkThreads();
		// Without this, the next runServices() would run that sync as if it came from a launch.
		shadowOf(app).clearStartedServices(); // the sync request of this reset's init, not of a start
		MoaiCitySdkUtils.restore(app);
	}

	/** Waits for the threads that the SDK starts (InitThread, preview downloads). */
	private static void joinSdkThreads() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// Threads are matched by their class's package, so a plain Thread running SDK code is
			// not waited for.
			if (t.getClass().getName().startsWith("com.selrelin.moaicitysdk.")) {
				// Up to a minute for each thread; one still alive after that fails the test.
				t.join(60000);
				if (t.isAlive()) {
					throw new AssertionError(t.getName() + " still runs");
				}
			}
		}
	}

	/** Calls the server's signup or login for that nickname, as the SDK's screens do (password secret1). */
	public static UserVO account(String module, String nickname) throws Exception {
		UserVO user = new UserVO();
		// The module name is appended to the secure API URL, so "signup" and "login" call those
		// endpoints. The email is built from the nickname.
		user.fromJSON(new JSONObject(ApiUtils.callApi(ApiUtils.getSecureApiURL(RuntimeEnvironment.getApplication()) + module, null,
				Arrays.asList(Pair.create("nickname", nickname), Pair.create("password", "secret1"),
						Pair.create("email", nickname + "@example.com")))));
		return user;
	}

	/** Signs a new member up on the server, as on another device, and logs the SDK in with that account. */
	public static void logIn(Activity activity, String nickname) throws Exception {
		// userLogin returning false means the SDK did not take the account.
		if (!MoaiCitySdkUtils.userLogin(activity, account("signup", nickname))) {
			throw new IllegalStateException("login " + nickname);
		}
	}

	/**
	 * Sees only fields declared in that class itself; get() walks the superclasses.
	 */
	private static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
