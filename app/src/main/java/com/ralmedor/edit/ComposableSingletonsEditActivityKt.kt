package com.ralmedor.edit

import androidx.compose.runtime.Composable
import com.ralmedor.edit.ui.DraftImportLoadingView

/** Shared composable lambda that shows the draft import loading view. */
object ComposableSingletonsEditActivityKt {
    /**
     * Stored in an object, so every caller gets the same lambda instance.
     */
    val lambda1: @Composable () -> Unit = {
        DraftImportLoadingView()
    }
}
