/*
 * Declares the help-center settings contract in the common_settings group, which exposes a
 * nullable HelpCenterParamsConfig.
 */
package com.bytedance.dreamina.settings.nativesettings.utils

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings("common_settings")
interface HelpCenterParamsSettings : IConfigSetting<HelpCenterParamsConfig> {
    override val config: HelpCenterParamsConfig?
}
