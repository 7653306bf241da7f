/*
 * Lists other games for promotion, leaving out the host app, and records whether each one is
 * installed. getView shows a "new" badge and a preview image. The image comes from an in-memory
 * soft cache, then from a disk cache file, and otherwise a default icon is shown. The row button
 * reads Play for installed games; for others it shows a points offer or Checkout, depending on the
 * game's point event. setGames must be called to fill the list and to refresh install status.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.vo.ExtGameVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreGameAdapter extends BaseAdapter {

    private static final String TAG = MoreGameAdapter.class.getSimpleName();

    private final List<MyGameVO> mGameList;

    /**
     * Decoded previews keyed by URL. The garbage collector may clear soft references under memory
     * pressure, after which setupAwardProductIcon decodes the image from disk again.
     */
    private final Map<String, SoftReference<Bitmap>> mIconMap;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final Handler mHandler;
    private final String mMyPackageName;

    @SuppressWarnings("unused")
    private final int mPadding;

    public MoreGameAdapter(Context context, Handler handler) {
        mGameList = new ArrayList<MyGameVO>();
        mIconMap = new HashMap<String, SoftReference<Bitmap>>();
        mContext = context;
        mHandler = handler;
        mInflater = LayoutInflater.from(context);

        mPadding = (int) context.getResources().getDimension(R.dimen.padding);

        mMyPackageName = context.getPackageName();
    }

    /**
     * Rebuilds the list from scratch, and null leaves it empty. The host app is dropped by a
     * prefix test: host package "a.b.game.lite" skips a game listed as "a.b.game" as well as one
     * listed as "a.b.game.lite". Install status is checked only here, so a game installed later
     * still shows as not installed until the next call.
     */
    public void setGames(List<ExtGameVO> games) {
        mGameList.clear();
        if (games != null) {
            for (int i = 0; i < games.size(); i++) {
                final ExtGameVO gVo = games.get(i);
                if (mMyPackageName.startsWith(gVo.getPackageName())) {
                    continue;
                }
                MyGameVO v = new MyGameVO(gVo);
                v.setExist(MoaiCitySdkUtils.isGameExist(
                        mContext, gVo.getPackageName()));
                LogUtils.d(TAG, "Game: %1$s, Exist: %2$s",
                        gVo.getPackageName(),
                        v.isExist);
                mGameList.add(v);
            }
        }
        // Runs even for null input, so the list view redraws empty.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGameList.size();
    }

    @Override
    public MyGameVO getItem(int position) {
        return mGameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder vh;
        if (v == null) {
            v = mInflater.inflate(R.layout.more_games_item2, null);
            vh = new ViewHolder();
            vh.preview = (ImageView) v.findViewById(R.id.more_game_item_preview);
            vh.button = (Button) v.findViewById(R.id.more_game_item_button);
            vh.isNew = (ImageView) v.findViewById(R.id.more_game_item_new);

            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        final MyGameVO gVo = mGameList.get(position);

        // Toggles the badge both ways so a recycled row never keeps the previous game's badge.
        vh.isNew.setVisibility(gVo.isNew() ? View.VISIBLE : View.GONE);
        setupAwardProductIcon(vh.preview, gVo.getPromotionURL());
        // Installed games show Play. Otherwise a point event code is built from the package, and
        // only a type "00" event offers points: Checkout if it has already occurred, else "+" with
        // its value, such as "+50". Every other case shows Checkout. Each branch clears compound
        // drawables so a recycled button keeps none.
        if (gVo.isExist()) {
            // Play
            vh.button.setCompoundDrawables(null, null, null, null);
            vh.button.setText(R.string.moaicity_more_games_play);
        } else {
            String peCode = MoaiCitySdkUtils.getEarnGameCoinPointEventCode(gVo.getPackageName());
            PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(peCode);
            if (peVo != null && "00".equals(peVo.getPointEventType())) {
                boolean isOccur = MoaiCitySDK.isPointEventOccur(peCode);
                if (isOccur) {
                    vh.button.setCompoundDrawables(null, null, null, null);
                    vh.button.setText(R.string.moaicity_more_games_checkout);
                } else {
                    vh.button.setCompoundDrawables(null, null, null, null);
                    vh.button.setText("+" + peVo.getPoint());
                }
            } else {
                vh.button.setCompoundDrawables(null, null, null, null);
                vh.button.setText(R.string.moaicity_more_games_checkout);
            }
        }

        return v;
    }

    /**
     * An empty URL or a missing disk cache file gives the default toast icon. A live soft
     * reference is used directly; otherwise the cached file is decoded on the calling thread and
     * remembered. If decoding returns null, that null is stored and the view cleared, and a later
     * call retries because the reference holds nothing.
     */
    private void setupAwardProductIcon(ImageView iconView, String url) {
        if (TextUtils.isEmpty(url)) {
            iconView.setImageResource(R.drawable.moaicity_toast_icon);
            return;
        }

        SoftReference<Bitmap> bm = mIconMap.get(url);
        if (bm != null && bm.get() != null) {
            iconView.setImageBitmap(bm.get());
            LogUtils.d(TAG, "Find Preview Cache: %1$s", url);
            return;
        }

        File cacheFile = MoaiCitySdkUtils.getCacheFile(mContext, url);
        if (cacheFile == null) {
            iconView.setImageResource(R.drawable.moaicity_toast_icon);
            LogUtils.d(TAG, "Preview Cache not found: %1$s", url);
            return;
        }

        Bitmap iconBitmap = BitmapFactory.decodeFile(cacheFile.getPath());
        mIconMap.put(url, new SoftReference<Bitmap>(iconBitmap));
        iconView.setImageBitmap(iconBitmap);
        LogUtils.d(TAG, "Load Preview from: %1$s", url);
    }

    private static class ViewHolder {

        ImageView preview;
        ImageView isNew;
        Button button;
    }

    /**
     * A game record plus whether its package is installed, set by setGames; isExist stays false
     * until set. It is a non-static inner class, so each instance keeps a reference to the
     * adapter.
     */
    public class MyGameVO extends ExtGameVO {

        private boolean isExist;

        public MyGameVO(ExtGameVO vo) {
            super(vo);
        }

        public boolean isExist() {
            return isExist;
        }

        public void setExist(boolean isExist) {
            this.isExist = isExist;
        }
    }
}
