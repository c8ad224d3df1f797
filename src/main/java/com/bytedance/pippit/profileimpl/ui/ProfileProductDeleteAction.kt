/*
 * Callable delete handler: passes false to setDialogShown on the shared dialog state, then sends
 * ProfileProductIntent.Delete through the supplied intent callback.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.MutableState
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent

class ProfileProductDeleteAction internal constructor(
    private val onIntent: (ProfileProductIntent) -> Unit,
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogShown.setDialogShown(false)
        onIntent(ProfileProductIntent.Delete)
    }
}
