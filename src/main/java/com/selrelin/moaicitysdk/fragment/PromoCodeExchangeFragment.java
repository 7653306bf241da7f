/*
 * Lets the user redeem a promo code, either typed in or delivered through an activity result, and
 * shows what it granted. exchange checks the field and starts ExchangeTask. The task shows a
 * progress page, posts the trimmed code to the promocodeexchange endpoint, parses the reply into a
 * PromoCodeVO and syncs data. It then either fills the item layout according to the promo type or
 * writes an error into the warning text. The view fields are set in onCreateView and used by the
 * task callbacks, and initViewState switches back to the entry form.
 */
package com.selrelin.moaicitysdk.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.ApiAsyncTask;
import com.selrelin.moaicitysdk.ExtProductVO;
import com.selrelin.moaicitysdk.MoaiCitySdkConsts;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.vo.PromoCodeVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PromoCodeExchangeFragment extends BaseFragment
  implements View.OnClickListener, TextView.OnEditorActionListener
{
  private static final String TAG = PromoCodeExchangeFragment.class.getSimpleName();
  private View mItemLayout = null;
  private View mExchangeLayout = null;
  private TextView mItemDesp = null;
  private ImageView mItemImg = null;
  private EditText mPromoCode = null;
  private TextView mServerWarn = null;

  private void exchange()
  {
    String promoCode = this.mPromoCode.getText().toString();
    // The empty check runs on the raw text; trimming happens only when the task is built.
    if (TextUtils.isEmpty(promoCode))
    {
      this.mServerWarn.setText(R.string.moaicity_field_empty);
      this.mServerWarn.setVisibility(View.VISIBLE);
      return;
    }
    new ExchangeTask(promoCode.trim()).execute(new Void[0]);
  }

  /**
   * Resets to the entry form by hiding the result and the warning and showing the input. It runs
   * when the view is created and when the next button is pressed.
   */
  public void initViewState()
  {
    super.initViewState();
    this.mItemLayout.setVisibility(View.GONE);
    this.mExchangeLayout.setVisibility(View.VISIBLE);
    this.mServerWarn.setVisibility(View.GONE);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    LogUtils.d(TAG, "requestCode:%1$s, resultCode：%2$s", requestCode, resultCode);
    // Only a result for request code 3 with Activity.RESULT_OK (-1) and a non-null Intent is
    // handled.
    if ((requestCode == 3) && (resultCode == -1) && (data != null))
    {
      String promoCode = data.getStringExtra("moaicity.intent.extra.promocode");
      LogUtils.d(TAG, "PromoCode from QRCode: %1$s", promoCode);
      if (!TextUtils.isEmpty(promoCode))
      {
        // Puts the code into the field so the user sees it, then submits it directly. Emptiness
        // was already tested above, so exchange's check is not needed.
        this.mPromoCode.setText(promoCode);
        new ExchangeTask(promoCode.trim()).execute(new Void[0]);
      }
    }
  }

  public void onClick(View view)
  {
    int id = view.getId();
    if (id == R.id.promo_code_exchange_next)
    {
      initViewState();
    }
    else if (id == R.id.promo_code_exchange_btn)
    {
      exchange();
    }
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.promo_code_exchange_fragment, container, false);
    this.mItemLayout = view.findViewById(R.id.promo_code_exchange_item_layout);
    this.mExchangeLayout = view.findViewById(R.id.promo_code_exchange_layout);
    this.mItemDesp = ((TextView)view.findViewById(R.id.promo_code_exchange_item_desp));
    this.mItemImg = ((ImageView)view.findViewById(R.id.promo_code_exchange_item_img));
    this.mPromoCode = ((EditText)view.findViewById(R.id.promo_code_exchange_code));
    this.mServerWarn = ((TextView)view.findViewById(R.id.promo_code_exchange_warn));
    Button nextButton = (Button)view.findViewById(R.id.promo_code_exchange_next);
    nextButton.setOnClickListener(this);
    Button exchangeButton = (Button)view.findViewById(R.id.promo_code_exchange_btn);
    exchangeButton.setOnClickListener(this);
    this.mPromoCode.setOnEditorActionListener(this);
    initViewState();
    return view;
  }

  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    boolean handled = true;
    LogUtils.d(TAG, "ActionId: %1$s", actionId);
    // 2 is the IME "Go" action
    if (actionId == 2)
    {
      ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
      exchange();
    }
    else
    {
      // Returning false for other actions lets the editor apply its default handling.
      handled = false;
    }
    return handled;
  }

  /**
   * Holds one code and the parsed reply. onResponse stores mPcVo and onSuccess reads it, so
   * onSuccess depends on onResponse having run first.
   */
  private class ExchangeTask extends ApiAsyncTask
  {
    private PromoCodeVO mPcVo;
    private final String mPromoCode;

    public ExchangeTask(String promoCode)
    {
      super(PromoCodeExchangeFragment.this.getApplicationContext());
      this.mPromoCode = promoCode;
    }

    protected String getApiURL()
    {
      // The endpoint name is appended directly, so any trailing slash must come from the secure
      // base URL.
      return MoaiCitySdkUtils.getSecureApiURL(PromoCodeExchangeFragment.this.getApplicationContext()) + "promocodeexchange";
    }

    protected List<Pair<String, String>> getParameters()
    {
      List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
      params.add(Pair.create("promoCode", this.mPromoCode));
      return params;
    }

    protected void onFailure(ApiException e)
    {
      // The label joins the code and the error code; for example, code ABC with error 101 gives
      // "MoaiCity_PromoCode_Exchange_Failure_ABC(101)".
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_PromoCode_Exchange", "MoaiCity_PromoCode_Exchange_Failure_" + this.mPromoCode + "(" + e.getErrorCode() + ")", 0);
      LogUtils.d(PromoCodeExchangeFragment.TAG, "Send Failure: %1$s %2$s", e.getErrorCode(), e.toString());
      // Analytics and logging always run, but a fragment that is not visible returns here, before
      // the progress page is stopped.
      if (!PromoCodeExchangeFragment.this.isVisible())
        return;
      PromoCodeExchangeFragment.this.toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
      // While connected, the warning shows the error code in parentheses followed by either the
      // mapped string from EC_MAP or the server's own error text. With no network, the
      // network-error page opens instead.
      if (SysUtils.isNetworkConnected(PromoCodeExchangeFragment.this.getApplicationContext()))
      {
        Integer msgResId = MoaiCitySdkConsts.EC_MAP.get(e.getErrorCode());
        if (msgResId == null)
        {
          PromoCodeExchangeFragment.this.mServerWarn.setText("(" + e.getErrorCode() + ")" + e.getErrorText());
          PromoCodeExchangeFragment.this.mServerWarn.setVisibility(View.VISIBLE);
          return;
        }
        PromoCodeExchangeFragment.this.mServerWarn.setText("(" + e.getErrorCode() + ")" + PromoCodeExchangeFragment.this.getResources().getString(msgResId.intValue()));
        PromoCodeExchangeFragment.this.mServerWarn.setVisibility(View.VISIBLE);
        return;
      }
      PromoCodeExchangeFragment.this.toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
    }

    protected void onPreExecute()
    {
      PromoCodeExchangeFragment.this.toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
    }

    protected void onResponse(String response)
      throws Exception
    {
      LogUtils.d(PromoCodeExchangeFragment.TAG, "onResponse: %1$s", response);
      // A malformed body makes the JSONObject constructor throw, and the exception leaves this
      // method; onResponse declares throws Exception. The data sync runs only after parsing
      // succeeds.
      PromoCodeVO promoCodeVo = new PromoCodeVO();
      promoCodeVo.fromJSON(new JSONObject(response));
      this.mPcVo = promoCodeVo;
      MoaiCitySdkUtils.syncData(PromoCodeExchangeFragment.this.getApplicationContext());
    }

    protected void onSuccess()
    {
      LogUtils.d(PromoCodeExchangeFragment.TAG, "onSuccess");
      AnalyticsUtils.trackPageView("/MoaiCity_PromoCode_Exchange_Success");
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_PromoCode_Exchange", "MoaiCity_PromoCode_Exchange_Success_" + this.mPromoCode, 1);
      if (!PromoCodeExchangeFragment.this.isVisible())
        return;
      String promoType = this.mPcVo.getPromoCodeType();
      // "00": product key, "01": product item, "02": points
      if ("00".equals(promoType))
      {
        // Looks up a drawable named "icon" in the host app's package; getIdentifier returns 0 when
        // there is none, and then the image is left as it was.
        int iconId = PromoCodeExchangeFragment.this.getResources().getIdentifier("icon", "drawable", PromoCodeExchangeFragment.this.getActivity().getPackageName());
        if (iconId > 0)
        {
          Drawable icon = PromoCodeExchangeFragment.this.getActivity().getResources().getDrawable(iconId);
          icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
          PromoCodeExchangeFragment.this.mItemImg.setImageDrawable(icon);
        }
        String text = PromoCodeExchangeFragment.this.getResources().getString(R.string.moaicity_promo_code_exchange_product_key);
        PromoCodeExchangeFragment.this.mItemDesp.setText(text);
        // A product-key code also makes billing recheck the license.
        BillingUtils.recheckLicense(PromoCodeExchangeFragment.this.getApplicationContext());
      }
      else if ("01".equals(promoType))
      {
        String productKey = this.mPcVo.getProductKey();
        ExtProductVO product = null;
        // A linear search by product key. With no match, an error is logged and the image and text
        // stay as they were.
        ExtProductVO[] products = MoaiCitySdkUtils.getHelper().getAllProducts();
        for (int i = 0; i < products.length; i++)
        {
          ExtProductVO candidate = products[i];
          if (candidate.getProductKey().equals(productKey))
          {
            product = candidate;
            break;
          }
        }
        if (product == null)
        {
          LogUtils.e(PromoCodeExchangeFragment.TAG, "No Product Found for %1$s", productKey);
        }
        else
        {
          int iconResId = product.getProductIconResId();
          // A resource id of 0 means the product has none, so that part of the display is skipped.
          if (iconResId != 0)
            PromoCodeExchangeFragment.this.mItemImg.setImageResource(iconResId);
          int nameResId = product.getProductNameResId();
          if (nameResId != 0)
          {
            String productName = PromoCodeExchangeFragment.this.getResources().getString(nameResId);
            String text = PromoCodeExchangeFragment.this.getResources().getString(R.string.moaicity_promo_code_exchange_product_item, productName);
            Spanned html = Html.fromHtml(text);
            PromoCodeExchangeFragment.this.mItemDesp.setText(html);
          }
        }
      }
      else if ("02".equals(promoType))
      {
        // Point codes always use the same prepaid icon, with the point count formatted into an
        // HTML string.
        PromoCodeExchangeFragment.this.mItemImg.setImageResource(R.drawable.moaicity_icon_prepaid_3);
        String point = String.valueOf(this.mPcVo.getPoint());
        String text = PromoCodeExchangeFragment.this.getResources().getString(R.string.moaicity_promo_code_exchange_product_moaipoint, point);
        Spanned html = Html.fromHtml(text);
        PromoCodeExchangeFragment.this.mItemDesp.setText(html);
      }
      // This runs for every promo type, including an unknown type or a missing product. Stopping
      // the progress page comes last.
      PromoCodeExchangeFragment.this.mItemLayout.setVisibility(View.VISIBLE);
      PromoCodeExchangeFragment.this.mExchangeLayout.setVisibility(View.GONE);
      PromoCodeExchangeFragment.this.refreshProfileBar();
      PromoCodeExchangeFragment.this.toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
    }
  }
}
