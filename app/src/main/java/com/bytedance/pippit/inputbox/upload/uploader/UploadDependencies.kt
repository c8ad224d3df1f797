/*
 * Bundles the four services the upload pipeline needs into one holder. The constructor is the only
 * place the four services are assigned, and private setters keep other code from reassigning them.
 * equals, hashCode and toString are written out by hand over all four fields, in declaration
 * order, the way a data class would generate them. Each of these methods first lets an installed
 * redirect supply the result.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.BizAssetSyncService
import com.bytedance.pippit.inputbox.upload.LocalUploadService
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.SecurityCheckService

class UploadDependencies {
    lateinit var localUploadService: LocalUploadService
        private set
    lateinit var bizAssetSyncService: BizAssetSyncService
        private set
    lateinit var securityCheckService: SecurityCheckService
        private set
    lateinit var cacheCenter: MaterialCacheCenter
        private set

    companion object {
        // Hotfix redirect hook; when set, patched implementations may replace the methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(other, this, redirect, false, 81769)
            if (proxyResult.a) return proxyResult.e
        }
        // Identity short-circuits first. After that, two holders are equal only when all four
        // services compare equal through their own equals.
        if (this === other) return true
        if (other !is UploadDependencies) return false

        if (localUploadService != other.localUploadService) return false
        if (bizAssetSyncService != other.bizAssetSyncService) return false
        if (securityCheckService != other.securityCheckService) return false
        if (cacheCenter != other.cacheCenter) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 81768)
            if (proxyResult.a) return proxyResult.g
        }
        // The field hashes are combined with multiplier 31 in declaration order, wrapping on Int
        // overflow. Example: hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. This uses the
        // same fields as equals, so equal holders hash alike.
        var result = localUploadService.hashCode()
        result = 31 * result + bizAssetSyncService.hashCode()
        result = 31 * result + securityCheckService.hashCode()
        result = 31 * result + cacheCenter.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 81770)
            // The proxy result's b value is cast to String, so a non-String value there would
            // throw ClassCastException.
            if (proxyResult.a) return proxyResult.b as String
        }
        return "UploadDependencies(localUploadService=$localUploadService, bizAssetSyncService=$bizAssetSyncService, securityCheckService=$securityCheckService, cacheCenter=$cacheCenter)"
    }

    /**
     * Every service must be supplied, because the lateinit fields are assigned nowhere else.
     */
    constructor(localUploadService: LocalUploadService, bizAssetSyncService: BizAssetSyncService, securityCheckService: SecurityCheckService, cacheCenter: MaterialCacheCenter) {
        val redirect = changeQuickRedirect
        if (redirect != null &&
            PatchProxy.a(localUploadService, bizAssetSyncService, securityCheckService, cacheCenter, this, redirect, false, 81771).a
        ) {
            return
        }
        this.localUploadService = localUploadService
        this.bizAssetSyncService = bizAssetSyncService
        this.securityCheckService = securityCheckService
        this.cacheCenter = cacheCenter
    }
}
