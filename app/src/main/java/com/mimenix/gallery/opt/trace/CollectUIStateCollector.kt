/*
 * Receives the UI states of the flow and forwards only local gallery pages to
 * LocalTrace.onLocalPageUpdated.
 */
package com.mimenix.gallery.opt.trace

import com.mimenix.gallery.state.GalleryPage
import com.mimenix.gallery.state.GalleryUIState
import kotlinx.coroutines.flow.FlowCollector

internal class CollectUIStateCollector(
    private val trace: LocalTrace
) : FlowCollector<GalleryUIState?> {

    override suspend fun emit(value: GalleryUIState?) {
        handleUIState(value)
    }

    private fun handleUIState(value: GalleryUIState?) {
        val page = value?.currentPage
        // A null state, or any page that is not GalleryPage.Local, is ignored, so the trace sees
        // nothing for it.
        if (page is GalleryPage.Local) {
            trace.onLocalPageUpdated(page)
        }
    }
}
