/*
 * Passes seven snapshot values to row 20's elements, though not one to one: elements 3 and 6
 * receive nothing, while elements 4 and 5 each take two values.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Applies all snapshot values to the created elements; non-string text values are passed as null. */
internal object LegacyInboxNotificationRow20Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
        renderer.removeProp(instance.__elements!![2], instance.getValue(2))
        // From here the indices diverge: value 3 goes to element 4, skipping element 3.
        renderer.removeProp(instance.__elements!![4], instance.getValue(3))
        // Element 4 takes value 3 through removeProp and value 4 through removeAttribute.
        renderer.removeAttribute(instance.__elements!![4], instance.getValue(4) as? String)
        renderer.removeProp(instance.__elements!![5], instance.getValue(5))
        renderer.removeAttribute(instance.__elements!![5], instance.getValue(6) as? String)
    }
}
