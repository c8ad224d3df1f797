/*
 * Draws a single-line, full-width notice strip of 12sp start-aligned text on a colored background.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * hasBottomPadding has no effect when height is non-null, because that branch drops the padding
 * entirely.
 */
@Composable
fun InputBoxBottomNotice(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    hasBottomPadding: Boolean = false,
    height: Dp? = null
) {
    // The background comes before the padding in the modifier chain, so the color fills the padded
    // area and not just the text bounds.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .then(
                // A fixed height replaces the default padding
                if (height != null) {
                    Modifier.height(height)
                } else {
                    // Example: with hasBottomPadding false, the text gets 8dp above and 0dp below,
                    // so it sits flush with the strip's lower edge.
                    Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = if (hasBottomPadding) 8.dp else 0.dp
                    )
                }
            ),
        color = textColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
}
