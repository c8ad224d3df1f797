/*
 * Applies three snapshot values: value 0 names a prop removed from element 1, value 1 names one
 * removed from element 3, and value 2 becomes element 3's src.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow34Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![1], instance.valueAt(0))
        renderer.removeProp(instance.__elements!![3], instance.valueAt(1))
        renderer.setAttribute(instance.__elements!![3], "src", instance.valueAt(2))
    }
}
