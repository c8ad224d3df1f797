/*
 * Declares a settings interface bound to prod_settings whose two getters each return a nullable
 * config object, served by UGBaseSettings$$Impl.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.ColdStartGuideConfig
import com.mimenix.config.GrowthDeepeventListConfig

@Settings(
    a = "prod_settings"
)
interface UGBaseSettings: ISettings {
    fun getUgColdStartConfig(): ColdStartGuideConfig?

    fun getUgGrowthDeepeventListConfig(): GrowthDeepeventListConfig?
}
