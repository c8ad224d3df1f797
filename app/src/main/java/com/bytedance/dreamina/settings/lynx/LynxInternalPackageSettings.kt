/*
 * Declares the settings contract under the common_settings annotation value, whose config
 * LynxInternalPackageSettings$$Impl resolves from mocks, caches or stored JSON.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxInternalPackageSettings : IConfigSetting<LynxInternalPackageConfig> {

    override val config: LynxInternalPackageConfig
}
