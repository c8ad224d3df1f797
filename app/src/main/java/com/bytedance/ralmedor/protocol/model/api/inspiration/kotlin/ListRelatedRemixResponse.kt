/*
 * Wraps the reply to the related-remix query: ret, errmsg, svrTime, logID and the nested data
 * payload, each filled by Gson from its SerializedName key and null when absent. The overridden
 * methods first read the companion's changeQuickRedirect and return the PatchProxy result when its
 * a flag is true. Otherwise equals compares the five properties in order, and hashCode folds them
 * with 31.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ListRelatedRemixResponse(
    @SerializedName("ret")
    public val ret: String? = null,
    @SerializedName("errmsg")
    public val errmsg: String? = null,
    @SerializedName("svr_time")
    public val svrTime: Long? = null,
    @SerializedName("log_id")
    public val logID: String? = null,
    @SerializedName("data")
    public val `data`: ListRelatedRemixResponseData? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11929)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // This returns just the class name, so ret and errmsg never appear in string output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect,
                false, 11928)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is ListRelatedRemixResponse) {
            return false
        }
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
        // Comparison goes through ListRelatedRemixResponseData.equals, so two responses match only
        // when their payloads match property by property, list included.
        if (`data` != other.`data`) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11927)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // If only svrTime = 5 is set, the running value goes 0, 0, 5, then 31 * 5 = 155 for logID
        // and 31 * 155 = 4805 for data.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (`data`?.hashCode() ?: 0)
        return result
    }

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
