/*
 * Declares the settings contract that exposes a CCAutoCutPreviewPageOptimizationConfig as config
 * under the cutsame_settings group.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "cutsame_settings")
interface CCAutoCutPreviewUIOptSetting: IConfigSetting<CCAutoCutPreviewPageOptimizationConfig> {
    override val config:CCAutoCutPreviewPageOptimizationConfig
}
