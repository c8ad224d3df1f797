/*
 * Applies all three row values in one pass. Values 0 and 1 go to removeProp on slots 0 and 2, then
 * value 2 becomes the "src" attribute of slot 2. A null __elements throws before any renderer
 * call.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies all values of the notification row to its elements.
object NotificationRow25Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance): Unit {
        renderer.removeProp(
            instance.__elements!![0],
            instance.getValue(0)
        )
        renderer.removeProp(
            instance.__elements!![2],
            instance.getValue(1)
        )
        renderer.setAttribute(
            instance.__elements!![2],
            "src",
            instance.getValue(2)
        )
    }

}
