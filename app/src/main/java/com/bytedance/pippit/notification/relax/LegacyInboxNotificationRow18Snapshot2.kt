/*
 * Passes all three snapshot values to the row 18 elements in one pass: values 0 and 1 go through
 * removeProp, and value 2 becomes a src.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Applies all snapshot values to the created elements. */
internal object LegacyInboxNotificationRow18Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // The !! throws if __elements is null, so this must run only after the elements exist.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
        renderer.setAttribute(instance.__elements!![1], "src", instance.getValue(2))
    }
}
