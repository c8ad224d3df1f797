/*
 * Draws the editor Back vector from the shared icon pack as a white 44dp icon described as "Back".
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.mimenix.compose.icon.editor.Back
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun recordingBackIconContent() {
    // At 44dp this is larger than the 40dp Back icons drawn by the upload-state composables in
    // this package.
    androidx.compose.material3.Icon(
        imageVector = com.mimenix.compose.icon.IconPack.Editor.Back,
        contentDescription = "Back",
        modifier = Modifier.size(44.dp),
        tint = Color.White
    )
}
