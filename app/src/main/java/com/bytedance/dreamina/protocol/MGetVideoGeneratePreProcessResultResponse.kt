/*
 * Holds a JSON reply whose ret, errmsg, systime and logid strings and nested data object are
 * mapped by Gson's SerializedName keys, with every field optional and null by default. Equality
 * and hashing compare all five constructor fields, while toString yields only the class name. Each
 * of the three overrides first checks the shared changeQuickRedirect and may return a value from
 * PatchProxy.a instead.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetVideoGeneratePreProcessResultResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: VideoGeneratePreProcessData? = null
) : Serializable {


    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null


    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(other, this, changeQuickRedirect, false, 31342)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        // Fields are compared with ==, so two null values count as equal, and the nested data is
        // compared through its own equals.
        return other is MGetVideoGeneratePreProcessResultResponse && this.ret == other.ret && this.errmsg == other.errmsg && this.systime == other.systime && this.logid == other.logid && this.data == other.data
    }


    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 31341)
            if (result.a) {
                return result.g
            }
        }
        return (((((((ret.hashCode() * 31) + errmsg.hashCode()) * 31) + systime.hashCode()) * 31) + logid.hashCode()) * 31) + data.hashCode()
    }


    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 31343)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
