/*
 * Settings interface bound to the performance_settings key that exposes a nullable
 * ClearSoftReferenceConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(key = "performance_settings")
interface ClearSoftReferenceConfigSetting : IConfigSetting<ClearSoftReferenceConfig> {
    override val config: ClearSoftReferenceConfig?
}
