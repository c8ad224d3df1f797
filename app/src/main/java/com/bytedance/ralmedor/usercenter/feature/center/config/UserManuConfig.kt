/*
 * Holds an on/off flag and a link read from JSON by Gson, with value equality and hashing over
 * both fields so configs with the same values compare and hash alike.
 */
package com.bytedance.ralmedor.usercenter.feature.center.config

import com.google.gson.annotations.SerializedName

class UserManuConfig(

    @SerializedName("enable")
    val enable: Boolean = true,

    @SerializedName("url")
    val url: String = "https://docs.example/docx/user-manual",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserManuConfig) return false

        if (enable != other.enable) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag contributes 1 or 0 to the hash.
        var result = if (enable) 1 else 0
        // Example: enable=true seeds result with 1, giving 31 + url.hashCode(), so equal configs
        // always give equal hashes.
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserManuConfig(enable=${enable}, url=${url})"
    }
}
