/*
 * Updates element 0 for a single changed slot, so only the one value that changed is written.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow35Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, slot: Int, value: Any?) {
        // Slot 0 goes to removeProp and slot 1 sets src; any other slot matches no branch and
        // leaves the element untouched.
        when (slot) {
            0 -> {
                renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
            }
            1 -> {
                renderer.setAttribute(
                    instance.__elements!![0],
                    "src",
                    instance.valueAt(1)
                )
            }
        }
    }
}
