/*
 * Draws the Material filled Close glyph as a white 24dp icon, with "Close" as its accessibility
 * description.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun previewCloseIconContent() {
    // The explicit white tint replaces the LocalContentColor tint that Icon would otherwise apply,
    // so the surrounding theme cannot recolour it.
    androidx.compose.material3.Icon(
        imageVector = androidx.compose.material.icons.Icons.Filled.Close,
        contentDescription = "Close",
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}
