/*
 * Rebinds one slot of a Page 2 snapshot instance: slot 0 goes through applyListItemInfo with the
 * given value, and slots 1 and 2 go through renderer.removeProp.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.Unit
import kotlin.jvm.functions.Function4

/**
 * Updates a single dynamic slot of the second notification page snapshot.
 */
internal object Page2BindSlot : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, slotIndex: Int, slotValue: Any?) {
        // Indices outside 0 to 2 match no branch and do nothing.
        when (slotIndex) {
            0 -> applyListItemInfo(renderer, instance, slotIndex, slotValue, 0)
            // Slots 1 and 2 read instance.getValue and ignore slotValue.
            1 -> renderer.removeProp(instance.__elements!![1], instance.getValue(1))
            2 -> renderer.removeProp(instance.__elements!![2], instance.getValue(2))
        }
    }
}
