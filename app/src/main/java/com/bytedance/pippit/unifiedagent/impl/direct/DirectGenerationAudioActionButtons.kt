/*
 * Lays out the open-result and regenerate actions for an audio generation card, either side by
 * side in a row or full-width in a stacked column. It measures both labels with a fixed text
 * style, derives a minimum button width from the wider one, and compares it with half the
 * available width. It stacks only when a result exists. While an action is in progress, the
 * regenerate button shows loading and selected styling. Without a result, only the open-result
 * button is shown.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.core.utils.getString

@Composable
internal fun DirectGenerationAudioActionButtons(
    state: DirectGenerationUiState,
    onOpenResult: () -> Unit,
    onRegenerate: () -> Unit
) {
    val regenerateText = getString(R.string.unified_agent_flow_regenerate)
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The size and weight are merged over the ambient text style. The fit check is only as
    // accurate as this style matches how the labels actually render.
    val regenerateTextStyle = LocalTextStyle.current.merge(
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
    )
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Takes the widest single-line pixel width of the two labels. softWrap is off, so a long
        // label is measured at full length rather than wrapped.
        val maxTextWidth = listOf("查看详情", regenerateText)
            .maxOf { label ->
                textMeasurer.measure(
                    text = AnnotatedString(label),
                    style = regenerateTextStyle,
                    maxLines = 1,
                    softWrap = false
                ).size.width
            }
        // Converts pixels to dp and adds 16dp of padding allowance. For example, a 120px label at
        // density 2 gives 60dp + 16dp = 76dp.
        val regenerateMinWidth = with(density) { maxTextWidth.toDp() } + 16.dp
        // Each row button's share of the width is the available width minus the 12dp gap, halved.
        // For example, a 160dp width gives 74dp, which is below a 76dp minimum, so the actions
        // stack.
        val singleButtonWidth = (maxWidth - 12.dp) / 2
        // Stack the actions when two side-by-side buttons would be narrower than the longest label.
        val useStackedActions = (state.result != null) && singleButtonWidth < regenerateMinWidth
        if (useStackedActions) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                DirectGenerationCardAction(
                    text = "查看详情",
                    loading = false,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalPadding = 8,
                    onClick = onOpenResult
                )

                DirectGenerationCardAction(
                    text = regenerateText,
                    loading = state.isActionInProgress,
                    selected = state.isActionInProgress,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalPadding = 8,
                    onClick = onRegenerate
                )
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DirectGenerationCardAction(
                    text = "查看详情",
                    loading = false,
                    modifier = Modifier.weight(1f),
                    horizontalPadding = 8,
                    onClick = onOpenResult
                )

                // Regenerate appears only once a result exists. Without one, the open-result
                // button's weight lets it fill the whole row.
                if (state.result != null) {
                    DirectGenerationCardAction(
                        text = regenerateText,
                        loading = state.isActionInProgress,
                        selected = state.isActionInProgress,
                        modifier = Modifier.weight(1f),
                        horizontalPadding = 8,
                        onClick = onRegenerate
                    )
                }
            }
        }
    }
}
