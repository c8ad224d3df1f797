package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies all values of the snapshot to their elements
internal object NotificationRow39Snapshot2 : kotlin.jvm.functions.Function2<Renderer, SnapshotInstance, kotlin.Unit> {
  
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // Only element 0, the inline-text lookup, gets a value. The created child stays untouched.
        renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
    }
}
