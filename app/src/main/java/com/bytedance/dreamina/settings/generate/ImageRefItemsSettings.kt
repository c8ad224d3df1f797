/*
 * Declares the nullable ImageRefItemsConfig accessor, annotated with Settings(a =
 * "common_settings").
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ImageRefItemsSettings : IConfigSetting<ImageRefItemsConfig> {

    override val config: ImageRefItemsConfig?
}
