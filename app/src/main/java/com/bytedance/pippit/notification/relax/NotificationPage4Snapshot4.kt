/*
 * Runs one update step on a snapshot instance, chosen by level: level 0 forwards its arguments to
 * applyListItemInfo with a trailing 0, levels 1 to 4 each pass one stored value and one element to
 * the renderer, and any other level does nothing.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

object NotificationPage4Snapshot4: Function4<Renderer, SnapshotInstance,Int, Any?, Unit> {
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
                // The !! throws NullPointerException when the element list is unset, so levels 1
                // to 4 require it to be filled before they are called.
                val elements = instance.__elements!!
                val elem1 = elements[1]
                val value1 = instance.getValue(1)
                renderer.removeProp(elem1, value1)
            }
            2 -> {
                val elements = instance.__elements!!
                val elem2 = elements[2]
                val value2 = instance.getValue(2)
                renderer.removeProp(elem2, value2)
            }
            3 -> {
                val elements = instance.__elements!!
                // Value index 3 pairs with element index 2, the same element that level 2 uses.
                val elem3 = elements[2]
                val value3 = instance.getValue(3)
                renderer.setAttribute(elem3, "content", value3)
            }
            4 -> {
                val elements = instance.__elements!!
                val elem4 = elements[3]
                val value4 = instance.getValue(4)
                renderer.removeProp(elem4, value4)
            }
            else -> { }
        }
    }
}
