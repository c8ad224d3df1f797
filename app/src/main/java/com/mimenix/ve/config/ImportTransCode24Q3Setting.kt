/*
 * Declares the common_settings contract whose config property yields the
 * ImportTransCode24Q3ABConfig that ImportTransCode24Q3Setting$$Impl resolves from stored JSON.
 */
package com.mimenix.ve.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ImportTransCode24Q3Setting : IConfigSetting<ImportTransCode24Q3ABConfig> {
    override val config: ImportTransCode24Q3ABConfig
}
