/*
 * Runs a one-time, cancellable confirmation of picked media together with products chosen on a
 * selection page found in the fragment tree. confirmSelection marks the album as pending and
 * snapshots the generation, scope key, reset counter and selected media. It reads product ids from
 * the page and checks the snapshot both before and after the suspending block. On success it marks
 * itself confirmed and tells external selection hosts to remove the media. invalidate and close
 * make any confirmation in progress fail these checks.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.FragmentManager
import com.bytedance.dreamina.albumapi.AlbumExternalSelectionHost
import com.bytedance.dreamina.albumapi.AlbumProductSelectionPage
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException

class AgentAssetPickerConfirmation(
    private val album: DreaminaAlbumViewModel,
    private val fragments: FragmentManager,
    private val isActive: () -> Boolean,
) {
    /**
     * Set only while a confirmation runs, so a second concurrent call returns null.
     */
    private var pending = false
    /**
     * Once true, every later call returns null; confirmation succeeds at most once.
     */
    private var confirmed = false
    private var disposed = false
    /**
     * Bumped by invalidate; a snapshot that no longer matches it marks a confirmation as stale.
     */
    private var generation = 0
    /**
     * Scope key of the previous attempt; a different key on the next attempt clears the selection
     * instead of confirming.
     */
    private var lastScope = MaterialLibraryScope.buildCacheKey()

    fun invalidate() {
        generation++
    }

    private fun showToast() {
        // Stays silent once closed or while the host is inactive.
        if (disposed || !isActive()) return
        DreaminaPopup.createToastBuilder()
            .show(getString(R.string.dreamina_agent_library_selection_invalid_toast))
    }

    fun close() {
        disposed = true
        // disposed is set even when the feature is off; the selection is cleared only when it is
        // on.
        if (!album.uiState.albumConfig.enableAgentAssetPicker) return
        findSelectionPage(fragments)?.clearSelection()
        album.dispatchIntent(DreaminaAlbumIntent.SetSelectedProducts(emptyList()))
    }

    private fun findSelectionPage(manager: FragmentManager): AlbumProductSelectionPage? {
        // Depth-first search over added fragments and their children, returning the first
        // selection page found; a fragment that is not added is skipped along with its children.
        manager.fragments.forEach { fragment ->
            if (!fragment.isAdded) {
                return@forEach
            }
            (fragment as? AlbumProductSelectionPage)?.let { return it }
            findSelectionPage(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun notifyExternalSelection(
        manager: FragmentManager,
        mediaList: List<MediaResource>,
    ) {
        // A host receives removeMedia and its children are not searched; other fragments are
        // descended into only when they are added.
        manager.fragments.forEach { fragment ->
            when {
                fragment is AlbumExternalSelectionHost ->
                    fragment.removeMedia(mediaList)
                fragment.isAdded ->
                    notifyExternalSelection(fragment.childFragmentManager, mediaList)
            }
        }
    }

    suspend fun <T> confirmSelection(
        mediaList: List<MediaResource>,
        isValid: (T) -> Boolean,
        block: suspend (agentResourceIds: List<String>) -> T,
    ): Pair<T, List<String>>? {
        // Feature off: no guards, state or validity check; block runs with empty ids.
        if (!album.uiState.albumConfig.enableAgentAssetPicker) {
            return Pair(block(emptyList()), emptyList())
        }
        // Returns before try, so the finally reset is neither needed nor reached.
        if (pending || confirmed || disposed || !isActive()) return null
        pending = true
        val startGeneration = generation
        val startScope = MaterialLibraryScope.buildCacheKey()
        album.dispatchIntent(DreaminaAlbumIntent.SetProductConfirmationPending(true))
        return try {
            // A copied list, so a later change to the selection compares as unequal.
            val startSelection = album.uiState.selectedMedia.toList()
            val startSelectionReset = album.uiState.productSelectionReset
            val page = findSelectionPage(fragments)
            // Example: scope key A, then B on the next call; the selection is cleared, a toast is
            // shown, and null is returned, while the call after that proceeds under B.
            if (startScope != lastScope) {
                lastScope = startScope
                page?.clearSelection()
                album.dispatchIntent(DreaminaAlbumIntent.ClearSelectedMedia)
                showToast()
                null
            } else {
                // Products are counted as selected but there is no page to read their ids from.
                if (page == null && album.uiState.selectedProductCount > 0) {
                    showToast()
                    return null
                }
                if (mediaList.any { it.isAssetMedia }) {
                    MaterialLibraryScope.onAssetMediaConfirmed()
                }
                val agentResourceIds = if (page != null) {
                    page.getSelectedProductIds() ?: run {
                        showToast()
                        return null
                    }
                } else {
                    emptyList()
                }
                // Checked before block so no work runs on stale state; also rejects when neither
                // media nor products are selected.
                if (!isStillCurrent(
                        startGeneration = startGeneration,
                        startScope = startScope,
                        startSelectionReset = startSelectionReset,
                        startSelection = startSelection,
                        selectionPage = page,
                    ) || (mediaList.isEmpty() && agentResourceIds.isEmpty())
                ) {
                    return null
                }
                val result = block(agentResourceIds)
                // Rechecked because block suspends; for example, deselecting a media meanwhile
                // makes the lists differ and the result is discarded.
                if (!isStillCurrent(
                        startGeneration = startGeneration,
                        startScope = startScope,
                        startSelectionReset = startSelectionReset,
                        startSelection = startSelection,
                        selectionPage = page,
                    )
                ) {
                    return null
                }
                if (!isValid(result)) {
                    showToast()
                    return null
                }
                confirmed = true
                notifyExternalSelection(fragments, mediaList)
                Pair(result, agentResourceIds)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // No toast if the attempt was invalidated or the scope changed, since that outcome is
            // expected.
            if (generation == startGeneration &&
                MaterialLibraryScope.buildCacheKey() == startScope
            ) {
                showToast()
            }
            null
        } finally {
            // Runs for every exit inside try, including early returns and exceptions.
            pending = false
            album.dispatchIntent(DreaminaAlbumIntent.SetProductConfirmationPending(false))
        }
    }

    private fun isStillCurrent(
        startGeneration: Int,
        startScope: String,
        startSelectionReset: Int,
        startSelection: List<MediaResource>,
        selectionPage: AlbumProductSelectionPage?,
    ): Boolean {
        // All conditions must hold; any one failing yields false.
        return !disposed &&
            startGeneration == generation &&
            isActive() &&
            startScope == MaterialLibraryScope.buildCacheKey() &&
            startSelectionReset == album.uiState.productSelectionReset &&
            startSelection == album.uiState.selectedMedia &&
            (selectionPage == null || selectionPage.isSelectionActive())
    }
}
