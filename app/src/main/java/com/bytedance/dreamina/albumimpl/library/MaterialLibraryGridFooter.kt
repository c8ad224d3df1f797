/*
 * Builds the content lambda for the grid's last item, choosing what to show from LibraryState and
 * sending taps back through the same onIntent callback the cards use. Two private factories turn
 * that callback into click lambdas that emit LoadMore or Retry.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun MaterialLibraryCardLoadMoreAction(onIntent: (LibraryIntent) -> Unit): () -> Unit {
    return { onIntent(LibraryIntent.LoadMore) }
}

private fun MaterialLibraryRetryAction(onIntent: (LibraryIntent) -> Unit): () -> Unit {
    return { onIntent(LibraryIntent.Retry) }
}

/**
 * Grid footer: a spinner while more items load, otherwise a load-more button,
 * or the error text with a retry button.
 */
fun MaterialLibraryGridFooter(
    state: LibraryState,
    onIntent: (LibraryIntent) -> Unit,
    position: Int
): @Composable LazyGridItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Branch order matters: loadingMore is tested first, so the spinner wins even when an
        // error is also set, and the error text appears only while not loading more.
        when {
            state.loadingMore -> {
                LibrarySpinner()
            }
            state.error == null -> {
                // remember keyed on onIntent keeps one click lambda across recompositions and
                // builds a new one only when the callback itself changes.
                val loadMore = remember(onIntent) { MaterialLibraryCardLoadMoreAction(onIntent) }
                libraryButton(libraryString(2130905620), onClick = loadMore)
            }
            else -> {
                Text(state.error ?: "")
                val retry = remember(onIntent) { MaterialLibraryRetryAction(onIntent) }
                libraryButton(libraryString(2130905561), onClick = retry)
            }
        }
    }
}
