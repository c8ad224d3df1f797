/*
 * Acts as the last pipeline step and accepts every config; it settles the asset identifiers and
 * stores one final UploadResult in the context. The assetId falls back from the upload result to
 * the context, the material and the material's remote source. When no result exists, it builds one
 * from whichever ids are present. A context pippitAssetId then overrides the result's own. The
 * result is then passed through applyVideoIdentifiers for the material type.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.applyVideoIdentifiers
import com.mimenix.log.BLog

/**
 * Finalizes the upload by resolving the asset identifiers and writing them into the pipeline context.
 */
class FinalizeUploadNode : UploadNode {
    override val nodeName: String = "FinalizeUploadNode"

    override fun accepts(config: MaterialUploadPipelineConfig): Boolean = true

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (String, Float) -> Unit,
        onProgressState: (String, UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit
    ) {
        val uploadResult = context.uploadResult
        // A missing result fails the step only when this pipeline was meant to upload locally;
        // otherwise the ids may come from the context or the material.
        if (uploadResult == null && context.pipelineConfig.shouldUploadLocal) {
            onCompletion(Result.failure(MaterialUploadPipelineError.NodeExecutionFailed(nodeName)))
            return
        }

        // Only the upload result's id is checked for blank; fallbacks are taken as they are, e.g.
        // uploadResult.assetId "" with context.assetId "a1" gives "a1".
        val assetId = uploadResult?.assetId?.takeIf { it.isNotBlank() }
            ?: context.assetId
            ?: context.material.assetId
            ?: context.material.remoteSource?.assetId

        // Priority: context.pippitAssetId > material.pippitAssetId
        val pippitAssetId = context.pippitAssetId ?: context.material.pippitAssetId
        // A result is built when either id exists, and a null assetId becomes "" in it, e.g.
        // assetId null with pippitAssetId "p9" gives UploadResult("", "p9").
        val finalUploadResult = uploadResult ?: if (assetId != null || !pippitAssetId.isNullOrBlank()) {
            UploadResult(assetId = assetId.orEmpty(), pippitAssetId = pippitAssetId)
        } else {
            onCompletion(Result.failure(MaterialUploadPipelineError.MissingAssetId))
            return
        }

        // If context has pippitAssetId, write it back to uploadResult
        val updatedContext = if (!context.pippitAssetId.isNullOrBlank()) {
            BLog.info("MaterialUploadPipeline", "FinalizeUploadNode: writing pippitAssetId=${context.pippitAssetId} to uploadResult")
            context.copy(
                assetId = assetId,
                uploadResult = finalUploadResult.copy(pippitAssetId = context.pippitAssetId)
            )
        } else {
            context.copy(
                assetId = assetId,
                uploadResult = finalUploadResult
            )
        }

        // uploadResult was set just above, so the value returned by applyVideoIdentifiers becomes
        // the uploadResult of the completed context.
        val shouldApplyVideoResolve = updatedContext.uploadResult?.let { result ->
            result.applyVideoIdentifiers(context.material.materialType)
        }
        onCompletion(
            Result.success(
                updatedContext.copy(
                    uploadResult = shouldApplyVideoResolve
                )
            )
        )
    }
}
