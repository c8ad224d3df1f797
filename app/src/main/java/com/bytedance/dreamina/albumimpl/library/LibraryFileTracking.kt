/*
 * Emits a library file SHOW tracking event from a composable, deduplicated per folder through
 * remembered state that a LaunchedEffect reads and updates.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// Reports a SHOW event once for each folder that becomes visible; hiding resets it.
@Composable
internal fun LibraryFileExposure(state: LibraryState, isVisible: Boolean) {
    val cacheKey = MaterialLibraryScope.buildCacheKey()
    // Keyed on the cache key, so a new scope key starts with nothing exposed.
    val lastExposedFolderId = remember(cacheKey) { mutableStateOf<String?>(null) }
    val currentFolderId = state.query.scope?.folderId

    LaunchedEffect(isVisible, cacheKey, state.query, state.loading, state.error) {
        if (!isVisible) {
            lastExposedFolderId.value = null
            return@LaunchedEffect
        }
        // Skipped states leave the remembered folder unchanged, so finishing a load of the same
        // folder does not report again.
        if (state.loading || state.error != null || (state.query.isSearching && state.query.query.isBlank())) {
            return@LaunchedEffect
        }

        // Root browsing without a folder id uses "folder-root" so it deduplicates like a folder;
        // anything else clears the record and stops.
        val current = currentFolderId ?: if (state.isFolderBrowsing) {
            "folder-root"
        } else {
            null
        } ?: run {
            lastExposedFolderId.value = null
            return@LaunchedEffect
        }

        if (lastExposedFolderId.value == current) {
            return@LaunchedEffect
        }

        lastExposedFolderId.value = current
        // Root is reported without a folder id.
        if (currentFolderId == null) {
            LibraryFileTracking.track(LibraryFileTracking.Action.SHOW)
        } else {
            LibraryFileTracking.track(currentFolderId, LibraryFileTracking.Action.SHOW)
        }
    }
}
