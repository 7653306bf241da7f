/*
 * Presents a grid of in-app purchase packages and starts a purchase when one is tapped.
 * findPurchaseItems picks one of six fixed item arrays from the billing code and the host app
 * type. onCreateView turns that array into icons, point labels and price subtitles and hands them
 * to the base grid. onMenuClick calls findPurchaseItems again, so a tapped index maps into the
 * same array. When the device reports no in-app purchase support, only a not-supported layout is
 * shown and no grid is built.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;

import java.util.List;
import java.util.Locale;

public class PrepaidFragment extends BaseGridMenuFragment
{
  private static final String TAG = PrepaidFragment.class.getSimpleName();
  /**
   * These six lists are filled once in the static block below; findPurchaseItems decides which one
   * a screen uses.
   */
  private static final PurchaseItem[] PURCHASE_ITEM;
  private static final PurchaseItem[] PURCHASE_ITEM_APPSSP;
  private static final PurchaseItem[] PURCHASE_ITEM_MAHJONG;
  private static final PurchaseItem[] PURCHASE_ITEM_MAHJONG_APPSSP;
  private static final PurchaseItem[] PURCHASE_ITEM_MOAISLOTS;
  private static final PurchaseItem[] PURCHASE_ITEM_MOAISLOTS_APPSSP;

  static
  {
    PurchaseItem[] coinItems = new PurchaseItem[4];
    coinItems[0] = PurchaseItem.ItemMoaiCoin100;
    coinItems[1] = PurchaseItem.ItemMoaiCoin220;
    coinItems[2] = PurchaseItem.ItemMoaiCoin350;
    coinItems[3] = PurchaseItem.ItemMoaiCoin600;
    PURCHASE_ITEM = coinItems;
    PurchaseItem[] coinAppsspItems = new PurchaseItem[3];
    coinAppsspItems[0] = PurchaseItem.ItemMoaiCoin100;
    coinAppsspItems[1] = PurchaseItem.ItemMoaiCoin180;
    coinAppsspItems[2] = PurchaseItem.ItemMoaiCoin400;
    PURCHASE_ITEM_APPSSP = coinAppsspItems;
    PurchaseItem[] slotsItems = new PurchaseItem[6];
    slotsItems[0] = PurchaseItem.ItemMoaiSlots5000;
    slotsItems[1] = PurchaseItem.ItemMoaiSlots15000;
    slotsItems[2] = PurchaseItem.ItemMoaiSlots25000;
    slotsItems[3] = PurchaseItem.ItemMoaiSlots35000;
    slotsItems[4] = PurchaseItem.ItemMoaiSlots50000;
    slotsItems[5] = PurchaseItem.ItemMoaiSlots80000;
    PURCHASE_ITEM_MOAISLOTS = slotsItems;
    PurchaseItem[] slotsAppsspItems = new PurchaseItem[3];
    slotsAppsspItems[0] = PurchaseItem.ItemMoaiSlots5000;
    slotsAppsspItems[1] = PurchaseItem.ItemMoaiSlots10000;
    slotsAppsspItems[2] = PurchaseItem.ItemMoaiSlots22000;
    PURCHASE_ITEM_MOAISLOTS_APPSSP = slotsAppsspItems;
    PurchaseItem[] mahjongAppsspItems = new PurchaseItem[3];
    mahjongAppsspItems[0] = PurchaseItem.ItemMahjong5000;
    mahjongAppsspItems[1] = PurchaseItem.ItemMahjong11000;
    mahjongAppsspItems[2] = PurchaseItem.ItemMahjong25000;
    PURCHASE_ITEM_MAHJONG_APPSSP = mahjongAppsspItems;
    PurchaseItem[] mahjongItems = new PurchaseItem[4];
    mahjongItems[0] = PurchaseItem.ItemMahjong12000;
    mahjongItems[1] = PurchaseItem.ItemMahjong22000;
    mahjongItems[2] = PurchaseItem.ItemMahjong35000;
    mahjongItems[3] = PurchaseItem.ItemMahjong70000;
    PURCHASE_ITEM_MAHJONG = mahjongItems;
  }

  /**
   * Starts from the coin list for the billing code, then replaces it when the host is the slots or
   * the mahjong app. For example, an "Appssp" code in the slots app yields the three-item slots
   * list, while any other code in an app of neither kind yields the four coin items. The static
   * array itself is returned, not a copy, so any change made by a caller would show in every later
   * lookup.
   */
  public static PurchaseItem[] findPurchaseItems(Context context)
  {
    String billingCode = BillingUtils.getBillingCode(context);
    LogUtils.d(TAG, "Billing Code: %s", billingCode);
    boolean isAppssp = "Appssp".equals(billingCode);
    PurchaseItem[] items;
    if (isAppssp)
      items = PURCHASE_ITEM_APPSSP;
    else
      items = PURCHASE_ITEM;
    // Slots is tested before mahjong, so if both checks were true the slots list would win.
    if (MoaiCitySdkUtils.isMoaiSlots(context))
    {
      if (isAppssp)
        items = PURCHASE_ITEM_MOAISLOTS_APPSSP;
      else
        items = PURCHASE_ITEM_MOAISLOTS;
    }
    else if (MoaiCitySdkUtils.isMohjong(context))
    {
      if (isAppssp)
        items = PURCHASE_ITEM_MAHJONG_APPSSP;
      else
        items = PURCHASE_ITEM_MAHJONG;
    }
    return items;
  }

  private boolean isLangChinese()
  {
    Locale locale = Locale.getDefault();
    // In Java both constants are zh_TW, so only that exact language and country match; plain zh or
    // zh_HK do not.
    return (Locale.TAIWAN.equals(locale)) || (Locale.TRADITIONAL_CHINESE.equals(locale));
  }

  private boolean isPortrait()
  {
    // 1 is Configuration.ORIENTATION_PORTRAIT.
    return getResources().getConfiguration().orientation == 1;
  }

  protected boolean isPrepaidVisible()
  {
    // Overrides the base grid's hook with a fixed false for this page.
    return false;
  }

  protected void onMenuClick(int index)
  {
    PurchaseItem[] items = findPurchaseItems(getApplicationContext());
    // The index is a grid position. It points at the right item only because findPurchaseItems
    // returns the same array that onCreateView used to build the grid.
    PurchaseItem item = items[index];
    LogUtils.d(TAG, "Click: %1$s, PurchaseItem: %2$s", index, item.getItemCode());
    AnalyticsUtils.trackPageView("/MoaiCity_Prepaid_" + item.getItemCode());
    BillingUtils.purchase(getActivity(), item);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.prepaid_fragment, container, false);
    FrameLayout gridLayout = (FrameLayout)view.findViewById(R.id.prepaid_grid);
    View helpLayout = view.findViewById(R.id.prepaid_moaipoint_help);
    View unsupportLayout = view.findViewById(R.id.prepaid_not_support_layout);
    // This one check decides the whole layout. With support, the grid and help views are shown and
    // the not-supported view is gone; without it, the reverse happens.
    boolean supportInAppPurchase = BillingUtils.isSupportInAppPurchase(getApplicationContext());
    if (supportInAppPurchase)
    {
      unsupportLayout.setVisibility(View.GONE);
      gridLayout.setVisibility(View.VISIBLE);
      helpLayout.setVisibility(View.VISIBLE);
      Button qbonButton = (Button)view.findViewById(R.id.prepaid_qbon);
      qbonButton.setVisibility(View.GONE);
      PurchaseItem[] items = findPurchaseItems(getApplicationContext());
      int[] iconResIds = new int[items.length];
      String[] menus = new String[items.length];
      for (int i = 0; i < items.length; i++)
      {
        PurchaseItem item = items[i];
        iconResIds[i] = item.getItemIconResId();
        // The point count becomes the main label of each cell.
        menus[i] = String.valueOf(item.getPoint());
      }
      String separator;
      // Portrait puts the point name and the price on separate lines; landscape keeps them on one
      // line.
      if (isPortrait())
        separator = "\n";
      else
        separator = " ";
      String[] submenus = null;
      // The Twm channel is checked before the locale. Twm uses the TWM price string, while a zh_TW
      // locale on any other channel uses the NT string with the same getTwmFee value. For example,
      // a fee of 150 gives the point name, then the separator, then that string formatted with
      // 150.
      if (SysUtils.getChannel(getApplicationContext()) == SysUtils.CHANNEL.Twm)
      {
        submenus = new String[items.length];
        for (int i = 0; i < items.length; i++)
        {
          PurchaseItem item = items[i];
          String pointName = getString(item.getPointNameResId());
          String cost = getString(R.string.moaicity_prepaid_twm_append, Integer.valueOf(item.getTwmFee()));
          submenus[i] = pointName + separator + cost;
        }
      }
      else if (isLangChinese())
      {
        submenus = new String[items.length];
        for (int i = 0; i < items.length; i++)
        {
          PurchaseItem item = items[i];
          String pointName = getString(item.getPointNameResId());
          String cost = getString(R.string.moaicity_prepaid_nt_append, Integer.valueOf(item.getTwmFee()));
          submenus[i] = pointName + separator + cost;
        }
      }
      // On other channels and locales the subtitle falls back to the point name alone, with no
      // price.
      if (submenus == null)
      {
        submenus = new String[items.length];
        for (int i = 0; i < items.length; i++)
        {
          PurchaseItem item = items[i];
          submenus[i] = getString(item.getPointNameResId());
        }
      }
      int columnCount = 2;
      // Four items give two columns (two rows of two) and six give three (two rows of three); the
      // three-item lists hit the default case and keep two columns.
      switch (items.length)
      {
      case 4:
        columnCount = 2;
        break;
      case 6:
        columnCount = 3;
        break;
      default:
        break;
      }
      View grid = super.onCreateView(inflater, container, iconResIds, menus, submenus, null, columnCount);
      gridLayout.addView(grid);
      List buttons = getButtonList();
      // supportInAppPurchase is true in this branch, so each button ends up enabled.
      for (int i = 0; i < buttons.size(); i++)
        ((View)buttons.get(i)).setEnabled(supportInAppPurchase);
    }
    else
    {
      unsupportLayout.setVisibility(View.VISIBLE);
      gridLayout.setVisibility(View.GONE);
      helpLayout.setVisibility(View.GONE);
    }
    return view;
  }
}
