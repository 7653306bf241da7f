/*
 * Builds a promotional confirm dialog with three centred message lines stacked under the title,
 * and Cancel and OK buttons placed in a two-column keyboard focus grid. Each start() registers a
 * repeat point for the "fet_action_event" code, using the minimum point the SDK helper reports,
 * and then moves focus to OK. Accepting opens an external promotion page and records an analytics
 * event with value 1. Cancelling records the same category with value 0. Keyboard presses on
 * either button go through the same ok()/cancel() paths as touch.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.MoaiCitySdkHelper;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class FetActionDialog extends ActionDialog implements KeyboardController.IOnKeyboardPressListener {
    /**
     * Resolved once, when the class loads. The constructor indexes this array in parallel with
     * mTexts, so it must hold at least as many entries as mTexts has slots.
     */
    private static final String[] MSG = { TextUtils.getString("FET_ACTION_MSG1"),
            TextUtils.getString("FET_ACTION_MSG2"), TextUtils.getString("FET_ACTION_MSG3") };

    private final Text[] mTexts = new Text[3];

    public FetActionDialog(final Camera camera, final SceneManager sceneManager, final int pWidth, final int pHeight) {

        super(camera, sceneManager, pWidth, pHeight, TextUtils.getString("FET_ACTION_MSG_TITLE"));

        for (int i = 0; i < mTexts.length; i++) {

            mTexts[i] = new Text(0, 0, TexturePool.FONT, MSG[i]);
            // The scale centre is the top-centre in local coordinates, so each line shrinks to 70%
            // toward its top edge and stays horizontally centred on its own box.
            mTexts[i].setScaleCenter(mTexts[i].getCenterX(), 0);
            mTexts[i].setScale(0.7f);
            mTexts[i].setColor(0.235f, 0.196f, 0.003f);
            attachChild(mTexts[i]);
        }

        // Each row is centred using its unscaled half width. Rows after the first are stacked
        // below the previous row's scaled height plus a 10 dip gap.
        float x = getCenterX() - mTexts[0].getHalfWidth();
        float y = mTextTitle.getY() + mTextTitle.getHeightScaled();
        mTexts[0].setPosition(x, y);

        x = getCenterX() - mTexts[1].getHalfWidth();
        y = mTexts[0].getY() + mTexts[0].getHeightScaled() + SelrelinGdx.system.dip2px(10);
        mTexts[1].setPosition(x, y);

        x = getCenterX() - mTexts[2].getHalfWidth();
        y = mTexts[1].getY() + mTexts[1].getHeightScaled() + SelrelinGdx.system.dip2px(10);
        mTexts[2].setPosition(x, y);

        mCancelBtn.setText(TextUtils.getString("BTN_TEXT_ACTION_CANCEL"));
        mOkBtn.setText(TextUtils.getString("BTN_TEXT_ACTION_OK"));

        // focus
        initKeyboardController(2, 1);
        // Cancel is column 0 and OK is column 1 of the two-by-one grid, so left and right
        // navigation moves between them.
        registerKeyboardFocus(mCancelBtn, 0, 0);
        registerKeyboardFocus(mOkBtn, 1, 0);
        setOnKeyboardPressListener(this);
    }

    @Override
    public void start() {
        super.start();

        // The minimum point is looked up on every start and passed with the repeat flag set to
        // true, so each showing of the dialog adds points again.
        long point = MoaiCitySdkHelper.getJoglInstance().getPointEventMinPoint("fet_action_event");
        SelrelinGdx.log.d(this, "eventCode: %1$s, point : %2$s", "fet_action_event", point);
        SelrelinGdx.moaiCitySdk.addRepeatPoint("fet_action_event", point, true);

        // Runs after super.start(), which makes OK the default focus each time the dialog is
        // shown.
        focusKeyboardObject(mOkBtn);
    }

    @Override
    public void ok() {
        super.ok();
        // Runs after the base ok() handling. The query string tags the visit's source and
        // campaign.
        SelrelinGdx.system.openURL("http://app.fetnet.net/mobile/promotion?utm_source=fetmarch&utm_medium=applink&utm_campaign=fruit");

        SelrelinGdx.analytics.trackEvent("遠傳3月活動對話框", "去瞧瞧", "去瞧瞧", 1);
    }

    @Override
    public void cancel() {
        super.cancel();

        SelrelinGdx.analytics.trackEvent("遠傳3月活動對話框", "不用了", "不用了", 0);
    }

    @Override
    public boolean onKeyboardPress(FocusableIntf pFocusableObject) {
        boolean ret = false;

        // Only OK reports the press as consumed. A Cancel press still runs cancel() but returns
        // false.
        if (pFocusableObject == mOkBtn) {
            ok();
            ret = true;

        } else if (pFocusableObject == mCancelBtn) {
            cancel();
        }

        return ret;
    }
}
