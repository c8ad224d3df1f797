/*
 * Runs the home input box's secondary flows: gated reporting, keeping the persisted draft in sync
 * while newly added media loads, opening the replicate panel and running the replicate media
 * picker. State is shared through InputBoxViewModel and HomeInputBoxDraftStore: the sync job
 * writes ui state into the draft, and the replicate panel reads the draft's prompt and attachments
 * back. Every picker outcome that adds nothing sends a discard intent with the selection ticket,
 * so a pending replicate skill selection is not left waiting.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.ReplicatePanelConfig
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The ticket is passed through as given, null included, so the view model decides which pending
 * selection to drop.
 */
fun discardPendingReplicateSkill(model: InputBoxViewModel, ticket: Long?) {
    model.sendIntent(InputBoxIntent.DiscardPendingReplicateSkillSelection(ticket))
}

fun reportAction(reportContext: InputBoxReportContext, action: String) {
    // Optional creation-page reports are skipped entirely when the tracking policy turns them off.
    if (!reportContext.creationPageTrackingPolicy.optionalReportEnabled) {
        return
    }
    InputBoxReportHelper.reportCreationPage(
        context = reportContext,
        action = action
    )
}

/**
 * Returns currentJob untouched when state is not persisted; otherwise cancels it and returns the
 * new job, so the caller must keep the result to pass in next time.
 */
