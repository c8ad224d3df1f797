/*
 * Declares a suspending contract that syncs a remote asset of a given material type, from a source
 * or from a URL and name, returning a sync result.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.uploader.MaterialSyncBizAssetResult
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineError
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource

interface BizAssetSyncService {
    /**
     * assetId defaults to null, so callers may leave it out.
     */
    suspend fun syncRemoteBizAsset(
        type: MaterialType,
        source: RemoteAssetSource,
        assetId: String? = null,
    ): MaterialSyncBizAssetResult

    /**
     * These two error types are declared for Java callers; Kotlin itself does not enforce them.
     */
    @Throws(
        MaterialUploadPipelineError.ServerReturned::class,
        MaterialUploadPipelineError.SyncBizAssetFailed::class,
    )
    suspend fun syncRemoteBizAssetByUrl(
        type: MaterialType,
        url: String,
        name: String,
    ): MaterialSyncBizAssetResult
}
