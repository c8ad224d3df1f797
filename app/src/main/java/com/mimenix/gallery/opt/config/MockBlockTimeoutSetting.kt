/*
 * Declares the settings contract that MockBlockTimeoutSetting$$Impl implements to supply
 * MockBlockTimeout.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MockBlockTimeoutSetting : IConfigSetting<MockBlockTimeout> {

    override val config: MockBlockTimeout
}
