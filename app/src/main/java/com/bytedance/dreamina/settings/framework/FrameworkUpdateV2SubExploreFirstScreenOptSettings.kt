/*
 * Declares, under the common_settings annotation, the contract that exposes one nullable
 * FrameworkUpdateV2SubExploreFirstScreenOptConfig through IConfigSetting.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubExploreFirstScreenOptSettings : IConfigSetting<FrameworkUpdateV2SubExploreFirstScreenOptConfig> {
    override val config: FrameworkUpdateV2SubExploreFirstScreenOptConfig?
}
