package com.mimenix.upload

import com.google.gson.annotations.SerializedName
import com.mimenix.core.context.getHostEnv

data class UploadTosAuth(
    @SerializedName(value = "upload_domain", alternate = ["domain"])
    private var _domain: String = "",
    @SerializedName("access_key_id")
    val accessKey: String = "",
    @SerializedName("secret_access_key")
    val secretAccessKey: String = "",
    @SerializedName("session_token")
    val sessionToken: String = "",
    @SerializedName("space_name")
    val spaceName: String = "",
    @SerializedName("service_id")
    val serviceId: String = "",
    @SerializedName("schedule_id")
    val scheduleId: String = "",
    @SerializedName("tpl")
    val tpl: String = "",
    @SerializedName("expired_timestamp")
    val expiredTimestamp: Long = 0,
    @SerializedName("current_timestamp")
    val currentTimestamp: Long = 0
) {
    // Falls back to the configured host when no domain was delivered; appends the
    // develop setting's suffix while that setting is enabled.
    val domain: String by lazy {
        val debug = getHostEnv().developSetting
        val knownHost = debug.name
        val domain = _domain.takeIf { it.isNotEmpty() }
            ?: debug.apiHost.host
        if (debug.isEnabled && !domain.endsWith(knownHost)) {
            domain + knownHost
        } else {
            domain
        }
    }
    val isValid: Boolean
        get() = accessKey.isNotEmpty() && secretAccessKey.isNotEmpty() && sessionToken.isNotEmpty()
}
