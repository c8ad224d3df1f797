/*
 * Shares a content item list to Douyin in stages. dispose checks the items, reports the panel
 * action and shows loading, then asks the listener to download the resources. When every item has
 * downloaded, it builds the path list and share type and waits for the share-id request and the
 * optional publish-info request. It then hides loading and calls shareToDouyin, unless the
 * listener reports the share as cancelled. Both requests are created at most once per dispose call
 * through a lock-guarded holder: either right away, when the listener supplies metadata, or just
 * before sharing, whichever comes first.
 */
package com.mimenix.ug_share_douyin.processor

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.manager.PublishInfoData
import com.mimenix.ug_share.manager.ShareFailReason
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.manager.ShareStateListener
import com.mimenix.ug_share.manager.processor.IShareChannelProcessor
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share.model.ShareType
import com.mimenix.ug_share.report.SharePanelReportHelper
import com.mimenix.ug_share.utils.PublishInfoManager
import com.mimenix.ug_share.utils.ShareIdManager
import com.mimenix.ug_share_douyin.api.DouyinShareChannelConfig
import com.mimenix.ug_share_douyin.api.DouyinShareParams
import com.mimenix.ug_share_douyin.api.shareToDouyin
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShareDouyinChannelProcessor : IShareChannelProcessor {

    companion object {

        /**
         * Pairs the two background requests for one share. publishInfo is null when fetching is
         * disabled in the config or the metadata is blank.
         */
        private data class ShareRequestJobs(
            val shareId: Deferred<UgApiResponse<GenShareIDData>?>,
            val publishInfo: Deferred<UgApiResponse<PublishInfoData>?>?
        )

        /**
         * Returns the existing pair or creates it. The metadata of the first caller wins, so later
         * calls with different metadata still get the requests already started with the earlier
         * value.
         */
        private fun getOrCreateShareRequestJobs(
            jobsLock: Any,
            jobsRef: Ref.ObjectRef<ShareRequestJobs?>,
            processor: ShareDouyinChannelProcessor,
            config: DouyinShareChannelConfig?,
            metadata: String?
        ): ShareRequestJobs {
            /**
             * Guards the check-then-set so that concurrent callers receive the same pair and each
             * request is started only once.
             */
            synchronized(jobsLock) {
                var jobs = jobsRef.element
                if (jobs == null) {
                    jobs = ShareRequestJobs(
                        shareId = processor.createShareIdJob(metadata),
                        publishInfo = processor.createPublishInfoJob(
                            config = config,
                            metaData = metadata
                        )
                    )
                    jobsRef.element = jobs
                }
                return jobs
            }
        }
    }

    /**
     * Runs in GlobalScope, so it is not cancelled with the activity. Null or blank metadata uses
     * the JSONObject overload with an empty object.
     */
    private fun createShareIdJob(metaData: String?): Deferred<UgApiResponse<GenShareIDData>?> {
        return GlobalScope.async(Dispatchers.Default) {
            if (metaData.isNullOrBlank()) {
                ShareIdManager.getShareId(JSONObject())
            } else {
                ShareIdManager.getShareId(metaData)
            }
        }
    }

    private fun createPublishInfoJob(config: DouyinShareChannelConfig?, metaData: String?): Deferred<UgApiResponse<PublishInfoData>?>? {
        // A null config, a disabled flag, or null/blank metadata all yield no job. Callers then
        // treat publish info as absent.
        return if (config?.enableFetchPublishInfo == true && !metaData.isNullOrBlank()) {
            GlobalScope.async(Dispatchers.Default) {
                PublishInfoManager.getPublishInfo(metaData)
            }
        } else null
    }

    override fun dispose(
        activity: Activity,
        shareContent: ShareContent,
        type: String?,
        sharePlatformType: String?,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        // Holding the activity weakly lets the download callback run without keeping it alive. It
        // is read again when results arrive.
        val activityRef = WeakReference(activity)
        val shareItems = shareContent.shareItemInfos
        // An empty list fails immediately, before any report or loading indicator.
        if (shareItems.isEmpty()) {
            shareStateListener.onResult(channel = SharePlatform.DOUYIN.type, sharePlatformType = sharePlatformType, success = false, errorReason = ShareFailReason(msg = "share params items is empty"))
            return
        }

        val currentPlatform = SharePlatform.DOUYIN
        SharePanelReportHelper.reportSharePanelEvent(
            action = currentPlatform.type,
            shareContent = shareContent,
        )

        shareStateListener.onLoading(channel = currentPlatform.type, isLoadingShow = true)

        // Looks up the Douyin entry by class. A missing or differently typed entry gives null,
        // which disables publish info and leaves no default topic.
        val config = UGShareManager.getShareConfig()
            ?.channelInitConfig
            ?.get(DouyinShareChannelConfig::class.java) as? DouyinShareChannelConfig
        val defaultHashTags = config?.defaultTopic

        val toSharingItem = shareItems.firstOrNull()
        // The first item's metadata text is the fallback whenever a later metadata source is
        // blank.
        val firstMetaData = toSharingItem?.metaData?.toString()
        val needUpdateShareRequestMetadata = shareContent.shareParamsRequest?.needUpdateShareRequestMetadata == true
        // The lock and holder are local to this call, so separate shares never reuse each other's
        // requests.
        val jobsLock = Any()
        val shareRequestJobsRef = Ref.ObjectRef<ShareRequestJobs?>()
        // When no metadata update is expected, the requests start now, running in parallel with
        // the download.
        if (!needUpdateShareRequestMetadata) {
            getOrCreateShareRequestJobs(
                jobsLock = jobsLock,
                jobsRef = shareRequestJobsRef,
                processor = this,
                config = config,
                metadata = firstMetaData
            )
        }

        shareStateListener.downloadResources(
            channel = currentPlatform.type,
            templateId = shareContent.shareParamsRequest?.templateId,
            shareItemInfos = shareItems,
            needUpdateShareRequestMetadata = needUpdateShareRequestMetadata,
            callback = object : ShareStateDownloadResourceCallback {

                // A blank value falls back to the first item's metadata. If the pair already
                // exists, this call changes nothing.
                override suspend fun updateShareRequestMetadata(metadata: String) {
                    getOrCreateShareRequestJobs(
                        jobsLock = jobsLock,
                        jobsRef = shareRequestJobsRef,
                        processor = this@ShareDouyinChannelProcessor,
                        config = config,
                        metadata = if (metadata.isNullOrBlank()) firstMetaData else metadata
                    )
                }

                override fun onDownloadResult(
                    successInfos: List<Pair<String, DownloadResult>>?,
                    failInfo: List<Pair<String, String>>?
                ) {
                    val activity = activityRef.get()
                    // Fails if the activity is gone or is not a ComponentActivity, or if the
                    // success count differs from the item count. For example, 3 items with 2
                    // successes fails.
                    if (
                        activity !is ComponentActivity
                        || shareItems.size != (successInfos?.size ?: 0)
                        || shareItems.isEmpty()
                    ) {
                        // 未下载完成或下载失败
                        shareStateListener.onLoading(channel = currentPlatform.type, isLoadingShow = false)
                        (activityRef.get() as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
                            // Reports error code 6 with the first failure message. If the activity
                            // was released, the launch never runs and no result is sent.
                            shareStateListener.onResult(
                                channel = SharePlatform.DOUYIN.type,
                                sharePlatformType = sharePlatformType,
                                success = false,
                                errorReason = ShareFailReason(errorCode = 6, msg = failInfo?.firstOrNull()?.second)
                            )
                        }
                        return
                    } else {

                        // Download results are keyed by item id. With duplicate ids, toMap keeps
                        // the last pair.
                        val successInfoMap = successInfos?.toMap() ?: emptyMap()
                        val downloadedShareItems = shareItems.map { old ->
                            val downloadResult = successInfoMap[old.id]
                            val newFilePath = downloadResult?.filePath
                            // A non-blank downloaded path replaces localPath. Otherwise the item
                            // keeps whatever local path it already had.
                            if (!newFilePath.isNullOrBlank()) {
                                old.copy(localPath = newFilePath)
                            } else old
                        }

                        val callback = object : SharePlatformCallback {

                            // The two BEFORE statuses become progress events. Every other status
                            // is final and counts as success only when it is SUCCESS.
                            override fun shareResult(result: ShareResult) {
                                when (result.status) {
                                    ShareResultStatus.BEFORE_SHARE -> {
                                        shareStateListener.beforeJumpToSocialMediaChannel(
                                            channel = currentPlatform.type,
                                            shareType = sharePlatformType
                                        )
                                    }

                                    ShareResultStatus.BEFORE_CALL_SDK_SHARE -> {
                                        shareStateListener.beforeCallSocialMediaChannelShare(
                                            channel = currentPlatform.type,
                                            shareType = sharePlatformType,
                                            shareDataInfo = result.shareDataInfo
                                        )
                                    }

                                    else -> {
                                        val isSuccess = result.status == ShareResultStatus.SUCCESS
                                        shareStateListener.onResult(
                                            channel = currentPlatform.type,
                                            sharePlatformType = sharePlatformType,
                                            success = isSuccess,
                                            errorReason = if (!isSuccess) ShareFailReason(errorCode = result.errorCode, msg = result.errorMessage) else null
                                        )
                                    }
                                }
                            }
                        }

                        // Starts as IMAGE and switches to VIDEO as soon as any item is a video, so
                        // a mixed list is shared as VIDEO.
                        var shareTypeResult: ShareType = ShareType.IMAGE
                        val result =
                            arrayListOf<Pair<Boolean, String>>()
                        var publishInfoMetaData: String? = null
                        var isFirst = true
                        downloadedShareItems.forEach {
                            val isVideo = it.type == ShareItemInfoType.VIDEO.type
                            if (isVideo) {
                                shareTypeResult = ShareType.VIDEO
                            }
                            // isImage -> localPath
                            val localPath = it.localPath
                            if (!localPath.isNullOrBlank()) {
                                // Each pair is (isImage, path). Items without a local path are
                                // skipped. For example, [image a, video b] gives [(true, a),
                                // (false, b)] with type VIDEO.
                                result.add((!isVideo) to localPath)
                                // 取第一个有本地路径的条目的metaData，用于获取shareId和publishInfo
                                if (isFirst) {
                                    // Takes the metadata returned by the download of the first
                                    // item that has a path. It may be null, in which case the
                                    // fallback is used below.
                                    publishInfoMetaData = successInfoMap[it.id]?.metadata
                                    isFirst = false
                                }
                            }
                        }

                        // Runs on the activity's lifecycle scope, so a destroyed activity cancels
                        // the wait and the share.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            val metaData =
                                if (publishInfoMetaData.isNullOrBlank()) firstMetaData else publishInfoMetaData
                            // If neither earlier path created the requests, they start here with
                            // the downloaded metadata, or with the first item's metadata when that
                            // is blank.
                            val shareRequestJobs = getOrCreateShareRequestJobs(
                                jobsLock = jobsLock,
                                jobsRef = shareRequestJobsRef,
                                processor = this@ShareDouyinChannelProcessor,
                                config = config,
                                metadata = metaData
                            )
                            // Waits for the share id. A null response is passed on unchanged as
                            // shareIdData.
                            val genShareIDData = shareRequestJobs.shareId.await()

                            // Publish info is used only from a successful response. A failure or a
                            // missing job leaves it null.
                            val publishInfo = shareRequestJobs.publishInfo?.await()
                                ?.takeIf { it.isSuccess }?.data

                            // Loading is hidden before the cancel check, so the indicator also
                            // closes for a cancelled share.
                            shareStateListener.onLoading(channel = currentPlatform.type, isLoadingShow = false)

                            // Checked after the awaits, so a cancel made while the requests were
                            // running drops the share.
                            if (shareStateListener.shareIsCancel(channel = currentPlatform.type)) {
                                // 异步的情况取消分享后，直接丢弃结果，不进行分享
                                return@launch
                            }

                            // Falls back to an empty title, and to the config's default topic when
                            // publish info has no hashtags. The callback forwards every status to
                            // the listener.
                            UGShareAPI.shareToDouyin(
                                activity = activity,
                                params = DouyinShareParams(
                                    type = shareTypeResult,
                                    title = publishInfo?.preWritten ?: "",
                                    backupTopic = publishInfo?.hashTags ?: defaultHashTags,
                                    paths = result,
                                    shareIdData = genShareIDData
                                ),
                                result = callback
                            )
                        }

                    }
                }
            }
        )
    }
}
