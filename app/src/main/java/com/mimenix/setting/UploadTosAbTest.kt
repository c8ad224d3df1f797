/*
 * Declares a common_settings interface exposing one UploadTosConfigMap through its config
 * property.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface UploadTosAbTest: IConfigSetting<UploadTosConfigMap> {
    /**
     * 上传配置
     */
    override val config: UploadTosConfigMap

}
