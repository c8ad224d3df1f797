@file:JvmName("UploadUtilsKt")

package com.mimenix.upload

import com.ss.bduploader.BDImageInfo
import com.mimenix.upload.uploader.IUploadListener
import com.mimenix.upload.uploader.ImageUploader
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

private var defaultKey = ""
private var defaultValue = ""

@JvmField
val uploaders = ConcurrentHashMap<String, ImageUploader>()

fun <T> CancellableContinuation<T>.resumeContinuation(value: T) {
    if (!this.isCompleted) {
        this.resume(value)
    }
}

suspend fun uploadImage(
    filePath: String,
    uploadFunc: UploadFunc = UploadFunc.REPLICATE,
    fileType: String = "image",
    needSlice: Boolean = false,
    scene: UploadBizScene,
    extraParams: Map<String, String> = emptyMap(),
    onFailure: (String) -> Unit = {},
    onProgressChanged: (Int) -> Unit = {}
): BDImageInfo? = suspendCancellableCoroutine { c ->
    val params = UploaderReportParams(
        filePaths = listOf(filePath), fileType = fileType,
        uploadFunc = uploadFunc, scene = scene,
        extraParams = extraParams
    )
    val uploader = UploaderFactory.createImageUploader(filePath, uploadFunc, fileType, needSlice = needSlice) ?: run {
        c.resumeContinuation(null)
        UploaderReporter.reportFinish(params, "")
        onFailure("get upload tos auth failed")
        return@suspendCancellableCoroutine
    }
    params.markStart()
    params.setAuth(uploader.uploadTosAuth)
    uploader.setListener(object : IUploadListener<BDImageInfo> {
        override fun onError(errorMsg: String, errorCode: Int) {
            onFailure("errorMsg：$errorMsg errorCode：$errorCode")
            params.errorCode = errorCode
            params.errorMessage = errorMsg
            UploaderReporter.reportFinish(params, "")
            c.resumeContinuation(null)
        }

        override fun onProgress(progress: Int) {
            onProgressChanged(progress)
        }

        override fun onSuccess(result: BDImageInfo) {
            UploaderReporter.reportUploadTosKey(params, result.mImageTosKey)
            c.resumeContinuation(result)
        }
    })
    uploader.startUpload()
    c.invokeOnCancellation {
        uploader.cancel()
    }
}
