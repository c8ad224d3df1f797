/*
 * Local attestation failure with an optional snapshot, a numeric code and a text. The secondary
 * constructor leaves the snapshot null, and the message joins the code and the text.
 */
package com.bytedance.android.sdk.bdticketguard

class AttestationLocalException(val snapshot: AttestationSnapshot?, val localErrorCode: Int, val errorMessage: String, cause: Throwable? = null) : RuntimeException(errorMessage, cause) {
    constructor(localErrorCode: Int, errorMessage: String, cause: Throwable? = null) : this(null, localErrorCode, errorMessage, cause)

    override val message: String
        get() = "Attestation local exception, error code: $localErrorCode, error message: $errorMessage"
}
