/*
 * Prepares gallery selections for editing: it makes sure enterprise or cloud materials are
 * available locally, turns every selection into MediaData, then runs transcoding through
 * TransMediaWrapper behind a progress dialog. downloadAllMediaAndTransferIfNeed drives the flow by
 * calling getAllMediaWithDownload, then claiming the transferring flag, then calling
 * transferMediaIfNeed. transferMediaIfNeed hands the list needing transcoding to transferMedia.
 * Callback-based steps are bridged into suspend functions with suspendCoroutine, and integer
 * result codes carry outcomes between layers. The transferring flag is shared state that keeps a
 * second transfer from starting while one runs; it is cleared by resetTransferState, by
 * transferMedia's early returns and by dismissing the compression dialog.
 */
package com.mimenix.gallery.utils.transfer

import android.content.Context
import android.os.Environment
import android.os.SystemClock
import android.view.Gravity
import com.bytedance.common.utility.io.IOUtils
import com.google.gson.Gson
import com.mimenix.core.ext.toMegabytes
import com.mimenix.core.utils.CrashTag
import com.mimenix.core.utils.NpthEx
import com.mimenix.core.utils.StorageUtil
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.performance.PerformanceLog
import com.mimenix.core.utils.performance.StageDefine
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.cloud.CheckDownloadStatusCallBackProxy
import com.mimenix.gallery.cloud.CloudMaterialDataProxy
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.dialog.CompressProgressDialog
import com.mimenix.gallery.ui.dialog.EnterpriseMaterialDownloadDialog
import com.mimenix.gallery.ui.dialog.TrafficPromptDialog
import com.mimenix.gallery.utils.ImportReportUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.dialog.ConfirmCloseDialog
import com.mimenix.ui.util.toActivity
import com.mimenix.util.showToast
import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.TransMediaHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * context must resolve to an activity for any dialog here to show. buildReportExtras is called
 * once per transfer check, and isDetached is polled before the compression dialog opens.
 */
