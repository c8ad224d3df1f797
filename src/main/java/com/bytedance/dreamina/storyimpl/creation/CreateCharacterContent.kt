/*
 * Composable content that draws the character creation screen from the live form state, passing it
 * one handler per user action, each bound to the activity.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class CreateCharacterContent(
    private val isFirstPublish: Boolean,
    private val state: MutableState<CreateCharacterFormState>,
    private val activity: CreateCharacterActivity,
    private val formState: CreateCharacterFormState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading state.value here makes this recompose when the state changes, and the handlers
        // are rebuilt on each pass.
        createCharacterScreen(
            state.value,
            TextChangeHandler(activity, state),
            SaveHandler(activity, state),
            DeleteHandler(activity, state),
            CancelHandler(activity, state),
            ConfirmHandler(activity, state),
            AvatarClickHandler(activity, state),
            ToastMessageHandler(activity),
            ReportShowHandler(activity, formState),
            isFirstPublish
        )
    }
}
