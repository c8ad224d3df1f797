/*
 * Supplies a DisposableEffect body for one card: entering composition records a video start with
 * the tracker, and disposal cancels that card's first-frame timing. Both calls use the same card
 * and index, and each is skipped when visible is false.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker

private class CardDisposableEffect(
    private val visible: Boolean,
    private val card: HomepageP1GCard,
    private val index: Int,
    private val focusState: State<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (visible) {
            HomepagePerformanceTracker.recordVideoStart(
                card = card,
                rank = index,
                isFullyVisible = focusState.value,
            )
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                // focusState is read again here, so the visibility reported on cancel may differ
                // from the one reported on start.
                if (visible) {
                    HomepagePerformanceTracker.cancelVideoFirstFrame(
                        card = card,
                        rank = index,
                        isFullyVisible = focusState.value,
                    )
                }
            }
        }
    }
}
