/*
 * Shows a full-screen video preview in a Compose view and sends analytics for what the user does
 * there. The media shown is picked from the activity-wide album view model's preview list at its
 * initial index. The screen's callbacks go back, open a pre-review page, or start a download
 * through the download manager. Each of these actions is reported through reportItemAction, and
 * download progress goes to a fragment-scoped view model. Download lifecycle events are reported
 * through reportExportStatus, which adds the time elapsed since the download started.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel
import com.bytedance.dreamina.report.pippit.GenerateItemActionDismissReporter
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.ui.newKeyboard.getActivity
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.utils.lynx.PreReviewRouter
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.download.IDownloadManager
import com.mimenix.ui.mvi.MviView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPreviewFragment : BaseScopeFragment(), MviView {
    /**
     * Resolved through Koin's activityViewModel, so this instance is shared with the host activity
     * and other fragments in it. The preview list and index are read from it.
     */
    val albumViewModel: DreaminaAlbumViewModel by activityViewModel()
    /**
     * mediaPreviewViewModel and downloadProgressViewModel are scoped to this fragment, while
     * downloadManager is injected from Koin.
     */
    val mediaPreviewViewModel: MediaPreviewViewModel by viewModel()
    val downloadManager: IDownloadManager by inject()
    val downloadProgressViewModel: DownloadProgressViewModel by viewModel()

    /**
     * Returns null when the initial index is outside the list, for example index 3 with three
     * medias, so every caller must handle a missing resource.
     */
    fun getCurrentResource(): MediaResource? {
        return albumViewModel.currentState.previewMedias.getOrNull(albumViewModel.currentState.previewInitialIndex)
    }

    /**
     * Called only from reportItemAction, so a dismiss event always follows the regular item-action
     * event for the same action.
     */
    private fun reportDismiss(action: String, resource: MediaResource) {
        // Dismiss is only reported for items that carry no generate ids
        if (resource.generateId.isBlank() && resource.generateItemId.isBlank()) {
            // Falls back to the common reporter tab name when the album has none
            val tabName = albumViewModel.currentState.albumConfig.extraParam.tabName.nonEmptyOrNull()
                ?: (Broker.b.a().a(IReporterCommonParamsControl::class.java).e() as IReporterCommonParamsControl).getTabName()
            val reporter = GenerateItemActionDismissReporter(
                action,
                tabName,
                "my_asset_page",
                resource.editType,
                "my_asset",
                "preview",
                resource.assetId,
                resource.generateId,
                resource.generateItemId,
                if (resource.isVideo) "video" else (if (resource.isGif) "gif" else "image"),
            )
            reporter.report()
        }
    }

    /**
     * The tab name comes from the album config when it is non-empty, and otherwise from
     * IReporterCommonParamsControl.getTabName().
     */
    fun reportItemAction(action: String, resource: MediaResource) {
        val tabName = albumViewModel.currentState.albumConfig.extraParam.tabName.nonEmptyOrNull()
            ?: (Broker.b.a().a(IReporterCommonParamsControl::class.java).e() as IReporterCommonParamsControl).getTabName()
        // Both position arguments are the one-based preview index, so index 0 is sent as 1. The
        // media type is always sent as "video". Blank thread and run ids are sent as null.
        val reporter = GenerateItemActionReporter(
            action,
            tabName,
            "my_asset_page",
            "asset",
            "my_asset",
            "preview",
            resource.generateId,
            0,
            "asset",
            resource.generateItemId,
            "video",
            "1",
            albumViewModel.currentState.previewInitialIndex + 1,
            albumViewModel.currentState.previewInitialIndex + 1,
            null,
            resource.threadId.takeIf { it.isNotBlank() },
            resource.runId.takeIf { it.isNotBlank() }
        )
        reporter.report()
        // Runs after the main report; it emits nothing when either generate id is non-blank.
        reportDismiss(action, resource)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            DreaminaTheme {
                VideoPreviewScreen(
                    albumViewModel,
                    mediaPreviewViewModel,
                    downloadProgressViewModel,
                    {
                        (this@VideoPreviewFragment).popBackOrFinish()
                        getCurrentResource()?.let { reportItemAction("back", it) }
                    },
                    { media ->
                        reportItemAction("pre_review", media)
                        PreReviewRouter.openPreReview(
                            composeView.context,
                            media.id.takeIf { media.isAssetMedia },
                            media.durationMs ?: 0L,
                            media.generateItemId,
                            "my_asset_page"
                        )
                    },
                    { media ->
                        reportItemAction("download", media)
                        // When the context does not resolve to a FragmentActivity, nothing is
                        // downloaded and no export events are sent.
                        val fragmentActivity = composeView.getActivity() as? FragmentActivity
                        if (fragmentActivity != null) {
                            // Captured before the "create" report so that each later status
                            // carries the milliseconds elapsed since the download was requested.
                            val startTime = System.currentTimeMillis()
                            reportExportStatus("create", resource = media)
                            val coverPath = media.coverPath
                            // A null download URL is passed on as an empty string rather than
                            // stopping the download.
                            val downloadUrl = media.downloadUrl ?: ""
                            // The first callback forwards status and progress to the progress view
                            // model. The second reports each status, with its failure text, along
                            // with the elapsed cost time.
                            val listener = AssetDownloadStatusListener(
                                fragmentActivity,
                                media,
                                { status, progress ->
                                    downloadProgressViewModel.sendIntent(DownloadProgressIntent.UpdateStatus(status, progress))
                                },
                                { status, exportStatus ->
                                    reportExportStatus(status, exportStatus, media, System.currentTimeMillis() - startTime)
                                }
                            )
                            downloadManager.downloadAsset(
                                fragmentActivity,
                                coverPath,
                                downloadUrl,
                                media.type.type,
                                listener = listener,
                                fileName = media.name,
                                entranceFrom = "my_asset"
                            )
                        }
                    }
                )
                // The Unit key runs this effect only once when the composition starts, so "show"
                // is reported once per composed view and not on each recomposition.
                LaunchedEffect(Unit) {
                    getCurrentResource()?.let { reportItemAction("show", it) }
                }
            }
        }
        return composeView
    }

    /**
     * exportStatus is sent as the fail reason. The "create" call leaves both exportStatus and
     * costTime as null.
     */
    fun reportExportStatus(action: String, exportStatus: String? = null, resource: MediaResource, costTime: Long? = null) {
        val tabName = albumViewModel.currentState.albumConfig.extraParam.tabName.nonEmptyOrNull()
            ?: (Broker.b.a().a(IReporterCommonParamsControl::class.java).e() as IReporterCommonParamsControl).getTabName()
        val exportStatusReporter = ExportStatusReporter(
            action,
            tabName,
            "asset",
            "asset",
            "my_asset",
            "my_asset_page",
            resource.generateId + '_' + resource.generateItemId + '_' + System.currentTimeMillis(),
            generateId = resource.generateId,
            generateVersion = 0,
            generateItemId = resource.generateItemId,
            threadId = resource.threadId.takeIf { it.isNotBlank() },
            runId = resource.runId.takeIf { it.isNotBlank() },
            costTime = costTime,
            failReason = exportStatus
        )
        exportStatusReporter.report()
    }
}
