/*
 * Asks the fragment's view model for the next page, then refreshes the content with the scroll
 * reset when a page was loaded or loading failed.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import java.util.concurrent.CancellationException

private class OnLoadMoreAction(
    private val fragment: AssetTabCharacterFragment,
) {
    suspend fun invoke() {
        runCatching { fragment.viewModel.loadMore() }
            .onSuccess { loaded ->
                if (loaded) {
                    // A false result means nothing new arrived, so no refresh happens.
                    fragment.refreshContent(resetScroll = true)
                }
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Reached only for errors other than cancellation, which is rethrown above.
                fragment.refreshContent(resetScroll = true)
            }
    }
}
