package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies a single changed value of the row's snapshot, selected by its index.
object NotificationRow29Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, __index: Int, __value: Any?) {
        // Each index repeats one step of NotificationRow29Snapshot2; other indexes are ignored,
        // and __value is never read.
        if (__index == 0) {
            renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        }
        if (__index == 1) {
            renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
        }
    }
}
