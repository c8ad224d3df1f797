/*
 * Settings interface, tagged with @Settings and "common_settings", whose only member exposes a
 * SyncPublishConfig through IConfigSetting.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SyncPublishConfigSettings : IConfigSetting<SyncPublishConfig> {
    override val config: SyncPublishConfig
}
