/*
 * Declares a settings interface tagged with common_settings whose config property yields a raw
 * nullable string.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface DailyLoginGiftDialogSettings : ISettings {
    val config: String?
}
