/*
 * Passes every changed value slot, with its new value, straight to applyListItemInfo with final
 * argument 0, without checking the index.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

var notificationPage9Snapshot2 = object : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, changedArrayIndex: Int, value: Any?) {
        applyListItemInfo(renderer, instance, changedArrayIndex, value, 0)
    }
}
