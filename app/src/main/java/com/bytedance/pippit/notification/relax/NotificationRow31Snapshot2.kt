/*
 * Applies both snapshot values to the first element: value 0 is passed to removeProp, and value 1
 * becomes its "src" attribute.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow31Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // If __elements is null, this assertion throws before either call runs.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.setAttribute(instance.__elements!![0], "src", instance.getValue(1))
    }
}
