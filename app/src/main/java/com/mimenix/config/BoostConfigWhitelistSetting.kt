/*
 * Declares the settings contract that exposes the boost whitelist config, which may be null, under
 * common_settings.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface BoostConfigWhitelistSetting : IConfigSetting<BoostConfigWhitelist> {

    override val config: BoostConfigWhitelist?

}
