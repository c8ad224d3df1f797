/*
 * Settings interface under the annotation value common_settings whose only member exposes a
 * nullable PermissionConfig as config.
 */
package com.mimenix.permission

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PermissionConfigSettings: IConfigSetting<PermissionConfig> {
    
    override val config: PermissionConfig?
}
