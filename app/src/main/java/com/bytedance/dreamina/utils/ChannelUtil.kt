/*
 * Answers channel and device questions anew on each access. The channel checks read
 * appProperty.appChannel, and isRomMatch searches the lowercased brand and manufacturer for a
 * substring.
 */
package com.bytedance.dreamina.utils

import android.os.Build
import byted.tsn.foundation.toLowerInvariant
import com.mimenix.core.context.appProperty
import java.util.Locale

object ChannelUtil {
    val isDebugChannel: Boolean
        // 渠道为 local_test 或 debug 时视为测试渠道
        get() {
            val channel = appProperty.appChannel
            // Exact, case-sensitive comparison.
            return channel == "local_test" || channel == "debug"
        }

    /** isDebugChannel in the call form some callers use. */
    @JvmName("isDebugChannelNow")
    fun isDebugChannel(): Boolean = isDebugChannel

    /**
     * 渠道名以huawei开头为华为渠道
     */
    val isHuawei: Boolean
        get() {
            val channelName = appProperty.appChannel
            return channelName.lowercase(Locale.getDefault()).startsWith("huawei")
        }

    /**
     * 在rom中检查是否有相应的品牌标识
     */
    fun isRomMatch(rom: String): Boolean {
        // Only the device values are lowercased, not rom, so rom must be passed in lowercase;
        // "Xiaomi" never matches.
        return Build.BRAND.toLowerInvariant().contains(rom) || Build.MANUFACTURER.toLowerInvariant().contains(rom)
    }
}
