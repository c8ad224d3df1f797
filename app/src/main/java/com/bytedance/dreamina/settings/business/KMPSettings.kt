/*
 * Declares the settings interface annotated with "common_settings", whose single read returns a
 * setting string by key.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
internal interface KMPSettings : ISettings {
    fun getSettings(key: String): String?
}
