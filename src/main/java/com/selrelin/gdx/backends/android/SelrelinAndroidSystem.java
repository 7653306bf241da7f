/*
 * Adapts Android device and build queries to the shared SystemIntf contract, mostly by passing the
 * stored Context to SysUtils helpers. The same Context starts URL-viewing activities, and the
 * optional SettingDialogListener receives requests to show the settings UI. dip2px reads the
 * static SelrelinGdx.cameraHelper and isSimplifiedChinese reads SelrelinGdx.system, so those must
 * be set before either method is called.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.selrelin.common.utils.SysUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.utils.SystemIntf;

import java.util.Locale;

public class SelrelinAndroidSystem implements SystemIntf {
    private final Context mContext;
    /**
     * May be null; showSettingDialog then only logs an error.
     */
    private final SettingDialogListener mListener;

    public SelrelinAndroidSystem(Context context, SettingDialogListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public boolean isDebuggable() {
        return SysUtils.isDebuggable(mContext);
    }

    @Override
    public boolean isTablet() {
        return SysUtils.isTablet(mContext);
    }

    @Override
    public boolean isTV() {
        return SysUtils.isTvVersion(mContext);
    }

    @Override
    public boolean isFullVersion() {
        return SysUtils.isFullVersion(mContext);
    }

    @Override
    public boolean isLiteVersion() {
        return SysUtils.isLiteVersion(mContext);
    }

    @Override
    public boolean isPromoVersion() {
        return SysUtils.isPromoVersion(mContext);
    }

    @Override
    public String getPackageName() {
        return mContext.getPackageName();
    }

    @Override
    public String convertToHDPackageName(String key) {
        return SysUtils.convertPackageName(key,
                SysUtils.PlatformType.HD,
                SysUtils.EditionType.Normal);
    }

    /**
     * Maps the SysUtils channel enum to CHANNEL by constant name, so both enums must share names;
     * Enum.valueOf throws IllegalArgumentException for a name that CHANNEL lacks.
     */
    @Override
    public CHANNEL getChannel() {
        String name = SysUtils.getChannel(mContext).name();
        return CHANNEL.valueOf(name);
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Scales by a fixed factor chosen from the virtual resolution and truncates toward zero. For
     * dipValue 10, XLARGE gives 10*1.5*1.5 = 22.5 → 22, HDPI gives 15, MDPI gives 10 and LDPI
     * gives 7.5 → 7. Any other resolution, including null, throws IllegalStateException.
     */
    @Override
    public int dip2px(float dipValue) {
        com.selrelin.gdx.camera.Resolution resolution = SelrelinGdx.cameraHelper.findVirtualResolution();

        int pxValue;

        if (resolution == com.selrelin.gdx.camera.Resolution.XLARGE) {
            pxValue = (int) (dipValue * 1.5f * 1.5f);
        } else if (resolution == com.selrelin.gdx.camera.Resolution.HDPI) {
            pxValue = (int) (dipValue * 1.5f);
        } else if (resolution == com.selrelin.gdx.camera.Resolution.MDPI) {
            pxValue = (int) dipValue;
        } else if (resolution == com.selrelin.gdx.camera.Resolution.LDPI) {
            pxValue = (int) (dipValue * 0.75f);
        } else {
            throw new IllegalStateException("Unsupport Resolution");
        }

        return pxValue;
    }

    @Override
    public String getDevice() {
        return android.os.Build.DEVICE;
    }

    /**
     * Kept for older callers; delegates to isTraditionalChinese, not isSimplifiedChinese.
     */
    @Deprecated
    @Override
    public boolean isLangChinese() {
        return isTraditionalChinese();
    }

    @Deprecated
    @Override
    public boolean isLangKorea() {
        return isKorean();
    }

    /**
     * Always returns false, so isLangKorea does too.
     */
    @Override
    public boolean isKorean() {
        return false;
    }

    @Override
    public boolean isSimplifiedChinese() {
        // Goes through SelrelinGdx.system rather than this instance, so the channel comes from
        // whatever system object is registered there.
        CHANNEL channel = SelrelinGdx.system.getChannel();
        return SysUtils.isSimplifiedChinese()
                || CHANNEL.GFan == channel
                || CHANNEL.MM == channel;
    }

    /**
     * True when SysUtils reports traditional Chinese or when the default Locale equals one of the
     * three listed locales. Locale.equals needs language, country and variant all to match, so a
     * bare "zh" default matches only Locale.CHINESE.
     */
    @Override
    public boolean isTraditionalChinese() {
        Locale locale = Locale.getDefault();
        return SysUtils.isTraditionalChinese()
                || Locale.CHINESE.equals(locale)
                || Locale.CHINA.equals(locale)
                || Locale.SIMPLIFIED_CHINESE.equals(locale);
    }

    /**
     * Without a listener this writes an error log and returns instead of throwing.
     */
    @Override
    public void showSettingDialog() {
        if (mListener == null) {
            SelrelinGdx.log.e(this, "No Setting Dialog Listener");
        } else {
            mListener.showSetting();
        }
    }

    @Override
    public void openURL(final String sUrl) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity, such as
        // an application context.
        final Intent actionViewIntent = new Intent(Intent.ACTION_VIEW);
        actionViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        actionViewIntent.setData(Uri.parse(sUrl));

        // Starts the Intent!
        mContext.startActivity(actionViewIntent);
    }

    /**
     * The callback that showSettingDialog forwards to; the host decides how the settings UI
     * appears.
     */
    public interface SettingDialogListener {
        public abstract void showSetting();
    }

    @Override
    public boolean isSupportFetAppZil() {
        return SysUtils.isSupportFetAppZil(mContext);
    }
}
