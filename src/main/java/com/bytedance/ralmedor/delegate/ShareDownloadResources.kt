/*
 * Chooses how shared items are downloaded, trying three routes in priority order. A supplied
 * channel handler takes any channel; otherwise a local-save handler takes only the local-save
 * channel; otherwise the delegate's full download runs with the export, privilege and guide
 * parameters. Exactly one route runs per call, and each route receives the same callback.
 */
package com.bytedance.ralmedor.delegate

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.PreviewDouyinPreparationContext
import com.bytedance.ralmedor.PreviewGuideOnlyLocalSaveFeedback
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent.ReportEvent
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.ralmedor.editapi.export.ExportType
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform

internal suspend fun shareDownloadResources(
    delegate: ProducerShareDelegate,
    shareChannelDownloadHandler: (suspend (String, ReportEvent, List<ShareItemInfo>, ShareStateDownloadResourceCallback) -> Unit)?,
    shareChannel: String,
    reportEvent: ReportEvent,
    shareList: List<ShareItemInfo>,
    callback: ShareStateDownloadResourceCallback,
    localSaveDownloadHandler: ((List<ShareItemInfo>, ISharePanelAbility, ShareStateDownloadResourceCallback) -> Unit)?,
    ability: ISharePanelAbility,
    activity: FragmentActivity,
    index: Int,
    imageInfo: ProducerImageInfo,
    exportUrl: String,
    reportParams: ImageReportParams,
    entrance: String,
    exportType: ExportType,
    vipFrom: String,
    exportItemType: String,
    needCheckPrivilege: Boolean,
    onGuideTipShow: ((String, String) -> Unit)?,
    projectIdResolver: ((PreviewDouyinPreparationContext) -> Long)?,
    exportCompleteDialogShower: ((Long, Int) -> Unit)?,
    guideDownloadReporter: ((Long?, Boolean) -> Boolean)?,
    guideFeedbackFactory: ((String) -> PreviewGuideOnlyLocalSaveFeedback?)?,
) {
    // A channel handler takes precedence even for local save, so the remaining parameters go
    // unused on this route.
    if (shareChannelDownloadHandler != null) {
        shareChannelDownloadHandler.invoke(
            shareChannel,
            reportEvent,
            shareList,
            callback,
        )
        // Returning here stops the fallback routes from also downloading the same items.
        return
    }
    val localSaveHandler = localSaveDownloadHandler
    // Both conditions must hold; a local-save channel without its handler falls through to the
    // delegate download.
    if (shareChannel == SharePlatform.LOCAL_SAVE.type && localSaveHandler != null) {
        localSaveHandler.invoke(shareList, ability, callback)
        return
    }
    // Default route: every argument is forwarded unchanged, with the page source fixed to the
    // share panel value.
    delegate.downloadResources(
        activity = activity,
        index = index,
        info = imageInfo,
        exportUrl = exportUrl,
        reportParams = reportParams,
        entrance = entrance,
        exportType = exportType,
        vipFrom = vipFrom,
        shareChannel = shareChannel,
        exportItemType = exportItemType,
        shareList = shareList,
        needCheckPrivilege = needCheckPrivilege,
        callback = callback,
        ability = ability,
        onGuideTipShow = onGuideTipShow,
        projectIdResolver = projectIdResolver,
        exportCompleteDialogShower = exportCompleteDialogShower,
        guideDownloadReporter = guideDownloadReporter,
        pageFrom = "share_panel",
        guideFeedbackFactory = guideFeedbackFactory,
    )
}
