package com.bytedance.android.sdk.bdticketguard.key.attestation

/**
 * 封装 Attestation 相关信息的数据类，用于统一传递
 */
data class AttestationInfo(
    val teePublicKey: String,
    val clientCert: String,
    val reePublicKey: String,
    val attestationAdapter: BaseAttestationAdapter,
    val regenerateKey: Boolean
)
