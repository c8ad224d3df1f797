/*
 * Declares an IConfigSetting for TabPendingConfig, annotated with common_settings, and adds no
 * members.
 */
package com.ralmedor.main.utils

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TabPendingConfigSettings : IConfigSetting<TabPendingConfig> {
}
