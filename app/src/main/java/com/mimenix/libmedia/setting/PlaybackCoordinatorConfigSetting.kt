/*
 * Declares the setting that supplies PlaybackCoordinatorConfig, registered in the
 * "common_settings" group by the Settings annotation.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PlaybackCoordinatorConfigSetting: IConfigSetting<PlaybackCoordinatorConfig> {
    override val config: PlaybackCoordinatorConfig?
}
