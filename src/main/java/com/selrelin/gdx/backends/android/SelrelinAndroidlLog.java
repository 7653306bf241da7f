/*
 * Routes LogIntf calls to LogUtils and passes the tag, message format, optional Throwable and
 * format arguments straight through.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.gdx.utils.LogIntf;

public class SelrelinAndroidlLog implements LogIntf {
    /**
     * The Context is accepted but is neither stored nor used.
     */
    public SelrelinAndroidlLog(Context context) {

    }

    @Override
    public void d(String tag, String msg, Object... args) {
        LogUtils.d(tag, msg, args);
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        LogUtils.i(tag, msg, args);
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        LogUtils.e(tag, msg, args);
    }

    @Override
    public void e(String tag, String msg, Throwable tr, Object... args) {
        LogUtils.e(tag, msg, tr, args);
    }

    /**
     * The owner overloads take the tag from the owner's runtime simple class name, so a
     * SelrelinSplashGame instance logs under "SelrelinSplashGame". An anonymous class gives an
     * empty tag, and a null owner throws NullPointerException.
     */
    @Override
    public void d(Object owner, String msg, Object... args) {
        d(owner.getClass().getSimpleName(), msg, args);
    }

    @Override
    public void i(Object owner, String msg, Object... args) {
        i(owner.getClass().getSimpleName(), msg, args);
    }

    @Override
    public void e(Object owner, String msg, Object... args) {
        e(owner.getClass().getSimpleName(), msg, args);
    }

    @Override
    public void e(Object owner, String msg, Throwable tr, Object... args) {
        e(owner.getClass().getSimpleName(), msg, tr, args);
    }

    @Override
    public String getStackTrace(Throwable throwable) {
        return LogUtils.getStackTrace(throwable);
    }
}
