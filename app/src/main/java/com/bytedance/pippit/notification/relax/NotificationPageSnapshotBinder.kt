/*
 * Binds slot values onto the page's elements: after applying list item info for position 0 with no
 * operation, it passes values 1 to 6 to elements 1 to 4 in order, registering value 5 as a tap
 * handler on element 3.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.applyListItemInfo
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPageSnapshotBinder : (Renderer, SnapshotInstance) -> Unit {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(
            renderer,
            instance,
            0,
            null,
            0,
        )
        renderer.removeProp(instance.b()!![1], instance.c(1))
        renderer.removeProp(instance.b()!![2], instance.c(2))
        // Slot 3 is passed on only when it is a String; any other value arrives as null.
        renderer.removeAttribute(instance.b()!![2], instance.c(3) as? String)
        renderer.removeProp(instance.b()!![3], instance.c(4))
        instance.a(
            renderer,
            instance.b()!![3],
            "tap",
            instance.c(5),
            EventListenerOptionImpl(false, 0),
        )
        renderer.removeProp(instance.b()!![4], instance.c(6))
    }
}
