/*
 * Applies a single update to the image's root element, chosen by update ID; each ID n reads value
 * slot n from the instance, and slot 2 becomes the "src" attribute.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/**
 * Applies the update selected by [updateID] to the root element of the tap-catching image.
 */
object CatchTapImageSnapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, updateID: Int, coco: Any?):
        Unit = when (updateID) {
        0 -> {
            // `__elements` must already be filled, or `!!` throws; a non-String value in slot 0
            // reaches setText as null through as?.
            renderer.setText(instance.__elements!![0], instance.getValue(0) as? String)
        }

        1 -> {
            renderer.removeProp(instance.__elements!![0], instance.getValue(1))
        }

        2 -> {
            renderer.setAttribute(instance.__elements!![0], "src", instance.getValue(2))
        }

        3 -> {
            instance.updateEventListener(renderer, instance.__elements!![0], "tap",
                instance.getValue(3),
                EventListenerOptionImpl(false, 3))
        }

        else -> {
        }
    }
}
