/*
 * Forwards every slot update for a Page 2 snapshot to applyListItemInfo with the index and value
 * unchanged plus a trailing 0, so indices 1 and 2 are not handled separately.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal object Page2UpdateItem : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, slotIndex: Int, slotValue: Any?) {
        applyListItemInfo(renderer, instance, slotIndex, slotValue, 0)
    }
}
