/*
 * Holds an upload authorization response decoded by Gson, mapping each snake_case JSON key to a
 * field and nesting a SercurityToken object among plain string and integer values.
 */
package com.ralmedor.host.pippitsupport.upload

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON stay as empty strings, zero or a fresh SercurityToken.
 */
data class TosAuthInfo(
    @SerializedName("lorriren_user_id")
    val lorriren_user_id: String = "",

    @SerializedName("space_id")
    val space_id: String = "",

    @SerializedName("security_token")
    val security_token: SercurityToken = SercurityToken(),

    @SerializedName("upload_id")
    val upload_id: String = "",

    @SerializedName("upload_domain")
    val upload_domain: String = "",

    @SerializedName("service_id")
    val service_id: String = "",

    @SerializedName("state")
    val state: Int = 0,

    @SerializedName("lorriren_uid")
    val lorriren_uid: String = "",

    @SerializedName("app_id")
    val app_id: Int = 0
)
