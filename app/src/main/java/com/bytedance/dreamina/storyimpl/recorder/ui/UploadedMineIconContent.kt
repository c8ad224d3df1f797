/*
 * Draws the MineIcon vector from the common icon pack as a small white 20dp icon.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.bytedance.dreamina.storyimpl.recorder.ui.icon.MineIcon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun uploadedMineIconContent() {
    // With a null contentDescription, accessibility services treat the icon as decorative and skip
    // it, so any label must come from the surrounding content.
    androidx.compose.material3.Icon(
        imageVector = com.mimenix.compose.icon.IconPack.Common.MineIcon,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}
