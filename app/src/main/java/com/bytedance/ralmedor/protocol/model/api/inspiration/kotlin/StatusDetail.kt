/*
 * Describes a status detail as a numeric code, a rejection reason and four string lists of check
 * labels and strings, each nullable and read by Gson from the annotated keys. equals and hashCode
 * both walk all six fields, so the two stay consistent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusDetail(
    @SerializedName("detail_status_code") val detailStatusCode: Int? = null,
    @SerializedName("rejected_reason") val rejectedReason: String? = null,
    @SerializedName("eco_check_pass_label") val ecoCheckPassLabel: List<String>? = null,
    @SerializedName("eco_check_reject_label") val ecoCheckRejectLabel: List<String>? = null,
    @SerializedName("eco_check_reject_string") val ecoCheckRejectString: List<String>? = null,
    @SerializedName("eco_check_pass_string") val ecoCheckPassString: List<String>? = null
): Serializable {

    override fun toString(): String {
        // Yields only the class name, not the code, the reason or the lists.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusDetail) return false

        if (detailStatusCode != other.detailStatusCode) return false
        if (rejectedReason != other.rejectedReason) return false
        // Lists compare element by element and in order, so a null list and an empty list differ,
        // and so do the same labels in another order.
        if (ecoCheckPassLabel != other.ecoCheckPassLabel) return false
        if (ecoCheckRejectLabel != other.ecoCheckRejectLabel) return false
        if (ecoCheckRejectString != other.ecoCheckRejectString) return false
        if (ecoCheckPassString != other.ecoCheckPassString) return false
        return true
    }

    override fun hashCode(): Int {
        var result = detailStatusCode?.hashCode() ?: 0
        result = 31 * result + (rejectedReason?.hashCode() ?: 0)
        // A null list adds 0 here while an empty list adds 1, which is its List hash.
        result = 31 * result + (ecoCheckPassLabel?.hashCode() ?: 0)
        result = 31 * result + (ecoCheckRejectLabel?.hashCode() ?: 0)
        result = 31 * result + (ecoCheckRejectString?.hashCode() ?: 0)
        result = 31 * result + (ecoCheckPassString?.hashCode() ?: 0)
        return result
    }
}
