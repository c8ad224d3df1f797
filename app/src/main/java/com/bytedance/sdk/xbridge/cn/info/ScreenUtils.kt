/*
 * Reports the status-bar height and the screen size in pixels. The screen size is cached in two
 * fields. Each size getter re-measures from the WindowManager's default display before reading,
 * and falls back to resource display metrics when no WindowManager is returned. -1 marks an
 * unmeasured size, and any non-positive value reaches callers as 0. The state is shared
 * process-wide and is not synchronized.
 */
package com.bytedance.sdk.xbridge.cn.info

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import com.bytedance.ies.bullet.core.BulletEnv

object ScreenUtils {

    /**
     * Stays -1 until a measurement succeeds, and the getters turn it into 0.
     */
    private var screenHeight = -1

    private var screenWidth = -1

    /**
     * 获取状态栏高度 pixel
     */
    fun getStatusBarHeight(): Int {
        val env = BulletEnv.Companion.getInstance()
        val app = env.application ?: return 0
        // Looks the platform dimen up by name. A resource id of 0 means it was not found and gives
        // a height of 0.
        return app.resources.getIdentifier("status_bar_height", "dimen", "android").let {
            if (it > 0) {
                app.resources.getDimensionPixelSize(it)
            } else {
                0
            }
        }
    }

    fun getScreenHeight(context: Context?): Int {
        context ?: return 0
        // Measures on every call, so a rotation between calls is picked up. Both dimensions are
        // refreshed even though only one is returned.
        updateScreenSize(context)
        return if (screenHeight > 0) screenHeight else 0
    }

    fun getScreenWidth(context: Context?): Int {
        context ?: return 0
        updateScreenSize(context)
        return if (screenWidth > 0) screenWidth else 0
    }

    private fun updateScreenSize(context: Context) {
        try {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (manager != null) {
                val point = Point()
                // Without a display the stored size stays unchanged
                manager.defaultDisplay?.also {
                    // getRealSize, on API 17 and up, includes areas used by system bars. getSize,
                    // on older versions, excludes them, so the reported size differs by platform
                    // level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        it.getRealSize(point)
                    } else {
                        it.getSize(point)
                    }
                    screenHeight = point.y
                    screenWidth = point.x
                }
            } else {
                val metrics = context.resources.displayMetrics
                screenHeight = metrics.heightPixels
                screenWidth = metrics.widthPixels
            }
        } catch (_: Exception) {
        }
    }
}
