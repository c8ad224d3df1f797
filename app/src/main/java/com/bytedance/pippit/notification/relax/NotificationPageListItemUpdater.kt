/*
 * Adapts applyListItemInfo to a four-argument callback, forwarding the renderer, snapshot
 * instance, list position and operation unchanged and always adding 0 as the final argument.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.applyListItemInfo
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPageListItemUpdater : (Renderer, SnapshotInstance, Int, Any?) -> Unit {

    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        listPos: Int,
        operation: Any?,
    ) {
        applyListItemInfo(
            renderer,
            instance,
            listPos,
            operation,
            0,
        )
    }
}
