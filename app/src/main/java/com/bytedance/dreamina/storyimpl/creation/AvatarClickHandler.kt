/*
 * Handles an avatar tap by opening the activity's picker with three callbacks that all share one
 * form state.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.mimenix.log.BLog

class AvatarClickHandler(
    private val activity: CreateCharacterActivity,
    private val state: MutableState<CreateCharacterFormState>
) : (() -> Unit) {
    override fun invoke() {
        BLog.info("CreateCharacterActivity", "onAvatarClick callback received from Screen")
        activity.isKeyboardVisible()
        // New handlers are made on every tap and passed by position, so their order must match
        // openAvatarPicker.
        activity.openAvatarPicker(
            AvatarResetHandler(state),
            AvatarPickedHandler(activity, state),
            AvatarClearHandler(state),
        )
    }
}
