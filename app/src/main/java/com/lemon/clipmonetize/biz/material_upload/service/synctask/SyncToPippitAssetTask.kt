/*
 * Syncs one asset through AssetSyncRepository and logs the start and the outcome of the sync.
 * execute logs the request and calls syncAsset with the id, type and source. It then attaches
 * success and failure logging to the returned Result and hands that same Result back. An Exception
 * thrown during the call becomes Result.failure. The companion create builds a task that always
 * uses the local-upload source.
 */
package com.lemon.clipmonetize.biz.material_upload.service.synctask

import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.repository.AssetSourceType
import com.lemon.clipmonetize.biz.material_upload.repository.AssetSyncRepository
import com.lemon.lv.clipmonetize.platform.KMPLog

/**
 * When no repository is supplied, each task instance builds its own AssetSyncRepository, because
 * the default argument is evaluated at every construction.
 */
class SyncToPippitAssetTask(
    private val assetId: kotlin.String,
    private val materialType: MaterialType,
    private val assetSource: AssetSourceType = AssetSourceType.LOCAL_UPLOAD,
    private val workspaceId: kotlin.String? = null,
    private val assetSyncRepository: AssetSyncRepository = AssetSyncRepository(),
) {

    private val logTag: kotlin.String = "SyncToPippitAssetTask"

    suspend fun execute(): Result<kotlin.Boolean> {
        return try {
            KMPLog.info(logTag, "Start asset sync task, assetId: $assetId, type: $materialType, source: $assetSource")
            val result = assetSyncRepository.syncAsset(assetId, materialType, assetSource)
            // onSuccess and onFailure return their receiver, so the caller gets the repository's
            // Result unchanged.
            result
                .onSuccess {
                    KMPLog.info(logTag, "Asset sync task succeeded, assetId: $assetId")
                }
                .onFailure { error ->
                    KMPLog.error(logTag, "Asset sync task failed, assetId: $assetId, error: ${error.message}")
                }
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; other Throwables propagate to the caller.
            KMPLog.error(logTag, "Asset sync task exception, assetId: $assetId, error: ${e.message}")
            Result.failure(e)
        }
    }

    companion object {

        /**
         * Fixes the source to LOCAL_UPLOAD and keeps the default repository; only the id, type and
         * workspaceId vary.
         */
        fun create(
            assetId: kotlin.String,
            materialType: MaterialType,
            workspaceId: kotlin.String? = null,
        ): SyncToPippitAssetTask {
            val assetSource = AssetSourceType.LOCAL_UPLOAD
            return SyncToPippitAssetTask(assetId, materialType, assetSource, workspaceId)
        }
    }
}
