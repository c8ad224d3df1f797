/*
 * Reads four drawables from XML attributes and applies them as relative start, top, end and bottom
 * compound drawables. On API 21 and newer the drawables come straight from the TypedArray. Older
 * versions read their resource ids and load them through AppCompatResources. The one-argument
 * constructor has no attributes and skips this step.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;

public class CompatTextView extends DmtTextView {

	public CompatTextView(Context context) {
		super(context);
	}

	public CompatTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
	}

	public CompatTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttrs(context, attrs);
	}

	void initAttrs(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// The indices read below follow positions in this array: 0 bottom, 1 end, 2 start, 3
			// top.
			TypedArray a = context.obtainStyledAttributes(attrs, new int[]{2131100505, 2131100506, 2131100511, 2131100515});

			Drawable drawableStart;
			Drawable drawableEnd;
			Drawable drawableBottom;
			Drawable drawableTop;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				drawableBottom = a.getDrawable(0);
				drawableEnd = a.getDrawable(1);
				drawableStart = a.getDrawable(2);
				drawableTop = a.getDrawable(3);
			} else {
				// -1 marks an attribute that is absent, which yields a null drawable.
				int bottomId = a.getResourceId(0, -1);
				int endId = a.getResourceId(1, -1);
				int startId = a.getResourceId(2, -1);
				int topId = a.getResourceId(3, -1);

				drawableStart = startId != -1 ? AppCompatResources.getDrawable(context, startId) : null;
				drawableEnd = endId != -1 ? AppCompatResources.getDrawable(context, endId) : null;
				drawableBottom = bottomId != -1 ? AppCompatResources.getDrawable(context, bottomId) : null;
				drawableTop = topId != -1 ? AppCompatResources.getDrawable(context, topId) : null;
			}
			setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
			// The TypedArray is recycled only after every value has been read.
			a.recycle();
		}
	}
}
