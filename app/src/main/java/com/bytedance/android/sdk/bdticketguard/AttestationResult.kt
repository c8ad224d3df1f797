/*
 * Serializable attestation outcome whose keys, adapter and type map to Gson names. logId and
 * monitorData are @Transient, so Java serialization and Gson both skip them.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AttestationResult(

    @SerializedName("tee_public_key")
    val teePublicKey: String = "",

    @SerializedName("ree_public_key")
    val reePublicKey: String = "",

    @SerializedName("attestation_adapter")
    val attestationAdapter: String = "",

    @SerializedName("attest_type")
    val attestType: Int = 0,

    @Transient
    val logId: String = "",

    @Transient
    var monitorData: MonitorData? = null,
) : Serializable {
    /**
     * Local and remote timings in milliseconds plus the snapshot. This class is not Serializable,
     * which is allowed because the field holding it is transient.
     */
    data class MonitorData(
        val localAttestationTimeMs: Long,
        val remoteAttestationTimeMs: Long,
        val snapshot: AttestationSnapshot,
    )
}
