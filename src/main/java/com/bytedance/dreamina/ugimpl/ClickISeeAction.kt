/*
 * Routes a confirmation click to one of two UGShareManager share paths, chosen by the isStory
 * flag: story copy-and-share, or video download-and-share.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo

internal suspend fun clickISeeAction(
    isStory: Boolean,
    storyShareInfo: PublishStoryInfo?,
    videoList: List<PublishEffectItemInfo>?,
    activity: ComponentActivity,
    enterFrom: ShareResultReporter.EnterFrom,
    callback: IDownloadAndShareCallback?
) {
    // When isStory is true, videoList, enterFrom and callback are ignored. A null storyShareInfo
    // makes the call do nothing.
    if (isStory) {
        storyShareInfo?.let { UGShareManager.copyAndShare(activity, it) }
    } else {
        videoList?.let {
            UGShareManager.downloadAndShare(activity, it, enterFrom, callback)
        }
    }
}
