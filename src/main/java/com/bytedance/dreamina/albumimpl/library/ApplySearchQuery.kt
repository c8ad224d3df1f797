/*
 * Callback that fits a query to the current view and sends it as a Query intent.
 */
package com.bytedance.dreamina.albumimpl.library

private class ApplySearchQuery(private val onIntent: (LibraryIntent) -> Unit, private val state: LibraryState, private val query: LibraryQuery) : () -> Unit {
    override fun invoke() {
        // The plain files view drops media types and keeps scope, and any other view drops scope
        // and keeps media types.
        val scopedQuery =
            if (state.isPlainFilesView) query.copy(mediaTypes = emptySet())
            else query.copy(scope = null)
        onIntent(LibraryIntent.Query(scopedQuery))
    }
}
