/*
 * Holds a composable that draws a drawable resource as a white back icon.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal object ImagePreviewFragmentKt {
    // Back navigation icon
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2130839256),
            contentDescription = "Back",
            tint = Color.White
        )
    }
}
