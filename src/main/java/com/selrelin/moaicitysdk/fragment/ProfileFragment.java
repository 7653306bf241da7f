/*
 * Lists the account actions open to the current user and sends a tapped entry to its page. Both
 * the menu and the page-id table used on click depend on whether the user logged in through
 * Facebook; Facebook users do not get the link-Facebook entry. Each set of arrays is parallel, so
 * one list position indexes the same action in the icon, title and id arrays.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selrelin.moaicitysdk.MoaiCityActivity;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;

public class ProfileFragment extends BaseListFragment
{
    private static final String TAG = ProfileFragment.class.getSimpleName();
    private static final int[] MENU_ICON_RES_LIST = { R.drawable.moaicity_icon_change_avatar, R.drawable.moaicity_icon_link_facebook, R.drawable.moaicity_icon_change_password };
    private static final int[] MENU_TITLE_RES_LIST = { R.string.moaicity_profile_menu_change_avatar, R.string.moaicity_profile_menu_link_facebook, R.string.moaicity_profile_menu_change_password };
    /**
     * Page ids passed to toFragment, in the same order as the icon and title arrays above.
     */
    private static final int[] MSG_LIST = { 20, 21, 24 };
    private static final int[] MENU_ICON_RES_LIST_FACEBOOK = { R.drawable.moaicity_icon_change_avatar, R.drawable.moaicity_icon_change_password };
    private static final int[] MENU_TITLE_RES_LIST_FACEBOOK = { R.string.moaicity_profile_menu_change_avatar, R.string.moaicity_profile_menu_change_password };
    private static final int[] MSG_LIST_FACEBOOK = { 20, 24 };

    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        refreshMenu();
    }

    private void refreshMenu()
    {
        MenuListAdapter menuAdapter;
        // The adapter is rebuilt each time the activity is created, so the entries follow the
        // current login type.
        if (MoaiCitySdkUtils.getUser().isFacebookLogin())
            menuAdapter = new MenuListAdapter(getActivity(), MENU_ICON_RES_LIST_FACEBOOK, MENU_TITLE_RES_LIST_FACEBOOK);
        else
            menuAdapter = new MenuListAdapter(getActivity(), MENU_ICON_RES_LIST, MENU_TITLE_RES_LIST);
        setListAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
    }

    public void onListItemClick(ListView listView, View view, int position, long id)
    {
        int msgId;
        if (MoaiCitySdkUtils.getUser().isFacebookLogin())
            msgId = MSG_LIST_FACEBOOK[position];
        else
            msgId = MSG_LIST[position];
        // For a logged-in user who did not use Facebook, id 21 opens a Facebook session on the
        // host activity, which must be a MoaiCityActivity for this cast. Every other case,
        // including 21 for a user who is not logged in, goes to toFragment like the other entries.
        if ((msgId == 21) && (MoaiCitySdkUtils.getUser().isLogin()) && (!MoaiCitySdkUtils.getUser().isFacebookLogin()))
            ((MoaiCityActivity)getActivity()).openFacebookSession();
        else
            toFragment(msgId);
    }
}
