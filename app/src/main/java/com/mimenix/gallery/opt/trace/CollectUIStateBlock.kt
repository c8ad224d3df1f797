/*
 * Collects the view model's UI state as a flow and passes each state through
 * CollectUIStateComparator to a CollectUIStateCollector that feeds the shared LocalTrace.
 */
package com.mimenix.gallery.opt.trace

import androidx.lifecycle.asFlow
import com.mimenix.gallery.state.GalleryUIStateViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CollectUIStateBlock(
    private val model: GalleryUIStateViewModel,
    private val trace: LocalTrace
) {
    suspend operator fun invoke() {
        // The collection suspends until the calling coroutine is cancelled.
        model.uiState.asFlow()
            .distinctUntilChanged(CollectUIStateComparator)
            .collect(
                CollectUIStateCollector(trace)
            )
    }
}
