/*
 * Downloads a video for export, stamps metadata onto it and copies it into the device media
 * directory, reporting each outcome to the callback and the manager. The single suspend function
 * first builds a temp file and a key from the report parameters, resolves the download URL from
 * the service, then downloads while forwarding progress to the callback and to every progress
 * listener on the manager. A failed download is reported and ends the call; otherwise the file
 * gets metadata merged in and the media copy is attempted. Any exception other than cancellation
 * falls into the outer catch, which reports a failure without file path or timing details.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.utils.file.MediaUtils
import com.mimenix.core.downloader.PPDownloaderManager
import com.mimenix.core.ext.toMegabytesFloat
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Fail
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun runVideoDownload(
    url: String,
    reportParams: VideoReportParams,
    rootAutoAccountId: String,
    shareType: String,
    lastBizType: String,
    lastQuery: suspend () -> String,
    lastBenefitType: PippitAssetDownloadService.ShareType,
    lastReserveInfo: Long,
    callback: ProducerDownloadManager.DownloadStatusListener,
    manager: ProducerDownloadManager,
    fastFail: Long,
    runExport: (String, JSONObject?) -> Unit,
    metadataJSONObject: JSONObject?,
    completedIds: String,
) {
    try {
        val downloadWorkDir = DirectoryUtil.getWorkSubDir("commerce_new_producer_video")
        // The temp file name is later passed to the downloader, so the downloaded bytes land in
        // this file inside the work directory.
        var tempDownloadFile: File = reportParams.fileExtension.let { ext ->
            createTempFile(url, downloadWorkDir, ext)
        }

        // The account check runs before the download, after it, before each copy attempt and
        // inside the copy callback; if it throws, the outer catch reports the failure.
        validateAutoAccountId(rootAutoAccountId)

        // The key is built from the base URL, the source type and the extra params serialized as
        // JSON, each null replaced by an empty string before use.
        val downloadKey = PippitAssetDownloadService.generateKey(arrayOf(reportParams.baseParams.url.orEmpty(),
            reportParams.sourceType.orEmpty(),
            JSONObject(reportParams.extraParams.orEmpty()).toString()))

        val resultUrl = PippitAssetDownloadService.getDownloadUrl(shareType, lastBizType, downloadKey, lastQuery, lastBenefitType)

        val downloadResult = PPDownloaderManager.downloadWithResult(
            resultUrl,
            downloadWorkDir,
            tempDownloadFile.name,
            { progress: Int ->
                callback.onProgress(progress)
                // Progress goes both to the single callback and to every listener registered on
                // the manager, tagged with completedIds.
                manager.downloadProgressListeners.forEach {
                    it.onProgressChanged(completedIds, progress)
                }
            },
        )

        validateAutoAccountId(rootAutoAccountId)

        // Download time in milliseconds measured from lastReserveInfo, while each extraTotalCost
        // is measured from fastFail instead.
        val cost = System.currentTimeMillis() - lastReserveInfo

        if (downloadResult is Fail) {
            callback.onError(downloadResult.errorMsg)
            manager.reportExportStatus(ProducerDownloadManager.ProducerExportInfo(
                type = "video",
                status = "fail",
                bizType = lastBizType,
                errorMsg = downloadResult.errorMsg,
                extraPath = tempDownloadFile.absolutePath,
                fileName = tempDownloadFile.name,
                from = reportParams.baseParams.pageFrom,
                extraTotalCost = System.currentTimeMillis() - fastFail,
                extraDownloadCost = cost,
                reportParams = reportParams.extraParams,
            ), reportParams.baseParams.url, runExport)

            // The parse-dialog check is launched on the main scope, so the return below does not
            // wait for it.
            MainScope().launch {
                manager.checkAndShowParseDialog(completedIds, null)
            }

            return
        }

        val metadataPair = MetadataHelper.mergeAndWriteFileMetadata(tempDownloadFile, metadataJSONObject, false)
        val metadataFile = metadataPair?.second
        // An empty merged JSON falls back to the caller's metadata; with no merge result at all,
        // both the file and the JSON stay unchanged.
        val metadataJSONObjectModified = metadataPair?.first?.takeIf { it.length() != 0 } ?: metadataJSONObject
        tempDownloadFile = metadataFile ?: tempDownloadFile
        val costStartTime = System.currentTimeMillis()
        var currentTryTime = 0
        var lastException: Exception? = null

        // Try copying into the media directory up to three times, renaming the file between attempts.
        while (currentTryTime < 3) {
            // Only an exception thrown out of saveIntoMediaDir leads to another attempt; a failure
            // passed to the callback is reported there and still ends the call.
            try {
                validateAutoAccountId(rootAutoAccountId)

                MediaUtils.saveIntoMediaDir(
                    ModuleCommon.application,
                    false,
                    tempDownloadFile,
                ) { isSuccess, savedPath, errorMsg ->
                    validateAutoAccountId(rootAutoAccountId)

                    val reportInfo = ProducerDownloadManager.ProducerExportInfo(
                        type = "video",
                        status = if (isSuccess) "success" else "fail",
                        bizType = lastBizType,
                        extraPath = tempDownloadFile.absolutePath,
                        fileName = tempDownloadFile.name,
                        from = reportParams.baseParams.pageFrom,
                        extraTotalCost = System.currentTimeMillis() - fastFail,
                        extraDownloadCost = cost,
                        extraCopyCost = System.currentTimeMillis() - costStartTime,
                        errorMsg = errorMsg,
                        reportParams = reportParams.extraParams,
                    )

                    manager.reportExportStatus(reportInfo, reportParams.baseParams.url, runExport)

                    // The export is run with the merged metadata only on success, before the
                    // callback learns the saved path.
                    if (isSuccess) {
                        runExport(completedIds, metadataJSONObjectModified)
                        callback.onSuccess(savedPath)
                    } else {
                        callback.onError("${DownloadErrorMessage.COPY_FILE_FAILED}, $errorMsg")
                    }
                }

                // Reaching this return means saveIntoMediaDir returned normally, whatever result
                // the callback received.
                return
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed copy.
                if (e is CancellationException) {
                    throw e
                }

                BLog.d("ProducerDownloadManager", "saveIntoMediaDir: failed, $e")
                lastException = e

                try {
                    // If renameTo returns false, the next attempt reuses the same file name.
                    val newFile = createRetryFile(tempDownloadFile, currentTryTime)
                    val renameSuccess = tempDownloadFile.renameTo(newFile)

                    if (renameSuccess) {
                        tempDownloadFile = newFile
                    }
                } catch (rl: Exception) {
                    if (rl is CancellationException) {
                        throw rl
                    }

                    BLog.e("ProducerDownloadManager", "downloadVideo: rename file failed, $rl")
                }

                // After a successful rename, the metadata file's old path no longer matches
                // tempDownloadFile and is deleted if it still exists; if the rename failed it is
                // the current file and is kept.
                runCatching {
                    metadataFile?.let {
                        if (it.exists() && it != tempDownloadFile) {
                            it.delete()
                        }
                    }
                }

                currentTryTime++
            }
        }

        // For example, a 20 MB file with cost 4000 ms gives 20 / 4 = 5 MB per second; a cost of
        // zero or less yields -1.
        val downloadSpeed = if (cost > 0) tempDownloadFile.length().toMegabytesFloat() / (cost / 1000f) else -1f
        val successEndTime = System.currentTimeMillis()
        val copyCostTime = successEndTime - costStartTime
        // Only the last attempt's exception message appears in the reported error.
        val finalErrorMsg = "${DownloadErrorMessage.COPY_FILE_FAILED}, ${lastException?.message}"

        manager.reportExportStatus(ProducerDownloadManager.ProducerExportInfo(
            type = "video",
            status = "fail",
            bizType = lastBizType,
            errorMsg = finalErrorMsg,
            extraPath = tempDownloadFile.absolutePath,
            fileName = tempDownloadFile.name,
            from = reportParams.baseParams.pageFrom,
            extraTotalCost = successEndTime - fastFail,
            extraDownloadCost = cost,
            extraCopyCost = copyCostTime,
            extraDownloadSpeed = downloadSpeed,
            reportParams = reportParams.extraParams,
        ), reportParams.baseParams.url, runExport)

        callback.onError(finalErrorMsg)
        // This point is reached only after all three attempts threw, so the copy failure count is
        // reported.
        MainScope().launch { manager.reportCopyFailedTimes(completedIds, null) }
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }

        BLog.e("ProducerFragment", "downloadToVideo: failed, $e")
        val finalErrorMsg = "${DownloadErrorMessage.COPY_FILE_FAILED}, ${e.message}"
        // No path, file name or cost fields are set here, since the failure may have happened
        // before the temp file existed.
        val reportInfo = ProducerDownloadManager.ProducerExportInfo(
            type = "video",
            status = "fail",
            bizType = lastBizType,
            errorMsg = finalErrorMsg,
            from = reportParams.baseParams.pageFrom,
            extraTotalCost = System.currentTimeMillis() - fastFail,
            reportParams = reportParams.extraParams,
        )

        manager.reportExportStatus(reportInfo, reportParams.baseParams.url, runExport)
        callback.onError(finalErrorMsg)
        MainScope().launch { manager.reportCopyException(completedIds, null) }
    }
}
