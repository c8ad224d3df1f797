/*
 * Models the reply to the tab page request: a status string, an error message, a server time, a
 * log ID and the page payload. Gson reads each one from its JSON key. equals and hashCode cover
 * all five properties in declaration order. The nested data object is compared through its own
 * equals and hashCode. As in the request, a set changeQuickRedirect lets PatchProxy.a answer
 * before the generated code.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCharacterTabPageResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: AppCharacterTabPageData? = null
) : Serializable {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @kotlin.jvm.Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (AppCharacterTabPageResponse.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, AppCharacterTabPageResponse.changeQuickRedirect, false, 10077)
            // When the call's a flag is true, its b value is cast to String and returned in place
            // of the class name.
            if (patchProxyResult.a) {return patchProxyResult.b as String}
        }
        return javaClass.name
    }

    override fun equals(otherObj: Any?): Boolean {
        if (AppCharacterTabPageResponse.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(otherObj, this, AppCharacterTabPageResponse.changeQuickRedirect, false, 10075)
            if (patchProxyResult.a) {return patchProxyResult.e}
        }
        if (this === otherObj) return true
        if (otherObj !is AppCharacterTabPageResponse) return false
        if (ret != otherObj.ret) return false
        if (errmsg != otherObj.errmsg) return false
        // svrTime is a boxed Long?, so != compares the values, and two nulls are equal.
        if (svrTime != otherObj.svrTime) return false
        if (logID != otherObj.logID) return false
        // Delegates to AppCharacterTabPageData.equals, so the result depends on how that class
        // defines equality.
        if (data != otherObj.data) return false
        return true
    }

    override fun hashCode(): Int {
        if (AppCharacterTabPageResponse.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, AppCharacterTabPageResponse.changeQuickRedirect, false, 10074)
            if (patchProxyResult.a) {return patchProxyResult.g}
        }
        // The first line folds in two fields as 31*ret + errmsg. If only ret = "0" is set, whose
        // hash is 48, this gives 1488, then 46128, 1429968 and 44329008.
        var result = 31 * (ret?.hashCode() ?: 0) + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
