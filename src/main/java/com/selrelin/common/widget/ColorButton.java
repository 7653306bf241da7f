/*
 * Shows a solid color square as a button's right-hand compound drawable. init makes one 20 dp
 * square and one Paint, both shared by the whole button. setColor wraps the color in an inner
 * drawable that paints that square with the shared paint, keeping the other three compound
 * drawables.
 */
package com.selrelin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.selrelin.common.utils.SysUtils;

public class ColorButton extends Button {

	private Rect bound = null;

	private Paint paint = null;

	public ColorButton(Context context) {
		super(context);
		init(context);
	}

	public ColorButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ColorButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		int w = SysUtils.dip2Px(context, 20);
		bound = new Rect(0, 0, w, w);
		paint = new Paint();
	}

	public void setColor(int color) {
		Drawable drawable = new MyColorDrawable(color);
		// The drawable takes the 20 dp bounds; for example, 20 dp on a 2.0-density screen gives a
		// 40 by 40 pixel square.
		drawable.setBounds(bound);

		Drawable[] ds = getCompoundDrawables();
		if (ds != null) {
			// Slots 0 to 3 are left, top, right and bottom; only the right one is replaced.
			setCompoundDrawables(ds[0], ds[1], drawable, ds[3]);
		} else {
			setCompoundDrawables(null, null, drawable, null);
		}
	}

	private class MyColorDrawable extends ColorDrawable {

		public MyColorDrawable(int color) {
			super(color);
			// The color goes into the single shared paint, so a drawable created by an earlier
			// setColor would also draw in the newest color.
			paint.setColor(color);
		}

		@Override
		public void draw(Canvas canvas) {
			canvas.drawRect(bound, paint);
		}
	}
}
