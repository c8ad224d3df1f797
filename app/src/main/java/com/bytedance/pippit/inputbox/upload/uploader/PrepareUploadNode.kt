/*
 * A pipeline step that accepts every config, marks the material as loading at zero progress, and
 * passes the context on unchanged as a success.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.UploadState

class PrepareUploadNode : UploadNode {
    override val nodeName: String = "PrepareUploadNode"

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (String, Float) -> Unit,
        onProgressState: (String, UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit
    ) {
        // Only the state callback is used; onProgressValue is never called by this node.
        onProgressState(context.material.materialId, UploadState.Loading(0f))
        onCompletion(Result.success(context))
    }

    override fun accepts(config: MaterialUploadPipelineConfig): Boolean = true
}
