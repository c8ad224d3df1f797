/*
 * Updates the first element for one changed value, matching one step of the full update: index 0
 * goes to removeProp, and index 1 sets the content attribute. Any other index is ignored.
 * __elements must be set before this runs, or the !! throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

// Applies a single changed snapshot value, selected by its index, to the rendered elements.
object LegacyInboxNotificationRow10Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, payload: Any?) {

        when (index) {
            0    -> {
                         renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
                     }
            1    -> {
                         renderer.setAttribute((instance.__elements)!![0], "content", instance.getValue(1))
                     }
        }
    }


}
