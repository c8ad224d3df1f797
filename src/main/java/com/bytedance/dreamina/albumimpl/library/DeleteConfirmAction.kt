/*
 * Delete-dialog confirm handler that hides the dialog first and then sends the DeleteMaterials
 * intent.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.MutableState

private class DeleteConfirmAction(
    private val onIntent: (LibraryIntent) -> Unit,
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDeleteDialogShown(dialogShown, false)
        onIntent(LibraryIntent.DeleteMaterials)
    }
}
