/*
 * Builds a view outline with square left corners and right corners rounded by roughly 8dp using
 * quadratic curves, so anything drawn from the outline follows that shape.
 */
package com.bytedance.ralmedor.ui

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import com.mimenix.ui.util.DisplayUtils

internal class TabLayoutOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height
        val cornerRadii = DisplayUtils.dpToPxRounded(8).toFloat()
        // A view with zero width or height gets no path, and the outline is left as it was passed
        // in.
        if (width == 0 || height == 0) {
            return
        }
        Path().apply {
            reset()
            moveTo(0f, 0f) // 左上角

            // The top edge stops one radius short so the curve can bend through the corner point
            // down to (width, r); for example, width 200 and r 24 draws a line to x 176.
            lineTo(width - cornerRadii, 0f) // 上边

            // 右上角圆角
            quadTo(
                width.toFloat(), 0f, // 控制点
                width.toFloat(), cornerRadii.toFloat() // 终点
            )

            // 右边
            lineTo(width.toFloat(), height - cornerRadii)

            // 右下角圆角
            quadTo(
                width.toFloat(), height.toFloat(), // 控制点
                width - cornerRadii, height.toFloat() // 终点（底边上）
            )

            // 底边连到左下角
            lineTo(0f, height.toFloat())

            // 左边到左上角，闭合
            close()
            // From API 30 any path is accepted; older versions take only convex paths, and this
            // rectangle with rounded right corners is convex.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                outline.setPath(this)
            } else {
                outline.setConvexPath(this)
            }
        }
    }
}
