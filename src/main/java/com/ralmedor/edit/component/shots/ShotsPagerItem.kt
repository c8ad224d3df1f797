/*
 * Renders the content of each pager page by taking the shot at the page index from a shared State
 * list and passing it to ShotCard. The trace calls are made only while tracing is active.
 */
package com.ralmedor.edit.component.shots

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Page content of the shots pager: the card of the shot at the page index.
class ShotsPagerItem(private val shotsState: State<List<Shot>>) : Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {
    override operator fun invoke(scope: PagerScope, index: Int, composer: Composer, int: Int) {
        if (isTraceInProgress()) traceEventStart(1040331482, int, -1, "com.ralmedor.edit.component.shots.ShotsMainPage.<anonymous>.<anonymous> (ShotsMainPage.kt:174)")
        // The list is read through State.value, so the page recomposes when the list changes. An
        // index at or past the list size throws IndexOutOfBoundsException.
        ShotCard(shotsState.value[index], composer, 8)
        if (isTraceInProgress()) traceEventEnd()
    }
}
