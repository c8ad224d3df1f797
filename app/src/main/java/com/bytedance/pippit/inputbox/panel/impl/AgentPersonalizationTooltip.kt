/*
 * Shows a description line that can end in a small info icon, and a popup tooltip that the icon
 * opens. PersonalizationDescription adds an inline placeholder for the icon only when a non-blank
 * tooltip is given. The placeholder's content holds an expanded flag: tapping the icon flips it,
 * and while it is true PersonalizationTooltip is shown. The tooltip's dismiss callback sets the
 * flag back to false. The tooltip's position provider places the popup above the icon and clamps
 * it inside the window margins.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.ui.utils.throttledClickable

@Composable
internal fun PersonalizationTooltip(
    text: String,
    onDismiss: () -> Unit,
) {
    // Margins are converted to pixels with the current density, because the position provider
    // works in integer pixels.
    val offsetX = with(LocalDensity.current) { 8.dp.roundToPx() }
    val offsetY = with(LocalDensity.current) { 4.dp.roundToPx() }
    // Keyed on both pixel values, so the provider is rebuilt only when the density changes them.
    val position = remember(offsetX, offsetY) {
        object : PopupPositionProvider {
            // Centers the tooltip above the anchor and keeps it inside the window margins.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // The upper bound is floored at offsetX so coerceIn never gets a range where max <
                // min. Example: a 600 px popup in a 610 px window gives 610-600-21 = -11, which is
                // raised to 21. For y, the popup sits offsetY above the anchor's top and is
                // floored at offsetX.
                return IntOffset(
                    x = (anchorBounds.topCenter.x - popupContentSize.width / 2)
                        .coerceIn(
                            offsetX,
                            (windowSize.width - popupContentSize.width - offsetX).coerceAtLeast(offsetX),
                        ),
                    y = (anchorBounds.top - popupContentSize.height - offsetY).coerceAtLeast(offsetX),
                )
            }
        }
    }
    // Focusable is false, so the popup does not take focus from the screen under it. Dismiss
    // requests from the popup go to onDismiss.
    Popup(
        popupPositionProvider = position,
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = false,
        ),
    ) {
        // A tap anywhere on the bubble or arrow also calls onDismiss.
        Column(
            modifier = Modifier
                .width(240.dp)
                .throttledClickable(onClick = onDismiss),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .width(240.dp)
                    .background(colorResource(R.color.solid_99000000), RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = colorResource(R.color.solid_FFFFFFFF),
                fontSize = 13.sp,
                lineHeight = 20.sp,
                style = getTitleTextStyle(),
            )
            // The arrow is drawn under the bubble at the same 240 dp width, forming the tooltip's
            // pointer.
            Image(
                painter = painterResource(R.drawable.kid_panel_tooltip_arrow),
                contentDescription = null,
                modifier = Modifier.size(width = 240.dp, height = 7.dp),
            )
        }
    }
}

@Composable
internal fun PersonalizationDescription(
    text: String,
    size: Int,
    tooltip: String?,
    label: String,
    key: Any?,
) {
    // A null or blank tooltip counts as none, so no icon is added.
    val tooltipText = tooltip?.takeIf { it.isNotBlank() }
    val annotatedText = buildAnnotatedString {
        append(text)
        if (tooltipText != null) {
            append(" ")
            // The id "info" must match the inlineContent map key below, or the placeholder renders
            // nothing. "i" is the alternate text for the placeholder.
            appendInlineContent("info", "i")
        }
    }
    // With no tooltip the text has no placeholder, so an empty map is enough.
    val inlineContent = if (tooltipText == null) {
        emptyMap()
    } else {
        mapOf(
            "info" to InlineTextContent(
                Placeholder(
                    width = 14.sp,
                    height = 14.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                ),
            ) {
                // Keyed on tooltip and key, so the tooltip closes again when either of them
                // changes.
                val expanded = remember(tooltip, key) { mutableStateOf(false) }
                Box {
                    // label is the icon's content description. A tap toggles the tooltip open or
                    // closed.
                    Image(
                        painter = painterResource(R.drawable.kid_panel_data_personalization_info),
                        contentDescription = label,
                        modifier = Modifier
                            .size(14.dp)
                            .throttledClickable { expanded.value = !expanded.value },
                    )
                    if (expanded.value) {
                        // tooltip is non-blank here, because this content exists only when
                        // tooltipText is non-null.
                        PersonalizationTooltip(
                            text = tooltip.orEmpty(),
                            onDismiss = { expanded.value = false },
                        )
                    }
                }
            },
        )
    }
    // Line height is 14 sp only for size 11. Every other size, for example 13, gets 16 sp.
    Text(
        text = annotatedText,
        color = colorResource(R.color.text_color_secondary),
        fontSize = size.sp,
        lineHeight = if (size == 11) 14.sp else 16.sp,
        inlineContent = inlineContent,
        style = getTitleTextStyle(),
    )
}
