/*
 * Pushes a single changed snapshot value onto element 0, chosen by index: 0 removes the prop named
 * by value 0, and 1 copies value 1 into src.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object NotificationRow32Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    // Applies the change of the snapshot value at the given index.
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, payload: Any?) {
        // Indices other than 0 and 1 fall through without effect.
        when(index) {
            0 -> {
                renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
            }
            1 -> {
                renderer.setAttribute(instance.__elements!![0], "src", instance.valueAt(1))
            }
        }
    }
}
