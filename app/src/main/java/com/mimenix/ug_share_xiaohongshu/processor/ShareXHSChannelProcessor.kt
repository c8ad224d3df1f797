/*
 * Shares downloaded media to the Xiaohongshu channel through one processor. dispose rejects an
 * empty item list and an unsupported app by calling onResult straight away. Otherwise it turns
 * loading on and hands the items to the listener's downloadResources. The download callback
 * resolves a local path for each item, picks video or image mode, and then, on the activity's
 * lifecycleScope on the Main dispatcher, builds XHSShareParams and calls shareToXHS. The listener
 * receives every outcome, and each path after loading is turned on turns it back off.
 */
package com.mimenix.ug_share_xiaohongshu.processor

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.manager.DownloadResult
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
import com.mimenix.ug_share_xiaohongshu.api.XHSShareParams
import com.mimenix.ug_share_xiaohongshu.api.shareToXHS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Stateless apart from the objects captured by the closures created inside dispose.
 */
class ShareXHSChannelProcessor : IShareChannelProcessor {
    /**
     * Early failures are reported before this returns, while a normal share reports later through
     * two nested callbacks, so a caller cannot expect a result when dispose returns.
     */
    override fun dispose(
        activity: Activity,
        shareContent: ShareContent,
        type: String?,
        sharePlatformType: String?,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        // Only a weak reference is captured by the pending download callback, so that callback
        // does not keep the activity alive; it reads the reference again once the download
        // finishes.
        val weakReferenceSafeActivity = WeakReference(activity)
        val items = shareContent.shareItemInfos
        // Fails before any event is reported or any install check is made, and no error code is
        // set.
        if (items.isEmpty()) {
            shareStateListener.onResult(
                channel = SharePlatform.XIAOHONGSHU.type,
                sharePlatformType = sharePlatformType,
                success = false,
                errorReason = ShareFailReason(
                    msg = "share params items is empty"
                )
            )
            return
        }
        val shareChannel = SharePlatform.XIAOHONGSHU
        // The panel event is reported before the support check, so it is recorded even when the
        // share then fails because the app is missing.
        SharePanelReportHelper.reportSharePanelEvent(shareChannel.type, shareContent)
        // Any exception thrown by the support check counts as not installed instead of
        // propagating.
        val isInstalled = runCatching {
            UGShareAPI.isSupportShare(activity, shareChannel)
        }.getOrDefault(false)
        if (!isInstalled) {
            shareStateListener.onResult(
                channel = shareChannel.type,
                sharePlatformType = sharePlatformType,
                success = false,
                errorReason = ShareFailReason(
                    errorCode = 2,
                    msg = "xhs not install"
                )
            )
            return
        }
        // Loading is switched on here; every branch of the download callback switches it off again
        // before it returns or shares.
        shareStateListener.onLoading(shareChannel.type, true)
        // The template id is null when shareContent has no shareParamsRequest.
        shareStateListener.downloadResources(
            shareChannel.type,
            shareContent.shareParamsRequest?.templateId,
            items,
            false,
            object : ShareStateDownloadResourceCallback {
                override fun onDownloadResult(
                    successInfos: List<Pair<String, DownloadResult>>?,
                    failInfo: List<Pair<String, String>>?
                ) {
                    val safeActivity = weakReferenceSafeActivity.get()
                    // A missing or non-ComponentActivity activity has no lifecycleScope, so this
                    // failure is reported directly on whatever thread the callback runs on.
                    if (safeActivity !is ComponentActivity) {
                        shareStateListener.onLoading(shareChannel.type, false)
                        shareStateListener.onResult(
                            channel = shareChannel.type,
                            sharePlatformType = sharePlatformType,
                            success = false,
                            errorReason = ShareFailReason(
                                errorCode = 6,
                                msg = "activity invalid"
                            )
                        )
                        return
                    }
                    // Any item without a download success fails the whole share, and a null
                    // successInfos also counts as a mismatch. For example, 3 items with 2
                    // successes reach this branch, and the message is the first failure's text, or
                    // null.
                    if (items.size != successInfos?.size || items.isEmpty()) {
                        shareStateListener.onLoading(shareChannel.type, false)
                        safeActivity.lifecycleScope.launch(Dispatchers.Main) {
                            shareStateListener.onResult(
                                channel = shareChannel.type,
                                sharePlatformType = sharePlatformType,
                                success = false,
                                errorReason = ShareFailReason(
                                    errorCode = 6,
                                    msg = failInfo?.firstOrNull()?.second
                                )
                            )
                        }
                        return
                    }
                    // If ids repeat, toMap keeps the last pair for each id.
                    val successMap = successInfos?.toMap() ?: mapOf()
                    var mediaType = ShareType.IMAGE
                    var videoUrl: String? = null
                    var coverUrl: String? = null
                    val imageUrls = mutableListOf<String>()
                    // For each item, the downloaded filePath wins over item.localPath, and an item
                    // with both blank is skipped. One VIDEO item switches the whole share to
                    // video, a later video overwrites videoUrl, and a cover replaces the earlier
                    // one only when it is non-blank. Images are still collected but go unused in
                    // video mode. For example, [image a, video b] gives VIDEO mode with videoUrl
                    // b.
                    items.forEach { item ->
                        val local = successMap[item.id]
                        val targetPath = local?.filePath?.takeIf { it.isNotBlank() }
                            ?: item.localPath?.takeIf { it.isNotBlank() }
                        if (targetPath.isNullOrBlank()) {
                            return@forEach
                        }
                        if (item.type == ShareItemInfoType.VIDEO.type) {
                            mediaType = ShareType.VIDEO
                            videoUrl = targetPath
                            coverUrl = item.extData?.optString("cover")?.takeIf { it.isNotBlank() }
                                ?: coverUrl
                        } else {
                            imageUrls.add(targetPath)
                        }
                    }
                    // Reached when every item was skipped, or in video mode when no usable video
                    // path was found.
                    if ((mediaType == ShareType.VIDEO && videoUrl.isNullOrBlank()) ||
                        (mediaType == ShareType.IMAGE && imageUrls.isEmpty())
                    ) {
                        shareStateListener.onLoading(shareChannel.type, false)
                        safeActivity.lifecycleScope.launch(Dispatchers.Main) {
                            shareStateListener.onResult(
                                channel = shareChannel.type,
                                sharePlatformType = sharePlatformType,
                                success = false,
                                errorReason = ShareFailReason(
                                    errorCode = 6,
                                    msg = "share url empty"
                                )
                            )
                        }
                        return
                    }
                    // The chosen values are copied into vals so the coroutine below reads exactly
                    // what this loop decided.
                    val finalMediaType = mediaType
                    val finalVideoUrl = videoUrl
                    val finalCoverUrl = coverUrl
                    val finalImageUrls = imageUrls
                    // The SDK reports progress and the final outcome through this callback, and
                    // each status goes to the matching listener hook.
                    val callback = object : SharePlatformCallback {
                        override fun shareResult(result: ShareResult) {
                            when (result.status) {
                                ShareResultStatus.BEFORE_SHARE -> {
                                    shareStateListener.beforeJumpToSocialMediaChannel(
                                        channel = shareChannel.type,
                                        shareType = sharePlatformType
                                    )
                                }

                                ShareResultStatus.BEFORE_CALL_SDK_SHARE -> {
                                    shareStateListener.beforeCallSocialMediaChannelShare(
                                        channel = shareChannel.type,
                                        shareType = sharePlatformType,
                                        shareDataInfo = result.shareDataInfo
                                    )
                                }

                                else -> {
                                    // Every status other than SUCCESS and the two pre-share
                                    // statuses is reported as a failure that carries the SDK's own
                                    // error code and message.
                                    val isSuccess = result.status == ShareResultStatus.SUCCESS
                                    shareStateListener.onResult(
                                        channel = shareChannel.type,
                                        sharePlatformType = sharePlatformType,
                                        success = isSuccess,
                                        errorReason = if (!isSuccess) {
                                            ShareFailReason(
                                                errorCode = result.errorCode,
                                                msg = result.errorMessage
                                            )
                                        } else {
                                            null
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // The share starts on the main thread within the activity's lifecycle, so once
                    // the activity is destroyed this block may not run and no result is reported.
                    safeActivity.lifecycleScope.launch(Dispatchers.Main) {
                        shareStateListener.onLoading(shareChannel.type, false)
                        // If the share was cancelled while the download ran, it stops after
                        // clearing loading and sends no onResult.
                        if (shareStateListener.shareIsCancel(shareChannel.type)) {
                            return@launch
                        }
                        // The builder always gets the media type and a fixed backup topic list,
                        // and the media fields depend on the mode.
                        val xhsShareParams = XHSShareParams.Builder()
                            .setType(finalMediaType)
                            .setBackupTopic(listOf("小云雀AI"))
                        // In video mode the video path and the cover are sent, and the cover may
                        // be null. In image mode every collected image path is sent.
                        if (finalMediaType == ShareType.VIDEO) {
                            xhsShareParams.setVideoUrl(finalVideoUrl)
                            xhsShareParams.setCoverUrl(finalCoverUrl)
                        } else {
                            xhsShareParams.setMultiImageUrlList(finalImageUrls)
                        }
                        UGShareAPI.shareToXHS(
                            context = safeActivity,
                            params = xhsShareParams.build(),
                            result = callback
                        )
                    }
                }
            }
        )
    }
}
