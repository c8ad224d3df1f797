/*
 * Pushes every value slot of a snapshot instance onto its rendered elements in one pass. Slots 0
 * to 12 are read with getValue, and each one goes either to renderer.removeProp for one element
 * or, for slots 2, 7 and 11, to updateEventListener as that element's "tap" handler. Elements 5
 * and 8 receive nothing here.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object UnfollowConfirmPanelSnapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    /**
     * __elements must be non-null, or the !! throws, and must hold at least 12 entries, because
     * element 11 is the highest index read.
     */
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))

        renderer.removeProp(instance.__elements!![1], instance.getValue(1))

        // Slot 2 binds the tap handler to element 1, the same element slot 1 just went to.
        // Elements 6 and 10 repeat this prop-then-handler pairing below.
        instance.updateEventListener(
            renderer,
            instance.__elements!![1],
            "tap",
            instance.getValue(2),
            EventListenerOptionImpl(false, 0)
        )

        renderer.removeProp(instance.__elements!![2], instance.getValue(3))

        renderer.removeProp(instance.__elements!![3], instance.getValue(4))

        renderer.removeProp(instance.__elements!![4], instance.getValue(5))

        renderer.removeProp(instance.__elements!![6], instance.getValue(6))

        instance.updateEventListener(
            renderer,
            instance.__elements!![6],
            "tap",
            instance.getValue(7),
            EventListenerOptionImpl(false, 0)
        )

        renderer.removeProp(instance.__elements!![7], instance.getValue(8))

        renderer.removeProp(instance.__elements!![9], instance.getValue(9))

        renderer.removeProp(instance.__elements!![10], instance.getValue(10))

        instance.updateEventListener(
            renderer,
            instance.__elements!![10],
            "tap",
            instance.getValue(11),
            EventListenerOptionImpl(false, 0)
        )

        // Slot 12, the last one, targets element 11, so slot and element indices end one apart.
        renderer.removeProp(instance.__elements!![11], instance.getValue(12))
    }
}
