/*
 * Holds an enable flag and an Int maxsize parsed by Gson, defaulting to false and 0.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class NetworkRequestConfig(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("maxsize")
        val maxsize: Int = 0
) : IConfig<NetworkRequestConfig>
