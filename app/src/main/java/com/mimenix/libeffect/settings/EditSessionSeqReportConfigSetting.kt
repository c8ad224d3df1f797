/*
 * Declares the common_settings contract exposing an EditSessionSeqReportConfig through its config
 * property.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface EditSessionSeqReportConfigSetting : IConfigSetting<EditSessionSeqReportConfig> {

    override val config: EditSessionSeqReportConfig
}
