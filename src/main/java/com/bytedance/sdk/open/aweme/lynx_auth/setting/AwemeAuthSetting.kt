/*
 * Reads the auth config from open-platform settings, returning a default AwemeAuthConfig when the
 * value is null or the lookup throws.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.setting

import com.bytedance.sdk.open.aweme.commonbase.settings.OpenSettingsManager

object AwemeAuthSetting {
    fun awemeAuthConfig(): AwemeAuthConfig = try {
        OpenSettingsManager.inst().getValueSafely<AwemeAuthConfig>("open_platform_aweme_auth_config", AwemeAuthConfig::class.java)
            ?: AwemeAuthConfig()
    } catch (e: Exception) {
        AwemeAuthConfig()
    }
}
