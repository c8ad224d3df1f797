/*
 * Holds the attestation key, its timestamp signature, the request content, the request signature
 * and a timestamp as strings, each defaulting to empty, under Gson names.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

data class AttestClientData(

    @SerializedName("attestkey")
    val attestKey: String = "",

    @SerializedName("attestkey_ts_sign")
    val attestTsSign: String = "",

    @SerializedName("req_content")
    val requestContent: String = "",

    @SerializedName("req_sign")
    val requestSign: String = "",

    @SerializedName("sec_ts")
    val secTs: String = "",
)
