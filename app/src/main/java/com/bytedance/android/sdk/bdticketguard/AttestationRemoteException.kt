/*
 * Non-retryable remote failure holding the snapshot, error code and log id; the message reports
 * the code and log id.
 */
package com.bytedance.android.sdk.bdticketguard

data class AttestationRemoteException(val snapshot: AttestationSnapshot, val errorCode: Int, val logId: String) :
    NonRetryableException() {
    override val message: String
        get() = "Attestation failed, error code: $errorCode, logId: $logId"
}
