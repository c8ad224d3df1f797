/*
 * Reports a success event for one card and its list position to the homepage performance tracker,
 * reading the playback flag when invoked rather than when constructed.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.State
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker

internal class CoverSuccessCallback(
    private val card: HomepageP1GCard,
    private val index: Int,
    private val playbackFlag: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        HomepagePerformanceTracker.reportCardSuccess(
            card,
            index,
            playbackFlag.value
        )
    }
}
