/*
 * Click handler forwarding a LoadMore intent to the supplied callback.
 */
package com.bytedance.dreamina.albumimpl.library

private class LoadMoreClickAction(
    private val onIntent: (LibraryIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(LibraryIntent.LoadMore)
    }
}
