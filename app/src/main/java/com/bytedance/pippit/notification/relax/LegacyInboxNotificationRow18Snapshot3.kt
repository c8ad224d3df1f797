/*
 * Handles a change to a single snapshot slot by rerunning only the step tied to that index,
 * reading the value back from the instance.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Re-applies only the snapshot value at the changed index. */
internal object LegacyInboxNotificationRow18Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        // An index outside 0 to 2 matches no branch, so the call then does nothing.
        when (index) {
            0 -> {
                renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            }

            1 -> {
                renderer.removeProp(instance.__elements!![1], instance.getValue(1))
            }

            // Index 2 targets element 1, the same node that index 1 updates, and sets value 2 as
            // its src.
            2 -> {
                renderer.setAttribute(instance.__elements!![1], "src", instance.getValue(2))
            }
        }
    }
}
