/*
 * Builds an IUploadManager from one upload platform, using one service object in three roles
 * unless the caller passes separate ones.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.BizAssetSyncService
import com.bytedance.pippit.inputbox.upload.CommerceUploadService
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.LocalUploadService
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.SecurityCheckService
import com.bytedance.pippit.inputbox.upload.UploadManager
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform

/**
 * Defaults are evaluated in order, so both casts act on whichever localUploadService was given,
 * and a replacement that lacks BizAssetSyncService or SecurityCheckService throws
 * ClassCastException. cacheCenter has no default, so callers must pass it by name to skip the
 * earlier defaults.
 */
class MaterialUploaderFactory(
    private val materialUploadPlatform: IMaterialUploadPlatform,
    private val localUploadService: LocalUploadService = CommerceUploadService(materialUploadPlatform),
    private val bizAssetSyncService: BizAssetSyncService = localUploadService as BizAssetSyncService,
    private val securityCheckService: SecurityCheckService = localUploadService as SecurityCheckService,
    private val cacheCenter: MaterialCacheCenter,
    private val managerFactory: UploadManagerFactory = UploadManagerFactory(),
) {
    /**
     * Each call builds a new UploadManager that shares these same dependencies.
     */
    fun createUploadManager(): IUploadManager {
        return UploadManager(
            localUploadService,
            bizAssetSyncService,
            securityCheckService,
            cacheCenter,
            managerFactory,
        )
    }
}
