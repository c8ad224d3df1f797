/*
 * Declares the settings contract for FixViewModelStore, annotated with the common_settings group,
 * whose config may be null.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FixViewModelStoreSetting : IConfigSetting<FixViewModelStore> {
    override val config: FixViewModelStore?
}
