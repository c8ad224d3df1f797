/*
 * Re-applies one dynamic value to the instance's first element, chosen by dependType, using the
 * same calls as the full pass in NotificationRow55Snapshot2.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object NotificationRow55Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, dependType: Int, value: Any?) {
        // Only the value at the changed index is applied again
        when (dependType) {
            0 -> {
                val elements = instance.__elements!!
                renderer.removeProp(elements[0], instance.getValue(0))
            }
            1 -> {
                val elements = instance.__elements!!
                // A value at index 1 that is not a String reaches removeAttribute as null.
                renderer.removeAttribute(elements[0], instance.getValue(1) as? String)
            }
        }
    }
}
