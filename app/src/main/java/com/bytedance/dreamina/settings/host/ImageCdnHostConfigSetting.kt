/*
 * Declares the common_settings entry whose config is an ImageXCdnHostList, implemented by
 * ImageCdnHostConfigSetting$$Impl.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ImageCdnHostConfigSetting : IConfigSetting<ImageXCdnHostList> {

    override val config: ImageXCdnHostList
}
