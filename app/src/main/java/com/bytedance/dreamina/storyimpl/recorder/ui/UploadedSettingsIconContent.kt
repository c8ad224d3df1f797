/*
 * Draws the SettingsIcon vector from the common icon pack as a white 40dp icon described as
 * "Settings".
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.bytedance.dreamina.storyimpl.recorder.ui.icon.SettingsIcon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun uploadedSettingsIconContent() {
    // Unlike the 20dp mine and users icons, this one carries a content description, so screen
    // readers announce it.
    androidx.compose.material3.Icon(
        imageVector = com.mimenix.compose.icon.IconPack.Common.SettingsIcon,
        contentDescription = "Settings",
        modifier = Modifier.size(40.dp),
        tint = Color.White
    )
}
