/*
 * Declares the common_settings entry whose config yields an ImageGenErrorConfig or null,
 * implemented by FeedSingleErrorMsgConfig$$Impl.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

// com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig

@Settings(a = "common_settings")
interface FeedSingleErrorMsgConfig : IConfigSetting<ImageGenErrorConfig> {
    override val config: ImageGenErrorConfig?
}
