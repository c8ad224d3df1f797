/*
 * Holds an access key id, secret key, session token, expiry time and current time as strings,
 * mapped by Gson from snake_case JSON keys. Each field defaults to an empty string.
 */
package com.ralmedor.host.pippitsupport.upload

import com.google.gson.annotations.SerializedName

data class SercurityToken(
    @SerializedName("access_key_id")
    val access_key_id: String = "",

    @SerializedName("secret_access_key")
    val secret_access_key: String = "",

    @SerializedName("session_token")
    val session_token: String = "",

    @SerializedName("expired_time")
    val expired_time: String = "",

    @SerializedName("current_time")
    val current_time: String = ""
)
