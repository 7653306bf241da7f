/*
 * Shows a modal settings dialog with music, sound effect and vibration toggles plus an OK button.
 * The fragment only creates SettingDialog for its host activity. The dialog reads each current
 * setting on construction to pick on or off icons, and each row click reads the setting again,
 * flips its icon and writes the inverse back. Music and sound state live in SelrelinGdx.audioPool
 * and vibration in Gdx.input, which must be an AndroidInput or the casts throw ClassCastException.
 */
package com.selrelin.gdx.backends.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.MoaibotDialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.backend.R;

public class SettingDialogFragment extends MoaibotDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new dialog is built each time the framework asks for one, so its icons reflect the
        // settings at that moment.
        return new SettingDialog(getActivity());
    }

    /**
     * A static nested class, so it holds no reference to the fragment; it reaches the settings
     * through the static SelrelinGdx and Gdx fields.
     */
    private static class SettingDialog extends Dialog implements View.OnClickListener {
        private final ImageView mMusicIcon;
        private final ImageView mSfxIcon;
        private final ImageView mVibrationIcon;
        private final View mMusic;
        private final View mSfx;
        private final View mVibration;

        public SettingDialog(Context context) {
            super(context, R.style.Theme_Dialog_NoFrame);
            setContentView(R.layout.dialog_setting);
            // Pressing back and touching outside both dismiss the dialog; each click has already
            // written its change, so dismissing this way loses nothing.
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            // Listeners go on the row views, while the icon views only display state, so onClick
            // matches on the row ids.
            mMusic = findViewById(R.id.moaicity_setting_music);
            mMusic.setOnClickListener(SettingDialog.this);
            mMusicIcon = (ImageView) findViewById(R.id.moaicity_setting_music_icon);
            boolean isNeedMusic = SelrelinGdx.audioPool.isNeedMusic();
            setupMusicIcon(isNeedMusic);

            mSfx = findViewById(R.id.moaicity_setting_sfx);
            mSfx.setOnClickListener(SettingDialog.this);
            mSfxIcon = (ImageView) findViewById(R.id.moaicity_setting_sfx_icon);
            boolean isNeedSfx = SelrelinGdx.audioPool.isNeedSound();
            setupSfxIcon(isNeedSfx);

            mVibration = findViewById(R.id.moaicity_setting_vibration);
            mVibration.setOnClickListener(SettingDialog.this);
            mVibrationIcon = (ImageView) findViewById(R.id.moaicity_setting_vibration_icon);
            boolean isNeedVibration = ((AndroidInput) Gdx.input).isVibration();
            setupVibrationIcon(isNeedVibration);

            Button ok = (Button) findViewById(R.id.moaicity_setting_ok);
            ok.setOnClickListener(SettingDialog.this);
        }

        /**
         * Each setup method picks the normal drawable when the setting is on and the disable
         * drawable when it is off.
         */
        private void setupVibrationIcon(boolean isNeedVibration) {
            if (isNeedVibration) {
                mVibrationIcon.setImageResource(R.drawable.moaicity_icon_vibrate_normal);
            } else {
                mVibrationIcon.setImageResource(R.drawable.moaicity_icon_vibrate_disable);
            }
        }

        private void setupSfxIcon(boolean isNeedSfx) {
            if (isNeedSfx) {
                mSfxIcon.setImageResource(R.drawable.moaicity_icon_sound_normal);
            } else {
                mSfxIcon.setImageResource(R.drawable.moaicity_icon_sound_disable);
            }
        }

        private void setupMusicIcon(boolean isNeedMusic) {
            if (isNeedMusic) {
                mMusicIcon.setImageResource(R.drawable.moaicity_icon_music_normal);
            } else {
                mMusicIcon.setImageResource(R.drawable.moaicity_icon_music_disable);
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the current value on each click instead of caching it, so the icon and the
            // state stay in step even if the setting changed elsewhere. With music on, a click
            // shows the disabled icon and calls setNeedMusic(false). Ids other than the four
            // handled ones are ignored.
            final int viewId = v.getId();
            if (viewId == R.id.moaicity_setting_ok) {
                dismiss();
            } else if (viewId == R.id.moaicity_setting_music) {
                boolean isNeedMusic = SelrelinGdx.audioPool.isNeedMusic();
                setupMusicIcon(!isNeedMusic);
                SelrelinGdx.audioPool.setNeedMusic(!isNeedMusic);
            } else if (viewId == R.id.moaicity_setting_sfx) {
                boolean isNeedSound = SelrelinGdx.audioPool.isNeedSound();
                setupSfxIcon(!isNeedSound);
                SelrelinGdx.audioPool.setNeedSound(!isNeedSound);
            } else if (viewId == R.id.moaicity_setting_vibration) {
                boolean isNeedVibration = ((AndroidInput) Gdx.input).isVibration();
                setupVibrationIcon(!isNeedVibration);
                ((AndroidInput) Gdx.input).setVibrate(!isNeedVibration);
            }
        }
    }
}
