/*
 * Holds the immutable state of a media library screen: the active query, loaded cards and paging,
 * uploads, selection, the folder picker and status flags. Properties computed from these fields
 * answer view-mode questions. toSnapshot keeps the query, cards, paging and scroll position so
 * that a listing can be restored later.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource

data class LibraryState(
    val query: LibraryQuery = LibraryQuery(),
    val filesEnabled: Boolean = true,
    val searchInput: String = "",
    val history: List<String> = emptyList(),
    val total: Long? = null,
    val returnedCount: Long = 0L,
    val cards: List<LibraryCard> = emptyList(),
    val uploads: List<LibraryUploadItem> = emptyList(),
    val selected: List<MediaResource> = emptyList(),
    val preReviews: Map<String, LibraryPreReview> = emptyMap(),
    val selecting: Boolean = false,
    val loading: Boolean = false,
    val searchComposing: Boolean = false,
    val loaded: Boolean = false,
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
    val busy: Boolean = false,
    val isUploading: Boolean = false,
    val writeError: String? = null,
    val failedAction: String? = null,
    val completedAction: String? = null,
    val failedCount: Int = 0,
    val error: String? = null,
    val cursor: String? = null,
    val hasMore: Boolean = false,
    val autoLoadPaused: Boolean = false,
    val folders: List<LibraryCard>? = null,
    val folderCursor: String? = null,
    val foldersHaveMore: Boolean = false,
    val folderLoading: Boolean = false,
    val targetFolder: String? = null,
    val folderError: String? = null,
    val addingTo: LibraryCard? = null,
    val writeVersion: Int = 0,
    val positionVersion: Int = 0,
    val index: Int = 0,
    val offset: Int = 0,
) {
    /**
     * Folder browsing means the "folders" section at the top level; once a folder is opened as
     * scope, this turns false.
     */
    val isFolderBrowsing: Boolean get() = query.section == "folders" && query.scope == null
    /**
     * A plain files view is the project view with no folder scope and no search.
     */
    val isPlainFilesView: Boolean get() = query.isProjectView && query.scope == null && !query.isSearching
    val hasActiveFilter: Boolean get() = query.scope != null || query.isSearching || addingTo != null || selecting
    val isActive: Boolean get() = hasActiveFilter || selecting
    /**
     * Arguments are passed by position, so their order must match LibrarySnapshot's constructor;
     * uploads, selection and folder-picker fields are left out.
     */
    fun toSnapshot(): LibrarySnapshot = LibrarySnapshot(query, cards, cursor, hasMore, index, offset, error, loaded, autoLoadPaused, total, returnedCount)
    // True for a loaded, unfiltered folder that has no items, no pending work and no uploads going into it.
    val isPristine: Boolean get() {
        // A listing with no scope is never pristine.
        val scope = query.scope ?: return false
        if (scope.folderId == null || query.isSearching || query.query.isNotBlank() || query.mediaTypes.isNotEmpty() || query.projectTypes.isNotEmpty() || addingTo != null) return false
        if (selecting || !loaded || loading || refreshing || loadingMore || busy || error != null || hasMore || autoLoadPaused || cards.isNotEmpty() || returnedCount != 0L) return false
        // A null total counts as unknown and does not block, while any nonzero total does.
        if (total != null && total != 0L) return false
        // For example, with scope folder "a", an upload whose folderId is "a" makes this false,
        // and uploads to other folders do not count.
        return uploads.none { it.folderId == scope.folderId }
    }
}
