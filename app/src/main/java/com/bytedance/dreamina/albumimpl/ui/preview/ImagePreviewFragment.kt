/*
 * Shows a full-screen preview of one album media item and turns the user's taps into navigation,
 * report events, asset operations and downloads. The fragment builds a Compose view that renders
 * the preview screen and passes it callbacks; these callbacks read the shared album state, send
 * report events, and then call either the asset service, the pre-review router or the download
 * manager. The preview screen reads the album view model to pick the item at the initial index,
 * and the download-progress view model to swap the save button for a progress overlay. Download
 * listener callbacks feed status and progress back into the progress view model, and that drives
 * the overlay.
 */
@file:JvmName("ImagePreviewScreenKt")

package com.bytedance.dreamina.albumimpl.ui.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.service.AssetPreviewMediaAwareOperationService
import com.bytedance.dreamina.albumimpl.ui.preview.ui.DownloadProgressOverlay
import com.bytedance.dreamina.albumimpl.ui.preview.ui.OperationAction
import com.bytedance.dreamina.albumimpl.ui.preview.ui.OperationActionBtn
import com.bytedance.dreamina.albumimpl.ui.preview.ui.PreReviewActionBtn
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressState
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadStatus
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.pippit.GenerateItemActionDismissReporter
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.newKeyboard.getActivity
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.utils.lynx.PreReviewRouter
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.asset.AssetEntity
import com.mimenix.asset.AssetResponse
import com.mimenix.asset.IAssetLynxCommunicationService
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.download.IDownloadManager
import com.mimenix.ui.mvi.MviView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the preview as a Compose view and owns every side effect: reporting, asset operations,
 * pre-review routing and downloads. The composable it renders only raises callbacks and reads
 * state.
 */
class ImagePreviewFragment : BaseScopeFragment(), MviView {

    /**
     * Scoped to the activity, so the preview list and index come from whichever screen in the same
     * activity filled this view model before opening the preview.
     */
    val albumViewModel by activityViewModel<DreaminaAlbumViewModel>()
    /**
     * Scoped to this fragment, so download status starts fresh for each preview fragment and is
     * updated only through the save flow's listener.
     */
    val progressViewModel by viewModel<DownloadProgressViewModel>()
    private val assetService: IAssetLynxCommunicationService by inject()
    val downloadManager: IDownloadManager by inject()

    /**
     * Returns null when the preview list is empty or the initial index is out of range. Every
     * caller then skips reporting instead of failing.
     */
    fun getCurrentResource(): MediaResource? {
        return albumViewModel.currentState.previewMedias
            .getOrNull(albumViewModel.currentState.previewInitialIndex)
    }

    /**
     * Sends a dismiss event for the resource, tagged with the given action name. `reportAction`
     * calls it after each action report.
     */
    private fun reportDismiss(enterFrom: String, resource: MediaResource) {
        // The dismiss event is sent only when both the generate id and the generate item id are
        // blank. Resources that carry either id get no dismiss event.
        if (resource.generateId.isBlank() && resource.generateItemId.isBlank()) {
            val state = albumViewModel.currentState
            // Falls back to the shared report params when the tab name is empty
            val commonParams =
                state.albumConfig.extraParam.tabName.nonEmptyOrNull()
                    ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                        .first() as IReporterCommonParamsControl).getTabName()
            // The item type is chosen with video taking priority over gif. A resource flagged as
            // both video and gif is therefore reported as "video".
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
     * Reports one user action on a resource and then the matching dismiss event. This runs for
     * show, back, download, pre-review and each operation button.
     */
    fun reportAction(enterFrom: String, resource: MediaResource) {
        val state = albumViewModel.currentState
        // Falls back to the shared report params when the tab name is empty
        val commonParams =
            state.albumConfig.extraParam.tabName.nonEmptyOrNull()
                ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                    .first() as IReporterCommonParamsControl).getTabName()
        // The item type here is only "gif" or "image", unlike the dismiss report. The position
        // arguments are the zero-based preview index plus one, so the first item (index 0) is
        // reported as 1. Blank thread and run ids are sent as null.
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
        // Runs after every action report, so each call to `reportAction` can send up to two
        // events.
        reportDismiss(enterFrom, resource)
    }

