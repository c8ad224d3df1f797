/*
 * Holds one persisted attestation signature together with its adapter name, the signed content and
 * the attestation public key, stored as JSON by Gson under snake_case keys.
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignContent
import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignContentAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and fields missing from
 * the JSON keep these defaults.
 */
data class AttestSignCache(
    @SerializedName("attest_sign")
    val attestSign: String = "",
    @SerializedName("adapter_name")
    val adapterName: String = "",
    @SerializedName("sign_content")
    @JsonAdapter(value = AttestSignContentAdapter::class, nullSafe = true)
    val signContent: AttestSignContent = AttestSignContent(),
    @SerializedName("attest_pub_key")
    val attestPubKey: String = ""
)
