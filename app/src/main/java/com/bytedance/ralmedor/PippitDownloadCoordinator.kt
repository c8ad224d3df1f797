package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import org.json.JSONObject

/**
 * Downloads the preview's video for a share channel (local save, Douyin, Xiaohongshu) and hands
 * the saved file to the share callback, the share panel and the guide feedback.
 */
internal object PippitDownloadCoordinator {

    fun downloadAndSave(
        activity: FragmentActivity,
        downloadManager: ProducerDownloadManager,
        shareItemInfos: List<ShareItemInfo>,
        channel: String,
        producer: Producer,
        saveProjectData: String?,
        isSaveProject: Boolean,
        panelListener: ISharePanelAbility?,
        shareConfig: Any?,
        params: VideoDownloadReportParams,
        allowsPublishAfterSave: Boolean,
        callback: ShareStateDownloadResourceCallback,
        guideOnlySaveFeedback: PreviewGuideOnlyLocalSaveFeedback?,
        imageActions: ProducerImageSavePopupWindowHelper?,
    ) {
        panelListener?.setLoading(true)
        // A saved project travels with the file as its metadata; otherwise the first item's.
        val metadata = if (isSaveProject) saveProjectData else shareItemInfos.firstOrNull()?.metaData?.toString()
        val reportParams = VideoReportParams(
            position = 0,
            generateId = params.exportId,
            baseParams = params,
            extra = producer.videoExtra,
            productPosition = 0,
            extraReportParams = producer.reportParams,
        )
        downloadManager.downloadVideo(
            activity,
            producer.previewUrl,
            producer.downloadUrl,
            producer.title,
            reportParams,
            metadata?.let { runCatching { JSONObject(it) }.getOrNull() },
            object : ProducerDownloadManager.DownloadStatusListener {
                override fun onStart() {
                    guideOnlySaveFeedback?.updateSaveStatus(0)
                }

                override fun onProgress(progress: Int) {
                    panelListener?.updateProgress(progress)
                    guideOnlySaveFeedback?.updateSaveStatus(progress)
                }

                override fun onSuccess(path: String, extra: JSONObject) {
                    postOrRunOnMainThread {
                        panelListener?.setLoading(false)
                        // Publishing goes on in the panel after a Douyin save; other saves close it.
                        if (!allowsPublishAfterSave) panelListener?.dismissPanel()
                        callback.onDownloadResult(listOf(channel to DownloadResult(path, metadata)), null)
                        guideOnlySaveFeedback?.handleSavedArtifact(path, extra)
                    }
                }

                override fun onError(errorMsg: String) {
                    postOrRunOnMainThread {
                        panelListener?.setLoading(false)
                        callback.onDownloadResult(null, listOf(channel to errorMsg))
                        guideOnlySaveFeedback?.reportSaveFailure(errorMsg)
                    }
                }
            },
        )
    }
}
