/*
 * Maps a channel name to the page configured for it.
 */
@file:JvmName("LynxSlideConfigSettingsKt")

package com.bytedance.dreamina.settings.lynx

import com.mimenix.config.obtainConfig

fun getSlideConfigValue(channel: String?): String? {
    if (channel == null) return null
    val slideConfig = obtainConfig(LynxSlideConfigSettings::class)
    // Returns the toPage of the first entry whose newChannel equals channel; the result is null
    // when there are no entries or no match.
    return slideConfig.slideConfigs?.firstOrNull { channel == it.newChannel }?.toPage
}
