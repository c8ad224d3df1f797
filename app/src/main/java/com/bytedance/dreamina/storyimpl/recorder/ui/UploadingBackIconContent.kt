/*
 * Draws the editor Back vector as a white 40dp icon, with "Back" read out by accessibility
 * services.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.mimenix.compose.icon.editor.Back
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun uploadingBackIconContent() {
    // The explicit Color.White tint replaces the default LocalContentColor tint of Icon, so the
    // icon stays white under any surrounding theme.
    androidx.compose.material3.Icon(
        imageVector = com.mimenix.compose.icon.IconPack.Editor.Back,
        contentDescription = "Back",
        modifier = Modifier.size(40.dp),
        tint = Color.White
    )
}
