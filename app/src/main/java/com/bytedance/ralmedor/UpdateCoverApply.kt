/*
 * Paints a fragment's top bar with a given color and shows its tip view on translucent black,
 * doing nothing unless the owner is at least CREATED and the fragment still has a view.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mimenix.infrastructure.extensions.visible

class UpdateCoverApply(
    private val owner: LifecycleOwner,
    private val fragment: ProducerImageFragment,
    private val color: Int
) {

    suspend operator fun invoke() {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        // Without a view, topBarView and tipView are not touched at all.
        if (fragment.view == null) {
            return
        }
        fragment.topBarView?.let {
            it.setBackgroundColor(color)
        }
        // 60% opaque black
        fragment.tipView?.setBackgroundColor(-0x67000000)
        fragment.tipView?.visible()
    }
}
