package com.alvabex.publish.common.util

import android.os.Build
import com.alvabex.utility.CollectionUtils
import kotlin.math.max

/**
 * Width and height strings are compared using the longer side, so the orientation does not matter.
 */
object LowMobileSupport {
    /**
     * 是否是低于6.0的Android版本
     */
    @JvmStatic
    fun isLowAndroidVersion(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }

    /**
     * 是否是低于4K的分辨率
     */
    @JvmStatic
    fun isLowResolution(resolution: String?): Boolean {
        // A missing or empty resolution counts as low.
        if (resolution == null) {
            return true
        }
        if (resolution.isEmpty()) {
            return true
        }
        val sizeList = resolution.split("x")
        // Input that does not split into two numbers on a lowercase "x" counts as not low. For
        // example, "1920x1080" gives 1920 < 3840, which is low, and "3840x2160" is not.
        if (CollectionUtils.isEmpty(sizeList) || sizeList.size < 2) {
            return false
        }
        try {
            val width = sizeList[0].toInt()
            val height = sizeList[1].toInt()
            return max(width, height) < 3840
        } catch (e: Exception) {
            return false
        }
    }
}
