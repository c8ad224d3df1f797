/*
 * Holds one show-list state so a caller can later apply it to the layout's recycler view.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.local.state.ShowListState

class ShowListRefreshTask(
    private val layout: LocalMediaLayout,
    private val state: ShowListState
) {
    suspend fun run() {
        layout.updateRecyclerView(state)
    }
}
