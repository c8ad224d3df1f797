/*
 * Typed accessor for TestConfig in the common_settings group; TestConfigSettings$$Impl implements
 * getConfig.
 */
package com.ralmedor.main.utils

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TestConfigSettings : IConfigSetting<TestConfig> {
    override fun getConfig(): TestConfig
}
