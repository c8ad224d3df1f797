/*
 * Maps ratio strings such as "16:9" to the same pixel sizes as the enum table in CanvasSizeUtils.
 * Any other string gets 1920x1080.
 */
package com.mimenix.ve.utils

import android.util.Size

object CanvasUtils {

    fun getSizeByRatioString(ratio: String): Size {
        return when (ratio) {
            "16:9" -> Size(1920, 1080)
            "9:16" -> Size(1080, 1920)
            "3:4" -> Size(1440, 1920)
            "1:1" -> Size(1440, 1440)
            "4:3" -> Size(1920, 1440)
            "2:1" -> Size(1920, 960)
            "1.85:1" -> Size(1850, 1000)
            "2.35:1" -> Size(2350, 1000)
            "1.125:2.436" -> Size(1125, 2436)
            else -> Size(1920, 1080)
        }
    }
}