    /**
     * Reports a download export status. `onSave` calls it once with "create" before the download
     * starts, and the download listener calls it again for each status the listener reports.
     */
    fun reportExportStatus(
        status: String,
        msg: String?,
        resource: MediaResource,
        costTime: Long?
    ) {
        val state = albumViewModel.currentState
        val extraParam = state.albumConfig.extraParam
        // Joins the generate id, generate item id and current time in milliseconds with
        // underscores. For example, ids "g1" and "i2" at time 12345 give "g1_i2_12345". Because
        // the time is read on every call, the "create" report and later status reports for one
        // download carry different ids.
        val downloadId =
            "${resource.generateId}_${resource.generateItemId}_${System.currentTimeMillis()}"
        // Falls back to the shared report params when the tab name is empty
        val commonParams = extraParam.tabName.nonEmptyOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                .first() as IReporterCommonParamsControl).getTabName()
        // The cost time is null for the "create" report. For later reports it is the milliseconds
        // elapsed since the save tap.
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
     * Sends an operation to the asset service. When the injected service is an
     * `AssetPreviewMediaAwareOperationService`, the media-aware method gets the context, the asset
     * and the full resource list. Otherwise the `?:` calls a method of the base interface with
     * only the context and asset.
     */
    fun dispatchOperation(
        context: Context,
        operationType: ImagePreviewOperationType,
        asset: AssetResponse,
        resources: List<MediaResource>
    ) {
        // The `?:` fallback also runs whenever the media-aware call returns null, not only when
        // the cast fails. Any operation type without a branch does nothing.
        when (operationType) {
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

    /**
     * Returns a `ComposeView` whose content is the preview screen, with all fragment behaviour
     * wired in through its callbacks.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content lambda reads view-model state through the callbacks when they fire, not when
        // the view is created. Each tap therefore acts on the current preview list and index.
        return ComposeView(requireContext()).apply {
            setContent {
                RalmedorTheme {
                    // For every operation button, the asset sent out lists the asset ids of all
                    // preview medias, not just the one on screen.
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
                                // Each operation branch reports against the current resource and
                                // then dispatches. When there is no current resource, the report
                                // is skipped but the operation is still dispatched with the full
                                // list.
                                ImagePreviewOperationType.ADD_TO_CHAT -> {
                                    getCurrentResource()?.let {
                                        reportAction("add_to_conversation", it)
                                    }
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                // Reported as "ultra_hd" and dispatched to the HD operation.
                                ImagePreviewOperationType.HD -> {
                                    getCurrentResource()?.let { reportAction("ultra_hd", it) }
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                // Reported as "image_to_live" and dispatched to the GIF operation.
                                ImagePreviewOperationType.GIF -> {
                                    getCurrentResource()?.let { reportAction("image_to_live", it) }
                                    dispatchOperation(context, operationType, asset, resources)
                                }

                                // Reported as "generate_similar" and dispatched to the
                                // generate-same operation.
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

                    // Keyed on Unit, so it runs once when this content first enters composition,
                    // not on every recomposition. It reports a single "show" event for the item
                    // opened.
                    LaunchedEffect(Unit) {
                        getCurrentResource()?.let { reportAction("show", it) }
                    }
                }
            }
        }
    }
}

/**
 * Renders the preview of the item at the album state's initial index: a zoomable image with a back
 * button and a column of operation buttons above it, and a save area below. The save area shows
 * either a save button or download progress. Every user action is passed out through the
 * callbacks, and only state is read here.
 */
@Composable
fun ImagePreviewScreen(
    viewModel: DreaminaAlbumViewModel,
    downloadProgressViewModel: DownloadProgressViewModel,
    onBack: () -> Unit,
    onClick: (ImagePreviewOperationType) -> Unit,
    onPreReview: (MediaResource) -> Unit,
    onSave: (MediaResource) -> Unit,
) {
    // Reading the state value during composition subscribes this composable, so album state
    // changes cause a recomposition.
    val albumState = viewModel.collectAsState().readAlbumState()
    // Download progress is read the same way, so each status or progress update redraws the save
    // area.
    val downloadState = downloadProgressViewModel.collectAsState().readDownloadProgressState()
    // When the index is outside the preview list, the composable returns before drawing anything,
    // leaving an empty screen.
    val resource = albumState.previewMedias.getOrNull(albumState.previewInitialIndex) ?: return
    val systemBarPadding = rememberPreviewSystemBarPadding()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .applySystemBarPadding(systemBarPadding),
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // Uses the full media path, or the cover path when the path is blank, fitted and
            // centered inside the available area.
            ZoomablePreviewImage(
                imageUrl = resource.path.ifBlank { resource.coverPath },
                modifier = Modifier.fillMaxSize(),
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
            )
            // Overlaid at the top of the image box, so the back button sits above the preview
            // rather than taking layout space from it.
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(start = 6.dp, top = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back callback reports "back" and then pops or finishes in the fragment.
                IconButton(onClick = onBack, content = {
                    com.bytedance.dreamina.ui.icon.album.BackIcon(
                        modifier = Modifier.size(24.dp), color = Color.White
                    )
                })
            }
            // Action buttons are stacked at the top-right, 16dp apart, in the order generate-same,
            // add-to-chat, HD, GIF, then pre-review.
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each click lambda is remembered against `onClick`, so the button gets the same
                // lambda instance across recompositions until a different `onClick` is passed in.
                val onGenerateSameClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.GENERATE_SAME)
                    }
                }
                // The button key is the operation type's `value`, and the label is a literal.
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.GENERATE_SAME.value,
                        text = "生成相似"
                    ),
                    onClick = onGenerateSameClick
                )
                val onAddToChatClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.ADD_TO_CHAT)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.ADD_TO_CHAT.value,
                        text = "添加至对话"
                    ),
                    onClick = onAddToChatClick
                )
                val onHDClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.HD)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.HD.value,
                        text = "超清"
                    ),
                    onClick = onHDClick
                )
                val onGifClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.GIF)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.GIF.value,
                        text = "转视频"
                    ),
                    onClick = onGifClick
                )
                // The id is passed as text only for asset media; for other media the text is null.
                // The click hands the resource shown at composition time to the pre-review
                // callback.
                PreReviewActionBtn(
                    text = if (resource.isAssetMedia) resource.id else null,
                    mediaType = resource.type.type,
                    onClick = { onPreReview(resource) })
            }
        }

        // The bottom area sits below the weighted image box, so the image takes all height the
        // save row does not use.
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The save button shows for INIT, SUCCESS and FAILED. Any other status shows the
            // progress overlay instead, so a new save can be started only after a download has
            // finished or failed.
            val downloadStatus = downloadState
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // 未在下载中时显示保存按钮，否则显示下载进度
                if (downloadStatus.status == DownloadStatus.INIT || downloadStatus.status == DownloadStatus.SUCCESS || downloadStatus.status == DownloadStatus.FAILED) {
                    // A 52dp white rounded button filling the row's width. It uses the same height
                    // and weight as the overlay, so swapping between the two keeps the layout
                    // steady.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp)
                            .background(
                                color = Color.White,
                                RoundedCornerShape(16.dp)
                            )
                            .throttledClickable {
                                // The throttled click hands the previewed resource to `onSave`.
                                // The fragment then reports, starts the download, and routes
                                // listener updates into the progress view model that this screen
                                // observes.
                                onSave(resource)
                            },
                        contentAlignment = Alignment.Center
                    ) {

                        Text(
                            text = "保存图片",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Light
                        )
                    }
                } else {
                    // Draws the current status and progress from the progress view model in place
                    // of the save button.
                    DownloadProgressOverlay(
                        status = downloadStatus.status,
                        progress = downloadStatus.progress,
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp)
                    )
                }
            }
        }
    }
}

/**
 * Returns the state's current value. Because it is called inside composition, the read registers
 * the caller as a reader of that state.
 */
private fun State<DreaminaAlbumState>.readAlbumState(): DreaminaAlbumState {
    return value
}

/**
 * Same as the album reader, for the download progress state.
 */
private fun State<DownloadProgressState>.readDownloadProgressState(): DownloadProgressState {
    return value
}
