/*
 * Removes one image from the product draft and publishes the resulting draft through onIntent as a
 * Draft intent.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import com.bytedance.pippit.profileimpl.mvi.ProfileProductDraft
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent

private class ProfileProductEditorRemoveImageAction(
    private val onIntent: (ProfileProductIntent) -> Unit,
    private val draft: ProfileProductDraft,
    private val image: ProfileProductImage,
) : () -> Unit {
    override fun invoke() {
        // Matches by imageId rather than by object, so every entry with that id is dropped. If
        // none match, an unchanged copy is still sent.
        val nextDraft = draft.copy(images = draft.images.filterNot { it.imageId == image.imageId })
        onIntent(ProfileProductIntent.Draft(nextDraft))
    }
}
