package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.UploadState

/**
 * 定义上传链路中的节点契约。
 */
internal interface UploadNode {
    /** 节点名称。 */
    val nodeName: String

    /** 根据当前上传配置判断节点是否参与本流程。 */
    fun accepts(config: MaterialUploadPipelineConfig): Boolean

    /** 执行本节点的上传步骤，并通过回调报告进度、状态和结果。 */
    fun upload(
        context: MaterialUploadContext,
        onProgress: (nodeName: String, progress: Float) -> Unit,
        onStateChanged: (nodeName: String, state: UploadState) -> Unit,
        onNodeCompleted: (Result<MaterialUploadContext>) -> Unit,
    )
}
