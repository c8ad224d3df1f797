/*
 * Root security settings that Gson fills from JSON, nesting five sections. Each section starts as
 * a default instance, so an absent key leaves an object rather than null.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class SecuritySettingConfig {
    @SerializedName("jsb_auth")
    var jsbAuth = JSBAuthStrategySetting()
        private set

    @SerializedName("lynx_sign_verify")
    var lynxSignVerify = LynxSignVerifyConfig()
        private set

    @SerializedName("sec_link")
    private var secLink = SecLinkConfig()

    @SerializedName("monitor_config")
    var monitorConfig = MonitorConfig()
        private set

    @SerializedName("legacy_webcast")
    private var legacyWebcast = LegacyWebcastConfig()
}
