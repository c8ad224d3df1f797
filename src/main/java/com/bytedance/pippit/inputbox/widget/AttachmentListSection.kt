/*
 * Renders the input box's attachment strip. It reads attachments from the view model's UI state,
 * orders them by the config's display order, and hands them to AttachmentListView along with one
 * action object per gesture: remove, add, preview, long press and retry. Removal goes through
 * AttachmentRemoveAction, which respects locked ids, while the optional external onRemove callback
 * is passed on separately. Compact mode overrides several add-button style values from the list
 * config and always uses the guide bubble slot.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AttachmentListSection(
    private val config: InputBoxConfig,
    private val onRemove: ((Attachment) -> Unit)?,
    private val addState: AddPlaceholderState,
    private val guideState: InputBoxMaterialGuideState,
    private val isCompact: Boolean,
    private val theme: InputBoxTheme,
    private val filter: (Attachment) -> Boolean,
    private val showAddPlaceholder: Boolean,
    private val uiState: State<InputBoxUiState>,
    private val model: InputBoxViewModel,
    private val albumRoleEntry: State<com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi?>,
    private val panelContainer: com.bytedance.pippit.inputbox.panel.IPanelContainer,
) {
    @Composable
    operator fun invoke() {
        // Reads uiState.value during composition, so this section recomposes whenever the
        // attachment list changes.
        val sortedAttachments = sortByDisplayOrder(uiState.value.attachments, config.attachmentDisplayOrder)
        // The wrapper is remembered per callback so it stays stable across recompositions.
        val externalRemove = onRemove?.let { remove ->
            remember(remove) { { attachment: Attachment -> remove(attachment) } }
        }
        val addButtonLabel = addState.addButtonLabel
        val bubbleWords = guideState.bubbleWords
        // Compact layouts always use the material guide slot; otherwise the guide state decides.
        val usesMaterialGuideSlot =
            isCompact || guideState.usesMaterialGuideSlot
        val materialGuide = buildMaterialGuide(uiState.value)
        val cfg = config.attachmentListConfig
        val textColor = theme.textColor
        // In compact mode the add button uses fixed styling whatever the config says: border
        // alphas of 0.10, a stroke of 1.dp and, below, a corner radius of 20.dp.
        val addButtonBorderAlpha = if (isCompact) {
            0.10f
        } else {
            cfg.addButtonBorderAlpha
        }
        val skillGuideAddButtonBorderAlpha = if (isCompact) {
            0.10f
        } else {
            cfg.skillGuideAddButtonBorderAlpha
        }
        val addButtonStrokeWidth = if (isCompact) {
            1.dp
        } else {
            cfg.addButtonStrokeWidth
        }
        AttachmentListView(
            attachments = sortedAttachments,
            onRemove = AttachmentRemoveAction(config, model, uiState),
            onAddMediaClick = AddMediaBoxAction(guideState, model, albumRoleEntry),
            onPreview = AttachmentPreviewAction(model, panelContainer),
            onLongClick = AttachmentLongPressAction(model),
            onRetry = AttachmentRetryAction(model),
            onExternalRemove = externalRemove,
            removableFilter = filter,
            deletableFilter = AttachmentDeletableFilter(config),
            showAddButton = showAddPlaceholder,
            addButtonLabel = addButtonLabel,
            bubbleWords = bubbleWords,
            showBubble = usesMaterialGuideSlot,
            materialGuide = materialGuide,
            listConfig = cfg.copy(
                addButtonCornerRadius = if (isCompact) 20.dp else cfg.addButtonCornerRadius,
                addButtonColor = textColor,
                addButtonBorderAlpha = addButtonBorderAlpha,
                addButtonStrokeWidth = addButtonStrokeWidth,
                skillGuideAddButtonBorderAlpha = skillGuideAddButtonBorderAlpha,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
