/*
 * Groups download tuning switches that Gson fills from the JSON names in the annotations. Every
 * switch is off by default and the slice size defaults to 10 * 1024 * 1024 = 10485760. create
 * supplies that default set, and both equals and hashCode cover all five fields.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * The annotation maps enableAutoReDownload to the JSON key "enableAutoRedownload", whose letter
 * case differs from the property name, so JSON must use the annotated spelling.
 */
data class ResSDKDownloadOptimize(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("enableAutoRedownload")
    val enableAutoReDownload: Boolean = false,
    @SerializedName("enableSlice")
    val enableSlice: Boolean = false,
    @SerializedName("sliceSize")
    val sliceSize: Int = 10 * 1024 * 1024,
    @SerializedName("enableFastRecover")
    val enableFastRecover: Boolean = false
) : IDefaultValueProvider<ResSDKDownloadOptimize> {
    /**
     * Returns the all-default set regardless of this instance. A set changeQuickRedirect whose
     * result has its a flag true returns patch.b instead.
     */
    override fun create(): ResSDKDownloadOptimize {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173874)
            if(patch.a){
                return patch.b as ResSDKDownloadOptimize
            }
        }

        return ResSDKDownloadOptimize()
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResSDKDownloadOptimize) return false
        if (enable != other.enable) return false
        if (enableAutoReDownload != other.enableAutoReDownload) return false
        if (enableSlice != other.enableSlice) return false
        if (sliceSize != other.sliceSize) return false
        if (enableFastRecover != other.enableFastRecover) return false
        return true
    }

    /**
     * With the patch check active and its a flag true, patch.g is returned as the hash.
     */
    override fun hashCode(): Int {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173869)
            if(patch.a){
                return patch.g
            }
        }

        // Fields combine with factor 31. Defaults give 0, 0, 0, then 0 * 31 + 10485760 = 10485760,
        // then 10485760 * 31 + 0 = 325058560.
        var result = if (enable) 1 else 0
        result = 31 * result + (if (enableAutoReDownload) 1 else 0)
        result = 31 * result + (if (enableSlice) 1 else 0)
        // Int arithmetic wraps on overflow, so a large sliceSize can make the hash negative
        // without any error.
        result = 31 * result + sliceSize
        result = 31 * result + (if (enableFastRecover) 1 else 0)
        return result
    }

    /**
     * When the patch check applies, its patch.b string is returned in place of the built text.
     */
    override fun toString(): String {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173870)
            if(patch.a){
                return patch.b as String
            }
        }

        return "ResSDKDownloadOptimize(enable=$enable, enableAutoReDownload=$enableAutoReDownload, enableSlice=$enableSlice, sliceSize=$sliceSize)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
