/*
 * Declares the GcBlockOptConfig setting read through config, annotated with performance_settings
 * and implemented by GCBlockOptSetting$$Impl.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface GCBlockOptSetting : IConfigSetting<GcBlockOptConfig> {

    /**
    * 防止GC调用堵塞的逻辑优化配置
    */
    override val config: GcBlockOptConfig

}
