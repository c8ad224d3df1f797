/*
 * Runs one story-video share on an activity. It hides loading and builds share ids from the
 * optional UG info. It then creates a ShareManager with a reporting Aweme callback and registers
 * it in the manager map, keyed by the activity string. A cleaner attached to the lifecycle removes
 * that entry again. Finally the video is copied with metadata and shared.
 */
package com.bytedance.dreamina.ugimpl

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugapi.spi.IUGService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

class UGShareManagerCopyAndShareLambda(
    private val ugShareManager: UGShareManager,
    private val activity: ComponentActivity,
    private val info: UgShareIdInfo?,
    private val storyInfo: PublishStoryInfo,
    private val enterFrom: String
) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend operator fun invoke() {
        // If a patch reports support, the whole share is skipped.
        PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 12613).run {
            if (isSupported) return
        }
        ugShareManager.hideLoading(activity)
        // A null info leaves shareId, anchorTitle and attachAppIds all null, and attachAppIds
        // takes the noAnchorAttachApps list.
        val shareIdInfo = ShareIdInfo(
            shareId = info?.shareId,
            anchorTitle = info?.anchorTitle,
            attachAppIds = info?.noAnchorAttachApps
        )
        // Channels come from the IUGService looked up through Broker, which is cast to IUGService
        // before use.
        val shareChannels =
            (Broker.get().with(IUGService::class.java).get() as IUGService).getSupportedChannels()
        val shareAwemeCallback = ugShareManager.getShareAwemeCallback(
            activity, ugShareManager.createStoryReporter(storyInfo)
        )
        val shareManager =
            ShareManager(activity, shareAwemeCallback)
        // Keyed by activity.toString(), so a second share from the same activity instance replaces
        // the earlier ShareManager in the map.
        ugShareManager.getShareManagerMap()[activity.toString()] = shareManager
        // The cleaner removes this same key when its e callback runs.
        activity.lifecycle.a(UGShareManagerLifecycleCleaner(ugShareManager, activity))
        //这里是给分享视频增加视频metadata
        val finalVideoPath = MetadataHelper.writeMetadataToNewFile(
            storyInfo.path,
            MetadataHelper.VideoInfo(
                data = MetadataHelper.VideoInfo.Data(
                    sourceType = "ai_story",
                    historyId = storyInfo.commonAttrId,
                    sessionType = "story",
                    videoWorkFlowId = storyInfo.templateId,
                    sessionId = MetadataHelper.getSessionId(),
                    shareId = shareIdInfo.shareId
                )
            ),
            false
        ) ?: storyInfo.path
        // If the metadata copy cannot be written, storyInfo.path is logged and shared instead.
        BLog.i(UGShareManager.logTag, "writeMetadataToNewFile path: $finalVideoPath")
        // Duration is multiplied by 1000 before sharing, so 2500 becomes 2500000, and a null
        // duration passes 0. Enter-from travels in the extras Bundle.
        shareManager.shareVideo(
            finalVideoPath,
            (storyInfo.durationMs ?: 0L) * 1000L,
            shareIdInfo,
            shareChannels = shareChannels,
            chatPrivateOnly = false,
            extras = Bundle().apply { ShareManager.putEnterFrom(this, enterFrom) }
        )
    }
}
