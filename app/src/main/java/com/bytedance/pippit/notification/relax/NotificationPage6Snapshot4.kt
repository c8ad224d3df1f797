/*
 * Reacts to one changed value slot: slot 0 passes the new value to applyListItemInfo, slot 1
 * re-registers element 1's uiappear listener.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

object NotificationPage6Snapshot4 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, changedArrayIndex: Int, value: Any?) {
        // Any other index is ignored; for slot 1 the listener is read via getValue(1), not from
        // the passed value.
        when (changedArrayIndex) {
            0 -> {
                applyListItemInfo(renderer, instance, changedArrayIndex, value, 0)
            }
            1 -> {
                // child 1
                run {
                    val element = instance.__elements!![1]
                    instance.updateEventListener(renderer, element, "uiappear", instance.getValue(1), EventListenerOptionImpl(false, 0))
                }
            }
        }
    }
}
