/*
 * Drops every upload whose key equals the intent's key; if none matches, the list is unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class RemoveUploadReducer(private val intent: ProfileProductIntent) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        // Any other intent type fails this cast.
        val remove = intent as ProfileProductIntent.RemoveUpload
        return state.copy(uploads = state.uploads.filterNot { it.key == remove.key })
    }
}
