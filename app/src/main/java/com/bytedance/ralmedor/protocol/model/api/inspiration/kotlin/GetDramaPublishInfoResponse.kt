/*
 * Models the publish info reply with the same five keys as the hot topic reply; only data differs,
 * nesting a GetDramaPublishInfoResponseData. Gson sets the fields by their SerializedName keys and
 * leaves null any key the JSON lacks. toString, equals and hashCode each first consult the static
 * changeQuickRedirect, and return the PatchProxy.a result when its a flag is set.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaPublishInfoResponse(
    @SerializedName(value="ret") val ret: String? = null,
    @SerializedName(value="errmsg") val errmsg: String? = null,
    @SerializedName(value="svr_time") val svrTime: Long? = null,
    @SerializedName(value="log_id") val logID: String? = null,
    @SerializedName(value="data") val data: GetDramaPublishInfoResponseData? = null
): Serializable {
    companion object {
        /**
         * Static and shared by all instances; while it is null every method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null


    override fun toString(): String {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this, p, false, 11486).let { if(it.a) return it.b as String }
        }
        // Returns only the class name, not ret or errmsg, so log output holds no reply contents.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(other, this, p, false, 11485).let { if(it.a) return it.e }
        }
        // The same instance is equal at once, and any object of another type is unequal before
        // fields are read.
        if (this === other) return true
        if (other !is GetDramaPublishInfoResponse) return false

        if (ret != other.ret) {
            return false
        }
        if (errmsg != other.errmsg) {
            return false
        }
        // == on Long? compares values through equals, so two separately boxed equal times match.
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
            PatchProxy.a(this,  p, false, 11484).let { if(it.a) return it.g }
        }

        // Uses the same fields in the same order as equals. Example: ret "0" with every other
        // field null yields "0".hashCode() multiplied by 31 four times, since each null adds 0.
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
