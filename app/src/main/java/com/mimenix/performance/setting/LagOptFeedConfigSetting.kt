package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * DESC：feed流帧率优化配置
 */
@Settings(a = "performance_settings")
interface LagOptFeedConfigSetting : IConfigSetting<LagOptFeedConfig> {
    /**
     * Read under the key lag_opt_feed_config in the performance_settings group.
     */
}
