package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

internal object NotificationRow41Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    /**
     * Throws if __elements is null or empty, since both the element and value use index 0.
     */
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // Applies the first snapshot value to the first element
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
    }
}
