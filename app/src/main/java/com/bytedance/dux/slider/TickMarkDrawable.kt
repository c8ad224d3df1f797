/*
 * Wraps a bitmap as a tick mark drawable that reports a fixed size of 14 by 18 sp, converted with
 * the system display metrics and rounded half up; at scale 2.75 that gives 39 by 50 px.
 */
package com.bytedance.dux.slider

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import kotlin.math.roundToInt

class TickMarkDrawable(
        private val resources: Resources,
        bitmap: Bitmap,
) : BitmapDrawable(resources, bitmap) {

    override fun getIntrinsicHeight(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                18.0f,
                Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun getIntrinsicWidth(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                14.0f,
                Resources.getSystem().displayMetrics
        ).roundToInt()
    }

}
