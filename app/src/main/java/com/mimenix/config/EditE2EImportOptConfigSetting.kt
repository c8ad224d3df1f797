/*
 * Declares the common_settings interface whose config EditE2EImportOptConfigSetting$$Impl
 * resolves.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface EditE2EImportOptConfigSetting: IConfigSetting<EditE2EImportOptConfig> {
    override val config: EditE2EImportOptConfig?
}
