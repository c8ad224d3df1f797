package com.bytedance.ralmedor.protocol.model.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSupportedToolsResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: ListSupportedToolsResp? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch for this class is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // All five constructor values are passed in declaration order, followed by this.
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, changeQuickRedirect, false, 14368)
        }
    }

    /**
     * Every field starts null, and equals and hashCode treat null as equal to null with a hash
     * contribution of 0.
     */
    constructor() : this(null, null, null, null, null) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 14369)
        }
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14367)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // The returned string is the class name only, so field values, including errmsg and
        // log_id, are never printed by toString.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 14366)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is ListSupportedToolsResponse) return false

        val response = other as ListSupportedToolsResponse

        if (ret != response.ret) return false
        if (errmsg != response.errmsg) return false
        // svrTime is a boxed Long?, and Kotlin's != calls equals, so two separately boxed values
        // of 5 still count as equal.
        if (svrTime != response.svrTime) return false
        if (logID != response.logID) return false
        if (data != response.data) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14365)
            if (proxy.a) {
                return proxy.g
            }
        }

        var result = 0

        result = 31 * result + (ret?.hashCode() ?: 0)
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits. A svrTime of 5 therefore adds 5 after the
        // earlier result is multiplied by 31.
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        // Hashing data recurses into ListSupportedToolsResp.hashCode and its lists, so the cost
        // grows with the number of tools.
        result = 31 * result + (data?.hashCode() ?: 0)

        return result
    }
}
