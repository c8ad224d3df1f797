/*
 * Fetches one producer asset, either an image or a video, so it can be shared on the given
 * channel, and runs as a suspend function over a coroutine scope. It first reads a setting to
 * build the watermark config and creates an optional reporter. It reads and then clears the share
 * panel's sync-publish flag, and may start a sync publish. Each branch then picks a download URL
 * and reports it through resultCallbackFn, prepares a preview for DOUYIN and builds a listener
 * from delegate.downloadListenerFactory. Both branches end in delegate.downloadManager.
 */
package com.bytedance.ralmedor.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.PreviewDouyinPreparationContext
import com.bytedance.ralmedor.PreviewGuideOnlyLocalSaveFeedback
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.ralmedor.viewmodel.pippitDownloadIdentity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.storyimpl.util.AnchorSyncPublishUgc
import com.ralmedor.editapi.export.ExportType
import com.mimenix.core.ext.isValidUrl
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlinx.coroutines.CoroutineScope

/**
 * Carries every input as a constructor field so the whole download step can be invoked later as
 * one suspend lambda. Some fields serve only one branch: imageDownloadText is used only for
 * images, while exportId, pictureIdText and pageFromText are used only for videos.
 */
class ProducerShareDelegateDownloadResources1 (
    private val channel: String,
    private val delegate: ProducerShareDelegate,
    private val imageInfo: ProducerImageInfo,
    private val activity: FragmentActivity,
    private val defaultUrl: String,
    private val downloadTag: String?,
    private val shareType: ExportType,
    private val sharePanel: ISharePanelAbility?,
    private val reportParamsText: String,
    private val isLocalSave: Boolean,
    private val exportId: Int,
    private val pictureIdText: String,
    private val titleText: String,
    private val fallbackText: String,
    private val coverText: String,
    private val pageFromText: String,
    private val resultCallbackFn: ((String, String) -> Unit)?,
    private val progressCallbackFn: ((PreviewDouyinPreparationContext) -> Long)?,
    private val shareCallback: ShareStateDownloadResourceCallback,
    private val shareItems: List<ShareItemInfo>,
    private val savedUrlText: String,
    private val savePopupHelper: ProducerImageSavePopupWindowHelper,
    private val downloadCallback: ShareStateDownloadResourceCallback,
    private val localSaveFeedback: PreviewGuideOnlyLocalSaveFeedback?,
    private val assetShareType: PippitAssetDownloadService.ShareType,
    private val reportParams: ImageReportParams,
    private val imageReportText: String,
    private val imageDownloadText: String,
    private val progressFn: ((Long, Int) -> Unit)?,
    private val resumeFn: ((Long, Boolean) -> Boolean)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // True for both the DOUYIN and XIAOHONGSHU types. It goes only into parseShareConfig,
        // whose result, watermark, feeds every URL resolution below.
        val shareDouyin = channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type
        // Looked up from Broker on each invoke, and the result is cast non-nullably to
        // BusinessApi.
        val businessApi = Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
        val watermark = UGShareConfig.parseShareConfig(businessApi.getSettingValue("shareDouyin"), shareDouyin)

        val imageReporter = delegate.imageReporter
        // The reporter depends on whether imageInfo is an AgentImageInfo and whether the channel
        // is LOCAL_SAVE, and it may be null.
        val shareReporter = imageReporter.createDownloadReporter(
            imageInfo is AgentImageInfo, isLocalSave = channel == SharePlatform.LOCAL_SAVE.type)

        // Wrapped only when a reporter exists. Otherwise downloadReporter stays null, and both
        // download calls receive null.
        val downloadReporter = shareReporter?.let {
            `ProducerShareDelegate$downloadResources$1$downloadReporter$1$1`(
                channel,
                defaultUrl,
                downloadTag,
                it,
                shareType
            )
        }

        val isDouyinChannel = channel == SharePlatform.DOUYIN.type
        // Needs the DOUYIN channel and a panel flag of true, and a null panel counts as false. For
        // example, LOCAL_SAVE with the flag set gives false, yet the flag is still cleared below.
        val syncPublish = isDouyinChannel && sharePanel?.shouldSyncPublish == true
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("ProducerImageShareDelegate", "before douyin share download, channel=${channel} shouldSyncFlag=${sharePanel?.shouldSyncPublish} shouldSyncPublish=${syncPublish}")
        }
        // The sync flag is consumed by this share
        sharePanel?.shouldSyncPublish = false
        // syncPublish captured the flag's old value before the reset, so clearing it for every
        // channel doesn't cancel this share's decision.
        if (syncPublish) {
            val activityOwner = activity as LifecycleOwner
            val s = imageInfo.inspirationInfo
            // Only AgentImageInfo carries reportExtra, and other infos send an empty map.
            val mm = ((imageInfo as? AgentImageInfo)?.reportExtra ?: emptyMap())
            val assetType = if (imageInfo.isVideo()) "video" else "image"
            // An empty title is sent as null.
            val titleForSync = imageInfo.title.takeIf { it.isNotEmpty() }
            AnchorSyncPublishUgc.syncPublish(activityOwner, s, mm, assetType, titleForSync, reportParamsText, imageInfo.description, `ProducerShareDelegate$downloadResources$1$1$2`.INSTANCE)
        }
        // Image download; the else branch downloads a video
        if (!imageInfo.isVideo()) {
            // pageFrom here comes from downloadTag, not from pageFromText.
            val finalShareFrom = ProducerDownloadManager.ImageDownloadReportParams(reportParams.source, coverText, fallbackText, imageReportText, titleText, pageFrom = downloadTag)
            // Takes AgentImageInfo's "shareUrlWithoutWatermark" extra, or its url when that key is
            // absent. If the result is not a valid URL, or the info is not an AgentImageInfo,
            // savedUrlText is used. An invalid extra value never falls back to aimg.url.
            val preferredFallbackUrl = (imageInfo as? AgentImageInfo)?.let { aimg ->
                aimg.extraInfo?.get("shareUrlWithoutWatermark")?.toString() ?: aimg.url
            }?.takeIf { it.isValidUrl() } ?: savedUrlText
            val downloadUrl: String
            // A non-empty download identity uses imageInfo.url as is and skips the channel and
            // watermark resolution. The same identity is passed on to downloadImage.
            if (pippitDownloadIdentity(imageInfo).isNotEmpty()) {
                downloadUrl = imageInfo.url
            } else {
                downloadUrl = ProducerShareUrlResolver.resolveImageUrl(channel, watermark, imageInfo, preferredFallbackUrl)
            }
            // The caller learns the chosen URL before the download starts.
            resultCallbackFn?.invoke(channel, downloadUrl)
            val startTime = System.currentTimeMillis()
            // The progress callback goes only to DOUYIN, and other channels pass null.
            val pFn = if (channel == SharePlatform.DOUYIN.type) progressCallbackFn else null
            // preparationId may be null. The DOUYIN-only listener parts below are built just when
            // it is non-null.
            val preparationId = prepareDouyinPreview(pFn, delegate.downloadManager, downloadUrl, finalShareFrom, startTime, shareCallback, shareItems)
            // The save popup helper is given only when there is no localSaveFeedback, and the last
            // argument repeats that same condition.
            val listener = delegate.downloadListenerFactory.createDownloadListener(
                channel,
                imageInfo,
                savedUrlText,
                if (localSaveFeedback == null) savePopupHelper else null,
                downloadCallback,
                shareItems,
                sharePanel,
                if (channel == SharePlatform.DOUYIN.type && preparationId != null) {
                    // A DOUYIN share with a preparation id takes priority. So DOUYIN with
                    // localSaveFeedback set still never gets the feedback wrapper.
                    `ProducerShareDelegate$downloadResources$1$1$downloadListener$6`(progressFn, preparationId)
                } else if (localSaveFeedback != null) {
                    `ProducerShareDelegate$downloadResources$1$1$downloadListener$7`(localSaveFeedback, sharePanel)
                } else {
                    null
                },
                if (channel == SharePlatform.DOUYIN.type && preparationId != null) {
                    `ProducerShareDelegate$downloadResources$1$1$downloadListener$8`(resumeFn, preparationId)
                } else {
                    null
                },
                localSaveFeedback == null
            )
            // The fallback URL travels alongside downloadUrl. The urlResolver gets the same
            // channel, watermark, info and fallback that resolveImageUrl used. metaData is null
            // when shareItems is empty.
            delegate.downloadManager.downloadImage(
                activity,
                preferredFallbackUrl,
                downloadUrl,
                imageDownloadText,
                (imageInfo as? AgentImageInfo)?.assetId,
                finalShareFrom,
                listener,
                extraParams = null,
                metaData = shareItems.firstOrNull()?.metaData,
                reporter = downloadReporter,
                channel = channel,
                downloadIdentity = pippitDownloadIdentity(imageInfo),
                shareType = assetShareType,
                urlResolver = `ProducerShareDelegate$downloadResources$1$1$5`(channel, watermark, imageInfo, preferredFallbackUrl, null)
            )
        } else {
            val startTime = System.currentTimeMillis()
            // The video report always uses the "create" source and the same startTime stored in
            // finalShareFrom.
            val videoReportParams = VideoDownloadReportParams("create", startTime, titleText, fallbackText)
            // share_type is always set, and page_from only when downloadTag has non-blank text.
            // For example, a downloadTag of "  " leaves only share_type in the map.
            val reportParamMap = buildMap {
                put("share_type", "generate_item_share")
                if (!downloadTag.isNullOrBlank()) {
                    put("page_from", downloadTag)
                }
            }
            // exportId is passed in two argument positions.
            val finalShareFrom = VideoReportParams(exportId, pictureIdText, videoReportParams, coverText, exportId, startTime, reportParamMap)
            val downloadUrl: String
            // Same identity rule as the image branch, except that the resolver takes pageFromText
            // instead of a fallback URL.
            if (pippitDownloadIdentity(imageInfo).isNotEmpty()) {
                downloadUrl = imageInfo.url
            } else {
                downloadUrl = ProducerShareUrlResolver.resolveVideoUrl(channel, watermark, imageInfo, pageFromText)
            }
            resultCallbackFn?.invoke(channel, downloadUrl)
            val pFn = if (channel == SharePlatform.DOUYIN.type) progressCallbackFn else null
            // Unlike the image branch, no start time is passed here.
            val preparationId = prepareDouyinPreview(pFn, delegate.downloadManager, downloadUrl, finalShareFrom, shareCallback, shareItems)
            val listener = delegate.downloadListenerFactory.createDownloadListener(
                channel,
                imageInfo,
                savedUrlText,
                if (localSaveFeedback == null) savePopupHelper else null,
                downloadCallback,
                shareItems,
                sharePanel,
                if (channel == SharePlatform.DOUYIN.type && preparationId != null) {
                    // Same precedence as for images: a DOUYIN share with a preparation id wins
                    // over localSaveFeedback.
                    `ProducerShareDelegate$downloadResources$1$1$downloadListener$2`(progressFn, preparationId)
                } else if (localSaveFeedback != null) {
                    `ProducerShareDelegate$downloadResources$1$1$downloadListener$3`(localSaveFeedback, sharePanel)
                } else {
                    null
                },
                if (channel == SharePlatform.DOUYIN.type && preparationId != null) {
                    `ProducerShareDelegate$downloadResources$1$1$downloadListener$4`(resumeFn, preparationId)
                } else {
                    null
                },
                localSaveFeedback == null
            )
            // The video download receives savedUrlText where the image call got
            // preferredFallbackUrl, and imageInfo.description as its text. Its resolver mirrors
            // resolveVideoUrl with pageFromText.
            delegate.downloadManager.downloadVideo(
                activity,
                savedUrlText,
                downloadUrl,
                imageInfo.description,
                finalShareFrom,
                shareItems.firstOrNull()?.metaData,
                listener,
                downloadReporter,
                channel,
                pippitDownloadIdentity(imageInfo),
                assetShareType,
                `ProducerShareDelegate$downloadResources$1$1$3`(channel, watermark, imageInfo, pageFromText, null)
            )
        }
    }
}
