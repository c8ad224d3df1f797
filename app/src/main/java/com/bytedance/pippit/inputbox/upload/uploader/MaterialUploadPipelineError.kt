package com.bytedance.pippit.inputbox.upload.uploader

/**
 * The errors the material upload pipeline's nodes throw or report.
 */
sealed class MaterialUploadPipelineError(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause) {

    object MissingLocalPath : MaterialUploadPipelineError("missing local path")

    object MissingAssetId : MaterialUploadPipelineError("missing asset id")

    object UnsupportedSourceType : MaterialUploadPipelineError("unsupported source type")

    object UploadServiceMissing : MaterialUploadPipelineError("upload service missing")

    object MissingWorkspaceId : MaterialUploadPipelineError("missing workspace id")

    object SecurityCheckUnsupported : MaterialUploadPipelineError("security check unsupported")

    object SecurityCheckTaskIdEmpty : MaterialUploadPipelineError("security check task id empty")

    class LocalUploadFailed(val errorCode: Int, val errorMessage: String?) :
        MaterialUploadPipelineError("local upload failed: $errorCode $errorMessage")

    class SyncBizAssetFailed(reason: String) : MaterialUploadPipelineError(reason)

    class SecurityCheckCreateFailed(reason: String) : MaterialUploadPipelineError(reason)

    class ServerReturned(code: Int, errmsg: String?) :
        MaterialUploadPipelineError("server returned $code: $errmsg") {
        val errorCode: Int = code
        val serverMessage: String? = errmsg
    }

    class NodeExecutionFailed(val nodeName: String, val error: Throwable? = null) :
        MaterialUploadPipelineError("node $nodeName failed", error)
}
