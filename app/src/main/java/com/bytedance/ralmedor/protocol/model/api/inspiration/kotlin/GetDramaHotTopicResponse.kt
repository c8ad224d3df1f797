/*
 * Holds a JSON reply that Gson fills from five snake_case keys, with data nesting a
 * GetDramaHotTopicResponseData. Any key absent from the JSON leaves its field null. Each
 * overridden method first checks the shared changeQuickRedirect, and runs its own body only when
 * that field is null or the PatchProxy.a result does not have its a flag set.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaHotTopicResponse(
    @SerializedName(value="ret") val ret: String? = null,
    @SerializedName(value="errmsg") val errmsg: String? = null,
    @SerializedName(value="svr_time") val svrTime: Long? = null,
    @SerializedName(value="log_id") val logID: String? = null,
    @SerializedName(value="data") val data: GetDramaHotTopicResponseData? = null
) : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null


    override fun toString(): String {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this, p, false, 11469).let { if(it.a) return it.b as String }
        }
        // Only the class name is returned, so field values such as errmsg do not appear in logs.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(other, this, p, false, 11468).let { if(it.a) return it.e }
        }
        // Fields are compared in declaration order with ==, so two nulls count as equal and the
        // first mismatch returns false.
        if (this === other) return true
        if (other !is GetDramaHotTopicResponse) return false

        if (ret != other.ret) {
            return false
        }
        if (errmsg != other.errmsg) {
            return false
        }
        if (svrTime != other.svrTime) {
            return false
        }
        if (logID != other.logID) {
            return false
        }
        if (data != other.data) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this,  p, false, 11467).let { if(it.a) return it.g }
        }

        // hashCode on a nullable value gives 0 for null, so with every field null each step is 31
        // * 0 + 0 and the result is 0. Because equals uses the same five fields, equal objects get
        // equal hashes.
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
