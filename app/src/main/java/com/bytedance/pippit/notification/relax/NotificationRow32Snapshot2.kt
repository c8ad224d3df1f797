/*
 * Applies both snapshot values to element 0 in one pass: it removes the prop given by value 0,
 * then sets src from value 1.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow32Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // The !! throws a NullPointerException if __elements is still null.
        renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
        renderer.setAttribute(instance.__elements!![0], "src", instance.valueAt(1))
    }
}
