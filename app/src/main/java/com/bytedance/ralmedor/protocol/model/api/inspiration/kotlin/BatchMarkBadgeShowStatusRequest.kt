/*
 * Wraps a single list of badge IDs, serialized under badge_id_list, as the body of a batch
 * badge-shown request. Its overrides check changeQuickRedirect first and return the PatchProxy.a
 * result when it reports handled. Otherwise equality is list equality, and toString yields only
 * the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchMarkBadgeShowStatusRequest(
    @SerializedName("badge_id_list")
    val badgeIDList: List<String>? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11293)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.b as String
                }
            }
    
    return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(
    other, this,
    patchRedirect, false, 11292
    )
                if (patchRedirectResult.a) {
                    return patchRedirectResult.e
                }
            }
    
    if (this === other) return true
    if (other !is BatchMarkBadgeShowStatusRequest) return false

    if (badgeIDList != other.badgeIDList) return false

    return true
    }

    override fun hashCode(): Int {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11291)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.g
                }
            }
    
    // With one field, the hash is just the list's hash: null gives 0, an empty list gives 1, and a
    // non-empty list's hash depends on element order.
    return badgeIDList?.hashCode() ?: 0
    }
}