fun startHomeInputExternalMediaDraftSync(
    homeConfig: HomeInputBoxConfig,
    viewModel: InputBoxViewModel,
    hostActivity: FragmentActivity,
    currentJob: Job?,
    isFragmentAttached: () -> Boolean
): Job? {
    if (!homeConfig.shouldPersistState) {
        return currentJob
    }
    // Ids are captured before launching so only attachments added afterwards count: with ids {a},
    // a later state of a plus b LOADING keeps waiting, and b leaving LOADING ends the wait.
    val previousAttachmentIds = viewModel.currentState.attachments.map { it.id }.toSet()
    val taskType = homeConfig.taskType
    currentJob?.cancel()
    // UNDISPATCHED runs the body up to its first suspension before launch returns, so the event
    // collector below is subscribed right away.
    return hostActivity.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
        val toastCollectJob = launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.getEvents().collect { event ->
                if (event is InputBoxEvent.ShowToast && !isFragmentAttached()) {
                    Toast.makeText(hostActivity.applicationContext, event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        try {
            // Keep the draft in sync until the newly added attachments have finished loading.
            withTimeout(180_000L) {
                viewModel.uiStateFlow
                    .onEach { state ->
                        HomeInputBoxDraftStore.syncFromUiState(state, taskType)
                    }
                    .first { state ->
                        val addedAttachments = state.attachments.filter { it.id !in previousAttachmentIds }
                        addedAttachments.isNotEmpty() && addedAttachments.none { it.state == AttachmentState.LOADING }
                    }
            }
            // A last write from currentState, which may be newer than the state that satisfied
            // first.
            HomeInputBoxDraftStore.syncFromUiState(viewModel.currentState, taskType)
        } finally {
            // Stops the event collector whether the wait finished, timed out or was cancelled, so
            // it does not outlive the sync.
            toastCollectJob.cancel()
        }
    }
}

fun openHomeInputReplicatePanel(
    viewModel: InputBoxViewModel,
    context: Context,
    isPanelMediaUpload: Boolean,
    currentLink: String?,
    reportAlbumQuickAction: (String) -> Unit
) {
    val reportContext = viewModel.config.reportContext
    // Panel media uploads report through the album quick-action callback; other entries report
    // directly to the creation page.
    if (isPanelMediaUpload) {
        reportAlbumQuickAction("add_imitate_video")
    } else {
        InputBoxReportHelper.reportCreationPage(
            context = reportContext,
            action = "add_imitate_video"
        )
    }
    InputBoxReportHelper.reportReferenceVideoAnalyzeShow(reportContext, reportContext.enterFrom)
    val container = viewModel.panelContainer
    val selectedModel = viewModel.currentState.selectedModel
    // A missing or blank model placeholder falls back to the default ReplicatePanelConfig
    // placeholder.
    val placeholder = selectedModel?.placeholder?.takeIf { it.isNotBlank() }
        ?: ReplicatePanelConfig().placeholder
    // The initial link is currentLink when not blank, else the draft prompt, else an empty string.
    container.open(
        panelId = "panel_replicate",
        payload = ReplicatePanelConfig(
            placeholder = placeholder,
            initialLink = currentLink?.takeIf { it.isNotBlank() }
                ?: (HomeInputBoxDraftStore.getDraftState().prompt ?: ""),
            onParseLink = { url ->
                val appContext = context.applicationContext
                InputBoxReportHelper.reportReferenceVideoAnalyzeClick(
                    context = reportContext,
                    enterFrom = reportContext.enterFrom,
                    referenceUrl = url
                )
                HomeInputReplicateDraftParser.parse(url) { message ->
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
                }
                viewModel.panelContainer.close("panel_replicate")
            },
            onLocalUpload = {
                InputBoxReportHelper.reportReferenceVideoAnalyzeUpload(reportContext, reportContext.enterFrom)
                viewModel.sendIntent(
                    InputBoxIntent.ClickMaterialUpload(
                        isMultiple = false,
                        mediaTypeOverride = PPMediaPickerParams.MediaType.VIDEO,
                        isReplicateLocalUpload = true
                    )
                )
            },
            shouldConfirmReplace = HomeInputBoxDraftStore.getDraftState().attachments.any {
                // Replacement needs confirming when the draft already holds any attachment with
                // sourceType "replicate".
                it.sourceType == "replicate"
            }
        ),
        height = PanelHeight.Taller
    )
}

fun openHomeInputReplicateMediaPicker(
    event: InputBoxEvent.OpenMediaPicker,
    viewModel: InputBoxViewModel,
    hostActivity: FragmentActivity?,
    mediaService: IMediaPickerService,
    checkLoginThen: (String, String, () -> Unit, () -> Unit) -> Unit,
    addMediaItems: (
        List<PPMediaPickerResult.MediaItem>,
        FragmentActivity,
        Boolean,
        Long?
    ) -> Unit
) {
    val selectionTicket = event.replicateSkillSelectionTicket
    // Without an activity to host the picker, the pending selection is discarded at once.
    if (hostActivity == null) {
        discardPendingReplicateSkill(viewModel, selectionTicket)
        return
    }

    // One callback discards the pending selection and the other opens the picker; which runs is
    // decided by checkLoginThen.
    checkLoginThen(
        "input_box_upload_material",
        "登录取消，不打开首页复刻素材选择器",
        {
            discardPendingReplicateSkill(viewModel, selectionTicket)
        },
        {
            mediaService.pickMedia(event.params, hostActivity) { result ->
                when (result.status) {
                    PPMediaPickerResult.Status.CANCEL -> {
                        discardPendingReplicateSkill(viewModel, selectionTicket)
                        BLog.debug("HomeInputSecondaryPanel", "homepage replicate media select canceled")
                    }

                    PPMediaPickerResult.Status.SUCCESS -> {
                        // A null and an empty item list are both treated as nothing picked.
                        val items = result.mediaItems?.takeIf { it.isNotEmpty() }
                        if (items == null) {
                            discardPendingReplicateSkill(viewModel, selectionTicket)
                        } else {
                            // The ticket is forwarded so the adder can resolve the same pending
                            // selection.
                            addMediaItems(items, hostActivity, event.isReplicateLocalUpload, selectionTicket)
                        }
                    }

                    PPMediaPickerResult.Status.FAIL -> {
                        discardPendingReplicateSkill(viewModel, selectionTicket)
                        BLog.error("HomeInputSecondaryPanel", "homepage replicate media select failed: ${result.errorMessage}")
                    }

                    else -> Unit
                }
            }
        }
    )
}

/**
 * Non-positive values mean no limit: 30 stays 30, while 0 and -5 both become Long.MAX_VALUE.
 */
internal fun Long.orMaxIfNotPositive(): Long = if (this > 0L) this else Long.MAX_VALUE
