/*
 * Declares a settings contract in the "common_settings" group that exposes one nullable
 * LvDynamicAbShortDramaRoleTopAccessoryConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LvDynamicAbShortDramaRoleTopAccessorySettings : IConfigSetting<LvDynamicAbShortDramaRoleTopAccessoryConfig> {
    override val config: LvDynamicAbShortDramaRoleTopAccessoryConfig?
}
