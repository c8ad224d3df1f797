/*
 * Declares the push keep-alive setting, typed to PushKeepAliveEntity and annotated @Settings with
 * common_settings.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface KeepLiveConfig: IConfigSetting<PushKeepAliveEntity> {

    override val config: PushKeepAliveEntity
}
