/*
 * Carries an app version and device platform under snake_case JSON keys; either may be null or
 * missing when decoded.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Lokioptional(
    @SerialName("app_version")
    val appVersion: String? = null,
    @SerialName("device_platform")
    val devicePlatform: String? = null
)
