package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

internal object NotificationRow41Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    /**
     * Changes at any index other than 0 leave the element untouched.
     */
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        // Only a change of the first snapshot value touches the element
        if (index == 0) {
            // Reads the value stored on the instance; the value argument passed in is never used.
            renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        }
    }
}
