/*
 * Applies both stored values to element 0 in one pass: value 0 goes to removeProp first, then
 * value 1 becomes its src attribute.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow35Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
        renderer.setAttribute(instance.__elements!![0], "src", instance.valueAt(1))
    }
}
