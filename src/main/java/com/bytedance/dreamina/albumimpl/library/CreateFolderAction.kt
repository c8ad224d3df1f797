/*
 * Create-folder click handler that records a CREATE tracking event and then asks for the folder
 * dialog to be shown.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.MutableState

private class CreateFolderAction(
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        LibraryFileTracking.track(LibraryFileTracking.Action.CREATE)
        setFolderDialogShown(dialogShown, true)
    }
}
