/*
 * Query and cursor stay fixed across the recursion; only pageCursor advances, and seenCursors
 * grows by each cursor followed so a loop is caught.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileimpl.data.ProfileRepository

// Follows the next cursor past empty pages that still report more content;
// fails if the cursor is missing, unchanged or already seen.
suspend fun loadUsableProfilePage(
    repository: ProfileRepository,
    query: ProfileContentQuery,
    cursor: String?,
    pageCursor: String?,
    seenCursors: Set<String> = emptySet(),
): ProfileContentPage {
    val page = repository.loadContent(query, cursor, pageCursor)
    val nextCursor = page.nextCursor
    val cursorStalled = nextCursor.isNullOrBlank() ||
        nextCursor == pageCursor ||
        nextCursor in seenCursors
    // A non-empty page, or one with no more content, is returned as is, failing only if it claims
    // more but cannot advance.
    if (page.items.isNotEmpty() || !page.hasMore) {
        if (page.hasMore && cursorStalled) {
            error("profile pagination cursor stalled")
        }
        return page
    }
    if (nextCursor.isNullOrBlank() || cursorStalled) {
        error("profile pagination cursor stalled")
    }
    // Example: an empty page at pageCursor a with next b retries with pageCursor b and seen {b};
    // if that page returns next b again, it stalls.
    return loadUsableProfilePage(
        repository = repository,
        query = query,
        cursor = cursor,
        pageCursor = nextCursor,
        seenCursors = seenCursors + nextCursor,
    )
}
