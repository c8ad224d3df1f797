package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the same download label as materialLibraryContent.
 */
val previewActionsContent: @Composable () -> Unit = {
    Text(libraryString(R.string.material_download))
}
