/*
 * Mirrors the owner's overlay visibility onto the seekbar delegate's treatment controls for as
 * long as the invoking coroutine runs.
 */
package com.bytedance.ralmedor.adapter

import com.bytedance.ralmedor.imageviewer.ProducerImageRecreationCompositionOwner
import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import kotlinx.coroutines.CoroutineScope

internal class ControlsVisibilitySync(
    private val owner: ProducerImageRecreationCompositionOwner,
    private val delegate: PortraitSeekbarDelegate,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect returns only when the flow completes or the coroutine is cancelled.
        owner.overlayVisibleFlow.collect { visible -> delegate.setTreatmentControlsVisible(visible) }
    }
}
