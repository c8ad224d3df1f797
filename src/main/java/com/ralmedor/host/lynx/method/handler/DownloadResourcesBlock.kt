/*
 * Prepares share metadata for a producer's video and then downloads it, as the body of a
 * suspending call. For a Douyin flow with a drama payload, it resolves anchor data from the first
 * episode's source task and an asset id, publishes the story outline, and, when anchors come back,
 * rebuilds the metadata on the first share item. In a Douyin flow, that item's metadata is then
 * sent to the share-state callback on the main thread. The share panel is locked against
 * cancelling, and the download starts on the main dispatcher. Both listener outcomes unlock the
 * panel again.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareAnchor
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareSyncPublisher
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body launched by downloadResources: attaches the Douyin drama anchor
 * metadata to the first share item, publishes the drama share payload, resolves
 * the download URL and starts the download on the main thread.
 */
internal suspend fun VideoEditorHandler.downloadResourcesBlock(
    shareItems: List<ShareItemInfo>,
    producer: Producer,
    platform: String,
    isDouyinFlow: Boolean,
    reportTag: String,
    downloadScene: String,
    shareScene: String,
    sharePanelAbility: ISharePanelAbility?,
    activity: FragmentActivity,
    shareStateDownloadResourceCallback: ShareStateDownloadResourceCallback,
    reportParams: VideoDownloadReportParams,
    reportExtra: LinkedHashMap<String, Any>,
    isShareAfterDownload: Boolean,
    shareEntrance: String
) {
    // Shadows the parameter as a var so the anchor branch can swap in a list whose first item
    // carries new metadata.
    var shareItems = shareItems
    val dramaSharePublishPayload = producer.buildDramaSharePayload()
                    // All three checks must hold; with a null payload no anchor is resolved and
                    // nothing is published, so the share items keep their incoming metadata.
                    if (platform == SharePlatform.DOUYIN.type && isDouyinFlow && dramaSharePublishPayload != null) {
                        // The asset id falls back to the render task id whenever nonEmptyOrNull
                        // yields null for the share info's id.
                        val requestFromStrings = DramaDouyinShareAnchor.buildRequestFromStrings(
                            launchEpisode = dramaSharePublishPayload.launchParams.episodes.firstOrNull()?.sourceTaskInfo,
                            pippitAssetId = producer.shareInfo?.pippitAssetId?.nonEmptyOrNull()
                                ?: producer.renderTaskId.nonEmptyOrNull()
                        )
                        // The story outline is published even when no anchor items come back, so
                        // publishing does not depend on the metadata rebuild below.
                        val resolveAnchorResult = DramaDouyinShareAnchor.resolveAnchorResult(requestFromStrings)
                        DramaDouyinShareSyncPublisher.publish(
                            publishKey = dramaSharePublishPayload.publishKey,
                            storyOutlineRawJson = resolveAnchorResult.storyOutlineRawJson
                        )
                        // With an empty anchor list the share items are left as they came in.
                        if (resolveAnchorResult.anchorInfoItems.isNotEmpty()) {
                            val buildShareMetadata = producer.buildShareMetadata(
                                reportTag = reportTag,
                                downloadScene = downloadScene,
                                shareScene = shareScene,
                                anchorInfoItems = resolveAnchorResult.anchorInfoItems
                            )
                            // Only index 0 gets the rebuilt metadata; for example, three items
                            // yield one updated copy followed by the two originals, and an empty
                            // list stays empty.
                            shareItems = shareItems.mapIndexed { index, shareItemInfo ->
                                if (index == 0) {
                                    shareItemInfo.copy(metaData = buildShareMetadata)
                                } else {
                                    shareItemInfo
                                }
                            }
                        }
                    }
                    if (isDouyinFlow) {
                        // This is null when the list is empty or the first item has no metadata,
                        // and the callback still receives that null.
                        val shareMetaData = shareItems.firstOrNull()?.metaData?.toString()
                        withContext(Dispatchers.Main) {
                            shareStateDownloadResourceCallback.shareMetadataUpdate(shareMetaData)
                        }
                    }
                    // A null share panel makes this false, because the comparison with true fails.
                    val isDouyinDownloading = platform == SharePlatform.DOUYIN.type &&
                        sharePanelAbility?.isDownloading() == true
                    // The panel stays non-cancelable until one of the download listener methods
                    // sets it back to true.
                    sharePanelAbility?.setCancelable(false)
                    // The empty callback discards whatever the confirmed publish reports back.
                    if (isDouyinDownloading && dramaSharePublishPayload != null) {
                        DramaDouyinShareSyncPublisher.publishAfterUserConfirmed(
                            activity = activity,
                            payload = dramaSharePublishPayload,
                            callback = { }
                        )
                    }
                    // The URL is resolved on the current context before the switch to Main, and
                    // reportExportInfo resolves it again later through the same call.
                    val downloadLink = getDraftDownloadUrl(platform, producer)
                    withContext(Dispatchers.Main) {
                        producerDownloadManager.downloadVideo(
                            dispatchExecutor = activity,
                            coverUrl = producer.coverUrl,
                            url = downloadLink,
                            title = producer.title,
                            reportParams = VideoReportParams(
                                0,
                                reportTag,
                                reportParams,
                                producer.videoExtra,
                                0,
                                extraParams = reportExtra
                            ),
                            shareMetaData = shareItems.firstOrNull()?.metaData,
                            statusListener = object : ProducerDownloadManager.DownloadStatusListener {
                                override fun onDownloadSuccess(filePath: String) {
                                    sharePanelAbility?.setCancelable(true)
                                    // Without isShareAfterDownload a successful download only
                                    // unlocks the panel and does not hand the file on for sharing.
                                    if (isShareAfterDownload) {
                                        shareStateDownloadResourceCallback.onDownloadSuccess(
                                            activity,
                                            filePath,
                                            shareItems,
                                            shareEntrance
                                        )
                                    }
                                }

                                // A failure is always forwarded with its possibly null message,
                                // whatever isShareAfterDownload holds.
                                override fun onDownloadFailed(errorMsg: String?) {
                                    sharePanelAbility?.setCancelable(true)
                                    shareStateDownloadResourceCallback.onDownloadFailed(errorMsg)
                                }
                            },
                            platformType = platform,
                            pippit_asset_id = producer.resolvePippitAssetId(),
                            reportExportInfo = { getDraftDownloadUrl(platform, producer) }
                        )
                    }
}
