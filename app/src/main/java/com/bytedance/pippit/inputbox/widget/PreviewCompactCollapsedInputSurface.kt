/*
 * Draws the collapsed input box as one 60dp-tall row: an optional leading circular toolbar button,
 * a stack of attachment thumbnails, a one-line summary text that takes the leftover width, and an
 * optional secondary circular button. For each button, the enabled and loading flags come first
 * from override maps keyed by item id. If an id has no entry, enabled falls back to the item's own
 * flag, and loading falls back to false or to the submit state. Every button tap is passed to
 * onToolbarItemClick with the tapped item, and a tap on the summary calls onInputSummaryClick.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

@Composable
fun PreviewCompactCollapsedInputSurface(
    attachments: List<Attachment>,
    summaryText: String,
    hinted: Boolean,
    theme: InputBoxTheme,
    toolbarConfig: ToolbarConfig,
    leadingItem: ToolbarItem?,
    secondaryItem: ToolbarItem?,
    submitButtonState: InputBoxSubmitButtonState,
    itemEnabledOverrides: Map<String, Boolean>,
    itemLoadingOverrides: Map<String, Boolean>,
    onInputSummaryClick: () -> Unit,
    onToolbarItemClick: (ToolbarItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When hinted is true, the summary is drawn in the theme's hint color instead of its normal
    // text color.
    val textColor = if (hinted) theme.hintColor else theme.textColor
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingItem?.let { item ->
            CollapsedCircleToolbarItem(
                item = item,
                toolbarConfig = toolbarConfig,
                enabled = itemEnabledOverrides[item.id] ?: item.enabled,
                loading = itemLoadingOverrides[item.id] ?: false,
                onClick = { onToolbarItemClick(item) },
            )
        }
        CollapsedMaterialThumbnailStack(attachments = attachments)
        // weight(1f) gives the text whatever width the buttons and thumbnails leave, and one
        // non-wrapping line with an ellipsis keeps the row at its fixed height. The click has no
        // indication, so tapping shows no ripple.
        Text(
            text = summaryText,
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onInputSummaryClick,
                ),
            color = textColor,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Ellipsis,
        )
        secondaryItem?.let { item ->
            val isSendItem = item.id == "confirm"
            val itemEnabled = itemEnabledOverrides[item.id] ?: item.enabled
            // An override wins even when it is false. For example, an override of false with the
            // state SENDING gives no spinner. With no override, the button is loading only for
            // "confirm" while the state is SENDING.
            val isSending = itemLoadingOverrides[item.id]
                ?: (isSendItem && submitButtonState == InputBoxSubmitButtonState.SENDING)
            Box(contentAlignment = Alignment.Center) {
                CollapsedCircleToolbarItem(
                    item = item,
                    toolbarConfig = toolbarConfig,
                    enabled = itemEnabled,
                    loading = isSending,
                    onClick = { onToolbarItemClick(item) },
                    submitButtonState = if (isSendItem) submitButtonState else InputBoxSubmitButtonState.IDLE,
                    generating = isSendItem,
                    theme = theme,
                )
            }
        }
    }
}
