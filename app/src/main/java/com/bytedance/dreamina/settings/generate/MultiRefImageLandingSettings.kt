/*
 * Declares the settings interface in the common_settings group whose config property yields the
 * MultiRefImageLandingConfig stored under key dreamina_muti_image_landing.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MultiRefImageLandingSettings : IConfigSetting<MultiRefImageLandingConfig> {

    /**
     * dreamina_muti_image_landing
     */
    override val config: MultiRefImageLandingConfig
}
