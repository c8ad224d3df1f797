/*
 * Composes a TimelineScrollButton from the fragment's list view and view model. It also passes two
 * function objects that send scroll activation and visibility changes back to the same fragment.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.albumimpl.ui.pager.widget.TimelineScrollButton

class TimelineScrollButtonContent(
    private val fragment: MediaListFragment
) {
    @Composable
    fun Content() {
        TimelineScrollButton(
            fragment.rvList,
            fragment.vmListViewModel,
            TimelineScrollActivatedFunction(fragment),
            TimelineScrollButtonVisibilityFunction(fragment)
        )
    }
}
