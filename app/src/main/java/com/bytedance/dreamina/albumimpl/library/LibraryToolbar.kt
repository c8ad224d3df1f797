package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Each toolbarContent lambda only renders one string label through libraryString and holds no
 * click handling or layout of its own.
 */
val toolbarContent1: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_select_mode))
}

val toolbarContent2: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_w18))
}

val toolbarContent3: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_confirm))
}

val toolbarContent4: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_cancel))
}

val toolbarContent5: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_select_all))
}
