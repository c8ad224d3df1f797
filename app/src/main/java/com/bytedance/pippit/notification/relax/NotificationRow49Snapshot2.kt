/*
 * Applies both value slots to the instance's first element: slot 0 through removeProp, and slot 1
 * through removeAttribute, where a non-String value is cast to null.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow49Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.removeAttribute(instance.__elements!![0], instance.getValue(1) as? String)
    }
}
