/*
 * Shows a given view as a toast-style window at the top of the screen for a set time, sliding it
 * in with toast_in and out with toast_out. The first show adds the view to the WindowManager and
 * schedules DismissRunnable. Later calls, while the toast is showing or fading, only restart that
 * timer. When the timer fires, hide plays the out animation, and ToastOutListener removes the
 * window and sets mState back to STATE_READY, so the next show adds the window again.
 */
package com.selrelin.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.selrelin.common.R;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;

public class MsgToast extends FrameLayout {

    private static final String TAG = MsgToast.class.getSimpleName();

    /**
     * mState goes from READY to SHOW in show, from SHOW to DISMISS in hide, and from DISMISS back
     * to READY only when the out animation ends.
     */
    private static final int STATE_READY = 0;
    private static final int STATE_SHOW = 1;
    private static final int STATE_DISMISS = 2;

    private final WindowManager mWindowManager;

    private final DismissRunnable mDismissRunnable = new DismissRunnable();
    private final ToastOutListener mToastOutListener = new ToastOutListener();

    private final Animation mToastInAni;
    private final Animation mToastOutAni;

    private int mState = STATE_READY;

    private boolean mIsPortrait = false;

    public MsgToast(Context context, View msgView, boolean isPortrait) {
        super(context);
        mIsPortrait = isPortrait;
        addView(msgView);
        setBackgroundColor(Color.TRANSPARENT);
        mWindowManager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        mToastInAni = AnimationUtils.loadAnimation(context, R.anim.toast_in);
        mToastOutAni = AnimationUtils.loadAnimation(context, R.anim.toast_out);
    }

    /**
     * HD builds get fixed pixel sizes: 117 high, and 600 or 960 wide. Other builds convert 52 dp
     * high and 300 or 480 dp wide through dip2Px. The wider value is used in landscape.
     */
    private WindowManager.LayoutParams getToastLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = SysUtils.isHDVersion(getContext()) ? 117 : SysUtils.dip2Px(
                getContext(), 52);

        if (SysUtils.isHDVersion(getContext())) {
            if (mIsPortrait) {
                layoutParams.width = 600;
            } else {
                layoutParams.width = 960;
            }
        } else {
            if (mIsPortrait) {
                layoutParams.width = SysUtils.dip2Px(getContext(), 300);
            } else {
                layoutParams.width = SysUtils.dip2Px(getContext(), 480);
            }
        }

        layoutParams.alpha = 1.0f;

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The window is neither focusable nor touch modal, so key input stays with the window
        // underneath and touches outside the toast pass through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        return layoutParams;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        final WindowManager.LayoutParams layoutParams = getToastLayoutParams();
        try {
            // Applies the computed size again after attach. If this WindowManager does not hold
            // the view, the call throws and the error is only logged.
            mWindowManager.updateViewLayout(MsgToast.this, layoutParams);
        } catch (RuntimeException ex) {
            LogUtils.e(TAG, "", ex);
        }
    }

    public void show(int millis) {
        if (mState == STATE_READY) {
            final WindowManager.LayoutParams layoutParams = getToastLayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            mWindowManager.addView(MsgToast.this, layoutParams);
            // getChildAt(0) is the msgView added in the constructor, which is the only child.
            getChildAt(0).startAnimation(mToastInAni);
            postDelayed(mDismissRunnable, millis);
        } else {
            // The listener is detached first so that an interrupted fade-out does not run
            // ToastOutListener, which would remove the window and reset to READY while a new
            // message is due. For example, show(3000) followed by show(3000) one second later
            // hides the toast at four seconds.
            mToastOutAni.setAnimationListener(null);
            getChildAt(0).clearAnimation();
            removeCallbacks(mDismissRunnable);
            postDelayed(mDismissRunnable, millis);
        }
        mState = STATE_SHOW;
    }

    public void hide() {
        mState = STATE_DISMISS;
        mToastOutAni.setAnimationListener(mToastOutListener);
        getChildAt(0).startAnimation(mToastOutAni);
    }

    private class DismissRunnable implements Runnable {
        @Override
        public void run() {
            hide();
        }
    }

    private class ToastOutListener implements AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mWindowManager.removeView(MsgToast.this);
            mState = STATE_READY;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }
}
