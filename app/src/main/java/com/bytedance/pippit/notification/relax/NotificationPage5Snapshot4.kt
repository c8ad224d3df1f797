/*
 * Updates an instance by level: level 0 forwards to applyListItemInfo with a trailing 0, level 1
 * passes value 1 and element 1 to removeProp, and other levels do nothing.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

object NotificationPage5Snapshot4: Function4<Renderer, SnapshotInstance,Int, Any?, Unit> {
    override operator fun invoke(renderer: Renderer, instance: SnapshotInstance, level: Int, _updateContext: Any?) {
        when (level) {
            0 -> {
                applyListItemInfo(
                    renderer,
                    instance,
                    level,
                    _updateContext,
                    0
                )
            }
            1 -> {
                // The !! throws NullPointerException if the element list is still unset when level
                // 1 arrives.
                val elements = instance.__elements!!
                val elem1 = elements[1]
                val value1 = instance.getValue(1)
                renderer.removeProp(elem1, value1)
            }
            else -> { }
        }
    }
}
