/*
 * Reducer for a finished upload: it removes the upload's entry by key and appends the uploaded
 * image to the current draft, if there is one.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProductImage

internal class RemoveUploadUpdate(
    private val upload: ProfileProductUpload,
    private val image: ProfileProductImage,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        val uploads = state.uploads.filterNot { item -> item.key == upload.key }
        // Adds the uploaded image to the draft, without duplicates and within the image limit.
        val draft = state.draft?.let { current ->
            val resolvedImages = (current.images + image)
                .distinctBy { item -> item.imageId }
                .take(state.limits?.maxImages ?: 0)
            current.copy(images = resolvedImages)
        }
        return state.copy(draft = draft, uploads = uploads)
    }
}
