/*
 * Declares the notification permission guide setting, typed to NotificationPermissionGuideConfig
 * and annotated @Settings with common_settings.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NotificationPermissionGuideSettings: IConfigSetting<NotificationPermissionGuideConfig> {

    override val config: NotificationPermissionGuideConfig
}
