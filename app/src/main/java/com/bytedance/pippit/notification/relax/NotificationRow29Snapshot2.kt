/*
 * Applies both snapshot values to the first element: value 0 is passed to removeProp, and value 1
 * becomes its "content" attribute.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow29Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // The non-null assertion throws if __elements is null.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
    }
}
