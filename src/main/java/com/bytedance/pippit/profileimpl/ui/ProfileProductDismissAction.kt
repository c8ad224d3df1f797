/*
 * Dismiss callable: passes false to setDialogShown on the shared dialog state and sends no intent.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.MutableState

class ProfileProductDismissAction internal constructor(
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogShown.setDialogShown(false)
    }
}
