/*
 * Tracks whether the emitted current id is this page's id, and fires the enter or leave transition
 * only when that visibility flips.
 */
package com.bytedance.ralmedor.inspiration

import kotlinx.coroutines.flow.FlowCollector

internal class InspirationIdCollector(private val fragment: BaseInspirationFragment) :
    FlowCollector<String> {

    override suspend fun emit(id: String) {
        // Compared with the extra_inspiration_id argument; if that argument is missing, the id
        // never matches.
        val isVisible = id == fragment.requireArguments().getString("extra_inspiration_id")

        if (fragment.isVisibleToUser && !isVisible) {
            fragment.onLeaveTransition()
        } else if (!fragment.isVisibleToUser && isVisible) {
            fragment.onEnterTransition()
            fragment.report("show")
        }

        fragment.isVisibleToUser = isVisible
    }

}
