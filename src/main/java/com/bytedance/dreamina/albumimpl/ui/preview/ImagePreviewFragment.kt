package com.bytedance.dreamina.albumimpl.ui.preview

import android.content.Context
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
import com.bytedance.dreamina.albumimpl.service.AssetPreviewMediaAwareOperationService
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.pippit.GenerateItemActionDismissReporter
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.ui.newKeyboard.getActivity
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.utils.lynx.PreReviewRouter
import com.mimenix.asset.AssetEntity
import com.mimenix.asset.AssetResponse
import com.mimenix.asset.IAssetLynxCommunicationService
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.download.IDownloadManager
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class ImagePreviewFragment : BaseScopeFragment(), MviView {

    /**
     * Shared with the activity, so the preview list and index set by the album screen are visible
     * here.
     */
    val albumViewModel by activityViewModel<DreaminaAlbumViewModel>()
    /**
     * Scoped to this fragment, so download progress resets when the preview is reopened.
     */
    val progressViewModel by viewModel<DownloadProgressViewModel>()
    private val assetService: IAssetLynxCommunicationService by inject()
    val downloadManager: IDownloadManager by inject()

    /**
     * Returns null when the preview list is empty or the initial index is out of range, so callers
     * must handle a missing resource.
     */
    fun getCurrentResource(): MediaResource? {
        return albumViewModel.currentState.previewMedias
            .getOrNull(albumViewModel.currentState.previewInitialIndex)
    }

    private fun reportDismiss(enterFrom: String, resource: MediaResource) {
        // Only resources with both generate ids blank are reported here. Resources carrying either
        // id skip the dismiss event.
        if (resource.generateId.isBlank() && resource.generateItemId.isBlank()) {
            val state = albumViewModel.currentState
            // Falls back to the shared report params when the tab name is empty
            val commonParams =
                state.albumConfig.extraParam.tabName.nonEmptyOrNull()
                    ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                        .first() as IReporterCommonParamsControl).getTabName()
            GenerateItemActionDismissReporter(
                action = enterFrom,
                tabName = commonParams,
                pageFrom = "my_asset_page",
                editType = resource.editType,
                entranceFrom = "my_asset",
                pageType = "preview",
                assetId = resource.assetId,
                generateId = resource.generateId,
                generateItemId = resource.generateItemId,
                itemType = resource.let {
                    // Video is checked first, so a resource flagged as both video and gif is
                    // reported as "video".
                    if (it.isVideo) {
                        "video"
                    } else if (it.isGif) {
                        "gif"
                    } else {
                        "image"
                    }
                }
            ).report()
        }
    }

    /**
     * Unlike the dismiss report, the mark type here is only "gif" or "image", so a video is
     * reported as "image".
     */
    fun reportAction(enterFrom: String, resource: MediaResource) {
        val state = albumViewModel.currentState
        // Falls back to the shared report params when the tab name is empty
        val commonParams =
            state.albumConfig.extraParam.tabName.nonEmptyOrNull()
                ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                    .first() as IReporterCommonParamsControl).getTabName()
        // The two position arguments are 1-based, so initial index 0 is reported as position 1.
        // Blank thread and run ids are sent as null rather than as empty strings.
        GenerateItemActionReporter(
            enterFrom,
            commonParams,
            "my_asset_page",
            "asset",
            "my_asset",
            "preview",
            resource.generateId,
            0,
            "asset",
            resource.generateItemId,
            resource.let { if (it.isGif) "gif" else "image" },
            "0",
            albumViewModel.currentState.previewInitialIndex + 1,
            albumViewModel.currentState.previewInitialIndex + 1,
            null,
            resource.threadId.takeIf { it.isNotBlank() },
            resource.runId.takeIf { it.isNotBlank() }
        ).report()
        // A dismiss report follows every action report, subject to its own blank-id check.
        reportDismiss(enterFrom, resource)
    }

    /**
     * Status, message and cost time come from the caller. Cost time is null for the initial
     * "create" report.
     */
    fun reportExportStatus(
        status: String,
        msg: String?,
        resource: MediaResource,
        costTime: Long?
    ) {
        val state = albumViewModel.currentState
        val extraParam = state.albumConfig.extraParam
        // Includes the current millisecond, so two calls for the same resource, such as "create"
        // and a later status, produce different ids.
        val downloadId =
            "${resource.generateId}_${resource.generateItemId}_${System.currentTimeMillis()}"
        // Falls back to the shared report params when the tab name is empty
        val commonParams = extraParam.tabName.nonEmptyOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                .first() as IReporterCommonParamsControl).getTabName()
        ExportStatusReporter(
            editorType = "asset",
            editType = "asset",
            entranceFrom = "my_asset",
            pageFrom = "my_asset_page",
            generateId = resource.generateId,
            generateVersion = 0,
            generateItemId = resource.generateItemId,
            threadId = resource.threadId.takeIf { it.isNotBlank() },
            runId = resource.runId.takeIf { it.isNotBlank() },
            failReason = msg,
            exportVideoId = downloadId,
            costTime = costTime,
            status = status,
            tabName = commonParams
        ).report()
    }

    /**
     * Operation types other than the four listed do nothing.
     */
    fun dispatchOperation(
        context: Context,
        operationType: ImagePreviewOperationType,
        asset: AssetResponse,
        resources: List<MediaResource>
    ) {
        when (operationType) {
            // The elvis branch runs whenever the left side is null: when the service is not the
            // media-aware type, the generic callback with only the asset list is used instead. The
            // other three branches follow the same pattern.
            ImagePreviewOperationType.ADD_TO_CHAT -> (assetService as? AssetPreviewMediaAwareOperationService)?.addToConversation(
                context,
                asset,
                resources
            ) ?: assetService.onAssetListReady(context, asset)

            ImagePreviewOperationType.HD -> (assetService as? AssetPreviewMediaAwareOperationService)?.upscaleHd(
                context,
                asset,
                resources
            ) ?: assetService.onAssetUpdated(context, asset)

            ImagePreviewOperationType.GIF -> (assetService as? AssetPreviewMediaAwareOperationService)?.imageToLive(
                context,
                asset,
                resources
            ) ?: assetService.onAssetDeleted(context, asset)

            ImagePreviewOperationType.GENERATE_SAME -> (assetService as? AssetPreviewMediaAwareOperationService)?.generateSimilar(
                context,
                asset,
                resources
            ) ?: assetService.onAssetSyncFinished(context, asset)

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RalmedorTheme {
                    // Every callback reports before acting. On download, a failed activity lookup
                    // returns after the "download" action report but before the "create" export
                    // status. Each later export status takes its cost time from the start time
                    // captured just before "create". The download id falls back to resource.id
                    // when assetId is blank.
                    ImagePreviewScreen(
                        viewModel = albumViewModel,
                        downloadProgressViewModel = progressViewModel,
                        onBack = {
                            getCurrentResource()?.let { reportAction("back", it) }
                            popBackOrFinish()
                        },
                        onClick = { operationType ->
                            val state = albumViewModel.currentState
                            val resources = state.previewMedias
                            val asset = AssetResponse(
                                assets = resources.map { AssetEntity(it.assetId) },
                            )
                            when (operationType) {
                                ImagePreviewOperationType.ADD_TO_CHAT -> {
                                    getCurrentResource()?.let {
                                        reportAction("add_to_conversation", it)
                                    }
                                    // The report is sent before dispatch, so the action is
                                    // recorded even if the service call fails.
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                ImagePreviewOperationType.HD -> {
                                    getCurrentResource()?.let { reportAction("ultra_hd", it) }
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                ImagePreviewOperationType.GIF -> {
                                    getCurrentResource()?.let { reportAction("image_to_live", it) }
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                ImagePreviewOperationType.GENERATE_SAME -> {
                                    getCurrentResource()?.let {
                                        reportAction("generate_similar", it)
                                    }
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                else -> Unit
                            }
                        },
                        onPreReview = { resource ->
                            reportAction("pre_review", resource)
                            PreReviewRouter.openPreReview(
                                context,
                                assetId = resource.id.takeIf { resource.isAssetMedia },
                                generateItemId = resource.generateItemId,
                                pageFrom = "my_asset_page"
                            )
                        },
                        onSave = { resource ->
                            reportAction("download", resource)
                            val activity = this@apply.getActivity() as? FragmentActivity
                                ?: return@ImagePreviewScreen
                            val startTime = System.currentTimeMillis()
                            reportExportStatus("create", null, resource, null)
                            downloadManager.downloadAsset(
                                activity = activity,
                                previewUrl = resource.coverPath,
                                downloadUrl = resource.downloadUrl.orEmpty(),
                                type = resource.type.type,
                                listener = AssetDownloadStatusListener(
                                    context = activity,
                                    media = resource,
                                    onStatusUpdate = { status, progress ->
                                        progressViewModel.dispatchIntent(
                                            DownloadProgressIntent.UpdateStatus(
                                                status = status,
                                                progress = progress,
                                            )
                                        )
                                    },
                                    onReportStatus = { status, msg ->
                                        reportExportStatus(
                                            status = status,
                                            msg = msg,
                                            resource = resource,
                                            costTime = System.currentTimeMillis() - startTime,
                                        )
                                    },
                                ),
                                fileName = resource.name,
                                entranceFrom = "my_asset",
                            )
                        }
                    )

                    // The Unit key runs this once each time the content enters composition, so
                    // "show" is reported on first display and again only if the view is recreated.
                    LaunchedEffect(Unit) {
                        getCurrentResource()?.let { reportAction("show", it) }
                    }
                }
            }
        }
    }
}
