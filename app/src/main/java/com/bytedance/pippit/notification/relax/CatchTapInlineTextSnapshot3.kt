/*
 * Applies one update to the inline text's root element, chosen by update ID, using the same slots
 * as the all-at-once pass: 0 is text, 1 a removed prop, 2 the tap listener.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/**
 * Applies the update selected by [updateID] to the root element of the tap-catching inline text.
 */
object CatchTapInlineTextSnapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, updateID: Int, coco: Any?):
        Unit = when (updateID) {
        0 -> {
            // A non-String value in slot 0 reaches setText as null through as? instead of
            // throwing.
            renderer.setText(instance.__elements!![0], instance.getValue(0) as? String)
        }

        1 -> {
            renderer.removeProp(instance.__elements!![0], instance.getValue(1))
        }

        2 -> {
            instance.updateEventListener(renderer, instance.__elements!![0], "tap",
                instance.getValue(2),
                EventListenerOptionImpl(false, 3))
        }

        else -> {
        }
    }
}
