/*
 * Exposes OptTTNetThreadConfig from the performance_settings group as a nullable config property,
 * implemented by OptTTNetThreadConfigSetting$$Impl.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface OptTTNetThreadConfigSetting : IConfigSetting<OptTTNetThreadConfig> {
    override val config: OptTTNetThreadConfig?
}
