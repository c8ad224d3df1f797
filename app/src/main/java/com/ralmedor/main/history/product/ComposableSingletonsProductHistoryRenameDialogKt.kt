package com.ralmedor.main.history.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsProductHistoryRenameDialogKt {
    // Wraps the text field so it fills the available space, aligned to the vertical centre at the start.
    val fieldBox: @Composable (field: @Composable () -> Unit) -> Unit = { field ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Calling field here is what places the caller's content in the box; the box itself
            // draws nothing else.
            field()
        }
    }
}
