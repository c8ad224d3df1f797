/*
 * Checks for a stored upload result for a local material and, on a hit, completes with the context
 * filled from that result, with no upload done. It is an UploadNode: accepts limits it to LOCAL
 * sources, and upload runs the lookup in the given coroutine scope. The node reports only through
 * onCompletion and never calls the progress callbacks.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.applyVideoIdentifiers
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 持久化缓存节点。
 *
 * 命中缓存的本地素材直接使用缓存结果，跳过上传。
 */
class PersistentCacheNode(
    var cacheCenter: MaterialCacheCenter,
    private val scope: CoroutineScope,
) : UploadNode {

    override val nodeName: String = "PersistentCacheNode"

    override fun accepts(config: MaterialUploadPipelineConfig): Boolean =
        config.sourceType == MaterialSourceType.LOCAL

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (String, Float) -> Unit,
        onProgressState: (String, UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit,
    ) {
        // upload returns at once, and onCompletion runs later on the scope's coroutine.
        scope.launch {
            val cached = cacheCenter.findUploadResult(context.material)
            val normalizedCached = cached?.applyVideoIdentifiers(context.material.materialType)
            // A miss still succeeds, passing the context on unchanged rather than failing the
            // pipeline.
            if (normalizedCached == null) {
                onCompletion(Result.success(context))
                return@launch
            }
            BLog.info(
                "MaterialUploadPipeline",
                "PersistentCacheNode: hit, materialId=${context.material.materialId}, " +
                    "assetId=${normalizedCached.assetId}, pippitAssetId=${normalizedCached.pippitAssetId}",
            )
            // Cost is reported as zero because no upload work took place.
            InputBoxTechReportHelper.reportUploadStage(
                stage = "persistent_cache_hit_end",
                status = "success",
                costMs = 0L,
                material = context.material,
            )
            // Both IDs are copied onto the context and hitPersistentCache is set, so the result
            // shows it came from the cache.
            onCompletion(
                Result.success(
                    context.copy(
                        uploadResult = normalizedCached,
                        assetId = normalizedCached.assetId,
                        pippitAssetId = normalizedCached.pippitAssetId,
                        hitPersistentCache = true,
                    ),
                ),
            )
        }
    }
}
