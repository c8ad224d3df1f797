/*
 * Holds the video bitrate settings as one value that Gson can build from JSON: an H.265 switch, a
 * skip flag, an fps-to-bitrate ratio, and two kilobit-rate tables covering five resolutions from
 * 640x480 to 3840x2160. Every constructor parameter has a default, so the no-argument constructor
 * gives a complete default set.
 */
package com.bytedance.dreamina.settings.ve

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Each default passthrough value is larger than the matching limit; for 1920x1080, for example,
 * the passthrough is 18 * 1024 = 18432 against a limit of 6590. The SerializedName keys decide how
 * the JSON maps to fields, so h265Enable is read from "H265Enabled".
 */
data class VideoBitrateLimitsConfig(
    @SerializedName(value = "H265Enabled") private val h265Enable: Boolean = true,
    @SerializedName(value = "skipIfBitRateNotExceed") private val skipIfBitRateNotExceed: Boolean = true,
    @SerializedName(value = "fpsBitRateRatio") private val fpsBitRateRatio: Float = 0.4f,
    @SerializedName(value = "passthroughKBitRate640x480") private val passthroughKBitRate640x480: Long = 5L * 1024L,
    @SerializedName(value = "passthroughKBitRate1280x720") private val passthroughKBitRate1280x720: Long = 10L * 1024L,
    @SerializedName(value = "passthroughKBitRate1920x1080") private val passthroughKBitRate1920x1080: Long = 18L * 1024L,
    @SerializedName(value = "passthroughKBitRate2560x1440") private val passthroughKBitRate2560x1440: Long = 26215L,
    @SerializedName(value = "passthroughKBitRate3840x2160") private val passthroughKBitRate3840x2160: Long = 47187L,
    @SerializedName(value = "kBitRateLimit640x480") private val kBitRateLimit640x480: Long = 1500L,
    @SerializedName(value = "kBitRateLimit1280x720") private val kBitRateLimit1280x720: Long = 4390L,
    @SerializedName(value = "kBitRateLimit1920x1080") private val kBitRateLimit1920x1080: Long = 6590L,
    @SerializedName(value = "kBitRateLimit2560x1440") private val kBitRateLimit2560x1440: Long = 8000L,
    @SerializedName(value = "kBitRateLimit3840x2160") private val kBitRateLimit3840x2160: Long = 10000L,
) : IConfig<VideoBitrateLimitsConfig>
