/*
 * Applies one changed value of a snapshot instance, selected by index, using the same renderer
 * call that NotificationRow52Snapshot2 makes for that index.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

/**
 * Updates the element bound to the value at [index] of the snapshot instance.
 */
internal object NotificationRow52Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?): Unit {
        // The value parameter is not read, because each branch fetches instance.getValue itself.
        // An index outside 0 to 2 matches no branch and changes nothing. For example, index 2 sets
        // src on element 1.
        when (index) {
            0 -> {
                renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            }
            1 -> {
                renderer.removeProp(instance.__elements!![1], instance.getValue(1))
            }
            2 -> {
                renderer.setAttribute(instance.__elements!![1], "src", instance.getValue(2))
            }
        }
    }
}
