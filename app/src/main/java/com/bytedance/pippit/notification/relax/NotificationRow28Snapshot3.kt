package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies a single changed value of the row's snapshot; only value 0 is bound here.
object NotificationRow28Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, __index: Int, __value: Any?) {
        if (__index == 0) {
            // The new value is read from the instance, not __value; throws if __elements is unset.
            renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        }
    }
}
