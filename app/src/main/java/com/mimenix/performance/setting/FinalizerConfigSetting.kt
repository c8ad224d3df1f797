/*
 * Declares the FinalizerDaemonConfig setting read through config, annotated with
 * performance_settings and implemented by FinalizerConfigSetting$$Impl.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface FinalizerConfigSetting : IConfigSetting<FinalizerDaemonConfig> {

    /**
    * finalizer_daemon_config
    */
    override val config: FinalizerDaemonConfig

}
