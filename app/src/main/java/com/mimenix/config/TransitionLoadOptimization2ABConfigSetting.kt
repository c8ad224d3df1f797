/*
 * Declares the "common_settings" contract whose single config property the $$Impl class resolves.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface TransitionLoadOptimization2ABConfigSetting : IConfigSetting<TransitionLoadOptimization2ABConfig> {

    override val config: TransitionLoadOptimization2ABConfig
}
