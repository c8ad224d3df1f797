/*
 * Opens the replicate panel for the view model, reports that the page was shown, and wires the
 * panel's callbacks back into the view model's intents. One session id comes from the replicate
 * skill and is shared by every path: it is stored as the task id when there is no container or
 * when the panel is dismissed, and it travels with link parsing and local upload. Both of those
 * callbacks first clear existing replicate attachments, so at most the new reference stays
 * attached.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.panel.impl.ReplicatePanelConfig
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.mimenix.media.PPMediaPickerParams

/**
 * 打开复刻面板；没有面板容器时只记录复刻任务 id。
 */
internal fun InputBoxViewModel.openReplicatePanel(
    panelContainer: IPanelContainer?,
    reportContext: InputBoxReportContext,
    albumState: State<AlbumRoleEntryUi?>? = null,
    explicitDraft: String? = null,
    isBatchEdit: Boolean = false,
    skillItem: InputBoxSkillMenuItem? = null,
    refreshAlbumState: (() -> Unit)? = null,
) {
    // This id is captured by all three panel callbacks below, so each action from this panel
    // belongs to the same session.
    val sessionId = replicateSkill(skillItem = skillItem, refreshAlbumState = refreshAlbumState)
    // Without a container nothing is reported or opened; only the task id is recorded.
    if (panelContainer == null) {
        setReplicateTaskId(sessionId)
        return
    }
    InputBoxReportHelper.reportCreationPage(
        context = reportContext,
        tabName = "add_imitate_video",
        isChatMode = isBatchEdit,
    )
    InputBoxReportHelper.reportReferenceVideoAnalyzeShow(
        context = reportContext,
        currentPage = config.currentPage,
    )
    // A blank model placeholder counts as missing, so the default from a fresh
    // ReplicatePanelConfig is used instead.
    val placeholder = uiState.selectedModel?.placeholder?.takeIf { it.isNotBlank() }
        ?: ReplicatePanelConfig().placeholder
    // The caller's draft wins only when it is non-blank; otherwise the current draft text is
    // shown.
    val draft = explicitDraft?.takeIf { it.isNotBlank() } ?: uiState.draftText
    // The panel is told whether a replicate-sourced attachment already exists before any callback
    // removes it.
    val hasReference = uiState.attachments.any { it.sourceType == "replicate" }

    // Link parsing closes this panel by the same id, while local upload leaves it open and hands
    // off to the video picker with single choice.
    panelContainer.open(
        id = "panel_replicate",
        config = ReplicatePanelConfig(
            placeholder = placeholder,
            draft = draft,
            onParseLink = { link ->
                val shouldActivateReplicateInput = isHandoffAllowed(uiState.interactionSnapshot)
                InputBoxReportHelper.reportReferenceVideoAnalyzeClick(
                    context = reportContext,
                    currentPage = config.currentPage,
                    url = link,
                )
                removeReplicateAttachments()
                panelContainer.close("panel_replicate")
                handleIntent(InputBoxIntent.ParseReplicateLink(link = link, sessionId = sessionId))
                if (shouldActivateReplicateInput) {
                    // The handoff flag was read before the attachments were removed and the panel
                    // was closed, so those steps cannot change whether the replicate input is
                    // activated.
                    handleIntent(InputBoxIntent.ActivateReplicateInput)
                }
            },
            onLocalUpload = {
                val shouldActivateReplicateInput = isHandoffAllowed(uiState.interactionSnapshot)
                InputBoxReportHelper.reportReferenceVideoAnalyzeUpload(
                    context = reportContext,
                    currentPage = config.currentPage,
                )
                removeReplicateAttachments()
                handleIntent(
                    InputBoxIntent.ClickMaterialUpload(
                        fromCamera = false,
                        mediaType = PPMediaPickerParams.MediaType.VIDEO,
                        singleChoice = true,
                        pickerContextHandoffAllowed = shouldActivateReplicateInput,
                        replicateSessionId = sessionId,
                        pickerHandoff = InputBoxMediaPickerPanelHandoff.REPLICATE,
                    )
                )
            },
            hasReferenceVideo = hasReference,
            onDismiss = {
                setReplicateTaskId(sessionId)
            },
        ),
        height = PanelHeight.taller,
    )
}

/**
 * Sends one RemoveAttachment intent per attachment whose source type is "replicate".
 */
internal fun InputBoxViewModel.removeReplicateAttachments() {
    // The filter builds a separate list, so the removals dispatched below do not modify the list
    // being iterated.
    uiState.attachments
        .filter { it.sourceType == "replicate" }
        .forEach { attachment -> handleIntent(InputBoxIntent.RemoveAttachment(attachment.id)) }
}
