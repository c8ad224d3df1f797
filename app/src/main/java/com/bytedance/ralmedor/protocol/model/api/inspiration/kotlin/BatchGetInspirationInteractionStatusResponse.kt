/*
 * Models the reply to the batch interaction-status request: a ret code, errmsg, server time, log
 * ID and a list of InspirationInteractionStatusData entries, each read from the snake_case JSON
 * key in its annotation. Every field is nullable with a null default, so a reply missing any key
 * still parses, and callers must null-check each value. As in the sibling models, toString, equals
 * and hashCode defer to PatchProxy.a only when changeQuickRedirect is set and the result reports
 * itself handled.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetInspirationInteractionStatusResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: List<InspirationInteractionStatusData>? = null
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
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11289)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.b as String
                }
            }
    
    // Returns just the class name, so ret, errmsg and the data list never show up when the
    // response is logged.
    return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(
    other, this,
    patchRedirect, false, 11286
    )
                if (patchRedirectResult.a) {
                    return patchRedirectResult.e
                }
            }
    
    if (this === other) return true
    if (other !is BatchGetInspirationInteractionStatusResponse) return false

    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    if (svrTime != other.svrTime) return false
    if (logID != other.logID) return false
    // List.equals calls equals on each InspirationInteractionStatusData pair in order, so entry
    // order matters.
    if (data != other.data) return false

    return true
    }

    override fun hashCode(): Int {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11285)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.g
                }
            }
    
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    // A boxed Long hash folds its high and low 32 bits together, so an svrTime of 5 contributes 5,
    // while a null svrTime contributes 0.
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
    }
}
