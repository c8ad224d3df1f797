/*
 * Draws the editor Back vector as a white 40dp icon with "Back" as its accessibility label.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.mimenix.compose.icon.editor.Back
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun uploadedSecondBackIconContent() {
    // Every argument matches uploadedBackIconContent, and editing one of them leaves the look of
    // the other untouched.
    androidx.compose.material3.Icon(
        imageVector = com.mimenix.compose.icon.IconPack.Editor.Back,
        contentDescription = "Back",
        modifier = Modifier.size(40.dp),
        tint = Color.White
    )
}
