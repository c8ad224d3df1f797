/*
 * Refreshes every binding at once, in the order the slot updater uses for slots 0 and 1, but
 * passes null as the list-item value.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function2

internal object NotificationPage3Updater : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        // This throws if __elements is null or has fewer than two entries.
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
    }
}
