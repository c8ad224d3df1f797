/*
 * Declares the settings contract whose config the generated implementation resolves under the
 * "common_settings" group.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface LynxExploreThreeColumnImageLossSettings : IConfigSetting<LynxExploreImageLossConfig> {

    override val config: LynxExploreImageLossConfig

}
