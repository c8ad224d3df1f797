/*
 * Renders the material library screen in Compose by passing the current LibraryState to
 * MaterialLibraryContent, along with flags derived from the album view model's config and the
 * fragment's arguments. User actions from the content go back to methods on the owning fragment
 * for intents, selection, preview, add-to-agent, export and upload.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bytedance.dreamina.albumapi.model.isAssetEmbeddedInHistory
import com.bytedance.dreamina.albumapi.model.isGalleryMode
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MaterialLibraryFragmentOnCreateViewContent(
    private val fragment: MaterialLibraryFragment,
    private val libraryState: State<LibraryState>,
) {
    @Composable
    operator fun invoke() {
        // Reading libraryState.value inside the composable subscribes this scope to the State, so
        // each new LibraryState triggers recomposition with the fresh value.
        val state = libraryState.value
        // showAlbumEntry is true only when the config is not embedded in the history tab and the
        // fragment arguments lack a picker_section key, where null arguments count as lacking it.
        // showAddToAgent needs both the history-tab flag and enterFrom equal to personal_homepage.
        MaterialLibraryContent(
            state = state,
            isGalleryPicker = fragment.albumViewModel.state.albumConfig.isGalleryMode(),
            showAlbumEntry = !fragment.albumViewModel.state.albumConfig.isEmbeddedInHistoryTab && fragment.arguments?.containsKey("picker_section") != true,
            enableAgentAssetPicker = fragment.albumViewModel.state.albumConfig.enableAgentAssetPicker,
            onIntent = fragment::dispatch,
            onSelectMedia = fragment::select,
            onPreviewMedia = fragment::preview,
            onAddToAgent = fragment::confirm,
            onExportSelected = fragment::save,
            onImportMaterial = fragment.uploadDelegate::launch,
            backController = fragment.backController,
            showBuiltin = fragment.visibleState.value,
            isEmbeddedInHistory = fragment.albumViewModel.state.albumConfig.isAssetEmbeddedInHistory(),
            showAddToAgent = fragment.albumViewModel.state.albumConfig.isEmbeddedInHistoryTab
                    && fragment.albumViewModel.state.albumConfig.extraParam.enterFrom == "personal_homepage",
            onVisitProfile = { url ->
                if (fragment.refreshIfScopeChanged()) {
                    // A profile visit is reported only when refreshIfScopeChanged returns true and
                    // the material view model is not busy. Otherwise the click does nothing here.
                    if (!fragment.materialViewModel.state.busy) {
                        fragment.reportEvent(url)
                    }
                }
            },
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
