/*
 * Gson-mapped record that exposes a path hash, a path template and a byte limit, and keeps owner,
 * reason and expiry strings private; each field defaults to empty or zero.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class OomApiWhiteListConfig(
    @SerializedName("path_hash") val pathHash: String = "",
    @SerializedName("path_template") val pathTemplate: String = "",
    @SerializedName("max_bytes") val maxBytes: Int = 0,
    @SerializedName("owner") private val owner: String = "",
    @SerializedName("reason") private val reason: String = "",
    @SerializedName("expire_time") private val expireTime: String = ""
)
