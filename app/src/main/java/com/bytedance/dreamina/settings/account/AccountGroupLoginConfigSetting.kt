/*
 * Declares the interface through which the account group login config is read; its Settings
 * annotation carries common_settings.
 */
package com.bytedance.dreamina.settings.account

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AccountGroupLoginConfigSetting : IConfigSetting<AccountGroupLoginConfig> {
    override val config: AccountGroupLoginConfig
}
