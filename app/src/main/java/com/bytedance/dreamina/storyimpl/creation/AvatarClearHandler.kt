/*
 * Acts as a no-argument callback that wipes every avatar, upload and crop field in the shared form
 * state.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

class AvatarClearHandler(
    private val state: MutableState<CreateCharacterFormState>
) : (() -> Unit) {
    override fun invoke() {
        // One copy assignment replaces these nine fields together and keeps the rest of the form
        // as it was.
        state.value = state.value.copy(
            avatarPath = null,
            avatarWidth = 0,
            avatarHeight = 0,
            assetID = null,
            isUploading = false,
            uploadProgress = 0,
            downloadUrl = null,
            croppedPippitAssetId = null,
            croppedImageUrl = null
        )
    }
}
