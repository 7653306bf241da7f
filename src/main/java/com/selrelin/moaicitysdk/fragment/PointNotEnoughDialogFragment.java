/*
 * Shows a dialog telling the user they lack enough points. It is built from a styled message and a
 * flag that newInstance stores in the fragment's arguments. onCreateView reads both back: with the
 * flag set, a prepaid button and an item icon appear and the OK button shows the store-exit label;
 * without it, those two views are removed and the button shows the platform OK text. Either button
 * dismisses the dialog, and the prepaid button then navigates to the prepaid page.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.R;

public class PointNotEnoughDialogFragment extends BaseDialogFragment
  implements View.OnClickListener
{
  private static final String MSG = "msg";
  private static final String SHOW_PREPAID = "show_prepaid";

  public static PointNotEnoughDialogFragment newInstance(Spanned msg, boolean showPrepaid)
  {
    PointNotEnoughDialogFragment fragment = new PointNotEnoughDialogFragment();
    Bundle args = new Bundle();
    // These literal keys equal the MSG and SHOW_PREPAID constants, and onCreateView reads them
    // back with the same strings, so all of them must change together.
    args.putCharSequence("msg", msg);
    args.putBoolean("show_prepaid", showPrepaid);
    fragment.setArguments(args);
    return fragment;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.point_not_enough_fragment, container, false);
    Button prepaidButton = (Button)view.findViewById(R.id.point_not_enough_prepaid);
    prepaidButton.setOnClickListener(this);
    boolean showPrepaid = getArguments().getBoolean("show_prepaid");
    // 0 is View.VISIBLE and 8 is View.GONE, so a false flag takes the button out of the layout
    // instead of only hiding it.
    prepaidButton.setVisibility(showPrepaid ? 0 : 8);
    Button okButton = (Button)view.findViewById(R.id.point_not_enough_ok);
    okButton.setOnClickListener(this);
    okButton.setText(showPrepaid ? R.string.moaicity_store_exit_button : android.R.string.ok);
    View itemIcon = view.findViewById(R.id.point_not_enough_item_icon);
    itemIcon.setVisibility(showPrepaid ? 0 : 8);
    TextView msgText = (TextView)view.findViewById(R.id.point_not_enough_msg);
    // The cast relies on newInstance having stored a Spanned under this key; a CharSequence stored
    // under it any other way would fail here.
    Spanned msg = (Spanned)getArguments().getCharSequence("msg");
    msgText.setText(msg);
    return view;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.Theme_Dialog_NoBackground);
  }

  public void onClick(View view)
  {
    int id = view.getId();
    if (id == R.id.point_not_enough_ok)
    {
      dismiss();
    }
    else if (id == R.id.point_not_enough_prepaid)
    {
      // Dismisses first, then asks the host to switch to the prepaid page.
      dismiss();
      toFragment(MoaiCitySdkConsts.PAGE_PREPAID);
    }
  }
}
