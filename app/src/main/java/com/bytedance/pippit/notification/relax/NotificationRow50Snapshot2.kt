/*
 * Applies both value slots to the instance's first element: slot 0 through removeProp, and slot 1
 * as its content attribute, passed without a cast.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow50Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
    }
}
