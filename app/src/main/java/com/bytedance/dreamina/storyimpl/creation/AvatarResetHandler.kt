package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

/**
 * Start of an avatar pick: the form shows uploading from zero progress, as the create screen's
 * own picker start does.
 */
class AvatarResetHandler(
    private val state: MutableState<CreateCharacterFormState>
) : (() -> Unit) {
    override fun invoke() {
        state.value = state.value.copy(isUploading = true, uploadProgress = 0)
    }
}
