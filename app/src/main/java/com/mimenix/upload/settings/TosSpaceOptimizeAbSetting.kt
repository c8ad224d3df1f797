/*
 * Declares the settings interface under the "common_settings" annotation value, whose config
 * property returns TosSpaceOptimizeAb.
 */
package com.mimenix.upload.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TosSpaceOptimizeAbSetting : IConfigSetting<TosSpaceOptimizeAb> {

    override val config: TosSpaceOptimizeAb
}
