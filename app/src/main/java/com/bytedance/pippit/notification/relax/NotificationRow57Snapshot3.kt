/*
 * Re-applies value 0 to the first element when dependType is 0; any other dependType leaves the
 * element as it is.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object NotificationRow57Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, dependType: Int, value: Any?) {
        // Only the value at the changed index is applied again
        when (dependType) {
            0 -> {
                // As in the full pass, the !! throws NullPointerException if __elements is null.
                val elements = instance.__elements!!
                renderer.removeProp(elements[0], instance.getValue(0))
            }
        }
    }
}
