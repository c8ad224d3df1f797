/*
 * Adds a pippitAssetId to a material's upload context, as one node of an upload pipeline. accepts
 * decides whether the pipeline uses this node, from config.shouldSyncBizAsset. upload passes the
 * context on unchanged when a cache was hit. Otherwise it launches a coroutine on the injected
 * scope and chooses a path from the context's source: a remote reference is synced through the
 * service, an existing pippitAssetId is reused with no service call, and any other source is
 * synced by an id taken from the upload results. The outcome, with its measured duration, goes to
 * reportUploadStage, and then exactly one onCompletion call delivers either a copied context or a
 * MaterialUploadPipelineError.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.upload.BizAssetSyncService
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.toCode
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 同步素材到业务资产库并产出 pippitAssetId。
 */
class SyncBizAssetNode : UploadNode {
    /**
     * This field is public and mutable, so a caller can swap the service after construction; the
     * next sync that upload launches uses whichever instance is set at that moment.
     */
    lateinit var service: BizAssetSyncService
    private lateinit var scope: CoroutineScope
    private lateinit var name: String

    override val nodeName: String
        get() = name

    override fun accepts(config: MaterialUploadPipelineConfig): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // When a redirect is installed and the proxy result's a flag is true, its e value is
            // returned and config is never read.
            val proxyResult = PatchProxy.a(config, this, redirect, false, 81766)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        return config.shouldSyncBizAsset
    }

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (String, Float) -> Unit,
        onProgressState: (String, UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit,
    ) {
        val redirect = changeQuickRedirect
        // When intercepted, this method returns without invoking any of the three callbacks.
        if (redirect != null &&
            PatchProxy.a(context, onProgressValue, onProgressState, onCompletion, this, redirect, false, 81765).a
        ) {
            return
        }
        // A hit on either cache flag completes with the same context: there is no service call and
        // no stage report, and pippitAssetId keeps whatever value the context already had.
        if (context.hitPersistentCache || context.hitResultCache) {
            BLog.c(
                "MaterialUploadPipeline",
                "SyncBizAssetNode: skip by reusable cache, materialId=${context.material.materialId}",
            )
            onCompletion(Result.success(context))
            return
        }
        // The sync runs asynchronously, so upload returns before it finishes, and onCompletion is
        // called from inside the coroutine.
        scope.launch {
            // durationMs stays 0 for the PippitAssetId branch. It also stays 0 when a failure
            // comes before the timing line, such as MissingAssetId or a service call that throws,
            // so those reports carry 0.
            var durationMs = 0L
            // runCatching turns every throwable into a failed Result, including the
            // MaterialUploadPipelineError values thrown inside this block, so all failures go
            // through the single onFailure handler below.
            val result = runCatching {
                val result: MaterialSyncBizAssetResult
                val source = context.source
                when (source) {
                    is MaterialUploadSource.Remote -> {
                        BLog.c(
                            "MaterialUploadPipeline",
                            "SyncBizAssetNode: start remote, materialType=${context.material.materialType}, assetSourceId=${source.reference.getAssetSourceId()}",
                        )
                        val start = System.currentTimeMillis()
                        val syncResult = service.syncRemoteBizAsset(
                            type = context.material.materialType,
                            source = source.reference,
                        )
                        // Only the service call is timed, using wall-clock milliseconds.
                        durationMs = System.currentTimeMillis() - start
                        val remoteResult = syncResult
                            ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("remote result is null")
                        remoteResult
                    }
                    is MaterialUploadSource.PippitAssetId -> {
                        BLog.c(
                            "MaterialUploadPipeline",
                            "SyncBizAssetNode: skip by existing pippitAssetId=${source.pippitAssetId}",
                        )
                        // The id already carried by the source is reused as-is, and no sync
                        // request is made.
                        result = MaterialSyncBizAssetResult(
                            pippitAssetId = source.pippitAssetId,
                        )
                        result
                    }
                    else -> {
                        // Prefer the uploaded video id, then the context asset id, then the uploaded asset id.
                        val uploadedAssetId = context.uploadResult?.videoId?.takeIf { it.isNotBlank() }
                            ?: context.assetId?.takeIf { it.isNotBlank() }
                            ?: context.uploadResult?.assetId?.takeIf { it.isNotBlank() }
                            ?: context.material.assetId
                        // Example: videoId is "" and context.assetId is "  ", so both are skipped
                        // and uploadResult.assetId is tried next. If that is also null or blank,
                        // material.assetId is taken without a blank check, and this test then
                        // throws MissingAssetId when it is null or blank.
                        if (uploadedAssetId.isNullOrBlank()) {
                            BLog.e(
                                "MaterialUploadPipeline",
                                "SyncBizAssetNode: assetSourceId is empty",
                            )
                            throw MaterialUploadPipelineError.MissingAssetId
                        }
                        BLog.c(
                            "MaterialUploadPipeline",
                            "SyncBizAssetNode: start, materialType=${context.material.materialType}, assetSourceId=$uploadedAssetId",
                        )
                        val start = System.currentTimeMillis()
                        // The chosen id is sent as the url argument, and the scene from
                        // commonConfig is sent as the name.
                        val syncResult = service.syncRemoteBizAssetByUrl(
                            type = context.material.materialType,
                            url = uploadedAssetId,
                            name = context.commonConfig.scene,
                        )
                        durationMs = System.currentTimeMillis() - start
                        val syncedResult = syncResult
                            ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("result is null")
                        syncedResult
                    }
                }
            }
            result.onSuccess {
                BLog.c("MaterialUploadPipeline", "SyncBizAssetNode: success, pippitAssetId=${it.pippitAssetId}")
                InputBoxTechReportHelper.reportUploadStage(
                    "sync_biz_asset_end",
                    "success",
                    durationMs,
                    context.material,
                )
                // Only pippitAssetId changes in the copied context; every other field is carried
                // over.
                onCompletion(
                    Result.success(
                        context.copy(pippitAssetId = it.pippitAssetId),
                    ),
                )
            }
            result.onFailure { throwable ->
                BLog.a("MaterialUploadPipeline", "SyncBizAssetNode: failed", throwable)
                // Errors that are already pipeline errors pass through unchanged. Any other
                // throwable is wrapped as NodeExecutionFailed together with this node's name, so
                // toCode works on the wrapped error while the reported message comes from the
                // original throwable, or "" when it has none.
                val pipelineError = throwable as? MaterialUploadPipelineError
                    ?: MaterialUploadPipelineError.NodeExecutionFailed(nodeName, throwable)
                InputBoxTechReportHelper.reportUploadStage(
                    "sync_biz_asset_end",
                    "fail",
                    durationMs,
                    context.material,
                    pipelineError.toCode(),
                    throwable.message.orEmpty(),
                )
                onCompletion(Result.failure(pipelineError))
            }
        }
    }

    companion object {
        // Hotfix redirect hook; when set, patched implementations may replace the methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(service: BizAssetSyncService, scope: CoroutineScope) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(service, scope, this, redirect, false, 81767).a) {
            return
        }
        this.service = service
        this.scope = scope
        // The fixed name serves as nodeName and also labels wrapped NodeExecutionFailed errors.
        name = "SyncBizAssetNode"
    }
}
