/*
 * Builds the home screen as a grid of six menu cells, plus a join prompt for users who are not
 * logged in. createMenuGrid picks one of four sets of parallel icon, title, target and enabled
 * arrays from the award and store switches. It disables the Facebook cell on the Gapit channel
 * where the set has one, and may replace the second cell with the exchange entry. The base class
 * builds the grid from those arrays, and a tapped cell's index looks up the value passed to
 * toFragment in mMsgList. The unread message count is drawn on the cell whose target is 12, only
 * when the exchange entry is off.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.UserMsgPool;

public class HomeFragment extends BaseGridMenuFragment{

    private static final String TAG= HomeFragment.class.getSimpleName();

    /**
     * Set 1, used when award and store are both on. Within each set the icon, title, target and
     * enabled arrays are parallel: index i in all four describes the same cell, so they must keep
     * the same length and order.
     */
    private static final int[] MENU_ICON_RES_LIST_1= {
        R.drawable.moaicity_icon_profile,                   // 會員中心
        R.drawable.moaicity_icon_news,                      // 最新消息
        R.drawable.moaicity_icon_store,                     // 商店對戰
        R.drawable.moaicity_icon_award,                     // 領獎專區
        R.drawable.moaicity_icon_more_games,                // 推薦好玩遊戲
        R.drawable.moaicity_icon_promo_code_3,              // 輸入序號
    };
    private static final int[] MENU_TITLE_RES_LIST_1= {
        R.string.moaicity_menu_profile,                     // 會員中心
        R.string.moaicity_menu_news,                        // 最新消息
        R.string.moaicity_menu_store,                       // 商店對戰
        R.string.moaicity_menu_award,                       // 領獎專區
        R.string.moaicity_menu_more_games,                  // 推薦好玩遊戲
        R.string.moaicity_menu_promocode,                   // 輸入序號
    };
    /**
     * Values passed to toFragment when the cell at the same index is tapped.
     */
    private static final int[] MSG_LIST_1= {
        11,
        12,
        13,
        14,
        15,
        17,
    };
    /**
     * Every cell is enabled; set 1 has no Facebook cell, so it has no Gapit variant.
     */
    private static final boolean[] MENU_ENABLED_1= {
        true,
        true,
        true,
        true,
        true,
        true,
    };

    /**
     * Set 2, store off: the store cell is dropped, award moves to index 2 and a Facebook cell
     * takes index 4.
     */
    private static final int[] MENU_ICON_RES_LIST_2= {
        R.drawable.moaicity_icon_profile,                   // 會員中心
        R.drawable.moaicity_icon_news,                      // 最新消息
        R.drawable.moaicity_icon_award,                     // 領獎專區
        R.drawable.moaicity_icon_more_games,                // 推薦好玩遊戲
        R.drawable.moaicity_icon_facebook,                  // Facebook專頁
        R.drawable.moaicity_icon_promo_code_3,              // 輸入序號
    };
    private static final int[] MENU_TITLE_RES_LIST_2= {
        R.string.moaicity_menu_profile,                     // 會員中心
        R.string.moaicity_menu_news,                        // 最新消息
        R.string.moaicity_menu_award,                       // 領獎專區
        R.string.moaicity_menu_more_games,                  // 推薦好玩遊戲
        R.string.moaicity_menu_facebook,                    // Facebook專頁
        R.string.moaicity_menu_promocode,                   // 輸入序號
    };
    private static final int[] MSG_LIST_2= {
        11,
        12,
        14,
        15,
        16,
        17,
    };
    private static final boolean[] MENU_ENABLED_2= {
        true,
        true,
        true,
        true,
        true,
        true,
    };
    /**
     * Same as MENU_ENABLED_2 but with index 4, the Facebook cell, disabled; chosen on the Gapit
     * channel.
     */
    private static final boolean[] MENU_ENABLED_2_NO_FB= {
        true,
        true,
        true,
        true,
        false,
        true,
    };


    /**
     * Set 3, award off: store stays at index 2 and the Facebook cell takes index 4 in place of
     * award.
     */
    private static final int[] MENU_ICON_RES_LIST_3= {
        R.drawable.moaicity_icon_profile,                   // 會員中心
        R.drawable.moaicity_icon_news,                      // 最新消息
        R.drawable.moaicity_icon_store,                     // 商店對戰
        R.drawable.moaicity_icon_more_games,                // 推薦好玩遊戲
        R.drawable.moaicity_icon_facebook,                  // Facebook專頁
        R.drawable.moaicity_icon_promo_code_3,              // 輸入序號
    };
    private static final int[] MENU_TITLE_RES_LIST_3= {
        R.string.moaicity_menu_profile,                     // 會員中心
        R.string.moaicity_menu_news,                        // 最新消息
        R.string.moaicity_menu_store,                       // 商店對戰
        R.string.moaicity_menu_more_games,                  // 推薦好玩遊戲
        R.string.moaicity_menu_facebook,                    // Facebook專頁
        R.string.moaicity_menu_promocode,                   // 輸入序號
    };
    private static final int[] MSG_LIST_3= {
        11,
        12,
        13,
        15,
        16,
        17,
    };
    private static final boolean[] MENU_ENABLED_3= {
        true,
        true,
        true,
        true,
        true,
        true,
    };
    /**
     * Gapit variant of set 3, disabling only index 4.
     */
    private static final boolean[] MENU_ENABLED_3_NO_FB= {
        true,
        true,
        true,
        true,
        false,
        true,
    };
    /**
     * Set 4, both off: icons, titles and targets match set 3, and the store cell at index 2 stays
     * in the grid but is disabled by MENU_ENABLED_4.
     */
    private static final int[] MENU_ICON_RES_LIST_4= {
        R.drawable.moaicity_icon_profile,                   // 會員中心
        R.drawable.moaicity_icon_news,                      // 最新消息
        R.drawable.moaicity_icon_store,                     // 商店對戰
        R.drawable.moaicity_icon_more_games,                // 推薦好玩遊戲
        R.drawable.moaicity_icon_facebook,                  // Facebook專頁
        R.drawable.moaicity_icon_promo_code_3,              // 輸入序號
    };
    private static final int[] MENU_TITLE_RES_LIST_4= {
        R.string.moaicity_menu_profile,                     // 會員中心
        R.string.moaicity_menu_news,                        // 最新消息
        R.string.moaicity_menu_store,                       // 商店對戰
        R.string.moaicity_menu_more_games,                  // 推薦好玩遊戲
        R.string.moaicity_menu_facebook,                    // Facebook專頁
        R.string.moaicity_menu_promocode,                   // 輸入序號
    };
    private static final int[] MSG_LIST_4= {
        11,
        12,
        13,
        15,
        16,
        17,
    };
    private static final boolean[] MENU_ENABLED_4= {
        true,
        true,
        false,
        true,
        true,
        true,
    };
    /**
     * Gapit variant of set 4: both the store cell at index 2 and the Facebook cell at index 4 are
     * disabled.
     */
    private static final boolean[] MENU_ENABLED_4_NO_FB= {
        true,
        true,
        false,
        true,
        false,
        true,
    };

    /**
     * Point at one of the static sets above and are assigned in createMenuGrid; onMenuClick reads
     * mMsgList, so createMenuGrid must run before any cell can be tapped.
     */
    private int[] mIconResList= null;
    private int[] mTitleResList= null;
    private int[] mMsgList= null;
    private boolean[] mEnableList= null;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.home_fragment, container, false);

        FrameLayout gridLayout= (FrameLayout)v.findViewById(R.id.home_fragment_container);

        //須登入提示
        View helpLayout= v.findViewById(R.id.home_join);
        // The join prompt is shown only to users who are not logged in; its button listener is set
        // either way.
        if(MoaiCitySdkUtils.getUser().isLogin()){
            helpLayout.setVisibility(View.GONE);
        }else{
            helpLayout.setVisibility(View.VISIBLE);
        }

        Button join= (Button)v.findViewById(R.id.home_join_button);
        join.setOnClickListener(this);

        // The grid is built after the prompt and added into home_fragment_container.
        View grid= createMenuGrid(inflater, container);
        gridLayout.addView(grid);

        return v;
    }

    private View createMenuGrid(LayoutInflater inflater, ViewGroup container){
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        int column= getActivity().getResources().getInteger(R.integer.menu_grid_column);
        boolean isAwardEnable = MoaiCitySdkUtils.isAwardEnable(getActivity());
        boolean isStoreEnable = MoaiCitySdkUtils.isStoreEnable(getActivity());

        // The two switches choose the set: award and store gives set 1, award only gives set 2,
        // store only gives set 3, and neither gives set 4; for example, award off and store on
        // selects MENU_ICON_RES_LIST_3.
        if(isAwardEnable){
            if(isStoreEnable){
                //都開
                mIconResList= MENU_ICON_RES_LIST_1;
                mTitleResList= MENU_TITLE_RES_LIST_1;
                mMsgList= MSG_LIST_1;
                mEnableList= MENU_ENABLED_1;
            }else{
                //商店關
                mIconResList= MENU_ICON_RES_LIST_2;
                mTitleResList= MENU_TITLE_RES_LIST_2;
                mMsgList= MSG_LIST_2;
                // Only the enabled flags depend on the channel; the cells stay the same, so on
                // Gapit the Facebook cell remains in the grid with its flag false.
                if(SysUtils.getChannel(getApplicationContext())== SysUtils.CHANNEL.Gapit){
                    mEnableList= MENU_ENABLED_2_NO_FB;
                }else{
                    mEnableList= MENU_ENABLED_2;
                }
            }
        }else{
            if(isStoreEnable){
                //獎勵關
                mIconResList= MENU_ICON_RES_LIST_3;
                mTitleResList= MENU_TITLE_RES_LIST_3;
                mMsgList= MSG_LIST_3;
                if(SysUtils.getChannel(getApplicationContext())== SysUtils.CHANNEL.Gapit){
                    mEnableList= MENU_ENABLED_3_NO_FB;
                }else{
                    mEnableList= MENU_ENABLED_3;
                }
            }else{
                //都關
                mIconResList= MENU_ICON_RES_LIST_4;
                mTitleResList= MENU_TITLE_RES_LIST_4;
                mMsgList= MSG_LIST_4;
                if(SysUtils.getChannel(getApplicationContext())== SysUtils.CHANNEL.Gapit){
                    mEnableList= MENU_ENABLED_4_NO_FB;
                }else{
                    mEnableList= MENU_ENABLED_4;
                }
            }
        }

        //兌換商城
        boolean isExchangeEnable= MoaiCitySdkUtils.isExchangeEnable(getActivity());
        if(isExchangeEnable){
            // Replaces cell 1, the news cell in every set, with the exchange entry targeting 35
            // and forces it enabled. These writes go into the static arrays chosen above, so every
            // later HomeFragment in the same process sees them.
            mIconResList[1]= R.drawable.moaicity_icon_exchange;
            mTitleResList[1]= R.string.moaicity_menu_exchange;
            mMsgList[1]= 35;
            mEnableList[1] = true;
        }

        // Base-class overload that builds the grid from the parallel arrays, which must be final
        // by this point.
        View view= onCreateView(inflater, container, mIconResList, mTitleResList, mEnableList, column);

        // 訊息數量
        if(!isExchangeEnable){
            // Skipped when exchange is on, because cell 1 then no longer targets 12 and no other
            // cell does.
            int[] msgList= mMsgList;
            // Finds the first cell targeting 12, which is index 1 in every set, and draws
            // UserMsgPool's unread count on it; the break stops after that single match.
            for (int i=0, n=msgList.length;i<n;i++) {
                if (12==msgList[i]) {
                    // 僅有一個訊息按鈕
                    showCount(i, UserMsgPool.getUnreadMsgCount());
                    break;
                }
            }
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        int id= v.getId();

        // The join button opens the auth page; every other click goes to the base class.
        if (id==R.id.home_join_button) {

            toFragment(MoaiCitySdkConsts.PAGE_AUTH);

        }else{
            super.onClick(v);
        }
    }

    @Override
    protected void onMenuClick(int index) {
        // index is the grid cell position, so it must fall within the six entries of mMsgList; for
        // example, tapping index 0 passes 11 to toFragment.
        toFragment(mMsgList[index]);
    }

    @Override
    protected boolean isShowHeaderHome() {
        // Reports false to BaseGridMenuFragment for this page.
        return false;
    }
}
