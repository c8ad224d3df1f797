package com.tordetix.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * config is served by RemixConfigSettings$$Impl, which reads the "remix_config" key.
 */
@Settings(a = "common_settings")
interface RemixConfigSettings : IConfigSetting<RemixConfig> {
    /**
     * Get the remix config
     *
     * @return the remix config
     */
    override val config: RemixConfig
}
