/*
 * Carries a request body of inspiration IDs and an action string, which Gson maps to
 * inspiration_id_list and action. toString, equals and hashCode follow the same pattern as the
 * other models here. A set changeQuickRedirect lets PatchProxy.a supply the result when it reports
 * itself handled; otherwise the plain body runs.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetInspirationInteractionStatusRequest(
    @SerializedName("inspiration_id_list")
    val inspirationIDList: List<String>? = null,
    @SerializedName("action")
    val action: String? = null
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
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11283)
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
    patchRedirect, false, 11282
    )
                if (patchRedirectResult.a) {
                    return patchRedirectResult.e
                }
            }
    
    if (this === other) return true
    if (other !is BatchGetInspirationInteractionStatusRequest) return false

    // Goes through List.equals, so the same IDs in a different order make two requests unequal,
    // and a null list never equals an empty one.
    if (inspirationIDList != other.inspirationIDList) return false
    if (action != other.action) return false

    return true
    }

    override fun hashCode(): Int {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11280)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.g
                }
            }
    
    // Worked example: an empty ID list hashes to 1 and a null action adds 0, giving 31*1+0 = 31;
    // with both fields null the result is 0.
    var result = inspirationIDList?.hashCode() ?: 0
    result = 31 * result + (action?.hashCode() ?: 0)
    return result
    }
}
