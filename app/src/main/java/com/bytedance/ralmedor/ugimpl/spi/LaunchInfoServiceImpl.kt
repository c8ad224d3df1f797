/*
 * Stores a launch method and a background flag passed to setLaunchInfo and returns them as a small
 * JSON string; hasLaunchInfo turns false only once the background flag equals "1".
 */
package com.bytedance.ralmedor.ugimpl.spi

import com.bytedance.ralmedor.ugapi.spi.ILaunchInfoService
import org.json.JSONObject

class LaunchInfoServiceImpl : ILaunchInfoService {
    private var launchMethod: String? = null
    private var isBackground: String? = null

    override fun hasLaunchInfo(): Boolean {
        // This is also true before any info is set, because null is not equal to "1".
        return isBackground != "1"
    }

    override fun getLaunchInfo(): String? {
        if (launchMethod == null && isBackground == null) return null

        return try {
            JSONObject().apply {
                put("launch_method", launchMethod ?: "")
                put("is_background", isBackground ?: "")
            }.toString()
        } catch (e: Exception) {
            null
        }
    }

    override fun setLaunchInfo(method: String?, isBack: String?) {
        launchMethod = method
        isBackground = isBack
    }
}
