/*
 * Declares the settings interface whose config property yields a nullable
 * ToolExportLimitFreeConfig, registered under the "common_settings" name.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface ToolExportLimitFreeConfigSetting : IConfigSetting<ToolExportLimitFreeConfig> {

    override val config: ToolExportLimitFreeConfig?

    companion object {

        private val FIRST_VALUE = 1
        private val SECOND_VALUE = 2

    }

}
