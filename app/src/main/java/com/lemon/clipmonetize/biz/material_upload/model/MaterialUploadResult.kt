/*
 * Carries the outcome of a material upload: a fixed status string, optional asset detail data, an
 * error code defaulting to 0 and an optional error message. equals, hashCode and toString compare,
 * hash and print all four fields, including the private status. Each of them first defers to
 * PatchProxy.a whenever the static changeQuickRedirect is set, and returns the proxy's value when
 * its a flag is true.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MaterialUploadResult(private val status: String, var data: GetAssetDetailData? = null, var errorCode: Int = 0, var errorMsg: String? = null) {
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 124557)
            if (patchResult.a) return patchResult.e
        }
        if (this === other) return true
        if (other !is MaterialUploadResult) return false
        
        if (status != other.status) return false 
        if (data != other.data) return false 
        if (errorCode != other.errorCode) return false 
        if (errorMsg != other.errorMsg) return false 
        
        return true
    }
    
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 124556)
            if (patchResult.a) return patchResult.g
        }
        var result = status.hashCode()
        result = result * 31 + (data?.hashCode() ?: 0)
        // errorCode is added as its own value. With null data and errorMsg the hash works out to
        // status hash × 29791 + errorCode × 31, wrapping on Int overflow.
        result = result * 31 + errorCode
        result = result * 31 + (errorMsg?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 124558)
            // The proxy value is cast to String, so anything else stored there throws
            // ClassCastException.
            if (patchResult.a) return patchResult.b as String
        }
        return "MaterialUploadResult(" +
            "status=" + status +", " +
            "data=" + data +", " +
            "errorCode=" + errorCode +", " +
            "errorMsg=" + errorMsg +")" 
    }
    
    companion object { 
      @JvmField 
      var changeQuickRedirect: ChangeQuickRedirect? = null 
    } 
}
