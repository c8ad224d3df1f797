/*
 * Wraps a bitmap as a thumb drawable that reports a fixed size of 36 by 58 sp, converted with the
 * system display metrics rather than the passed-in resources; at scale 2.75 that gives 99 by 160
 * px.
 */
package com.bytedance.dux.slider

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import kotlin.math.roundToInt

class ThumbDrawable(
        private val resources: Resources,
        bitmap: Bitmap,
) : BitmapDrawable(resources, bitmap) {

    override fun getIntrinsicHeight(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                58.0f,
                Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun getIntrinsicWidth(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                36.0f,
                Resources.getSystem().displayMetrics
        ).roundToInt()
    }

}
