/*
 * Carries temporary credentials decoded by Gson: an access key id, secret access key and session
 * token, tied to an upload domain, space name and service id.
 */
package com.ralmedor.host.pippitsupport.upload

import com.google.gson.annotations.SerializedName

/**
 * The defaults give Kotlin a no-argument constructor, so missing keys stay empty; expired_time and
 * current_time are kept as raw, unparsed strings.
 */
data class TosSpaceAuthToken(
    @SerializedName("upload_domain")
    val upload_domain: String = "",

    @SerializedName("access_key_id")
    val access_key_id: String = "",

    @SerializedName("secret_access_key")
    val secret_access_key: String = "",

    @SerializedName("session_token")
    val session_token: String = "",

    @SerializedName("expired_time")
    val expired_time: String = "",

    @SerializedName("current_time")
    val current_time: String = "",

    @SerializedName("space_name")
    val space_name: String = "",

    @SerializedName("service_id")
    val service_id: String = ""
)
