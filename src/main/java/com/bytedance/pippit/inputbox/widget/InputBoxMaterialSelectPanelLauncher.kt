/*
 * Opens the material-select panel from the input box and connects its callbacks to the view model
 * and to report events. openMaterialSelectPanel first records the entry source and sends show
 * reports, then builds a MaterialSelectPanelConfig whose lambdas run later, when the user acts in
 * the panel. Because of that, each lambda re-reads referenceAttachmentsState and the role entry
 * rather than reusing values captured at open time. resolveReferenceAttachment and
 * mergeCharacterAttachments together give an ordered character list with the album role entry
 * first, which drives both the reported character id and its 1-based index. The panel is opened
 * last, once its config is complete.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.panel.impl.MaterialSelectPanelConfig
import com.bytedance.pippit.inputbox.panel.impl.toAttachment
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper

internal fun resolveReferenceAttachment(
    latestRoleEntryUiState: State<AlbumRoleEntryUi?>?,
    viewModel: InputBoxViewModel
): Attachment? {
    // Prefers the caller's latest role-entry state and falls back to the view model's current
    // state when the State holder is null or holds null.
    val roleEntryUi = latestRoleEntryUiState?.value ?: viewModel.currentState.albumRoleEntryUi
    return roleEntryUi.toAttachment()
}

internal fun mergeCharacterAttachments(
    referenceAttachment: Attachment?,
    referenceAttachmentsState: List<Attachment>
): List<Attachment> {
    val normalizedReference = referenceAttachment
    // Puts the reference attachment first, then the character attachments from the state list,
    // dropping any with the reference's id so it appears once. For example, reference c1 with
    // state [c1, c2, image] gives [c1, c2]. A null reference yields just the character
    // attachments.
    return listOfNotNull(referenceAttachment) +
        referenceAttachmentsState.filter {
            it.type == "character" && it.id != normalizedReference?.id
        }
}

fun openMaterialSelectPanel(
    context: Context,
    viewModel: InputBoxViewModel,
    uiState: InputBoxUiState,
    referenceAttachmentsState: State<List<Attachment>>,
    latestRoleEntryUiState: State<AlbumRoleEntryUi?>?,
    panelContainer: IPanelContainer?,
    reportContext: InputBoxReportContext,
    sourceFrom: String,
    characterEnterFrom: String
) {
    viewModel.setEntrySource(sourceFrom)
    // The creation-page report is skipped when entry comes from input_at, but the popup-show
    // report below is sent in both cases.
    if (sourceFrom != "input_at") {
        InputBoxReportHelper.reportCreationPage(
            context = reportContext,
            entryStatus = "interact_media",
            creationPagePayload = InputBoxCreationPagePayload(entryMedia = "input_frame"),
        )
    }
    InputBoxReportHelper.reportMaterialAtPopupShow(reportContext, sourceFrom)
    val roleEntryUi = latestRoleEntryUiState?.value ?: uiState.albumRoleEntryUi
    // When the role entry is still Loading, a refresh is requested before the reference attachment
    // is resolved below.
    if (roleEntryUi == AlbumRoleEntryUi.Loading) {
        viewModel.refreshAlbumRoleEntryState()
    }
    // Re-filters whenever referenceAttachmentsState changes, giving the panel a live list
    // alongside the useCharacterData snapshot taken from uiState below.
    val mentionableAttachmentsState = derivedStateOf {
        referenceAttachmentsState.value.filter(::isMentionable)
    }
    val selectedReferenceAttachment = resolveReferenceAttachment(
        latestRoleEntryUiState = latestRoleEntryUiState,
        viewModel = viewModel
    )
    // The first merged entry is the role-entry reference if there is one, otherwise the first
    // character attachment. Its id, minus any character_ prefix, is reported, or an empty string
    // when the list is empty.
    val referenceCharacterId = mergeCharacterAttachments(
        referenceAttachment = selectedReferenceAttachment,
        referenceAttachmentsState = uiState.referenceAttachments
    ).firstOrNull()?.id?.removePrefix("character_")
    InputBoxReportHelper.reportCharacterAction(
        context = reportContext,
        action = "show",
        characterId = referenceCharacterId.orEmpty(),
        topic = 0,
        index = 1,
        enterFrom = characterEnterFrom
    )
    val useCharacterData = uiState.referenceAttachments.filter(::isMentionable)
    val panelConfig = MaterialSelectPanelConfig(
        useCharacterData = useCharacterData,
        useCharacterDataRef = mentionableAttachmentsState,
        referenceAttachment = listOfNotNull(selectedReferenceAttachment),
        latestRoleEntryUiState = latestRoleEntryUiState,
        onModifyOrCreate = {
            val currentReference = mergeCharacterAttachments(
                referenceAttachment = resolveReferenceAttachment(
                    latestRoleEntryUiState = latestRoleEntryUiState,
                    viewModel = viewModel
                ),
                referenceAttachmentsState = referenceAttachmentsState.value
            ).firstOrNull()
            InputBoxReportHelper.reportCreationPage(
                context = reportContext,
                entryStatus = if (currentReference == null) "create_character" else "replace_character"
            )
            InputBoxReportHelper.reportMaterialAtPopupByFlag(
                context = reportContext,
                entrySource = sourceFrom,
                isCreate = currentReference == null
            )
            InputBoxReportHelper.reportCharacterAction(
                context = reportContext,
                action = "edit",
                characterId = currentReference?.id.orEmpty().removePrefix("character_"),
                topic = 0,
                index = 1,
                enterFrom = characterEnterFrom
            )
            viewModel.handleIntent(InputBoxIntent.ClickMaterialModifyOrCreate(context))
        },
        onUpload = {
            InputBoxReportHelper.reportMaterialAtPopupUpload(reportContext, sourceFrom)
            val handoff = createMaterialSelectHandoff(viewModel.panelState.activeSheet != null)
            viewModel.handleIntent(
                InputBoxIntent.ClickMaterialUpload(
                    replaceExisting = false,
                    fromMaterialSelect = true,
                    panelHandoff = handoff
                )
            )
            if (handoff == null) {
                // The panel is closed here only when no handoff object was created; otherwise this
                // callback leaves it open.
                panelContainer?.close("panel_material_select")
            }
        },
        onAttachmentClick = { attachment ->
            // Prefer the latest copy of the attachment held in referenceAttachmentsState
            val latestAttachment = referenceAttachmentsState.value
                .find { it.id == attachment.id } ?: attachment
            val isCharacterTap = latestAttachment.type == "character"
            if (latestAttachment.state == AttachmentState.SUCCESS) {
                // For a character, the view model may refuse the addition, in which case nothing
                // is inserted, reported or closed.
                if (isCharacterTap && !viewModel.onAttachmentAdded(latestAttachment)) {
                    return@MaterialSelectPanelConfig
                }
                val selectedCharacterAttachments = referenceAttachmentsState.value
                    .filter { it.type == "character" }
                // Adds the character as a business attachment only when its id is not already
                // among the selected characters, so repeated taps don't duplicate it. The tag is
                // inserted either way.
                if (isCharacterTap &&
                    selectedCharacterAttachments.none { it.id == latestAttachment.id }
                ) {
                    viewModel.handleIntent(InputBoxIntent.AddBusinessAttachment(latestAttachment))
                }
                viewModel.handleIntent(InputBoxIntent.InsertTag(latestAttachment))
                // isCreate is true for character taps and false for any other attachment type.
                InputBoxReportHelper.reportCharacterPopupByFlag(
                    context = reportContext,
                    entrySource = sourceFrom,
                    isCreate = isCharacterTap
                )
                if (isCharacterTap) {
                    val selectedReferenceAttachment = resolveReferenceAttachment(
                        latestRoleEntryUiState = latestRoleEntryUiState,
                        viewModel = viewModel
                    )
                    val orderedCharacterAttachments = mergeCharacterAttachments(
                        referenceAttachment = selectedReferenceAttachment,
                        referenceAttachmentsState = referenceAttachmentsState.value
                    )
                    // The index is 1-based in the merged order, with the role-entry reference
                    // first. For example, merged [ref, c2, c3] and a tap on c3 gives 3, and an id
                    // that is not found falls back to 1.
                    val characterIndex = orderedCharacterAttachments.indexOfFirst {
                        it.id == latestAttachment.id
                    }.takeIf { it >= 0 }?.plus(1) ?: 1
                    InputBoxReportHelper.reportCreationPage(
                        context = reportContext,
                        entryStatus = "select_character"
                    )
                    InputBoxReportHelper.reportCharacterAction(
                        context = reportContext,
                        action = "select",
                        characterId = latestAttachment.id.removePrefix("character_"),
                        topic = 0,
                        index = characterIndex,
                        enterFrom = characterEnterFrom
                    )
                }
                // Closing comes after all intents and reports for a successful tap.
                panelContainer?.close("panel_material_select")
            }
        },
        onRetry = { attachment ->
            // Prefer the latest copy of the attachment held in referenceAttachmentsState
            val latest = referenceAttachmentsState.value.find { it.id == attachment.id }
            viewModel.handleIntent(InputBoxIntent.RetryUpload(latest ?: attachment))
        }
    )
    // With a null container no panel opens, although the entry source and show reports above have
    // already been sent.
    panelContainer?.open(
        id = "panel_material_select",
        payload = panelConfig,
        height = PanelHeight.auto
    )
}
