/*
 * Carries the response parts that Gson maps from aigc_data, code and commerce_info, all nullable
 * and null by default, with field-wise equality and hashing. Each override and the init block
 * first pass control to PatchProxy when the static changeQuickRedirect is set. They fall back to
 * the local logic when it is null or the call's a value is false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateVideoData(
    @SerializedName("aigc_data")
    val aigcData: AigcData? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("commerce_info")
    val commerceInfo: CommerceRspInfo? = null
) : Serializable {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Primary-constructor properties are assigned before this block runs, and the PatchProxy
     * return value is ignored, so the field values are not replaced here.
     */
    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(aigcData, code, commerceInfo, this, proxy, false, 30678)
        }
    }

    override fun toString(): String {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(this, result, false, 30679)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(other, this, result, false, 30677)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        // aigcData and commerceInfo compare through their own equals; a null field matches only
        // null.
        return this === other || other is GenerateVideoData
                && aigcData == other.aigcData
                && code == other.code
                && commerceInfo == other.commerceInfo
    }

    override fun hashCode(): Int {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(this, result, false, 30676)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Int.hashCode is the value itself, so with aigcData and commerceInfo null and code 5 the
        // result is (0 * 31 + 5) * 31 + 0 = 155.
        var result2 = aigcData?.hashCode() ?: 0
        result2 = result2 * 31 + (code?.hashCode() ?: 0)
        result2 = result2 * 31 + (commerceInfo?.hashCode() ?: 0)
        return result2
    }
}
