/*
 * Holds device and app identity as serializable TemplateData, defaulting the OS name to Android
 * and the OS version to the running device's SDK string.
 */
package com.mimenix.draft.data.template

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are snake_case, and the defaults are evaluated at construction, so osVersion reflects
 * whichever device creates the instance.
 */
@Serializable
data class Platform(
        @SerialName("os")
        var os: String = "Android",
        @SerialName("os_version")
        val osVersion: String = Build.VERSION.SDK,
        @SerialName("app_version")
        var appVersion: String = "",
        @SerialName("app_id")
        val appId: Long = 0
): TemplateData() {
}
