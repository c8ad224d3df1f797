/*
 * Classifies an activity's window as full screen (1), split screen (2) or unknown (-1), and for
 * split screen it also works out which way the screen is split. getWindowMode first compares the
 * current window bounds with the display's physical mode, and if that gives no answer it falls
 * back to the platform multi-window flag. For split screen it matches the caller's left and top
 * values against cached real screen sizes, which may be reduced by the status and navigation bar
 * heights. The screen-size cache is filled on the first split check and reused after that.
 */
package com.bytedance.dux.window.model

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.bytedance.dux.tools.DuxLogger
import kotlin.math.max
import kotlin.math.min

/**
 * 屏幕模式：-1 未知，1 全屏，2 分屏
 */
internal object DuxWindowModeUtils {

    /**
     * 缓存系统的屏幕分辨率
     */
    private val screenSizes = mutableSetOf<Int>()

    /**
     * 获取屏幕模式，分屏或全屏
     */
    private fun getMultiWindowMode(activity: Activity): Int {
        // Before API 24 isInMultiWindowMode is not available, so the mode is unknown.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (activity.isInMultiWindowMode) {
                2
            } else {
                1
            }
        } else {
            -1
        }
    }

    /**
     * 检测应用程序屏幕比例模式
     * 主要是为了兼容部分OPPO设备
     */
    private fun detectScreenRatioMode(activity: Activity): Int {
        // Window metrics and Activity.display need API 30, so older versions return -1 and the
        // caller falls back to the multi-window flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return -1

        return try {
            val manager = activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

            if (manager == null) {
                return -1
            }

            val display = activity.display
            val mode = display?.mode

            if (mode == null) {
                DuxLogger.logError("DuxWindowModeUtils","isInMultiWindowModeCheckOppo mode is null")
                return -1
            }

            val wmCurrent = manager.currentWindowMetrics
            val curWidth = min(wmCurrent.bounds.width(), wmCurrent.bounds.height()) // 当前应用程序窗口宽度
            val curHeight = max(wmCurrent.bounds.width(), wmCurrent.bounds.height()) // 当前应用程序窗口高度

            // Both the window and the physical sizes are sorted into short and long sides, so
            // rotation does not change the comparison.
            val width = min(mode.physicalWidth, mode.physicalHeight) // 设备物理宽度
            val height = max(mode.physicalWidth, mode.physicalHeight) // 设备物理高度

            // Non-positive physical sizes give -1 rather than a comparison. After this check, a
            // window under 90% of the device on either side counts as split: with 1080x1200 bounds
            // on a 1080x2400 display, 1200 < 2160, so the result is 2.
            if (width <= 0 || height <= 0) return -1

            // 判断当前应用窗口是否小于物理尺寸的90%
            if (curWidth < width / 10.0f * 9 || curHeight < height / 10.0f * 9) {
                2
            } else {
                1
            }
        } catch (t: Throwable) {
            DuxLogger.logError("DuxWindowModeUtils","isInMultiWindowModeCheckOppo error", t)
            -1
        }
    }

    /**
     * 获取屏幕模式，分屏或全屏
     */
    fun getWindowMode(
            activity: Activity,
            left: Int,
            top: Int,
    ): WindowModeStatus {
        // A result of -1 from the ratio check means it could not decide, so the multi-window flag
        // is used instead.
        val windowMode = detectScreenRatioMode(activity).takeIf { it != -1 } ?: getMultiWindowMode(activity)

        val splitPosition = if (windowMode == 2) getSplitPosition(activity, left, top) else 0
        return WindowModeStatus(
                screenMode = windowMode,
                isHSplit = splitPosition == 1,
                isVSplit = splitPosition == 2
        )
    }

    /**
     * 判断是否横向或纵向分屏模式
     * @return 0:unknown，1 横向分屏， 2 纵向分屏
     */
    private fun getSplitPosition(activity: Activity, left: Int, top: Int): Int {
        // The cache is filled only while it is empty, so if the lookup throws, the set stays empty
        // and the next call tries again.
        if (screenSizes.isEmpty()) {
            try {
                val windowManager = (activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                if (windowManager != null) {
                    val point = Point()
                    windowManager.defaultDisplay?.getRealSize(point)
                    screenSizes.add(point.x)
                    screenSizes.add(point.y)
                }
            } catch (t: Throwable) {
                DuxLogger.logError("DuxWindowModeUtils","initScreenSize error: ${t.message}")
            }
        }

        val statusAndBottomHeight = activity.resources?.run {
            try {
                val statusBarHeight = getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
                val bottomHeight = getDimensionPixelSize(getIdentifier("navigation_bar_height", "dimen", "android"))
                statusBarHeight to bottomHeight
            } catch (t: Throwable) {
                DuxLogger.logError("DuxWindowModeUtils","get StatusBar or NavigationBar Height error")
                null
            }
        }

        // When there are no resources or the dimension lookup throws, both heights are 0, so only
        // exact screen sizes match.
        val (statusBarHeight, bottomHeight) = statusAndBottomHeight ?: (0 to 0)

        // Left is tested first, so if left matches, the result is 1 even when top would also
        // match.
        return when {
            screenSizes.containsScreenSize(left, statusBarHeight, bottomHeight) -> 1
            screenSizes.containsScreenSize(top, statusBarHeight, bottomHeight) -> 2
            else -> 0
        }
    }

    /**
     * 判断当前size在系统定义的部分分辨率范围之内
     */
    private fun Set<Int>.containsScreenSize(size: Int, statusBarHeight: Int, bottomHeight: Int): Boolean {
        return when {
            contains(size) -> true
            // A size also matches when it is reduced by both bars, by the status bar alone or by
            // the navigation bar alone: with sizes {1080, 2400}, a status bar of 80 and a
            // navigation bar of 130, the values 2190, 2320 and 2270 all match.
            map { it - statusBarHeight - bottomHeight }.contains(size) -> true
            map { it - statusBarHeight }.contains(size) -> true
            map { it - bottomHeight }.contains(size) -> true
            else -> false
        }
    }
}
