/*
 * Declares the settings contract under the "common_settings" annotation, exposing a nullable
 * MaterialReviewConfig that MaterialReviewSettings$$Impl resolves.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MaterialReviewSettings: IConfigSetting<MaterialReviewConfig> {
    override val config: MaterialReviewConfig?
}
