/*
 * Declares the common_settings entry whose config yields a FaceReferAutoLandin or null,
 * implemented by FaceReferAutoLandingSetting$$Impl.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

// com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting

@Settings(a = "common_settings")
interface FaceReferAutoLandingSetting : IConfigSetting<FaceReferAutoLandin> {
    override val config: FaceReferAutoLandin?
}
