/*
 * Runs the update for one changed index of a snapshot instance; both handled indexes act on
 * element 0 of __elements, which must be non-null or the !! throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPage11SlotUpdate :
    (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        oldValue: Any?
    ) {
        // Any index other than 0 or 1 matches no branch and does nothing; oldValue is not read.
        when (index) {
            0 -> {
                val render0: ElementNode = instance.__elements!![0]
                renderer.removeProp(render0,  instance.c(0))
            }
            1 -> {
                val render0: ElementNode = instance.__elements!![0]
                instance.a(
                    renderer, render0, "scrolltolower", instance.c(1),
                    EventListenerOptionImpl(false, 0)
                )
            }
            
        }
    }
}
