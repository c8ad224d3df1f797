package com.ralmedor.edit

import androidx.compose.runtime.Composable

/**
 * The draft import overlay of the editor; EditActivity shows its view only while a draft is
 * idle, loading or waiting for its session, so it draws the loading view.
 */
@Composable
fun DraftImportStateUI() {
    ComposableSingletonsEditActivityKt.lambda1()
}
