package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Same pattern as the image preview, but with its own drawable resource id.
 */
internal object VideoPreviewFragmentKt {
    // Back navigation icon
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2130839341),
            contentDescription = "Back",
            tint = Color.White
        )
    }
}
