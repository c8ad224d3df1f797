/*
 * Decides whether an album selection may go ahead in the agent asset picker, and opens document
 * assets in a file preview. Both paths compare a cache key from MaterialLibraryScope with one
 * captured earlier. checkAssetSelection keeps its last key in libraryKey and clears the selection
 * when the key differs. previewFile captures a key for each launch and shows an error only if that
 * key still matches. Team validation runs before a preview and before a selection that holds asset
 * media is accepted.
 */
package com.bytedance.dreamina.albumimpl.library

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

internal class AgentAssetPickerSelection {
    /**
     * Captured at construction, so a scope change before the first checkAssetSelection call clears
     * the selection on that call.
     */
    private var libraryKey = MaterialLibraryScope.buildCacheKey()

    // The preview of a selected asset: true when a file preview took it over.
    fun interceptAssetPreview(fragment: Fragment, media: MediaResource): Boolean = previewFile(fragment, media)

    fun previewFile(
        fragment: Fragment,
        media: MediaResource
    ): Boolean {
        // Non-document media return false, leaving the caller to handle the preview itself.
        if (!media.isDocumentMedia) {
            return false
        }
        val scopeKey = MaterialLibraryScope.buildCacheKey()
        // Runs in the view lifecycle scope, so the work is cancelled when the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                MaterialLibraryScope.validateTeamId()
                val assetLibraryFilePreviewService =
                    KoinJavaComponent.getKoin().getOrNull<AssetLibraryFilePreviewService>()
                // A missing preview service becomes an exception, which the generic catch below
                // turns into a toast.
                checkNotNull(assetLibraryFilePreviewService) { libraryString(2130905635) }
                // The preview stays valid only while the fragment is attached and the library scope is unchanged
                assetLibraryFilePreviewService.previewMedia(fragment.requireActivity(), media) {
                    fragment.isAdded && scopeKey == MaterialLibraryScope.buildCacheKey()
                }
            } catch (cancellationException: CancellationException) {
                // Rethrown so the generic Exception catch does not swallow coroutine cancellation.
                throw cancellationException
            } catch (e: Exception) {
                if (fragment.isAdded && scopeKey == MaterialLibraryScope.buildCacheKey()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        e.message ?: libraryString(2130905635),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Returns true as soon as the coroutine is launched, even if the preview later fails.
        return true
    }

    fun checkAssetSelection(fragment: Fragment, album: DreaminaAlbumViewModel): Boolean {
        if (!album.uiState.albumConfig.enableAgentAssetPicker) {
            // With the feature off, every selection is accepted.
            return true
        }
        val scopeKey = MaterialLibraryScope.buildCacheKey()
        // The library scope changed since the last check, so the current selection is dropped
        if (libraryKey != scopeKey) {
            libraryKey = scopeKey
            album.dispatchIntent(DreaminaAlbumIntent.ClearSelectedMedia)
            // A second call with the same key then passes this check and goes on to validation.
            return false
        }
        // Validation runs only if at least one selected item is asset media, so an empty selection
        // always succeeds.
        val result = runCatching {
            if (album.uiState.selectedMedia.any { it.isAssetMedia }) {
                MaterialLibraryScope.validateTeamId()
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // The exception message may be null.
            Toast.makeText(fragment.requireContext(), exception.message, Toast.LENGTH_SHORT).show()
        }
        return result.isSuccess
    }
}
