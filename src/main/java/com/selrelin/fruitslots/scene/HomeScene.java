/*
 * Builds the home screen: a HomeLayer with the start, Facebook, MoaiCity and settings buttons,
 * plus four dialogs that can open over it as child scenes. The constructor connects this scene to
 * touch, key and keyboard-focus events. start() runs each time the screen is entered. It resets
 * the layer, focuses the start button, plays the home music and shows a banner ad, then decides
 * which dialog, if any, to open. Touches and keyboard presses lead to the same actions: touches
 * are matched through the layer's hit tests, and key presses by comparing the focused object with
 * the layer's buttons. setIsTwmUser must be called before start() to have any effect, because
 * start() reads the flag twice: once for the layer's init and once for the new year check.
 */
package com.selrelin.fruitslots.scene;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DEL;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.selrelin.fruitslots.dialog.FetActionDialog;
import com.selrelin.fruitslots.dialog.LoginDialog;
import com.selrelin.fruitslots.dialog.NewYearDialog;
import com.selrelin.fruitslots.dialog.RateDialog;
import com.selrelin.fruitslots.layer.HomeLayer;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.utils.SystemIntf;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;

public class HomeScene extends BaseScene implements Scene.IOnAreaTouchListener, Scene.IOnSceneKeyListener,
        Scene.IOnSceneTouchListener, KeyboardController.IOnKeyboardPressListener {
    /**
     * Preference keys that store, as a yyyyMMdd string, the last day each event dialog was shown.
     * Keeping them separate means the two events are tracked independently.
     */
    private static final String PREF_SHOW_DAY_FET = "FetEventShowDay";
    private static final String PREF_SHOW_DAY = "TwmNewYearEventShowDay";
    /**
     * Defaults to false, so unless setIsTwmUser(true) runs first, HomeLayer.init receives false
     * and the new year dialog is never considered.
     */
    private boolean mIsTwmUser = false;

    private final HomeLayer mHomeLayer;

    private final RateDialog mRateDialog;
    private final LoginDialog mLoginDialog;
    private final NewYearDialog mNewYearDialog;
    private final FetActionDialog mFetActionDialog;

    public HomeScene(Camera camera, SceneManager sceneManager) {
        super(camera, sceneManager);

        mHomeLayer = new HomeLayer(camera, this);
        mHomeLayer.setZIndex(0);
        attachChild(mHomeLayer);

        // The dialogs are only created here and nothing attaches them yet. showDialog attaches one
        // as the child scene when it is needed.
        mRateDialog = new RateDialog(camera, sceneManager, "", 6, 5);
        mLoginDialog = new LoginDialog(camera, sceneManager, 6, 4);

        mNewYearDialog = new NewYearDialog(camera, sceneManager, 6, 5);
        mFetActionDialog = new FetActionDialog(camera, sceneManager, 6, 6);

        setOnAreaTouchListener(this);
        setOnSceneKeyListener(this);
        setOnSceneTouchListener(this);
        sortChildren();

        // Facebook, start and MoaiCity all get second coordinate 1, with first coordinates 0, 1
        // and 2. Settings sits at (1, 0), sharing start's first coordinate.
        initKeyboardController(3, 2);
        registerKeyboardFocus(mHomeLayer.getFacebookBtn(), 0, 1);
        registerKeyboardFocus(mHomeLayer.getStartBtn(), 1, 1);
        registerKeyboardFocus(mHomeLayer.getMoaiCityBtn(), 2, 1);
        registerKeyboardFocus(mHomeLayer.getSettingBtn(), 1, 0);

        setOnKeyboardPressListener(this);
    }

    @Override
    public void start() {
        // This runs on every entry with the current Twm flag. Focus then goes back to the start
        // button, so key navigation always begins there.
        mHomeLayer.init(mIsTwmUser);
        focusKeyboardObject(mHomeLayer.getStartBtn());

        SelrelinGdx.audioPool.playMusic(TexturePool.MUSIC_HOME_BG);

        // Banner Ad
        SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);

        // The new year and Fet dialogs are each checked on their own. The login or rate dialog is
        // only checked when neither of them was attached, so it never replaces an event dialog.
        if (mIsTwmUser) {
            showNewYearDialog();
        }

        if (SelrelinGdx.system.getChannel()==SystemIntf.CHANNEL.Fet && !SelrelinGdx.system.isTV()) {
            showFetActionDialog();
        }

        // This also returns early when a child scene from before this call is still attached, so
        // neither the login dialog nor the rate dialog is stacked over it.
        if (getChildScene() != null) {
            return;
        }

        // Login takes priority over rating. The rate dialog is only considered when the player is
        // logged in or the login prompt is not due. Even then it needs all of these: not a TV, no
        // market_rate point event recorded, isRate false, and isReachComeback true.
        if (!SelrelinGdx.moaiCitySdk.isLogin() && FruitSlotsUtils.isShowLoginDialog()) {
            showDialog(1);
        } else {
            if (!SelrelinGdx.system.isTV()) {
                if (!SelrelinGdx.moaiCitySdk.isPointEventOccur("market_rate")) {
                    if (!FruitSlotsUtils.isRate()) {
                        if (FruitSlotsUtils.isReachComeback()) {
                            showDialog(9);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each Calendar starts at the current instant, and set() changes only the year, month and day,
     * so start and end keep the current time of day. now is created last, so on the end day it is
     * later than end and fails the check. The end day therefore falls outside the window.
     */
    public static boolean isEventPeriod() {
        Calendar start = Calendar.getInstance();
        start.set(2013, Calendar.JANUARY, 28);

        Calendar end = Calendar.getInstance();
        end.set(2013, Calendar.FEBRUARY, 25);

        Calendar now = Calendar.getInstance();
        return now.after(start) && now.before(end);
    }

    /**
     * Calendar is lenient by default, so day 0 rolls back to the last day of the previous month
     * and day 32 rolls forward past the month's end. The bounds therefore sit just outside the
     * month, with the same time-of-day effect as isEventPeriod.
     */
    public static boolean isEventFet() {
        Calendar start = Calendar.getInstance();
        start.set(2013, Calendar.MARCH, 0);

        Calendar end = Calendar.getInstance();
        end.set(2013, Calendar.MARCH, 32);

        Calendar now = Calendar.getInstance();
        return now.after(start) && now.before(end);
    }

    /**
     * Shows the new year dialog at most once per calendar day during the event. Today is formatted
     * as yyyyMMdd in the default time zone and compared with the stored day. The new day is
     * written and flushed before the dialog opens, so a second start() on the same day finds a
     * match and shows nothing.
     */
    private void showNewYearDialog() {
        if (isEventPeriod()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String today = sdf.format(Long.valueOf(System.currentTimeMillis()));

            Preferences pref = Gdx.app.getPreferences("FruitSlots");
            String day = pref.getString(PREF_SHOW_DAY);

            if (day == null) {
                pref.putString(PREF_SHOW_DAY, today);
                pref.flush();

                showDialog(11);
            } else {
                SelrelinGdx.log.d(this, "Day: %s, Today: %s", day, today);
                if (!day.equals(today)) {
                    pref.putString(PREF_SHOW_DAY, today);
                    pref.flush();
                    showDialog(11);
                }
            }
        }
    }

    /**
     * Follows the same once-per-day rule as showNewYearDialog, but with its own key and event
     * window.
     */
    private void showFetActionDialog() {
        if (!isEventFet()) {
            SelrelinGdx.log.d(this, "不在活動期間內");
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(Long.valueOf(System.currentTimeMillis()));
        Preferences pref = Gdx.app.getPreferences("FruitSlots");
        String day = pref.getString(PREF_SHOW_DAY_FET);

        if (day == null) {
            pref.putString(PREF_SHOW_DAY_FET, today);
            pref.flush();
            showDialog(12);
        } else {
            SelrelinGdx.log.d(this, "Day: %s, Today: %s", day, today);
            if (!day.equals(today)) {
                pref.putString(PREF_SHOW_DAY_FET, today);
                pref.flush();
                showDialog(12);
            }
        }
    }

    /**
     * For each known id, the dialog's start() runs before the dialog is attached as the child
     * scene, all with the same flags. Unknown ids do nothing.
     */
    public void showDialog(int dialogId) {

        switch (dialogId) {
            // rate dialog
            case 9:
                mRateDialog.start();
                setChildScene(mRateDialog, false, false, true, true);
                break;

            // login dialog
            case 1:
                mLoginDialog.start();
                setChildScene(mLoginDialog, false, false, true, true);
                break;

            // new year event dialog
            case 11:
                mNewYearDialog.start();
                setChildScene(mNewYearDialog, false, false, true, true);
                break;

            // Fet action dialog
            case 12:
                mFetActionDialog.start();
                setChildScene(mFetActionDialog, false, false, true, true);
                break;

            default:
                break;
        }
    }

    public void setIsTwmUser(boolean isTwmUser) {
        mIsTwmUser = isTwmUser;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {

        // A touch on any recognised area is consumed whatever its action, but the button's action
        // runs only on action up, so down and move events trigger nothing. Touches that miss all
        // five hit tests return false.
        if (mHomeLayer.isTouchStart(pSceneTouchEvent, pTouchArea)) {

            if (pSceneTouchEvent.isActionUp()) {
                toScene(SceneType.PlayScene);
            }
            return true;
        } else if (mHomeLayer.isTouchFacebook(pSceneTouchEvent, pTouchArea)) {

            if (pSceneTouchEvent.isActionUp()) {
                SelrelinGdx.moaiCitySdk.showFacebook();
            }
            return true;
        } else if (mHomeLayer.isTouchMoaicity(pSceneTouchEvent, pTouchArea)) {

            if (pSceneTouchEvent.isActionUp()) {
                SelrelinGdx.moaiCitySdk.startMoaiCity(10);
            }
            return true;
        } else if (mHomeLayer.isTouchSetting(pSceneTouchEvent, pTouchArea)) {

            if (pSceneTouchEvent.isActionUp()) {
                SelrelinGdx.system.showSettingDialog();
            }
            return true;
        } else if (mHomeLayer.isTouchNewYear(pSceneTouchEvent, pTouchArea)) {

            if (pSceneTouchEvent.isActionUp()) {
                SelrelinGdx.moaiCitySdk.openFetAppZilPage();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onSceneKeyEvent(final Scene pScene, final KeyEvent pSceneKeyEvent) {
        // Key actions other than down are reported as handled, so only key down reaches the
        // switch.
        if (pSceneKeyEvent.isActionDown()) {
            int keyCode = pSceneKeyEvent.getKeyCode();

            switch (keyCode) {

                // back / delete: leave the game
                case KEYCODE_BACK:
                case KEYCODE_DEL:
                    // The user point is recorded before exit is requested, and the texture pool is
                    // cleared after that.
                    FruitSlotsUtils.recordUserPoint();
                    Gdx.app.exit();
                    TexturePool.clear();
                    return true;

                // This key code opens the new year dialog only when the system reports a
                // debuggable build, but it is consumed in either case.
                case 244:

                    if (SelrelinGdx.system.isDebuggable()) {
                        showDialog(11);
                    }
                    return true;
                default:
                    return false;
            }

        } else {
            return true;
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        return mHomeLayer.onSceneTouchEvent(pSceneTouchEvent);
    }

    @Override
    public boolean onKeyboardPress(FocusableIntf object) {

        if (object == mHomeLayer.getFacebookBtn()) {
            SelrelinGdx.moaiCitySdk.showFacebook();
            return true;
        } else if (object == mHomeLayer.getStartBtn()) {
            toScene(SceneType.PlayScene);
            return true;
        } else if (object == mHomeLayer.getMoaiCityBtn()) {
            SelrelinGdx.moaiCitySdk.startMoaiCity(10);
            return true;
        } else if (object == mHomeLayer.getSettingBtn()) {
            SelrelinGdx.system.showSettingDialog();
            return true;
        }
        return false;
    }
}
