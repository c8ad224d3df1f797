/*
 * Pushes one changed value of the message detail modal onto the element that shows it. The single
 * invoke maps a value index from 0 to 19 to a fixed slot of instance.__elements. Depending on the
 * index, it then re-registers a "tap" listener through instance.updateEventListener, passes the
 * value to renderer.removeProp or renderer.removeAttribute, or sets the "content" attribute.
 * Several slots take two values, so the same element is reached from different indices.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies the updated value at [index] to its element of the message detail modal.
object MessageDetailModal23Snapshot3 :
        Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    /**
     * Only the index decides which element and which renderer call are used. The value handed on
     * is whatever instance.getValue(index) returns at the moment of the call.
     */
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        item: Any?
    ) {
        // There is no else branch, so an unlisted index such as 20 or -1 does nothing. Each of 0
        // to 19 appears exactly once, so one branch runs for each listed index.
        when (index) {
            2 -> {
                // __elements!! throws a NullPointerException if the list is unset. The list needs
                // at least 14 entries because index 19 reads slot 13. Indices 2 and 1 both target
                // slot 1: index 2 swaps its tap listener, and index 1 goes through removeProp.
                val node = instance.__elements!![1]
                instance.updateEventListener(
                    renderer,
                    node,
                    "tap",
                    instance.getValue(2),
                    EventListenerOptionImpl(false, 0)
                )
            }

            9 -> {
                val node = instance.__elements!![6]
                renderer.removeProp(
                    node,
                    instance.getValue(9)
                )
            }

            13 -> {
                val node = instance.__elements!![9]
                renderer.removeProp(
                    node,
                    instance.getValue(13)
                )
            }

            4 -> {
                val node = instance.__elements!![3]
                renderer.removeProp(
                    node,
                    instance.getValue(4)
                )
            }

            0 -> {
                val node = instance.__elements!![0]
                renderer.removeProp(
                    node,
                    instance.getValue(0)
                )
            }

            // Slot 12 takes two values: index 18 updates its tap listener here, and index 17 goes
            // to removeProp just below.
            18 -> {
                val node = instance.__elements!![12]
                instance.updateEventListener(
                    renderer,
                    node,
                    "tap",
                    instance.getValue(18),
                    EventListenerOptionImpl(false, 0)
                )
            }

            17 -> {
                val node = instance.__elements!![12]
                renderer.removeProp(
                    node,
                    instance.getValue(17)
                )
            }

            6 -> {
                val node = instance.__elements!![4]
                renderer.removeProp(
                    node,
                    instance.getValue(6)
                )
            }

            16 -> {
                val node = instance.__elements!![11]
                renderer.removeProp(
                    node,
                    instance.getValue(16)
                )
            }

            3 -> {
                val node = instance.__elements!![2]
                renderer.removeProp(
                    node,
                    instance.getValue(3)
                )
            }

            1 -> {
                val node = instance.__elements!![1]
                renderer.removeProp(
                    node,
                    instance.getValue(1)
                )
            }

            11 -> {
                val node = instance.__elements!![8]
                renderer.removeProp(
                    node,
                    instance.getValue(11)
                )
            }

            // as? String turns any non-String value, null included, into null before
            // removeAttribute sees it. Index 15 on slot 10 does the same.
            12 -> {
                val node = instance.__elements!![8]
                renderer.removeAttribute(
                    node,
                    instance.getValue(12) as? String
                )
            }

            14 -> {
                val node = instance.__elements!![10]
                renderer.removeProp(
                    node,
                    instance.getValue(14)
                )
            }

            19 -> {
                val node = instance.__elements!![13]
                renderer.removeProp(
                    node,
                    instance.getValue(19)
                )
            }

            15 -> {
                val node = instance.__elements!![10]
                renderer.removeAttribute(
                    node,
                    instance.getValue(15) as? String
                )
            }

            // This is the only setAttribute branch: index 8 becomes the "content" attribute of
            // slot 5. Index 7 reaches the same slot through removeProp.
            8 -> {
                val node = instance.__elements!![5]
                renderer.setAttribute(
                    node,
                    "content",
                    instance.getValue(8)
                )
            }

            // Index 5 updates the tap listener of slot 3, the same element that index 4 passes to
            // removeProp.
            5 -> {
                val node = instance.__elements!![3]
                instance.updateEventListener(
                    renderer,
                    node,
                    "tap",
                    instance.getValue(5),
                    EventListenerOptionImpl(false, 0)
                )
            }

            10 -> {
                val node = instance.__elements!![7]
                renderer.removeProp(
                    node,
                    instance.getValue(10)
                )
            }

            7 -> {
                val node = instance.__elements!![5]
                renderer.removeProp(
                    node,
                    instance.getValue(7)
                )
            }
        }

    }

}
