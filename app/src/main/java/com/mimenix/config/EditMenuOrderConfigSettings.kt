/*
 * Declares the settings contract whose config getter yields an EditMenuOrderConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface EditMenuOrderConfigSettings : IConfigSetting<EditMenuOrderConfig> {

    override val config: EditMenuOrderConfig
}
