/*
 * Creates filled rectangular GradientDrawables with rounded corners. createDrawable uses one
 * radius for every corner and delegates to createDrawableWithCorners. That method sets the color
 * and builds the eight-value radii array through cornerRadii. Each call returns a new drawable,
 * and both public methods first defer to PatchProxy when changeQuickRedirect is set.
 */
package com.mimenix.ui.util

import android.graphics.drawable.GradientDrawable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ShapeDrawableUtil {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 创建图形, 四个角使用相同的radius
     */
    fun createDrawable(color: Int, radius: Float): GradientDrawable {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.proxy(
                color,
                radius,
                this,
                changeQuickRedirect,
                false,
                302807
            )
            if (patch.isSupported) {
                return patch.result as GradientDrawable
            }
        }

        // Example: radius 8f gives a radii array of eight 8f values.
        return createDrawableWithCorners(color, radius, radius, radius, radius)
    }

    /**
     * 创建图形， 可以调整4个方向的圆角
     */
    fun createDrawableWithCorners(
        color: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ): GradientDrawable {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.proxy(
                arrayOf(color, topLeft, topRight, bottomLeft, bottomRight),
                this,
                changeQuickRedirect,
                false,
                302805
            )
            if (patch.isSupported) {
                return patch.result as GradientDrawable
            }
        }

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadii = cornerRadii(
                lt = topLeft,
                rt = topRight,
                lb = bottomLeft,
                rb = bottomRight
            )
        }
    }

    /**
     * The parameters arrive as top-left, top-right, bottom-left, bottom-right, but the array puts
     * bottom-right before bottom-left. Each radius is written twice, so every corner is circular
     * rather than elliptical. Example: lt 4, rt 4, lb 0, rb 0 gives [4,4,4,4,0,0,0,0], which
     * rounds only the top edge.
     */
    private fun cornerRadii(
        lt: Float,
        rt: Float,
        lb: Float,
        rb: Float
    ): FloatArray {
        // origin: [topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY]
        return floatArrayOf(
            lt, lt,
            rt, rt,
            rb, rb,
            lb, lb
        )
    }
    /**
     * Redirect calls run when the object is initialised, and their results are ignored.
     */
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                null,
                changeQuickRedirect,
                true,
                302806
            )
        }
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                302808
            )
        }
    }
}
