/*
 * Delete-dialog dismiss handler that only hides the dialog and sends no intent.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.MutableState

private class DeleteDismissAction(
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDeleteDialogShown(dialogShown, false)
    }
}
