/*
 * Settings interface, tagged with the performance_settings annotation, whose config property
 * yields FeedImmerseVideoPlayConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface FeedImmerseVideoPlayConfigSetting: IConfigSetting<FeedImmerseVideoPlayConfig> {
    override val config: FeedImmerseVideoPlayConfig

}
