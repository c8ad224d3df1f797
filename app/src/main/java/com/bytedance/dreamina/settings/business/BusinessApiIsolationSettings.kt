/*
 * Exposes the BusinessApiIsolationConfig from the common_settings group as a nullable config
 * property.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface BusinessApiIsolationSettings : IConfigSetting<BusinessApiIsolationConfig> {
    
    override val config: BusinessApiIsolationConfig?
}
