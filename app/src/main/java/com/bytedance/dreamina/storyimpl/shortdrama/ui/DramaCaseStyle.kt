/*
 * Wraps BasicText so callers pass the color apart from the text style, with overflow always set to
 * ellipsis.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun DramaCaseText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The color is copied into the style, replacing any color the style carried; with the default
    // Int.MAX_VALUE for maxLines, no line limit applies.
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(color = color),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}
