/*
 * Confirms the current selection by handing the view model's selected media to the fragment; only
 * if that returns true does it animate collapsing, passing a dismiss callback.
 */
package com.bytedance.dreamina.albumimpl.ui

import com.bytedance.dreamina.albumapi.model.MediaResource
import kotlinx.coroutines.CoroutineScope

class ConfirmAndDismissAction(private val fragment: AlbumFullScreenFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedMedia: List<MediaResource> = fragment.viewModel.currentState().selectedMedia

        val isDispatched = fragment.dispatchPickerResult(selectedMedia)
        if (isDispatched) {
            fragment.animateToCollapsed(DismissFragmentAction(fragment))
        }

    }
}
