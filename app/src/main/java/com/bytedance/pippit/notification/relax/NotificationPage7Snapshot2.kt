/*
 * Calls removeProp on element 0 with value slot 0; __elements must already be set, or the !!
 * throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

var notificationPage7Snapshot2 = object : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        val element = instance.__elements!![0]
        renderer.removeProp(element, instance.getValue(0))
    }
}
