/*
 * Holds a composable lambda that shows the library search placeholder text.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val searchContentContent: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_search_placeholder))
}
