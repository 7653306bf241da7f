/*
 * Shows a dialog that confirms a purchase. The factory stores the product code in the fragment
 * arguments, and onCreateView reads it back and looks the product up through the helper. When the
 * lookup finds the product, the dialog shows its name and icon and starts a shine animation behind
 * the icon; otherwise the layout is shown as inflated. A click on OK dismisses the dialog.
 */
package com.selrelin.moaicitysdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelin.moaicitysdk.ExtProductVO;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;

public class BoughtFragment extends BaseDialogFragment implements View.OnClickListener {
	
	private static final String PRODUCT_CODE = "ProductCode";

	/**
	 * Passing the code through setArguments keeps it in the arguments bundle, which the framework
	 * restores when it recreates the fragment.
	 */
	public static BoughtFragment newInstance(String productCode) {
		BoughtFragment f = new BoughtFragment();

        Bundle args = new Bundle();
        args.putString(PRODUCT_CODE, productCode);
        f.setArguments(args);

        return f;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.Theme_Dialog_NoBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bought_fragment, container, false);
         
        Button ok = (Button)view.findViewById(R.id.bought_ok);
        ok.setOnClickListener(this);
        
        // getArguments() is null for an instance not built through newInstance, so this line needs
        // the factory.
        String productCode = getArguments().getString(PRODUCT_CODE);
        ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
        if (pVo != null) {
	        TextView name = (TextView)view.findViewById(R.id.bought_item_name);
	        name.setText(pVo.getProductNameResId());
	        ImageView icon = (ImageView)view.findViewById(R.id.bought_item_icon);
	        icon.setImageResource(pVo.getProductIconResId());
	        
	        ImageView iconBg = (ImageView)view.findViewById(R.id.bought_item_bg);
	        // The animation is loaded with the application context and runs only on the background
	        // image.
	        Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.moaicity_shine_bg);
	        iconBg.startAnimation(ani);
        }
        return view;
    }

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
