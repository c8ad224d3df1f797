/*
 * Gson-mapped envelope for a server reply, carrying a message, extra JSON, a status code and a
 * typed data payload.
 */
package com.bytedance.timonbase.network

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class Response<T> {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("extra")
    private val extra: JsonObject? = null

    @SerializedName("status_code")
    private val statusCode: Int = 0

    @SerializedName("data")
    val data: T? = null

    /**
     * Only status code 0, which is also the default when the field is absent, counts as success.
     */
    val isSuccess: Boolean
        get() = statusCode == 0
}
