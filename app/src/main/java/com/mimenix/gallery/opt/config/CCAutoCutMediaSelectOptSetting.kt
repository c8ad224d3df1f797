/*
 * Declares a settings interface, tagged with the "cutsame_settings" group, whose one member is the
 * nullable media-select optimization config.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "cutsame_settings")
public interface CCAutoCutMediaSelectOptSetting : IConfigSetting<CCAutoCutMediaSelectOptimizationConfig> {
    override val config: CCAutoCutMediaSelectOptimizationConfig?
}
