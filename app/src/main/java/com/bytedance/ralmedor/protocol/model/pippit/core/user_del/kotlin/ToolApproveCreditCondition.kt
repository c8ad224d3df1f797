/*
 * Carries the minimum credit amount of a credit condition, taken from the min_credit_amount JSON
 * key and left null when that key is absent. It follows the same pattern as ToolApproveCondition:
 * toString, equals and hashCode each defer to PatchProxy.dispatch while changeQuickRedirect is set
 * and the dispatched result is supported. Otherwise they use the local logic below.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolApproveCreditCondition(
    @SerializedName("min_credit_amount")
    val minCreditAmount: Long? = null) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val quickRedirectResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 14335)
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.result as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val quickRedirectResult = PatchProxy.dispatch(
                other,
                this,
                changeQuickRedirect,
                false,
                14334
            )
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.booleanResult
            }
        }
        if (this === other) return true

        if (other !is ToolApproveCreditCondition) return false

        // Two instances with null amounts compare equal, while a null amount never equals a set
        // value such as 0.
        if (minCreditAmount != other.minCreditAmount) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val quickRedirectResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 14332)
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.intResult
            }
        }
        // A null amount hashes to 0, so it shares a hash with an amount of 0 even though the two
        // compare unequal.
        return minCreditAmount?.hashCode() ?: 0
    }

}
