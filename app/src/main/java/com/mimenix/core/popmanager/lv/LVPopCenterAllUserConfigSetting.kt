/*
 * Settings interface in the "common_settings" group that exposes one LVPopCenterAllUserConfig,
 * served by the $$Impl class.
 */
package com.mimenix.core.popmanager.lv

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LVPopCenterAllUserConfigSetting : IConfigSetting<LVPopCenterAllUserConfig> {
    override val config: LVPopCenterAllUserConfig
}
