/*
 * Declares a settings interface whose config supplies a GalleryOptimizeLV1550, with a process-wide
 * switch in the companion that isEnabled, enable() and enabled() all read through
 * isOptimizeEnabled.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting
import com.mimenix.gallery.export.GalleryManager

@Settings(a = "common_settings")
interface GalleryOptimizeLV1550Setting : IConfigSetting<GalleryOptimizeLV1550> {
    override val config: GalleryOptimizeLV1550

    companion object {

        private var optimizeEnabled: Boolean = false

        fun isOptimizeEnabled(): Boolean {
            // True only after setOptimizeEnabled(true) and while GalleryManager.isEnabled() also
            // returns true; the flag starts false.
            val enable = if (optimizeEnabled) {
                GalleryManager.isEnabled()
            } else {
                false
            }
            return enable
        }

        val isEnabled: Boolean
            get() = isOptimizeEnabled()

        fun enable(): Boolean = isOptimizeEnabled()

        fun enabled(): Boolean = isOptimizeEnabled()

        fun setOptimizeEnabled(enabled: Boolean) {
            optimizeEnabled = enabled
        }
    }
}