class MediaTransferHelper(
    private val context: Context,
    private val transHelper: TransMediaWrapper,
    private val editType: String,
    private val buildReportExtras: () -> HashMap<String, Any>,
    private val isDetached: () -> Boolean
) {

    /**
     * Set to true by updateTransferState only when no transfer holds it. Cleared by
     * resetTransferState, transferMedia's early returns and the compression dialog's dismiss
     * listener.
     */
    private val transferring = AtomicBoolean(false)

    init {
        // The flag already starts false, so this call only adds the reset entry to the log.
        resetTransferState()
    }

    companion object {

        // 企业素材下载
        fun downloadEnterpriseMaterials(
            context: Context,
            mediaDataList: List<MediaData>,
            onDownloadComplete: (success: Boolean) -> Unit
        ) {
            // Runs on the IO dispatcher, so the download loop and onDownloadComplete execute off
            // the main thread, while progress updates are posted back to it. Sizes are summed
            // first so progress can be shown for the whole batch rather than per item.
            GlobalScope.launch(Dispatchers.IO) {
                var totalSize = 0L
                for (mediaData in mediaDataList) {
                    totalSize += mediaData.videoSize
                }

                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("MediaTransferHelper", "downloadEnterpriseMaterials totalSize: $totalSize")
                }

                var isCanceled = false
                var downloadedSize = 0L
                var failCount = 0

                var currentDownloadData: MediaData? = null

                // The lambda runs when the user cancels. It sets isCanceled, which the loop reads
                // before the next item, and it clears the downloader state of the item currently
                // in flight.
                val progressDialog = EnterpriseMaterialDownloadDialog.create(context) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("MediaTransferHelper", "download cancel")
                    }
                    isCanceled = true
                    currentDownloadData?.let {
                        EnterpriseMaterialDownloader.clearDownloadState(it.toUiMaterialItem())
                    }
                }

                for (mediaData in mediaDataList) {
                    // Cancel is checked only between items. Returning here dismisses the dialog and
                    // reports failure to onDownloadComplete first.
                    if (isCanceled) {
                        progressDialog.dismiss()
                        onDownloadComplete(false)
                        return@launch
                    }


                    currentDownloadData = mediaData
                    val uiMaterialItem = mediaData.toUiMaterialItem()
                    // downloadAndEncrypt returns its Boolean after the item finishes, so items are
                    // downloaded strictly one after another.
                    val downloadSuccess = EnterpriseMaterialDownloader.downloadAndEncrypt(uiMaterialItem) { progress ->
                        postOnMainThread {
                            // A zero total would divide by zero, so no progress is shown when
                            // every item reports a size of 0.
                            if (totalSize <= 0L) return@postOnMainThread

                            BLog.d("MediaTransferHelper", "download progress: $progress，downloadedSize：$downloadedSize")

                            // Bytes already finished count fully and the current item counts by
                            // its progress, e.g. totalSize 300, downloadedSize 100, item size 200,
                            // progress 50 gives (10000 + 10000) / 300 = 66.
                            val percent = (downloadedSize * 100 + mediaData.videoSize * progress) / totalSize
                            progressDialog.updateProgress(percent.toInt())
                        }
                    }

                    val downloadPath = EnterpriseMaterialDownloader.getDownloadPath(uiMaterialItem)
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("MediaTransferHelper", "download result: $downloadSuccess, $downloadPath")
                    }
                    // On success the MediaData is repointed at the downloaded file and its
                    // dimensions are read. The probed video info is stored as JSON in dataInfo,
                    // which reportTransferMetrics later parses instead of probing the file again.
                    if (downloadSuccess) {
                        downloadedSize += mediaData.videoSize
                        mediaData.path = downloadPath
                        mediaData.sdcardPath = downloadPath
                        mediaData.getRealDimen()
                        val infoForUri = MediaUtil.getVideoInfoForUri(mediaData.path, mediaData.uri)
                        mediaData.dataInfo = Gson().toJson(infoForUri)
                    } else {
                        // A failed item does not stop the loop; the remaining items are still
                        // attempted, and any failure makes the overall result false.
                        failCount++
                    }
                }

                progressDialog.dismiss()
                onDownloadComplete(failCount == 0)
            }
        }

        // 检查下载
        fun checkEnterpriseDownload(
            context: Context,
            mediaList: List<GalleryData>,
            function: (resultCode: Int) -> Unit
        ) {

            // Keeps only enterprise MediaData items that are not yet downloaded. As a side effect,
            // downloaded items with an empty path get their download path filled in here.
            val noDownloadList = mediaList.filter {
                if (it is MediaData) {
                    if (it.isEnterpriseMaterial) {
                        val uiMaterialItem = it.toUiMaterialItem()
                        val isDownloaded = EnterpriseMaterialDownloader.isEnterpriseDownloaded(uiMaterialItem)
                        if (isDownloaded) {
                            if (it.path.isNullOrEmpty()) {
                                val downloadPath = EnterpriseMaterialDownloader.getDownloadPath(uiMaterialItem)
                                it.path = downloadPath
                                it.sdcardPath = downloadPath
                            }
                            false
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            }.map {
                // The cast cannot fail, because the filter returns true only for MediaData.
                it as MediaData
            }

            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("MediaGridGallery", "noDownloadList: ${noDownloadList.size}")
            }

            // Result codes: 0 means everything is local or all downloads succeeded, 1 means no
            // network, 2 means at least one download failed.
            if (noDownloadList.isEmpty()) {
                function(0)
                return
            }

            if (NetworkUtils.networkType == (NetworkUtils.NetworkType.NETWORK_NO)) {
                function(1)
                return
            }

            // On Wi-Fi the download starts without asking the user.
            if (NetworkUtils.networkType == (NetworkUtils.NetworkType.NETWORK_WIFI)) {
                downloadEnterpriseMaterials(context, noDownloadList) {
                    if (it) function(0) else function(2)
                }
                return
            }


            var size = 0L
            for (mediaData in noDownloadList) {
                size += mediaData.videoSize
            }
            // On other networks a traffic prompt appears only when
            // TrafficPromptDialog.shouldPrompt() is true and the missing items exceed 200 * 1024 *
            // 1024 = 209,715,200 bytes; the download then starts from the dialog's callback.
            // Smaller batches download right away.
            if (TrafficPromptDialog.shouldPrompt() && size > 200 * 1024 * 1024) {
                TrafficPromptDialog.show(context, 2, size) {
                    downloadEnterpriseMaterials(context, noDownloadList) {
                        if (it) function(0) else function(2)
                    }
                }
            } else {
                downloadEnterpriseMaterials(context, noDownloadList) {
                    if (it) function(0) else function(2)
                }
            }
        }

        fun checkCloudMediaDataDownload(
            context: Context,
            cloudMediaDataList: List<CloudMaterialMediaData>,
            onSuccess: (successCount: Int, failCount: Int) -> Unit,
            onCancel: () -> Unit
        ) {
            // Groups each item's proxy by spaceId. The linked map keeps space ids in first-seen
            // order, e.g. ids 7, 3, 7 give keys 7 then 3, with two entries under 7.
            val spaceIdMap = linkedMapOf<Long, MutableList<CloudMaterialDataProxy>>()

            for (cloudData in cloudMediaDataList) {
                val spaceId = cloudData.spaceId
                val list = spaceIdMap[spaceId] ?: ArrayList()
                // A list is empty only when it was just created here, because each stored list
                // gets an item right after, so each new list enters the map once.
                if (list.isEmpty()) {
                    spaceIdMap[spaceId] = list
                }
                list.add(cloudData.mediaData)
            }

            GalleryInjectModule.cloudService?.checkDownloadStatus(
                context, spaceIdMap,
                object : CheckDownloadStatusCallBackProxy {

                }
            )
        }
    }

    fun getTransHelper(): TransMediaWrapper = transHelper

    /**
     * Returns true only for the caller that switches the flag from false to true. A caller that
     * finds a transfer running gets false and must not start another.
     */
    fun updateTransferState(): Boolean {
        BLog.i(ImportReportUtil.processName, "updateTransferState")
        return transferring.compareAndSet(false, true)
    }

    fun resetTransferState() {
        BLog.i(ImportReportUtil.processName, "updateTransferStateFalse")
        transferring.set(false)
    }

    /**
     * Shows the low-storage dialog and reports each user action as an import_intercept event. The
     * first callback reports close. The second opens the system storage manager on Oreo and above
     * and reports clear_space, and on older versions only reports close.
     */
    fun showNoSpaceHint() {
        val isAndroidO = StorageUtil.isOreoOrAbove()
        // Without an activity there is nothing to show the dialog on.
        val activity = context.toActivity() ?: return
        val dialog = ConfirmCloseDialog(activity, {
            reportImportIntercept("no_space_waring", "close", "")
        }, {
            if (isAndroidO) {
                StorageUtil.openManageStorage(activity)
                reportImportIntercept("no_space_waring", "clear_space", "")
            } else {
                reportImportIntercept("no_space_waring", "close", "")
            }
        })
        dialog.setContent(getString(R.string.app_memory_low_des))
        if (isAndroidO) {
            dialog.setConfirmText("清理存储空间")
            dialog.setCancelText(getString(R.string.app_back))
            dialog.setCancelVisible(true)
        } else {
            dialog.setCancelText(getString(R.string.app_back))
            dialog.setCancelVisible(false)
        }
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setShowCloseButton(true)
        dialog.setCancelable(true)
        dialog.show()
        // The space reported with the show event is measured on external storage and converted
        // with toMegabytes.
        val availableBlocks = IOUtils.getAvailableBytes(Environment.getExternalStorageDirectory().absolutePath)
        reportImportIntercept("no_space_waring", "show",
            availableBlocks.toMegabytes().toString()
        )
    }

    /**
     * Items of any other GalleryData type are dropped, so the result can be shorter than the
     * input.
     */
    fun toMediaDataList(mediaList: List<GalleryData>): List<MediaData> {
        return mediaList.mapNotNull {
            when (it) {
                is MediaData -> it
                is UIMaterialItem -> it.toMediaData()
                is CloudMaterialMediaData -> it.toMediaData()
                else -> null
            }
        }
    }

    /**
     * Resumes with the full MediaData list when materials are ready, or with null when the
     * download cannot complete. While the enterprise service is active, only the enterprise check
     * runs and cloud items are not checked.
     */
    suspend fun getAllMediaWithDownload(materialList: List<GalleryData>): List<MediaData>? =
        suspendCoroutine { conti ->
            val enterpriseService = GalleryInjectModule.enterpriseService
            if (enterpriseService?.isEnterpriseActive() == true) {
                checkEnterpriseDownload(context, materialList) {
                    when (it) {
                        // Codes 1 (no network) and 2 (download failed) both yield null, so the
                        // caller stops the import.
                        0 -> conti.resume(toMediaDataList(materialList))
                        1 -> conti.resume(null)
                        2 -> conti.resume(null)
                    }
                }
                return@suspendCoroutine
            }

            val cloudDataList = materialList.filterIsInstance<CloudMaterialMediaData>()

            // Cloud download failures are shown as a toast, but the coroutine still resumes with
            // the full list; only cancellation yields null.
            if (cloudDataList.isNotEmpty()) {
                checkCloudMediaDataDownload(context, cloudDataList, { successCount, failCount ->
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("MediaGridGallery", "toEdit success size = $successCount, failSize = $failCount")
                    }
                    if (failCount > 0) {
                        getFormattedString(R.string.app_download_failed_check_network, failCount).showToast()
                    }
                    conti.resume(toMediaDataList(materialList))
                }, {
                    conti.resume(null)
                })
            } else {
                // Without an active enterprise service and with no cloud items, nothing needs
                // downloading.
                conti.resume(toMediaDataList(materialList))
            }
        }

    /**
     * Builds comma-joined fields with one entry per item of mediaList, in order. A type 0 item
     * gets -1 in both flag fields. Otherwise the cookie field gets 1 if TransMediaHelper reports
     * the path as cached, and the transcode field gets 1 if the path belongs to a type 1 item of
     * originMediaList. For example, types 0, 1, 1 with only the last cached give "-1,0,1".
     */
    private fun reportTransferMetrics(mediaList: List<MediaData>, originMediaList: List<MediaData>) {
        val transcodedPaths = originMediaList
            .filter { it.type == 1 }
            .map { it.path }
            .toSet()

        val extras = HashMap<String, String>()
        extras["video_cnt_cookie"] = mediaList
            .map { if (it.type == 0) -1 else if (TransMediaHelper.isMediaTransCached(it.path)) 1 else 0 }
            .joinToString(",")

        extras["video_cnt_transcode"] = mediaList
            .map { if (it.type == 0) -1 else if (it.path in transcodedPaths) 1 else 0 }
            .joinToString(",")

        // Stored dataInfo JSON is parsed first; the file is probed only when dataInfo is null.
        val mediaInfoList = mediaList.map { mediaData ->
            mediaData.dataInfo?.let { dataInfo ->
                Gson().fromJson(dataInfo, VideoMetaDataInfo::class.java)?.toMap()
            } ?: MediaUtil.getVideoInfoForUri(mediaData.path, mediaData.uri).toMap()
        }

        // A missing key is joined as "null", so positions stay aligned with mediaList.
        extras["original_video_cnt_fps"] = mediaInfoList.map { it["fps"] }.joinToString(",")
        extras["original_video_cnt_bitrate"] = mediaInfoList.map { it["bitrate"] }.joinToString(",")
        extras["original_video_cnt_duration"] = mediaInfoList.map { it["video_duration"] }.joinToString(",")
        extras["original_video_cnt_resolution"] = mediaInfoList.map { it["video_size"] }.joinToString(",")
        extras["original_video_cnt_codec_info"] = mediaInfoList.map { it["codec_info"] }.joinToString(",")

        MediaTransferStateManager.reportMetrics(extras)
    }

    private fun reportImportIntercept(reason: String, msg: String, msg2: String) {
        ReportManagerWrapper.reportEvent(
            "import_intercept",
            mapOf("reason" to reason, "msg" to msg, "msg2" to msg2)
        )
    }

    /**
     * Resumes true only when transferMedia reports code 1, which it reports both for success and
     * for an empty list of items to transcode.
     */
    suspend fun transferMediaIfNeed(mediaList: List<MediaData>, forceTrans: Boolean): Boolean = suspendCoroutine { conti ->

        transHelper.checkAndTransMediaList(mediaList, buildReportExtras(), forceTrans, editType = editType, transCallback = { needTransList ->
            NpthEx.reportCrashTag(CrashTag.DEFAULT_IMPORT)

            transferMedia(needTransList, mediaList) {
                conti.resume(it == 1)
            }
        })
    }

    suspend fun downloadAllMediaAndTransferIfNeed(materialList: List<GalleryData>, forceTrans: Boolean): List<MediaData>? {

        BLog.i("MediaGridGallery", "downloadAllMediaAndTransferIfNeed ready")

        // Order matters: downloads finish before the transferring flag is claimed, so a failed or
        // canceled download never leaves the flag set.
        val mediaList = getAllMediaWithDownload(materialList) ?: return null

        BLog.i("MediaGridGallery", "updateTransferState ready")
        // Another transfer is running, so this request is dropped with null.
        if (!updateTransferState()) {
            return null
        }

        val success = transferMediaIfNeed(mediaList, forceTrans)
        // Cleared right after the transfer finishes, whatever its result.
        resetTransferState()

        return if (success) mediaList else {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("MediaGridGallery", "import material fail: compress fail")
            }
            R.string.app_import_fail_no_space_for_compressed_video.showToast()
            null
        }

    }

    fun transferMedia(
        mediaList: List<MediaData>,
        originMediaList: List<MediaData>,
        onResult: (resultCode: Int) -> Unit
    ) {
        reportTransferMetrics(originMediaList, mediaList)
        // Nothing needs transcoding, which counts as success (code 1).
        if (mediaList.isEmpty()) {
            onResult(1)
            transferring.set(false)
            return
        }

        // When the page is gone or no activity is available, the flag is released and a
        // page_destroy event is recorded, and no dialog is shown.
        if (isDetached()) {
            transferring.set(false)
            MediaTransferStateManager.recordEvent("page_destroy")
            return
        }

        val activity = context.toActivity()
        if (activity == null) {
            transferring.set(false)
            MediaTransferStateManager.recordEvent("page_destroy")
            return
        }

        var resultCode = 0
        // The dialog's cancel action stops the running transcode through transHelper.
        val dialog = CompressProgressDialog(activity, {
            transHelper.cancelTransMedia()
        },  mediaList.size)
        // Any dismissal of the dialog frees the flag for the next transfer.
        dialog.setOnDismissListener { transferring.set(false) }
        dialog.show()
        ReportManagerWrapper.reportEvent(
            "import_compression_popup",
            hashMapOf(
                "cnt" to mediaList.size,
                "action" to "show"
            )
        )

        val startTime = SystemClock.uptimeMillis()
        PerformanceLog.startStage(StageDefine.COMPRESS_TIME)
        transHelper.invokeMediaTrans(
            ModuleCommon.application.baseContext,
            mediaList,
            dialog,
            onTransProgress = { progress ->
                if (dialog.isShowing) {
                    // Progress is scaled by 100 before display, so 0.42 becomes 42.
                    dialog.setPercent((progress * 100).toInt())
                }
            },
            onCallback = {
                resultCode = it
                when (it) {
                    -1 -> {
                        // A code of -1 means storage ran out. The code is also kept in resultCode,
                        // where it later decides the failure reporting.
                        showNoSpaceHint()
                    }
                }
            },
            callback = { success ->
                PerformanceLog.finishStage(StageDefine.COMPRESS_TIME)
                MediaTransferStateManager.recordCompressDuration(SystemClock.uptimeMillis() - startTime)
                dialog.cancelAndDismiss()
                onResult(if (success) 1 else resultCode)
                if (success) {
                    ReportManagerWrapper.reportEvent(
                        "import_compression_finish",
                        mapOf("status" to "success")
                    )
                } else {
                    // A low-space failure (-1) has already shown the hint, so compress_failed is
                    // recorded only for other causes. On failure, onResult received the last code
                    // from onCallback, or 0 if none arrived.
                    if (resultCode != -1) {
                        MediaTransferStateManager.recordEvent("compress_failed")
                    }

                    ReportManagerWrapper.reportEvent("import_compression_finish", mapOf("status" to "fail"))
                }
            }
        )
    }
}
