/*
 * Passes stored value 0 to removeProp on element 1 of the instance, leaving every other element
 * untouched.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow37Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![1], instance.valueAt(0))
    }
}
