/*
 * Holds one attestation record as a mutable value. Properties marked with SerializedName are what
 * Gson writes and reads under the given snake_case keys. The Transient ones, such as captured
 * exceptions, public keys and the client certificate, are skipped by Gson and exist only in
 * memory. Every property has a default, so an empty snapshot can be built and then filled in any
 * order. Equality, hashing and the text form are written by hand and, unlike the JSON form, cover
 * the transient properties too.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

/**
 * Properties are var so the snapshot can be filled in after construction, but changing one after
 * the object is put in a hash-based collection changes its hash code.
 */
class AttestationSnapshot(
    @SerializedName("scene")
    var scene: String = "",
    @SerializedName("is_delete_old_key")
    var isDeleteOldKey: Boolean = false,
    @SerializedName("challenge")
    var challenge: String? = null,
    @SerializedName("is_generate_key")
    var isGenerateKey: Boolean = false,
    // 证书链
    @SerializedName("cert_chain_size")
    var certChainSize: Int = 0,
    @SerializedName("attestation_adapter")
    var attestationAdapter: String? = null,
    @SerializedName("old_adapter")
    var oldAdapter: String? = null,
    @SerializedName("has_key")
    var hasKey: Boolean = false,
    @SerializedName("is_tee_changed")
    var isTeeChanged: Boolean = false,
    @SerializedName("is_ree_changed")
    var isReeChanged: Boolean = false,
    @SerializedName("has_result")
    var hasResult: Boolean = false,
    // 升级信息
    @SerializedName("is_need_upgrade")
    var isNeedUpgrade: Boolean = false,
    @SerializedName("extra_app_data")
    var extraAppData: String = "",

    // extra
    @Transient
    var getCertChainException: Throwable? = null,
    @Transient
    var requestType: Set<String> = setOf(),
    @Transient
    var teePublicKey: String? = null,
    @Transient
    var reePublicKey: String? = null,
    @Transient
    var clientCert: String? = null,
    @Transient
    var recordTeePublicKey: String? = null,
    @Transient
    var recordReePublicKey: String? = null,
    @Transient
    var getAltRequestParamsException: Throwable? = null
) {

    /**
     * Compares all 21 properties, serialized and transient alike, so two snapshots with identical
     * JSON can still be unequal, for example when only teePublicKey or a captured exception
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttestationSnapshot) return false
        return scene == other.scene &&
                isDeleteOldKey == other.isDeleteOldKey &&
                challenge == other.challenge &&
                isGenerateKey == other.isGenerateKey &&
                certChainSize == other.certChainSize &&
                attestationAdapter == other.attestationAdapter &&
                oldAdapter == other.oldAdapter &&
                hasKey == other.hasKey &&
                isTeeChanged == other.isTeeChanged &&
                isReeChanged == other.isReeChanged &&
                hasResult == other.hasResult &&
                isNeedUpgrade == other.isNeedUpgrade &&
                extraAppData == other.extraAppData &&
                getCertChainException == other.getCertChainException &&
                requestType == other.requestType &&
                teePublicKey == other.teePublicKey &&
                reePublicKey == other.reePublicKey &&
                clientCert == other.clientCert &&
                recordTeePublicKey == other.recordTeePublicKey &&
                recordReePublicKey == other.recordReePublicKey &&
                getAltRequestParamsException == other.getAltRequestParamsException
    }

    /**
     * Folds every property into the usual multiply-by-31 hash, counting booleans as 1 or 0 and
     * null as 0, over the same fields equals checks. A default snapshot hashes to 0 because the
     * empty strings, false flags, nulls, zero size and empty set each add 0, so every step is 31
     * times 0 plus 0.
     */
    override fun hashCode(): Int {
        var result = scene.hashCode()
        result = 31 * result + (if (isDeleteOldKey) 1 else 0)
        // challenge is nullable, and Kotlin's hashCode on a nullable receiver returns 0 for null,
        // so no safe call is needed.
        result = 31 * result + challenge.hashCode()
        result = 31 * result + (if (isGenerateKey) 1 else 0)
        result = 31 * result + certChainSize
        result = 31 * result + (attestationAdapter?.hashCode() ?: 0)
        result = 31 * result + (oldAdapter?.hashCode() ?: 0)
        result = 31 * result + (if (hasKey) 1 else 0)
        result = 31 * result + (if (isTeeChanged) 1 else 0)
        result = 31 * result + (if (isReeChanged) 1 else 0)
        result = 31 * result + (if (hasResult) 1 else 0)
        result = 31 * result + (if (isNeedUpgrade) 1 else 0)
        result = 31 * result + extraAppData.hashCode()
        // Throwable does not override equals or hashCode, so snapshots match here only when they
        // hold the very same exception object.
        result = 31 * result + (getCertChainException?.hashCode() ?: 0)
        result = 31 * result + requestType.hashCode()
        result = 31 * result + (teePublicKey?.hashCode() ?: 0)
        result = 31 * result + (reePublicKey?.hashCode() ?: 0)
        result = 31 * result + (clientCert?.hashCode() ?: 0)
        result = 31 * result + (recordTeePublicKey?.hashCode() ?: 0)
        result = 31 * result + (recordReePublicKey?.hashCode() ?: 0)
        result = 31 * result + (getAltRequestParamsException?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, including transient keys, the certificate and
     * exception text.
     */
    override fun toString(): String {
        return "AttestationSnapshot(scene=$scene, isDeleteOldKey=$isDeleteOldKey, challenge=$challenge, isGenerateKey=$isGenerateKey, certChainSize=$certChainSize, attestationAdapter=$attestationAdapter, oldAdapter=$oldAdapter, hasKey=$hasKey, isTeeChanged=$isTeeChanged, isReeChanged=$isReeChanged, hasResult=$hasResult, isNeedUpgrade=$isNeedUpgrade, extraAppData=$extraAppData, getCertChainException=$getCertChainException, requestType=$requestType, teePublicKey=$teePublicKey, reePublicKey=$reePublicKey, clientCert=$clientCert, recordTeePublicKey=$recordTeePublicKey, recordReePublicKey=$recordReePublicKey, getAltRequestParamsException=$getAltRequestParamsException)"
    }

}
