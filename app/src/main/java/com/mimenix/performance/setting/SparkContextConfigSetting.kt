/*
 * Declares the config contract, and the Settings value matches the performance_settings prefix of
 * the MetaInfo keys the implementation uses.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface SparkContextConfigSetting: IConfigSetting<SparkContextConfig>{

    override val config: SparkContextConfig
}
