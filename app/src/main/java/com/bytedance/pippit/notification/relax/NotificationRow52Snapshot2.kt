/*
 * Writes all three bound values of a snapshot instance in one pass. Values 0 and 1 go to
 * removeProp on elements 0 and 1, and value 2 becomes element 1's src attribute.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

/**
 * Applies all values of the snapshot instance to its elements.
 */
internal object NotificationRow52Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance): Unit {
        // Each __elements access uses !!, so calling this before the instance's elements are set
        // throws NullPointerException.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
        renderer.setAttribute(instance.__elements!![1], "src", instance.getValue(2))
    }
}
