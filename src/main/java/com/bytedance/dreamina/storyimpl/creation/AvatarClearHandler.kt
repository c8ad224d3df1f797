package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

/**
 * Resets the avatar to the values cropAvatar uses on failure: nulls, zero size, zero progress, not
 * uploading.
 */
class AvatarClearHandler(
    private val state: MutableState<CreateCharacterFormState>
) : (() -> Unit) {
    override fun invoke() {
        state.value = state.value.copy(
            avatarLocalPath = null,
            avatarWidth = 0,
            avatarHeight = 0,
            avatarPippitAssetId = null,
            isAvatarUploading = false,
            avatarUploadProgress = 0,
            avatarImageUrl = null,
            avatarCroppedPippitAssetId = null,
            avatarCroppedImageUrl = null
        )
    }
}
