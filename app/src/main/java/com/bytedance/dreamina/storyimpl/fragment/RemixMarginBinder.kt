/*
 * Combines two Int flows and feeds each result to RemixMarginCollector, which sets the
 * ComposeView's bottom margin.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class RemixMarginBinder(
    private val marginFlow: MutableStateFlow<Int>,
    private val otherFlow: MutableStateFlow<Int>,
    private val fragment: FloatingInputBoxFragment,
    private val view: ComposeView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only marginFlow's value reaches the collector, so otherFlow updates re-apply the same
        // margin; collect keeps suspending while the state flows stay active.
        combine(marginFlow, otherFlow, RemixCountCombiner())
            .collect(RemixMarginCollector(fragment, view))
    }
}
