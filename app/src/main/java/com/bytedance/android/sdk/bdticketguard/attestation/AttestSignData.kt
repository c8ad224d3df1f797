/*
 * Returns the 32-byte SHA-256 digest of the input, or logs the exception and returns null, so
 * callers must handle a null digest.
 */
package com.bytedance.android.sdk.bdticketguard.attestation

import com.bytedance.android.sdk.bdticketguard.TGLog
import java.security.MessageDigest

/**
 * 计算Attest签名的输入摘要
 */
fun sha256(bs: ByteArray): ByteArray? {
    return try {
        val md = MessageDigest.getInstance("SHA-256")
        md.digest(bs)
    } catch (e: Exception) {
        TGLog.e("AttestSignSha256", "Exception during sha256", e)
        return null
    }
}
