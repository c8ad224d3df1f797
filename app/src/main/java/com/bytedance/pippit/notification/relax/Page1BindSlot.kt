/*
 * Rebinds one slot of a Page 1 snapshot instance: slot 0 goes through applyListItemInfo with the
 * given value, and slot 1 goes through renderer.removeProp.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.Unit
import kotlin.jvm.functions.Function4

/**
 * Updates a single dynamic slot of the first notification page snapshot.
 */
internal object Page1BindSlot : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, slotIndex: Int, slotValue: Any?) {
        // Any other index matches no branch and does nothing.
        when (slotIndex) {
            0 -> applyListItemInfo(renderer, instance, slotIndex, slotValue, 0)
            1 -> {
                // The value is read from instance.getValue(1), not from slotValue.
                renderer.removeProp(instance.__elements!![1], instance.getValue(1))
            }
        }
    }
}
