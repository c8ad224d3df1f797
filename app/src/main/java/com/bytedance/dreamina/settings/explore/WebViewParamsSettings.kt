/*
 * Declares a settings interface that exposes a WebViewParamsConfig under the common_settings
 * storage key, plus a top-level accessor returning a fixed two-entry host list.
 */
package com.bytedance.dreamina.settings.explore

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
public interface WebViewParamsSettings : IConfigSetting<WebViewParamsConfig> {

    override val config: WebViewParamsConfig
}

private val trustedHosts: List<String> = listOf("www.xiaohongshu.com", "support-im.example")
public fun getTrustedHosts(): List<String>  {
    return trustedHosts
}
