/*
 * Applies value 0 of the snapshot instance to its first element through removeProp, throwing if
 * __elements is null.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow57Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        val elements = instance.__elements!!
        renderer.removeProp(elements[0], instance.getValue(0))
    }
}
