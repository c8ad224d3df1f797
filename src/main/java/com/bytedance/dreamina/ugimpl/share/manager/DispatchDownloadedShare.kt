/*
 * Takes a finished download and routes it to the matching share call, an image share or a video
 * share, based on the downloaded file's type. It first hides the loading state and builds the
 * shared inputs: an anchor from the optional share-id info, hashtags taken from the share panel's
 * current state, and a bundle carrying the share id. Each share call receives a callback from
 * UGShareManager. That callback wraps a reporter built from the entry source and the item that the
 * download map holds for this download's source.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource

internal suspend fun ShareChannelMediaProcessor.dispatchDownloadedShare(shareIdInfo: UgShareIdInfo?, downloadedResult: Pair<String, DownloadResult>, activity: ComponentActivity, downloadResultList: ArrayList<Pair<String, DownloadResult>>, shareContent: ShareContent, downloadItemMap: LinkedHashMap<DownloadSource, PublishEffectItemInfo>, callback: IDownloadAndShareCallback, shareId: String, enterFrom: ShareResultReporter.EnterFrom) {
    hideLoading()
    val anchor = ShareIdInfo(shareIdInfo?.shareId, shareIdInfo?.anchorTitle, shareIdInfo?.noAnchorAttachApps)
    // Each hashtag goes through topicExtractor and then topicFilter. The whole list is null if the
    // view model, status value, share info or hashtag list is missing.
    val hashTagList = sharePanelViewModel?.shareableInfoStatus?.value?.shareInfo?.hashTags?.asSequence()?.map(topicExtractor)?.filter(topicFilter)?.toList()
    val shareBundle = Bundle()
    ShareManager.putShareId(shareBundle, shareId)
    shareStateListener?.onShareFailed(shareChannel.name, channelConfig?.shareType)
    // A file type that is neither IMAGE nor VIDEO shares nothing, but loading has already been
    // hidden.
    if (downloadedResult.second.source.fileType == DownloadFileType.IMAGE) {
        // Every image entry in the result list is shared together, not just the triggering
        // download, keeping the list's order.
        val imagePathList = downloadResultList.filter { it.second.source.fileType == DownloadFileType.IMAGE }.map { it.first }
        val filledChannelShareText = shareContent.filledChannelShareText ?: ""
        shareImages(activity, imagePathList, hashTagList, filledChannelShareText, anchor, shareBundle, UGShareManager.getShareAwemeCallback(activity, buildAwemeCallbackReporter(enterFrom, downloadItemMap[downloadedResult.second.source]), callback))
    }
    else if (downloadedResult.second.source.fileType == DownloadFileType.VIDEO) {
        val videoPath = downloadedResult.first
        // The stored duration is multiplied by 1000, so 5 becomes 5000. A source with no mapped
        // item gives 0.
        val videoDurationMs = (downloadItemMap[downloadedResult.second.source]?.durationMs ?: 0L) * 1000L
        val coverPath = downloadItemMap[downloadedResult.second.source]?.coverUrl
        val filledChannelShareText = shareContent.filledChannelShareText ?: ""
        shareAweme(activity, videoPath, videoDurationMs, coverPath, hashTagList, filledChannelShareText, anchor, shareBundle, UGShareManager.getShareAwemeCallback(activity, buildAwemeCallbackReporter(enterFrom, downloadItemMap[downloadedResult.second.source]), callback))
    }
}
