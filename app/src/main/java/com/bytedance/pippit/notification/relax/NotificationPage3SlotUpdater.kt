/*
 * Dispatches a single slot change by slot number, and ignores any slot other than 0 or 1.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function4

internal object NotificationPage3SlotUpdater : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, slot: Int, value: Any?) {
        when (slot) {
            0 -> applyListItemInfo(renderer, instance, slot, value, 0)
            // This uses the instance's stored value 1, not the incoming value, and throws if
            // __elements is null.
            1 -> renderer.removeProp(instance.__elements!![1], instance.getValue(1))
        }
    }
}
