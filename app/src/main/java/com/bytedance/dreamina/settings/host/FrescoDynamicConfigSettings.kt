package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * Fresco 缓存大小与线程池的动态配置
 */
@Settings(a = "common_settings")
interface FrescoDynamicConfigSettings: IConfigSetting<FrescoDynamicConfig> {
    /**
     * Read by the generated Impl from the key "ralmedor_fresco_config".
     */
    override val config: FrescoDynamicConfig
}
