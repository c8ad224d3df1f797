/*
 * Shares already-downloaded media through a ShareManager created for this activity. The function
 * hides loading, builds share ids and wires a result callback whose effect reporter gets the item
 * that matches videoSource. It caches the manager per activity and registers an observer that
 * later removes it. The file type of videoSource's download source then selects a video share or
 * an image share, and other types share nothing.
 */
package com.bytedance.dreamina.ugimpl

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugapi.spi.IUGService
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource

internal suspend fun shareDownloadedMedia(
    activity: ComponentActivity,
    shareIdInfo: UgShareIdInfo?,
    it: LinkedHashMap<DownloadSource, PublishEffectItemInfo>,
    videoSource: Pair<String, DownloadResult>,
    callback: IDownloadAndShareCallback?,
    imagePaths: ArrayList<Pair<String, DownloadResult>>,
    enterFrom: ShareResultReporter.EnterFrom,
    shareGroup: String
) {
    UGShareManager.hideLoading(activity)

    // A null shareIdInfo still yields a ShareIdInfo, with all three ids null.
    val id = ShareIdInfo(
        shareIdInfo?.shareId,
        shareIdInfo?.subId,
        shareIdInfo?.extraId
    )

    val mUGService = Broker.b.a().a(IUGService::class.java).e() as IUGService
    val supportedChannels = mUGService.getSupportedChannels()
    // The reporter receives the PublishEffectItemInfo looked up by videoSource's DownloadSource,
    // which is null when the map has no such key.
    val shareManager = ShareManager(
        activity,
        UGShareManager.getShareAwemeCallback(
            activity, UGShareManager.createEffectReporter(
                enterFrom,
                it[videoSource.second.source]
            ), callback
        )
    )

    // Keep the ShareManager alive for the activity until its lifecycle releases it
    UGShareManager.getShareManagerMap()[activity.toString()] = shareManager
    // The observer removes the entry using the same activity.toString() key that the map entry was
    // stored under.
    activity.lifecycle.a(ShareManagerLifecycleObserver(activity))

    val bundle = Bundle()
    ShareManager.putShareGroup(bundle, shareGroup)

    when (videoSource.second.source.fileType) {
        DownloadFileType.VIDEO -> {
            val videoPath = videoSource.first
            // Duration is held in milliseconds and passed in microseconds, so 2500 ms becomes
            // 2,500,000. A missing item or a null duration gives 0.
            val durationUs = 1000L * (it[videoSource.second.source]?.durationMs ?: 0L)
            shareManager.shareVideo(
                videoPath,
                durationUs,
                id,
                null,
                null,
                supportedChannels,
                null,
                false,
                false,
                null,
                bundle
            )
        }

        DownloadFileType.IMAGE -> {
            // Only IMAGE entries of imagePaths are shared, in list order, and only their local
            // paths. The path in videoSource is not added here.
            val list = imagePaths.filter { p -> p.second.source.fileType == DownloadFileType.IMAGE }
                .map { p -> p.first }
            shareManager.shareImages(
                list,
                id,
                null,
                null,
                supportedChannels,
                false,
                bundle
            )
        }

        else -> {}
    }
}
