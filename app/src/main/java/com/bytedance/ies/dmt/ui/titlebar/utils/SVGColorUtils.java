/*
 * Loads a vector drawable resource, tints it with a color resource, and can set the result on an
 * image view. getTintedDrawable first tries the support vector loader; if that throws, it logs the
 * error and falls back to the general compat resource loader, tinting through the compat wrapper.
 * setTintedSvg leaves the view's current image in place when no drawable results.
 */
package com.bytedance.ies.dmt.ui.titlebar.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class SVGColorUtils {

    public static Drawable getTintedDrawable(Context context, int svgId, int colorId) {
        try {
            VectorDrawableCompat mVector = VectorDrawableCompat.create(context.getResources(), svgId, context.getTheme());
            if (mVector != null) {
                mVector.setTint(context.getResources().getColor(colorId));
                return mVector;
            } else {
                // A null result from the vector loader is returned as is, without trying the
                // fallback, so callers must handle null.
                return mVector;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback may also return null, which is passed back without tinting.
            Drawable mVector = ResourcesCompat.getDrawable(context.getResources(), svgId, context.getTheme());
            if (null != mVector) {
                DrawableCompat.setTint(mVector, context.getResources().getColor(colorId));
            }
            return mVector;
        }
    }

    public static void setTintedSvg(Context context, ImageView imageView, int svgId, int colorId) {
        Drawable mVector = getTintedDrawable(context, svgId, colorId);
        if (mVector != null) {
            imageView.setImageDrawable(mVector);
        }
    }
}
