/*
 * Declares the nullable ImageRefSafetyCheck accessor, annotated with Settings(a =
 * "common_settings").
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ImageRefSafetyCheckSetting : IConfigSetting<ImageRefSafetyCheck> {

    override val config: ImageRefSafetyCheck?
}
