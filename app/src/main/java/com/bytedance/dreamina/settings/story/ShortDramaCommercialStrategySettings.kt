/*
 * Declares the settings interface that exposes a nullable ShortDramaCommercialStrategyConfig, and
 * a fixed list of three experiment group names.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

val commercialStrategyExperimentGroups: List<String> = listOf("exp1", "exp2", "exp3")

@Settings(a = "common_settings")
interface ShortDramaCommercialStrategySettings :
    IConfigSetting<ShortDramaCommercialStrategyConfig> {
    override val config: ShortDramaCommercialStrategyConfig?
}
