/*
 * Applies every update to the view's root element in one pass, reading value slots 0, 1 and 2 for
 * text, a removed prop and the tap listener.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/**
 * Applies all updates to the root element of the tap-catching view.
 */
object CatchTapViewSnapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance): Unit {
        // A non-String value in slot 0 becomes null through as? instead of throwing.
        renderer.setText(instance.__elements!![0], instance.getValue(0) as? String)

        renderer.removeProp(instance.__elements!![0], instance.getValue(1))

        instance.updateEventListener(renderer, instance.__elements!![0], "tap",
            instance.getValue(2),
            EventListenerOptionImpl(false, 3))
    }
}
