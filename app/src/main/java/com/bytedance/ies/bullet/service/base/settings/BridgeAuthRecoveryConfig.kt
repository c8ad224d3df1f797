/*
 * Holds the bridge auth-check settings that Gson fills from JSON, matching each field by its
 * @SerializedName key. When a key is missing, the field keeps its initializer value: auth checks
 * stay on, the URL pattern list is the built-in one, and automatic requests are on. Most fields
 * have no public accessor.
 */
package com.bytedance.ies.bullet.service.base.settings

import com.google.gson.annotations.SerializedName

class BridgeAuthRecoveryConfig {

    /**
     * Private and read by nothing here, so only deserialization writes it; it is 0 when the key is
     * absent.
     */
    @SerializedName("settings_version")
    private var settingsVersion: Int = 0

    /**
     * 是否关闭校验逻辑
     * 依赖：读取到的Settings中的is_close_auth
     */
    @SerializedName("is_close_auth")
    var isCloseAuth: Boolean = false
        /**
         * Outside code can only read this flag, so a value other than false can come only from
         * parsed settings.
         */
        private set

    /**
     * Private like settingsVersion, with no getter, so its parsed value does not leave this class.
     */
    @SerializedName("open_config_update")
    private var openConfigUpdate: Boolean = false

    /**
     * 关闭校验的url正则列表
     */
    @SerializedName("close_auth_urls")
    var closeAuthUrls: List<String> = listOf(
        "^https://i\\.apphost\\.example/magic/eco/runtime/release",
        "^https://i\\.apphost\\.example/magic/eco/runtime/beta",
        "^https://app1\\.apphost\\.example/magic/eco/runtime/release",
        "^https://app1\\.apphost\\.example/magic/eco/runtime/beta",
        "^https://app2\\.apphost\\.example/magic/eco/runtime/release",
        "^https://app2\\.apphost\\.example/magic/eco/runtime/beta",
        "^https://app3\\.apphost\\.example/magic/eco/runtime/release",
        "^https://app3\\.apphost\\.example/magic/eco/runtime/beta",
        "^https://cdn1\\.resourcecdn\\.example/obj/source-bucket",
        "^https://cdn2\\.resourcecdn\\.example/obj/source-bucket",
        "^https://test-app1\\.apphost\\.example/falcon/jsb_tester_web/dmt"
    )

    /**
     * Defaults to true, and the interval field below it defaults to 1 * 60 * 60, which is 3600.
     */
    @SerializedName("open_auto_config_request")
    private var openAutoConfigRequest: Boolean = true

    /**
     * 定时器间隔
     */
    @SerializedName("auto_request_internal")
    private var autoRequestInternal: Long = 1 * 60 * 60
}
