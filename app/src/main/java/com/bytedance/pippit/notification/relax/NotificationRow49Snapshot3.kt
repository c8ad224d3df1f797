/*
 * Updates one value slot on the instance's first element, making the same call as
 * NotificationRow49Snapshot2 but for that slot only.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object NotificationRow49Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        // Re-applies only the value slot that changed.
        when (index) {
            0 -> renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            1 -> renderer.removeAttribute(instance.__elements!![0], instance.getValue(1) as? String)
        }
    }
}
