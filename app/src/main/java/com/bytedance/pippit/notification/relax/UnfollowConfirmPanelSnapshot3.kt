/*
 * Reapplies a single value slot of a snapshot instance when that slot changes. The key is the slot
 * index, and each branch repeats the slot-to-element mapping of UnfollowConfirmPanelSnapshot2, so
 * the two objects must be edited together when elements are added or moved.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object UnfollowConfirmPanelSnapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        key: Int,
        value: Any?
    ) {
        // Keys outside 0 to 12 match no branch and change nothing. For example, key 8 reads
        // getValue(8) and sends it to element 7, because element indices skip 5 and 8.
        when (key) {
            0 -> renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            1 -> renderer.removeProp(instance.__elements!![1], instance.getValue(1))
            // Keys 2, 7 and 11 rebind the tap handler instead of a prop, on elements 1, 6 and 10
            // respectively.
            2 -> instance.updateEventListener(
                renderer,
                instance.__elements!![1],
                "tap",
                instance.getValue(2),
                EventListenerOptionImpl(false, 0)
            )
            3 -> renderer.removeProp(instance.__elements!![2], instance.getValue(3))
            4 -> renderer.removeProp(instance.__elements!![3], instance.getValue(4))
            5 -> renderer.removeProp(instance.__elements!![4], instance.getValue(5))
            6 -> renderer.removeProp(instance.__elements!![6], instance.getValue(6))
            7 -> instance.updateEventListener(
                renderer,
                instance.__elements!![6],
                "tap",
                instance.getValue(7),
                EventListenerOptionImpl(false, 0)
            )
            8 -> renderer.removeProp(instance.__elements!![7], instance.getValue(8))
            9 -> renderer.removeProp(instance.__elements!![9], instance.getValue(9))
            10 -> renderer.removeProp(instance.__elements!![10], instance.getValue(10))
            11 -> instance.updateEventListener(
                renderer,
                instance.__elements!![10],
                "tap",
                instance.getValue(11),
                EventListenerOptionImpl(false, 0)
            )
            // Key 12 targets element 11, the highest index, so __elements needs at least 12
            // entries for this branch not to throw.
            12 -> renderer.removeProp(
                instance.__elements!![11],
                instance.getValue(12)
            )
        }
    }
}
