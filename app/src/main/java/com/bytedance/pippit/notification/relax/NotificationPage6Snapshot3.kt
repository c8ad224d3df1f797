/*
 * Sets up a snapshot instance: list item info for value slot 0, then a uiappear listener on
 * element 1 from value slot 1.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

object NotificationPage6Snapshot3 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        // child 1
        run {
            // The !! throws if __elements is still null.
            val element = instance.__elements!![1]
            instance.updateEventListener(renderer, element, "uiappear", instance.getValue(1), EventListenerOptionImpl(false, 0))
        }
    }
}
