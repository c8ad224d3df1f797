/*
 * Shows each library toast event over the fragment's activity, but only when refreshIfScopeChanged
 * returns true and an activity is attached; otherwise the event is dropped.
 */
package com.bytedance.dreamina.albumimpl.library

import kotlinx.coroutines.flow.FlowCollector

class LibraryToastCollector(
    private val fragment: MaterialLibraryFragment,
) : FlowCollector<LibraryToastEvent> {
    override suspend fun emit(value: LibraryToastEvent) {
        showToast(value)
    }

    private fun showToast(value: LibraryToastEvent) {
        if (fragment.refreshIfScopeChanged()) {
            fragment.activity?.let { activity ->
                LibraryToast.showEvent(activity, value)
            }
        }
    }
}
