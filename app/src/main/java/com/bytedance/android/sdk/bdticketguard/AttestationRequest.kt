/*
 * Attestation inputs: TEE and REE public keys, client cert, cert chain, optional RequestParams and
 * attest type.
 */
package com.bytedance.android.sdk.bdticketguard

data class AttestationRequest(
    val teePublicKey: String = "",
    val reePublicKey: String = "",
    val clientCert: String = "",
    val certChain: String = "",
    val alternateParams: RequestParams? = null,
    val attestType: Int = 0,
)
