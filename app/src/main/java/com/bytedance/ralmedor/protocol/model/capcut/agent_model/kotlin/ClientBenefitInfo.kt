/*
 * Records usage of one benefit against a resource: two string identifiers, a benefit kind and a
 * running count of uses, bound to snake_case JSON names through Gson annotations. equals and
 * hashCode walk the four properties in declaration order. Adding a property therefore means
 * extending both methods and the init dispatch argument list. Every path consults the static
 * changeQuickRedirect first and lets a supported PatchProxy.dispatch result win.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientBenefitInfo(
    /** 资源类型 */
    @SerializedName("resource_type") val resourceType: String? = null,
    /** 资源ID */
    @SerializedName("resource_id") val resourceID: String? = null,
    /** 权益类型 */
    @SerializedName("benefit_type") val benefitType: String? = null,
    /** 资源本身使用的次数 */
    @SerializedName("used_quota_count") val usedQuotaCount: Long? = null,
) : Serializable {
    /**
     * Volatile makes a write from one thread visible to readers on other threads; transient keeps
     * the slot out of the serialized form.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(
            resourceType,
            resourceID,
            benefitType,
            usedQuotaCount,
            this, patchRedirect, false, 13386)
        }
    }
    /**
     * Builds an instance with all four properties null through the primary constructor, then
     * dispatches once more.
     */
    constructor() : this(null, null, null, null) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(this, patchRedirect, false, 13389)
        }
    }
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13387)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.`object` as String
            }
        }
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(
            other,
            this, patchRedirect, false, 13385)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.booleanValue
            }
        }
        if (this === other) return true
        if (other !is ClientBenefitInfo) return false
        if (this.resourceType != other.resourceType) return false
        if (this.resourceID != other.resourceID) return false
        if (this.benefitType != other.benefitType) return false
        // Long comparison is by value through equals, so two boxed counts of 5 match even when
        // they are distinct objects.
        if (this.usedQuotaCount != other.usedQuotaCount) return false
        return true
    }
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13384)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.intValue
            }
        }
        var result = 0
        result *= 31; result += (this.resourceType?.hashCode() ?: 0)
        result *= 31; result += (this.resourceID?.hashCode() ?: 0)
        result *= 31; result += (this.benefitType?.hashCode() ?: 0)
        // A Long hashes as its low 32 bits XOR its high 32 bits, so a count of 5 contributes 5.
        // With the three strings null, the total is 5.
        result *= 31; result += (this.usedQuotaCount?.hashCode() ?: 0)
        return result
    }
}
