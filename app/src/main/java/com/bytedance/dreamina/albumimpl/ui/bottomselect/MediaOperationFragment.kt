/*
 * Turns album view-model events into side effects for a Compose screen hosted in a fragment. A
 * commit event hands the current selection's asset ids to the asset communication service. A save
 * event starts one download per media resource. Each download reports its create, start, fail and
 * success statuses through reportExportStatus. Shared atomic counters show one toast once every
 * download has ended, if at least one succeeded.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.bytedance.dreamina.ui.popup.core.ToastContentType
import com.bytedance.dreamina.ui.popup.core.ToastPosition
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.mimenix.asset.AssetEntity
import com.mimenix.asset.AssetResponse
import com.mimenix.asset.IAssetLynxCommunicationService
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.download.IDownloadManager
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Renders its UI through Compose and drives downloads and reporting from the events collected
 * after the view is created.
 */
class MediaOperationFragment : BaseScopeFragment(), MviView {

    /**
     * Taken from the host activity's scope, so the state and event stream are the same instance
     * other screens in that activity use.
     */
    val viewModel by activityViewModel<DreaminaAlbumViewModel>()
    /**
     * Resolved lazily by Koin on first access, like the asset service below.
     */
    val downloadManager by inject<IDownloadManager>()
    val assetService by inject<IAssetLynxCommunicationService>()

    /**
     * 開始觀察事件
     */
    private fun startObservingEvents() {
        // The coroutine lives in the fragment's scope, but repeatOnLifecycle on the view lifecycle
        // cancels collection when the view is destroyed and restarts it when a new view reaches
        // CREATED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getEvents().collect { event ->
                    when (event) {
                        is DreaminaAlbumEvent.CommitMedias -> {
                            context?.let {
                                // The selection is read from the view model's current state when
                                // the event arrives; the event itself carries no media.
                                val assets = viewModel.currentState.selectedMedia
                                // Only the asset id of each selected item is forwarded, in
                                // selection order.
                                val assetList = assets.map { AssetEntity(it.assetId) }
                                val assetResponse = AssetResponse(assetList)
                                assetService.onAssetListReady(it, assetResponse)
                            }
                        }
                        is DreaminaAlbumEvent.SaveAllMedias -> {
                            // If the fragment is no longer attached to an activity, the save event
                            // is dropped without starting any download.
                            val hostActivity = activity ?: return@collect
                            val mediaResources = event.medias
                            // An empty list must stop here: with totalCount at zero, no callback
                            // would ever make finished equal the total, so nothing would finish or
                            // show.
                            if (mediaResources.isEmpty()) return@collect

                            val totalCount = mediaResources.size
                            // Shared by every listener in this batch; atomic increments keep the
                            // counts correct even if callbacks arrive on different threads.
                            val finishedCount = AtomicInteger(0)
                            val successCount = AtomicInteger(0)

                            // All downloads are started in this loop without waiting for one
                            // another, each with its own start time and listener.
                            mediaResources.forEach { resource ->
                                val startTime = System.currentTimeMillis()
                                
                                // 下载直接进入 create 状态
                                reportExportStatus(
                                    status = "create",
                                    resource = resource
                                )

                                // A missing download URL is passed as an empty string rather than
                                // skipping the resource.
                                downloadManager.downloadAsset(
                                    hostActivity,
                                    resource.coverPath,
                                    resource.downloadUrl ?: "",
                                    resource.type.type,
                                    listener = object : IDownloadStatusListener {
                                        override fun onStart() {
                                            reportExportStatus("start", resource = resource)
                                        }

                                        override fun onError(error: String) {
                                            reportExportStatus(
                                                status = "fail",
                                                errorMsg = error,
                                                resource = resource,
                                                durationMs = System.currentTimeMillis() - startTime
                                            )
                                            // A failure still counts toward completion, so a batch
                                            // with some failures can still reach its final toast.
                                            onTaskFinished()
                                        }

                                        override fun onProgress(progress: Int) {
                                            // no-op
                                        }

                                        // Duration is measured from just before the create report,
                                        // so it includes queueing before onStart.
                                        override fun onSuccess(path: String, extra: JSONObject) {
                                            reportExportStatus(
                                                "success",
                                                resource = resource,
                                                durationMs = System.currentTimeMillis() - startTime
                                            )
                                            successCount.incrementAndGet()
                                            onTaskFinished()
                                        }

                                        private fun onTaskFinished() {
                                            // Example with three resources where one fails and two
                                            // succeed: the third terminal callback, in whatever
                                            // order, makes finished equal 3, successCount is 2, so
                                            // the toast shows once. If all three fail, no toast
                                            // appears.
                                            val finished = finishedCount.incrementAndGet()
                                            if (finished == totalCount) {
                                                // 所有任务完成后，如果有成功的任务则显示Toast
                                                if (successCount.get() > 0) {
                                                    // The callback thread is not known here, so the
                                                    // toast is posted to the main thread.
                                                    hostActivity.runOnUiThread {
                                                        showSaveToast()
                                                    }
                                                }
                                            }
                                        }

                                        private fun showSaveToast() {
                                            // The message comes from a numeric string resource id;
                                            // the toast sits at the top, 10 offset units down, at
                                            // full width.
                                            DreaminaPopup.createToastBuilder()
                                                .show(
                                                    text = com.mimenix.core.utils.getString(2130905576),
                                                    position = ToastPosition.TOP,
                                                    offsetY = 10,
                                                    widthType = ToastContentType.MATCH_PARENT
                                                )
                                        }
                                    },
                                    fileName = resource.name,
                                    entranceFrom = "my_asset"
                                )
                            }

                        }
                        else -> {} // 不处理其他事件
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it depends on viewLifecycleOwner, which is only
        // available once onCreateView has returned a view.
        startObservingEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The screen shares the same activity-scoped view model that the event collector reads.
        return ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme {
                    MediaOperationScreen(viewModel = viewModel)
                }
            }
        }
    }
    /**
     * Builds and sends one export-status report for a single resource; status is one of the
     * strings passed by the download flow above.
     */
    fun reportExportStatus(
        status: String,
        errorMsg: String?=null,
        resource: MediaResource,
        durationMs: Long? = null
        ){
        val extraParams = viewModel.currentState.albumConfig.extraParam
        // For generateId g1, generateItemId i2 and a clock of 1000 this gives g1_i2_1000; the
        // clock is read on each call, so every status report for one resource carries its own id.
        val submitId = "${resource.generateId}_${resource.generateItemId}_${System.currentTimeMillis()}"
        ExportStatusReporter(
            status = status,
            tabName = extraParams.tabName.nonEmptyOrNull()
                ?: SPIService.get<IReporterCommonParamsControl>().getTabName(),
            editorType = "asset",
            editType = "asset",
            entranceFrom = "my_asset",
            pageFrom = "my_asset_page",
            exportVideoId = if (resource.isVideo) submitId else null,
            generateId = resource.generateId,
            generateVersion = 0,
            generateItemId = resource.generateItemId,
            threadId = resource.threadId.takeUnless { it.isBlank() },
            runId = resource.runId.takeUnless { it.isBlank() },
            exportPictureId = if (resource.isImage) submitId else null,
            costTime = durationMs,
            failReason = errorMsg
        ).report()
    }
}
