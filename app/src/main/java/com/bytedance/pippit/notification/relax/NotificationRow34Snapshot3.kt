/*
 * Applies one changed slot of a snapshot instance to its elements: slots 0 and 1 pass their stored
 * values to removeProp on elements 1 and 3, and slot 2 writes its value as the src attribute of
 * element 3.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow34Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, slot: Int, value: Any?) {
        // Any slot outside 0 to 2 matches no branch, so nothing is rendered.
        when (slot) {
            0 -> {
                renderer.removeProp(instance.__elements!![1], instance.valueAt(0))
            }
            1 -> {
                renderer.removeProp(instance.__elements!![3], instance.valueAt(1))
            }
            2 -> {
                renderer.setAttribute(
                    instance.__elements!![3],
                    "src",
                    instance.valueAt(2)
                )
            }
        }
    }
}
