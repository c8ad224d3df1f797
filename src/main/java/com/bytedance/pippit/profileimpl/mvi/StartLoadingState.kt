/*
 * Reducer that begins a load by building a new state with loading set, so every field not passed
 * here takes its constructor default.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.albumapi.AlbumSelectedProduct

class StartLoadingState internal constructor(
    private val refresh: Boolean,
    private val selectedProducts: List<AlbumSelectedProduct>
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        val picker = state.isPickerMode
        // Starts from a fresh state; only picker mode and the selection carry over.
        return ProfileProductState(
            loading = true,
            isPickerMode = picker,
            selectedProducts = selectedProducts,
            uploading = picker || (refresh && state.uploading)
        )
    }
}
