package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Same download label as previewActionsContent, so changing that string resource changes both.
 */
val materialLibraryContent: @Composable () -> Unit = {
    Text(libraryString(R.string.material_download))
}
