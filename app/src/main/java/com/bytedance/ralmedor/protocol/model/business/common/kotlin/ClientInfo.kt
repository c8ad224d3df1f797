/*
 * Describes the calling client as snake_case JSON keys for Gson: device, OS, app and SDK versions,
 * language, IP, user agent, region, platform, channel and a free-form custom string. All fourteen
 * fields are nullable Strings that default to null, so any subset can be sent or received. The
 * explicit overrides replace the generated data-class toString, equals and hashCode, and both
 * equals and hashCode cover every field.
 */
package com.bytedance.ralmedor.protocol.model.business.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field maps to its key through SerializedName, so renaming a Kotlin property leaves the JSON
 * key unchanged, while changing a key stops it from matching the other side's JSON.
 */
data class ClientInfo(@SerializedName("device_id")
                      val deviceId: String? = null,

                      @SerializedName("os")
                      val oS: String? = null,

                      @SerializedName("app_version")
                      val appVersion: String? = null,

                      @SerializedName("os_version")
                      val oSVersion: String? = null,

                      @SerializedName("language")
                      val language: String? = null,

                      @SerializedName("client_ip")
                      val clientIP: String? = null,

                      @SerializedName("user_agent")
                      val userAgent: String? = null,

                      @SerializedName("sdk_version")
                      val sDKVersion: String? = null,

                      @SerializedName("sdk_lib")
                      val sDKLib: String? = null,

                      @SerializedName("region")
                      val region: String? = null,

                      @SerializedName("platform")
                      val platform: String? = null,

                      @SerializedName("app_version_minor")
                      val appVersionMinor: String? = null,

                      @SerializedName("custom")
                      val custom: String? = null,

                      @SerializedName("channel")
                      val channel: String? = null): Serializable {

    /**
     * Returns only the class name, so the device ID, IP and user agent never appear in its string
     * form.
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    /**
     * Two instances are equal only when all fourteen fields match, where two nulls count as a
     * match; a difference in custom or channel alone makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is ClientInfo) false else {
            if (deviceId != other.deviceId) return false
            if (oS != other.oS) return false
            if (appVersion != other.appVersion) return false
            if (oSVersion != other.oSVersion) return false
            if (language != other.language) return false
            if (clientIP != other.clientIP) return false
            if (userAgent != other.userAgent) return false
            if (sDKVersion != other.sDKVersion) return false
            if (sDKLib != other.sDKLib) return false
            if (region != other.region) return false
            if (platform != other.platform) return false
            if (appVersionMinor != other.appVersionMinor) return false
            if (custom != other.custom) return false
            if (channel != other.channel) return false
            true
        }
    }

    /**
     * Folds the field hashes with the multiplier 31, so deviceId's hash is scaled by 31^13 while
     * channel's is added unscaled. Null fields add 0, so a ClientInfo with only channel set hashes
     * exactly to channel.hashCode().
     */
    override fun hashCode(): Int {
        return deviceId.hashCode().times(31).plus(oS.hashCode()).times(31).plus(appVersion.hashCode()).times(31).plus(oSVersion.hashCode()).times(31).plus(language.hashCode()).times(31).plus(clientIP.hashCode()).times(31).plus(userAgent.hashCode()).times(31).plus(sDKVersion.hashCode()).times(31).plus(sDKLib.hashCode()).times(31).plus(region.hashCode()).times(31).plus(platform.hashCode()).times(31).plus(appVersionMinor.hashCode()).times(31).plus(custom.hashCode()).times(31).plus(channel.hashCode())
    }
}
