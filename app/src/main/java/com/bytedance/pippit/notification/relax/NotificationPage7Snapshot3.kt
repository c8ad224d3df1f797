/*
 * Handles a changed value slot by calling removeProp on element 0 with value slot 0 when slot 0
 * changes.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

var notificationPage7Snapshot3 = object : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, changedArrayIndex: Int, value: Any?) {
        // Other indices are ignored; the passed value is unused.
        when (changedArrayIndex) {
            0 -> {
                val element = instance.__elements!![0]
                renderer.removeProp(element, instance.getValue(0))
            }
        }
    }
}
