/*
 * Compose effect result that removes the given scroll listener from the RecyclerView when the
 * effect is disposed.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.recyclerview.widget.RecyclerView

class TimelineScrollButtonDisposable(
    private val recyclerView: RecyclerView,
    private val listener: TimelineScrollButtonScrollListener
) : DisposableEffectResult {

    override fun dispose() {
        recyclerView.removeOnScrollListener(listener)
    }

}
