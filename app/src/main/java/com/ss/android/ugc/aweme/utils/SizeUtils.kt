/*
 * Turns view and resource sizes into pixel sizes for image loading. getViewSize takes explicit
 * sizes, then the measured size, then layout params, and runs each value through
 * getImageConvertSize. That method converts pixels to dp and scales by 2 or 3 depending on screen
 * density. Display metrics are cached from the first context seen, and one TypedValue is reused
 * across calls.
 */
package com.ss.android.ugc.aweme.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aha.util.app.AppInfo

class SizeUtils {
    companion object {
        /**
         * Set once from the first context and never refreshed.
         */
        private var sDisplayMetrics: DisplayMetrics? = null
        private var sTypedValue: TypedValue = TypedValue()
        private fun makeSureMetricsInit(context: Context) {
            if (sDisplayMetrics == null) {
                sDisplayMetrics = context.resources.displayMetrics
            }
        }

        @JvmStatic
        fun getViewSize(view: View): IntArray {
            return getViewSize(view, 0, 0)
        }

        @JvmStatic
        fun getConvertedScreenWidth(context: Context?): Int {
            // The context argument is ignored; a screen 1080 or wider gives 1080, anything
            // narrower gives 720.
            val nDevicesScreenWidth: Int = UIUtils.getScreenWidth(AppInfo.getContext())
            if (nDevicesScreenWidth >= 1080) {
                return 1080
            }
            return 720
        }

        @JvmStatic
        fun getXmlDefValue(context: Context, id: Int): Int {
            context.getResources().getValue(id, sTypedValue, true)
            // complexToFloat drops the unit, so a 16dp resource returns 16, not its pixel size.
            return TypedValue.complexToFloat(sTypedValue.data).toInt()
        }

        // unit 0: pixels, converted to dp; unit 1: already dp
        private fun reverseSizeInDp(unit: Int, value: Float, metrics: DisplayMetrics?): Float {
            // Any unit other than 0 or 1 yields 0.
            when (unit) {
                0 -> return value / metrics!!.density
                1 -> return value
                else -> return 0.0f
            }
        }

        @JvmStatic
        fun getImageConvertSize(context: Context?, unit: Int, size: Float): Float {
            if (context == null) {
                return size
            }
            makeSureMetricsInit(context)
            // For example, 300px at density 2.0 gives 150dp * 2 + 0.5 = 300.5, and at density 3.5
            // gives about 85.7 * 3 + 0.5 = 257.6. The caller truncates the result.
            return reverseSizeInDp(unit, size, sDisplayMetrics) * (if (sDisplayMetrics!!.density >= 3.0f) 3 else 2).toFloat() + 0.5f
        }

        @JvmStatic
        fun getViewSize(view: View, width: Int, height: Int): IntArray {
            var viewHeight = height
            var viewWidth = width
            if (isInvalidImageSize(viewWidth, viewHeight)) {
                viewHeight = view.measuredHeight
                viewWidth = view.measuredWidth
                if (isInvalidImageSize(viewWidth, viewHeight)) {
                    val layoutParams = view.layoutParams
                    if (layoutParams != null) {
                        // MATCH_PARENT or WRAP_CONTENT arrive as negative values; -1 at density 2
                        // becomes -0.5 * 2 + 0.5 = -0.5, which truncates to 0.
                        viewWidth = layoutParams.width
                        viewHeight = layoutParams.height
                    }
                }
            }
            return intArrayOf(getImageConvertSize(view.context, 0, viewWidth.toFloat()).toInt(), getImageConvertSize(view.context, 0, viewHeight.toFloat()).toInt())
        }

        @JvmStatic
        fun isInvalidImageSize(viewWidth: Int, viewHeight: Int): Boolean {
            return viewHeight <= 0 || viewWidth <= 0
        }
    }
}
