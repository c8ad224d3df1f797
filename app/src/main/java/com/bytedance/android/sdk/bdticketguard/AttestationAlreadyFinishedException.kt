/*
 * Non-retryable error that carries the earlier AttestationResult and gives a fixed message.
 */
package com.bytedance.android.sdk.bdticketguard

class AttestationAlreadyFinishedException(val lastResult: AttestationResult) : NonRetryableException() {
    override val message: String
        get() = "Attestation already finished"
}
