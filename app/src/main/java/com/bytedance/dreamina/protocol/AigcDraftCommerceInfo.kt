/*
 * Holds three nullable Gson-mapped values, a commerce type string, a Long amount and a flow node
 * id string, and gives them value equality and a matching hash. When changeQuickRedirect is set,
 * each override first defers to PatchProxy and keeps its own logic only if the returned object's a
 * flag is false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AigcDraftCommerceInfo(
    @SerializedName("commerce_type")
    val commerceType: String? = null,

    @SerializedName("amount")
    val amount: Long? = null,

    @SerializedName("aigc_flow_node_id")
    val aigcFlowNodeId: String? = null
): Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            // PatchProxy.a receives this instance, the hook, false and a constant; its b field is
            // used only when the flag a is true.
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 29974)
            if (proxy.a) {
                val result = proxy.b as String
                return result
            }
        }

        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            // Unlike toString and hashCode, equals passes the compared argument before this, and
            // the boolean answer comes from field e.
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 29973)
            if (proxy.a) {
                val result = proxy.e
                return result
            }
        }
        if (this === other) return true
        // Null or any object of another type is unequal.
        if (other !is AigcDraftCommerceInfo) return false

        return commerceType == other.commerceType &&
            amount == other.amount &&
            aigcFlowNodeId == other.aigcFlowNodeId
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 29972)
            if (proxy.a) {
                val result = proxy.g
                return result
            }
        }
        // With commerceType null, amount = 1 and aigcFlowNodeId null, the result goes 0, 1, 31.
        var result = commerceType?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (aigcFlowNodeId?.hashCode() ?: 0)
        return result
    }
}
