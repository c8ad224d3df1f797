/*
 * Runs the download step when a producer's result is shared to a platform. For a DOUYIN share of a
 * challenge result, it first requests drama anchors and may replace the first share item's
 * metadata with them. It then optionally syncs that metadata to the callback on the Main
 * dispatcher and chooses the URL to download. Last, it hands everything to the fragment's download
 * manager. The item list is kept in one shared reference, so the metadata rewrite must happen
 * before the sync, the direct-action block and the download listener read that reference.
 */
package com.bytedance.ralmedor

import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.service.ShareUrlRepository
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.pippitDownloadIdentity
import com.bytedance.dreamina.settings.ug.UrlUse
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareAnchor
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareSyncPublisher
import com.mimenix.core.ext.takeIfNotEmpty
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadResourcesCoroutine internal constructor(
    private val items: List<ShareItemInfo>,
    private val platform: String,
    private val producer: Producer,
    private val shareSource: String,
    private val syncMetaData: Boolean,
    private val sharePanelAbility: ISharePanelAbility?,
    private val fragment: ProducerFragment,
    private val urlConfig: Triple<UrlUse, WatermarkType, String>,
    private val downloadReportParams: VideoDownloadReportParams,
    private val isDirectAction: Boolean,
    private val downloadCallback: ShareStateDownloadResourceCallback,
    private val guideOnlySaveFeedback: PreviewGuideOnlyLocalSaveFeedback,
    private val imageSavePopupWindowHelper: ProducerImageSavePopupWindowHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A mutable holder, so the Main-thread blocks and the listener built below all see the
        // list after any metadata replacement.
        val shareItems = Ref.ObjectRef<List<ShareItemInfo>>()
        shareItems.element = items
        // A Douyin share of a challenge result carries the drama anchor info in the first item's metadata
        if (platform == SharePlatform.DOUYIN.type &&
            producer.shareInfo?.scene == "challenge_result_share"
        ) {
            val payload = dramaDouyinSharePayload(producer)
            // Null when the payload, its launch params or its episode list is missing, and the
            // anchor request is built anyway.
            val sourceTaskInfo = payload?.launchParams()?.episodes?.firstOrNull()?.sourceTaskInfo
            // Prefers the share info's asset id and falls back to the producer's itemId.
            val assetId = producer.shareInfo?.pippitAssetId?.takeIfNotEmpty()
                ?: producer.itemId.takeIfNotEmpty()
            val request = DramaDouyinShareAnchor.buildRequest(sourceTaskInfo, assetId)
            // The anchor request runs even with no payload, but its sync result is published only
            // when a payload exists.
            val result = DramaDouyinShareAnchor.requestAnchor(request)
            if (payload != null) {
                DramaDouyinShareSyncPublisher.publish(payload.syncTarget(), result.syncResult())
            }
            val anchorInfos = result.anchorInfos()
            // With no anchors returned, the items keep their original metadata.
            if (anchorInfos.isNotEmpty()) {
                // A parse failure or a missing "report" object gives null rather than an
                // exception.
                val reportJson = runCatching {
                    parseJsonOrNull(producer.extraJson())?.optJSONObject("report")
                }.getOrNull()
                // Tries "editType" first, then "edit_type", then "". For example, a report holding
                // only {"edit_type":"x"} gives "" from optString("editType"), so the result is
                // "x". Any exception also gives "".
                val editType = runCatching {
                    reportJson?.optString("editType")?.takeIfNotEmpty()
                        ?: reportJson?.optString("edit_type")
                        ?: ""
                }.getOrDefault("")
                val shareMetaData = buildSavedResultShareMetaData(producer, shareSource, anchorInfos, reportJson, editType)
                // Only the first item gets the new metadata, and the other items are kept as they
                // are.
                shareItems.element = items.mapIndexed { index, info ->
                    if (index == 0) info.copy(metaData = shareMetaData) else info
                }
            }
        }
        if (syncMetaData) {
            // Sent as a string, or null when there are no items or the first item has no metadata.
            val metaData = shareItems.element.firstOrNull()?.metaData?.toString()
            withContext(
                Dispatchers.Main,
                `ProducerFragment$downloadResources$1$3`(downloadCallback, metaData, null) as suspend CoroutineScope.() -> Unit
            )
        }
        val notifyDramaShare = platform == SharePlatform.DOUYIN.type &&
            sharePanelAbility?.shouldNotifyDramaShare() == true
        sharePanelAbility?.setSharing(false)
        if (notifyDramaShare) {
            onDramaShareDownloaded(fragment, producer, shareSource)
        }
        val needsShareUrl = fragment.needsShareUrl(producer)
        // Downloads with a pippit identity use the producer URL directly. Otherwise the producer
        // URL is used when (the config is not UrlUse.Share and the fragment needs no share URL) or
        // when itemId is empty. A Share config with a non-empty itemId goes to ShareUrlRepository.
        val url = if (pippitDownloadIdentity(producer).isNotEmpty()) {
            producer.url()
        } else if (urlConfig.first != UrlUse.Share && !needsShareUrl || producer.itemId.isEmpty()) {
            producer.url()
        } else {
            ShareUrlRepository.getShareUrl(producer.itemId, producer.url(), needsShareUrl)
        }
        if (platform == SharePlatform.LOCAL_SAVE.type) {
            fragment.markLocalSaving(producer, url)
            // A state stored earlier under the same URL and identity key is removed and handled
            // here, so it is handled once.
            val state = fragment.downloadStates.remove(downloadStateKey(url, pippitDownloadIdentity(producer)))
            if (state != null) {
                fragment.handleDownloadState(state)
            }
        }
        val reportMap = buildPreviewReportParams(producer.reportInfo(), downloadReportParams.extraInfo())
        val reportParams = VideoReportParams(
            fragment.reportEnterFrom(),
            fragment.reportTab(),
            downloadReportParams,
            fragment.reportPosition(),
            fragment.reportEnterFrom(),
            extraParams = reportMap
        )
        // Computed on the Main dispatcher only for direct actions. The listener receives it, or
        // null.
        val directActionId: Long? = if (!isDirectAction) {
            null
        } else {
            withContext(
                Dispatchers.Main,
                `ProducerFragment$downloadResources$1$directActionId$1`(
                    fragment, url, reportParams, downloadCallback, shareItems, null
                ) as suspend CoroutineScope.() -> Long?
            )
        }
        val activity = fragment.requireActivity()
        // Passes the first item's possibly rewritten metadata. A local save has no share type, and
        // every other platform uses GENERATE_ITEM_SHARE.
        fragment.downloadManager.download(
            activity,
            producer.downloadKey(),
            url,
            producer.downloadExtra(),
            reportParams,
            shareItems.element.firstOrNull()?.metaData,
            `ProducerFragment$downloadResources$1$5`(
                directActionId, fragment, guideOnlySaveFeedback, imageSavePopupWindowHelper,
                producer, downloadCallback, shareItems, platform, sharePanelAbility
            ) as ProducerDownloadManager.DownloadStatusListener,
            platform = platform,
            downloadIdentity = pippitDownloadIdentity(producer),
            shareType = if (platform == SharePlatform.LOCAL_SAVE.type) null
            else PippitAssetDownloadService.ShareType.GENERATE_ITEM_SHARE,
            prepareDownload = `ProducerFragment$downloadResources$1$6`(urlConfig, needsShareUrl, producer, null) as suspend () -> Unit
        )
    }
}
