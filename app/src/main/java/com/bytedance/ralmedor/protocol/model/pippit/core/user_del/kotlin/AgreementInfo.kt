/*
 * Records an accepted agreement's name and accepted time as a Gson-mapped, Serializable value. Two
 * instances are equal only when both fields match, with two nulls counting as a match.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgreementInfo(
    @SerializedName("agreement_name")
    val agreementName: String? = null,
    @SerializedName("accepted_time")
    val acceptedTime: Long? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgreementInfo) return false
        if (agreementName != other.agreementName) return false
        if (acceptedTime != other.acceptedTime) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name adds 0, so an instance whose fields are all null hashes to 0.
        var result = agreementName?.hashCode() ?: 0
        result = 31 * result + (acceptedTime?.hashCode() ?: 0)
        return result
    }
}
