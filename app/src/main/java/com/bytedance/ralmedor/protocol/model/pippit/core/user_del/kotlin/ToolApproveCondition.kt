/*
 * Holds one approval condition read from JSON: a numeric type plus an optional credit condition,
 * both nullable and null by default, with Gson mapping the fields through their SerializedName
 * keys. Each override of toString, equals and hashCode first calls PatchProxy.dispatch when the
 * shared changeQuickRedirect is set. It returns the dispatched result only if that result is
 * marked supported, and otherwise falls back to the local code below.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolApproveCondition(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("credit")
    val credit: ToolApproveCreditCondition? = null) : Serializable {
    /**
     * Marked transient, so Java serialization skips it, and it takes no part in equals or
     * hashCode.
     */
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
                PatchProxy.dispatch(this, changeQuickRedirect, false, 14329)
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.result as String
            }
        }
        // The fallback prints only the class name, with no field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val quickRedirectResult = PatchProxy.dispatch(
                other,
                this,
                changeQuickRedirect,
                false,
                14327
            )
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.booleanResult
            }
        }
        if (this === other) return true

        if (other !is ToolApproveCondition) return false

        if (type != other.type) return false
        if (credit != other.credit) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val quickRedirectResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 14326)
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.intResult
            }
        }
        var result = type?.hashCode() ?: 0
        result = 31 * result + (credit?.hashCode() ?: 0)
        return result
    }

}
