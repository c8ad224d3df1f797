/*
 * Wraps a collected-list page in the server's envelope; data stays null when absent, and error
 * code, message and log id default to empty strings.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class CollectedPageListResponsePrimitiveData(
    @SerializedName("data")
    val data: CollectedPageListResponseData? = null,
    @SerializedName("error_code")
    val errorCode: String = "",
    @SerializedName("error_message")
    val errorMessage: String = "",
    @SerializedName("log_id")
    val requestLogId: String = "",
)
