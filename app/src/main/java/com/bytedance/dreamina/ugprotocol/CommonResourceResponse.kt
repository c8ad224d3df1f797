/*
 * Holds a resource response made of an error number, error tips and a map from string keys to
 * lists of ResourceItem, with each JSON key bound through Gson's SerializedName. The toString,
 * equals and hashCode overrides and the constructor each first check the shared
 * changeQuickRedirect. When it is set, they call PatchProxy.a with their own distinct integer.
 * Otherwise they fall back to the plain field logic below them.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonResourceResponse (
    @field:SerializedName("err_no")
    val errNo: Int? = null,
    @field:SerializedName("err_tips")
    val errTips: String? = null,
    @field:SerializedName("data")
    val data: Map<String, List<ResourceItem>>? = null
): Serializable {

    /**
     * JvmField in the companion makes this one static field that every instance shares. Each
     * method reads it once into a local, so the null check and the call use the same reference.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54108)
            if (result.a) {
                return result.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 54107)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is CommonResourceResponse) return false
        if (errNo != other.errNo) return false
        if (errTips != other.errTips) return false
        // How map values compare depends on ResourceItem's own equals.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54106)
            if (result.a) {
                return result.g
            }
        }
        // Null fields count as 0, so errNo = 2 with the other two fields null gives 2, then 62,
        // then 1922.
        var result = errNo ?: 0
        result = 31 * result + (errTips?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Hotfix dispatch hook for the constructor
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(errNo, errTips, data, this, redirect, false, 54105)
        }
    }
}
