/*
 * Builds the bottom-anchored inline input page as a full-width box, with its background chosen by
 * backgroundModifier from the page background variant. Inside, a column stacks the panel container
 * above the input box view. The panel is shown only when panels are enabled and not sent to an
 * external overlay. Expand, collapse and size events from the input box are forwarded to the album
 * dispatcher. The input box's measured height is written into a caller-owned MutableState, and the
 * attachment preview overlay is drawn over the column, turning its close and page-change actions
 * into view-model intents.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onRemeasured
import com.bytedance.pippit.inputbox.album.AlbumDispatcher
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelContainerView

/**
 * Transparent returns the bare Modifier, so nothing is drawn behind the page.
 */
fun backgroundModifier(pageBackground: InputBoxPageBackground): Modifier {
    // The when has no else branch, so every new background variant needs its own case here;
    // LightGradient places stops at 0.18, 0.4 and 0.7, and DarkOverlay paints black at 80% alpha.
    return when (pageBackground) {
        is InputBoxPageBackground.Transparent -> Modifier
        is InputBoxPageBackground.LightGradient -> Modifier.background(
            brush = Brush.linearGradient(
                0.18f to InputBoxPageGradientColor,
                0.4f to InputBoxPageGradientColor,
                0.7f to InputBoxPageGradientColor,
            ),
        )
        is InputBoxPageBackground.DarkOverlay -> Modifier.background(
            color = Color.Black.copy(alpha = 0.8f),
        )
    }
}

@Composable
internal fun InputBoxInlineBottomPage(
    model: InputBoxViewModel,
    config: InputBoxConfig,
    albumDispatcher: AlbumDispatcher,
    uiState: InputBoxUiState,
    panelContainer: IPanelContainer,
    keyboardManager: IKeyboardManager,
    consumeNavigationBarInset: Boolean,
    backgroundModifier: Modifier,
    inputCardChipContent: @Composable () -> Unit,
    onAttachmentClick: ((Attachment) -> Unit)?,
    canReplaceAttachment: (Attachment) -> Boolean,
    onSkillMenuClick: (onAppendSuffix: () -> Unit) -> Unit,
    inputContentHeightPx: MutableState<Int>,
) {
    // The d() step is added only when consumeNavigationBarInset is true, and it comes before
    // backgroundModifier in the chain.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(if (consumeNavigationBarInset) Modifier.d() else Modifier)
            .then(backgroundModifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box wraps its content height, so this column mostly sets the page height, and bottom
        // alignment keeps it anchored within the box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (config.isPanelEnabled) {
                // A missing override and a null flag both count as false, so by default the panel
                // renders inline.
                val renderInExternalOverlay = config.previewPresentationOverride
                    ?.renderPanelInExternalOverlay == true
                // When the panel renders externally, it is left out here entirely, and the input
                // box becomes the column's first child.
                if (!renderInExternalOverlay) PanelContainerView(
                    panelContainer,
                    keyboardManager,
                    uiState.benefitResourceRevision,
                    false,
                )
            }
            // Each album callback is a lambda that calls the dispatcher when its event fires, and
            // every remeasure stores the new height in inputContentHeightPx.
            InputBoxView(
                model = model,
                presentation = config,
                panelContainer = panelContainer,
                onExpand = { albumDispatcher.onExpand() },
                onContentHeightChanged = { albumDispatcher.onHeightChanged(it) },
                onContainerSizeChanged = { width, height ->
                    albumDispatcher.onSizeChanged(width, height)
                },
                onCollapseClick = { albumDispatcher.onCollapse() },
                onSkillMenuClick = onSkillMenuClick,
                inputCardChipContent = inputCardChipContent,
                onAttachmentClick = onAttachmentClick,
                canReplaceAttachment = canReplaceAttachment,
                modifier = Modifier.onRemeasured { size -> inputContentHeightPx.value = size.height },
            )
        }
        // Declared after the column, so it draws on top of it inside the Box; closing and paging
        // go to the view model as intents rather than changing state here.
        AttachmentPreviewOverlay(
            state = uiState.attachmentPreviewState,
            onClose = { model.sendIntent(InputBoxIntent.CloseAttachmentPreview) },
            onPageChange = { model.sendIntent(InputBoxIntent.UpdateAttachmentPreviewPage(it)) },
        )
    }
}
