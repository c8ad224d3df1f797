/*
 * Runs two steps in one call: applyListItemInfo with level 0 and a null context, then value 1 and
 * element 1 go to removeProp, as levels 0 and 1 do separately elsewhere.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

object NotificationPage5Snapshot3: Function2<Renderer, SnapshotInstance, Unit> {
    override operator fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        val elements = instance.__elements!!
        val elem1 = elements[1]
        val value1 = instance.getValue(1)
        renderer.removeProp(elem1, value1)
    }
}
