/*
 * Computes a view's bounds in rootView's coordinates by climbing the parent chain. It sums each
 * ancestor's left and top and subtracts its scroll, and returns null if rootView is not an
 * ancestor.
 */
package com.bytedance.metaautoplay

import android.graphics.RectF
import android.view.View

object ParallelUtils {
    fun getRelativeRect(rootView: View?, view: View?): RectF? {
        if (null == view || null == rootView) {
            Logger.logWarn("invalid params: rootView: $rootView, view: $view")
            return null
        }

        var offsetX = 0f
        var offsetY = 0f
        val pos = FloatArray(2)

        pos[0] = 0f
        pos[1] = 0f

        // The view's own left and top start the sum. Only ancestors strictly below rootView add
        // their offsets and scroll, so rootView's own scroll is never applied.
        pos[0] += view.left.toFloat()
        pos[1] += view.top.toFloat()
        var findRootView = false

        var parent = view.parent
        while (parent is View) {
            val parentView = parent
            if (parent === rootView) {
                findRootView = true
                break
            }
            offsetX -= parentView.scrollX.toFloat()
            offsetY -= parentView.scrollY.toFloat()

            pos[0] += parentView.left.toFloat()
            pos[1] += parentView.top.toFloat()

            parent = parentView.parent
        }

        if (!findRootView) {
            Logger.logWarn("rootView: $rootView is not the parent of view : $view")
            return null
        }

        // offset by half a pixel
        val startX = pos[0] + 0.5f + offsetX
        // Example: a view with left 10 inside a parent with left 100 and scrollX 30 gives startX =
        // 10 + 100 + 0.5 - 30 = 80.5.
        val startY = pos[1] + 0.5f + offsetY
        val endX = startX + view.width
        val endY = startY + view.height

        return RectF(startX, startY, endX, endY)
    }
}
