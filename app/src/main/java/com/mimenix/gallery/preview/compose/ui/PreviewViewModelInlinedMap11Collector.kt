/*
 * Reads the favorite button's enabled flag out of each PreviewState and forwards it downstream. A
 * null link anywhere in the chain gives null rather than false.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap11Collector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val favoriteBtn = (value as PreviewState).previewMode?.bottomBarState?.normal?.favoriteBtn
        val isEnabled = favoriteBtn?.enabled
        // Emit suspends until the downstream collector returns, so the upstream flow waits on each
        // consumer.
        collector.emit(isEnabled)
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
