/*
 * Collects album state emissions and, in gallery mode, sends the album's selected media to the
 * material view model as a SyncSelection intent, so the library's selection follows the album's.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.isGalleryMode
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class MaterialLibraryFragmentOnViewCreatedCollector(private val fragment: MaterialLibraryFragment) : FlowCollector<DreaminaAlbumState> {
    override suspend fun emit(value: DreaminaAlbumState) {
        syncSelection(value)
    }

    suspend fun syncSelection(state: DreaminaAlbumState) {
        // Gallery mode is read from the fragment's album view model, not from the emitted value.
        // Because && short-circuits, refreshIfScopeChanged is called only when gallery mode holds.
        if (fragment.albumViewModel.state.albumConfig.isGalleryMode() && fragment.refreshIfScopeChanged()) {
            fragment.materialViewModel.dispatch(LibraryIntent.SyncSelection(state.selectedMedia))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
