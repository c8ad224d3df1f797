/*
 * Click action for the add-image tile. It sends AddImage only when the editor is idle and still
 * below the image limit, and it clears focus before sending.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.focus.FocusManager
import com.bytedance.pippit.profileimpl.mvi.ProfileProductDraft
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState

private class ProfileProductEditorAddImageClickAction(
    private val state: ProfileProductState,
    private val draft: ProfileProductDraft,
    private val count: Int,
    private val focusManager: FocusManager,
    private val onIntent: (ProfileProductIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Returns early while loading or uploading, or while any upload is pending. Because
        // pending uploads already stop it, the sum reduces to the draft's image count. For
        // example, with count 5 and five draft images, the click does nothing.
        if (
            state.isLoading ||
            state.isUploading ||
            state.uploads.isNotEmpty() ||
            draft.images.size + state.uploads.size >= count
        ) {
            return
        }
        focusManager.clearFocus()
        onIntent(ProfileProductIntent.AddImage)
    }
}
