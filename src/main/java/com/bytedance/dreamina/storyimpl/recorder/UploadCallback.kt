/*
 * Bridges the upload library's callbacks to a suspended coroutine. On success or error it reports
 * a timing event, then resumes the continuation with a Result holding either an UploadResult or an
 * exception. The file size, duration, name and path passed in are used only for that reporting.
 * The view model must set uploadStartTime before the upload begins, because both outcomes measure
 * the cost from it. Progress callbacks are not forwarded, so the UI relies on the polled progress
 * instead.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.report.tech.reporter.recorder.VideoUploadReporter
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.mimenix.core.ext.resumeSafelyRaw
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation

internal class UploadCallback(
    private val viewModel: StoryRecorderViewModel,
    private val fileSizeKb: Int,
    private val videoDurationMs: Int,
    private val fileName: String,
    private val filePath: String,
    private val continuation: CancellableContinuation<UploadResult>
) : IUploadCallBack {
    override fun onStart() {
        BLog.info("StoryRecorderViewModel", "Upload finished")
    }

    override fun onFinish() {
        BLog.info("StoryRecorderViewModel", "Upload onStart")
    }

    override fun onProgress(media: ChooseMediaData, progress: Float) {
        // 上传中进度忽略，使用轮询方案
    }

    override fun onSuccess(media: ChooseMediaData, resultData: GetAssetDetailData) {
        val assetId = resultData.assetId
        val downloadUrl = resultData.downloadUrl
        BLog.info("StoryRecorderViewModel", "Upload success, assetId=$assetId, downloadUrl=$downloadUrl")

        // 上传成功埋点
        val uploadCostMs = (System.currentTimeMillis() - viewModel.uploadStartTime).toInt()
        VideoUploadReporter(
            status = "success",
            uploadCostMs = uploadCostMs,
            uploadSizeKb = fileSizeKb,
            uploadProgress = 100,
            uploadDuration = videoDurationMs,
            fileName = fileName,
            filePath = filePath,
        ).report()

        // A success callback without an assetId still reaches the caller as a failure, even though
        // the success event has already been reported above.
        if (assetId.isEmpty()) {
            continuation.resumeSafelyRaw(Result.failure(RuntimeException("上传结果缺少 assetId")))
            return
        }
        continuation.resumeSafelyRaw(Result.success(UploadResult(assetId, downloadUrl)))
    }

    override fun onError(media: ChooseMediaData, code: Int, errorMsg: String) {
        BLog.error("StoryRecorderViewModel", "Upload failed, code=$code, msg=$errorMsg")

        // 上传失败埋点
        val uploadCostMs = (System.currentTimeMillis() - viewModel.uploadStartTime).toInt()
        VideoUploadReporter(
            status = "fail",
            uploadCostMs = uploadCostMs,
            uploadSizeKb = fileSizeKb,
            errorCode = "60004",
            errorMsg = errorMsg,
        ).report()

        continuation.resumeSafelyRaw(Result.failure(RuntimeException("上传失败: $errorMsg")))
    }
}
