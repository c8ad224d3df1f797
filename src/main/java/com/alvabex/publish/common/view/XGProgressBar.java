/*
 * Makes a ProgressBar show a tinted spinner. The constructor reads a color resource from a styled
 * attribute, builds a spinner drawable, tints it, and sets that same instance as both the
 * indeterminate and the progress drawable. Below API 21 the drawable is a
 * MaterialProgressDrawable; otherwise it is the indeterminate drawable of the framework's large
 * Material light progress bar style.
 */
package com.alvabex.publish.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import com.ralmedor.and.R;

/**
 * 自定义进度条View
 */
public class XGProgressBar extends ProgressBar {

    private int colorResId;
    private Context context;

    public XGProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFromAttributes(context, attributeSet);
    }

    private void applyTint(Context context, int i) {
        if (context != null) {
            Drawable createIndeterminateDrawable = createIndeterminateDrawable(context, this);
            // When no drawable can be built, nothing is set, so the bar is left without the
            // drawable that initFromAttributes cleared.
            if (createIndeterminateDrawable != null) {
                DrawableCompat.setTint(createIndeterminateDrawable, getResources().getColor(i));
                setIndeterminateDrawable(createIndeterminateDrawable);
                setProgressDrawable(createIndeterminateDrawable);
            }
        }
    }

    private void initFromAttributes(Context context, AttributeSet attributeSet) {
        if (context != null) {
            this.context = context;
            // Clears the drawable inherited from the style before the tinted one is set.
            setIndeterminateDrawable(null);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.adu});
            if (obtainStyledAttributes != null) {
                // The attribute holds a color resource id and falls back to R.color.arl when
                // absent.
                this.colorResId = obtainStyledAttributes.getResourceId(0, R.color.arl);
                obtainStyledAttributes.recycle();
            }
            applyTint(context, this.colorResId);
        }
    }

    /** 创建不确定进度的Drawable */
    public static Drawable createIndeterminateDrawable(Context context, View view) {
        // Returns null for a null context or when the style yields no drawable.
        if (context == null) {
            return null;
        } else if (Build.VERSION.SDK_INT < 21) {
            MaterialProgressDrawable materialProgressDrawable = new MaterialProgressDrawable(context, view);
            materialProgressDrawable.updateSizes(1);
            materialProgressDrawable.setAlpha(255);
            materialProgressDrawable.setStartEndTrim(0.0f, 0.8f);
            materialProgressDrawable.setArrowScale(1.0f);
            return materialProgressDrawable.mutate();
        } else {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Widget_Material_Light_ProgressBar_Large, new int[]{android.R.attr.indeterminateDrawable});
            Drawable drawable = null;
            if (obtainStyledAttributes != null) {
                drawable = obtainStyledAttributes.getDrawable(0);
                obtainStyledAttributes.recycle();
            }
            // mutate gives this instance its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            if (drawable != null) {
                return drawable.mutate();
            }
            return null;
        }
    }
}
