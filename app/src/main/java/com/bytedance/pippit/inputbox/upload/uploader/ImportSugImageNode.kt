/*
 * Imports remote images that are tagged as prompt suggestions into the current workspace, then
 * points the material at the returned asset. The pipeline calls `accepts` first, which gates on
 * `config.shouldSyncBizAsset`. `upload` then checks each material and passes non-matching or
 * cached ones through unchanged. For a match, a coroutine on the injected scope resolves the
 * workspace id, picks an image URL and calls the importer. Each path ends with a single
 * `onCompletion` call.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.UploadState
import com.mimenix.workspace.IWorkspaceInfoManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Callers can replace both lambdas. By default the workspace id comes from the Koin-registered
 * `IWorkspaceInfoManager`, and it is null if no manager is registered.
 */
internal class ImportSugImageNode(
    private val scope: CoroutineScope,
    private val workspaceIdProvider: suspend () -> String? = {
        val workspaceManager = KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()
        workspaceManager?.fetchWorkspaceInfo()?.workspaceId
    },
    private val sugImageImporter: suspend (workspaceId: String, imageUrl: String) -> String =
        ::importSugImage,
) : UploadNode {
    private val tag = "ImportSugImageNode"

    override val nodeName: String
        get() = tag

    override fun accepts(config: MaterialUploadPipelineConfig): Boolean {
        return config.shouldSyncBizAsset
    }

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (materialId: String, progress: Float) -> Unit,
        onProgressState: (materialId: String, state: UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit,
    ) {
        val remoteSource = context.source as? MaterialUploadSource.Remote
        val assetSourceType = remoteSource?.reference?.sourceType
        // Only prompt-suggestion images stored on ImageX or TOS are imported
        val shouldImport = context.material.materialType == MaterialType.IMAGE &&
            context.material.extra?.get("sourceType") == "prompt_sug" &&
            (
                assetSourceType == RemoteAssetSource.AssetSourceType.IMAGEX ||
                    assetSourceType == RemoteAssetSource.AssetSourceType.TOS
                )

        // A skipped material, or a cache hit, is still reported as success with the same context,
        // so later nodes keep running.
        if (!shouldImport || remoteSource == null || context.hitPersistentCache || context.hitResultCache) {
            onCompletion(Result.success(context))
            return
        }

        scope.launch {
            try {
                // Blank ids count as missing, so a provider returning "  " fails with
                // `MissingWorkspaceId`.
                val workspaceId = workspaceIdProvider()
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?: throw MaterialUploadPipelineError.MissingWorkspaceId

                // The trimmed `url` is preferred. `originUrl` is used as-is only when `url` is
                // null or blank, and the step fails only when both are unusable.
                val imageUrl = remoteSource.reference.url?.trim()?.takeIf { it.isNotEmpty() }
                    ?: remoteSource.reference.originUrl
                    ?: throw MaterialUploadPipelineError.SyncBizAssetFailed(
                        "sug image URL is empty"
                    )

                // A blank id from the importer, after trimming, becomes `MissingAssetId` rather
                // than an empty asset reference.
                val assetId = sugImageImporter(workspaceId, imageUrl)
                    .trim()
                    .takeIf { it.isNotEmpty() }
                    ?: throw MaterialUploadPipelineError.MissingAssetId

                // The positional arguments replace the reference's first two copy parameters: the
                // source type becomes `EVER_PHOTO` and the new asset id is passed in.
                val updatedSource = remoteSource.reference.copy(
                    RemoteAssetSource.AssetSourceType.EVER_PHOTO,
                    assetId
                )
                onCompletion(
                    Result.success(
                        context.copy(
                            source = MaterialUploadSource.Remote(updatedSource),
                            assetId = assetId
                        )
                    )
                )
            } catch (t: CancellationException) {
                // Cancellation is rethrown so the coroutine stops without reporting a failure
                // result.
                throw t
            } catch (e: Exception) {
                // Every other error, including the pipeline errors thrown above, reaches the
                // caller as a failed Result.
                onCompletion(Result.failure(e))
            }
        }
    }
}
