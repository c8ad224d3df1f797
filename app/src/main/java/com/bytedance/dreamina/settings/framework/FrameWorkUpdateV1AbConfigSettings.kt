/*
 * Declares the common_settings contract whose config property yields a nullable
 * FrameworkUpdateV1Config instance.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameWorkUpdateV1AbConfigSettings : IConfigSetting<FrameworkUpdateV1Config> {

    override val config: FrameworkUpdateV1Config?
}
