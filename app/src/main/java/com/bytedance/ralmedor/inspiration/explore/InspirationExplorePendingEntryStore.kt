/*
 * Collects a page source and a deep-link selection through separate calls and hands them out once
 * as an InspirationExplorePendingEntry. An entry exists only after setSelection; takePendingEntry
 * consumes both values, while clear discards them without producing one.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class InspirationExplorePendingEntryStore {

    private var pageFrom: String? = null

    private var selection: Selection? = null

    fun setPageFrom(value: String?) {
        // Blank text is stored as null, so "  " and null both give an entry with no pageFrom.
        pageFrom = value?.takeIf { it.isNotBlank() }
    }

    fun setSelection(
        deepLinkData: String?,
        shouldHandleDeepLink: Boolean,
    ) {
        selection = Selection(
            deepLinkData = deepLinkData,
            shouldHandleDeepLink = shouldHandleDeepLink,
        )
    }

    // Builds the entry from the stored selection and page source, then forgets both.
    fun takePendingEntry(): InspirationExplorePendingEntry? {
        // Without a selection, null is returned and any stored pageFrom is kept for a later call.
        val entrySelection = selection ?: return null
        val entry = InspirationExplorePendingEntry(
            pageFrom = pageFrom,
            deepLinkData = entrySelection.deepLinkData,
            shouldHandleDeepLink = entrySelection.shouldHandleDeepLink,
        )
        pageFrom = null
        selection = null
        return entry
    }

    fun clear() {
        pageFrom = null
        selection = null
    }

    private data class Selection(
        val deepLinkData: String?,
        val shouldHandleDeepLink: Boolean,
    )
}
