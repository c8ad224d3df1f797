/*
 * Turns each library state into a SetLibraryExpanded intent on the album view model. It passes
 * isActive through unchanged and clears the active-filter flag on the embedded materials root, and
 * in gallery mode it sends nothing.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.isAssetEmbeddedInHistory
import com.bytedance.dreamina.albumapi.model.isGalleryMode
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState

import kotlinx.coroutines.flow.FlowCollector

class LibraryExpandedCollector(
    private val fragment: MaterialLibraryFragment,
) : FlowCollector<LibraryState> {
    override suspend fun emit(value: LibraryState) {
        updateLibraryExpanded(value)
    }

    private fun updateLibraryExpanded(state: LibraryState) {
        // The current album state is cast rather than checked, so any other state type throws
        // here.
        val albumState = fragment.albumViewModel.currentState() as DreaminaAlbumState
        if (albumState.albumConfig.isGalleryMode()) {
            return
        }
        // The embedded asset picker on the unfiltered root of "materials" never reports an active filter.
        val embeddedMaterialsRoot = albumState.albumConfig.isAssetEmbeddedInHistory() &&
                !albumState.albumConfig.enableAgentAssetPicker &&
                state.selecting &&
                state.query.type == "materials" &&
                state.query.folderId == null &&
                !state.query.isFiltered &&
                state.addingTo == null
        // Example: hasActiveFilter true with embeddedMaterialsRoot true sends false, and with
        // embeddedMaterialsRoot false it sends true.
        fragment.albumViewModel.sendIntent(
            DreaminaAlbumIntent.SetLibraryExpanded(
                isActive = state.isActive,
                hasActiveFilter = state.hasActiveFilter && !embeddedMaterialsRoot,
            )
        )
    }
}
