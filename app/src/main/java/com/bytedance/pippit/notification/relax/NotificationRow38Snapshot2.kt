/*
 * Calls removeProp for value slots 0 to 2, each on the element at the same position. Per
 * Row38Snapshot1, those are the body, the page and the inline-text element.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies all values of the snapshot to their elements
internal object NotificationRow38Snapshot2 : kotlin.jvm.functions.Function2<Renderer, SnapshotInstance, kotlin.Unit> {
  
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
        renderer.removeProp(instance.__elements!![1], instance.valueAt(1))
        renderer.removeProp(instance.__elements!![2], instance.valueAt(2))
    }
}
