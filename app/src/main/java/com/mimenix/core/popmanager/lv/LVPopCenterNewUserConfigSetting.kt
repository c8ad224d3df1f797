/*
 * Settings interface annotated with "common_settings" that exposes the new-user pop center config,
 * which may be null.
 */
package com.mimenix.core.popmanager.lv

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LVPopCenterNewUserConfigSetting : IConfigSetting<LVPopCenterNewUserConfig> {
    override val config: LVPopCenterNewUserConfig?
}
