/*
 * Re-runs the step for just one changed index out of the nine that NotificationPage14Bind applies
 * together, touching only the element tied to that index. Each branch reads one element from
 * __elements by fixed position and makes one renderer or instance call.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPage14SlotUpdate :
    (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        oldValue: Any?
    ) {
        // The index picks both the element and the call; for example index 7 reads element 4 and
        // sets its content attribute, while index 6 hits the same element with removeProp.
        when (index) {
            0 -> {
                val render0: ElementNode = instance.__elements!![0]
                renderer.setAttribute(render0, "__lynx_timing_flag",  instance.c(0))
            }
            1 -> {
                val render0: ElementNode = instance.__elements!![0]
                renderer.removeProp(render0,  instance.c(1))
            }
            2 -> {
                val render0: ElementNode = instance.__elements!![1]
                renderer.removeProp(render0,  instance.c(2))
            }
            3 -> {
                val render0: ElementNode = instance.__elements!![2]
                renderer.removeProp(render0,  instance.c(3))
            }
            4 -> {
                val render0: ElementNode = instance.__elements!![3]
                renderer.removeProp(render0,  instance.c(4))
            }
            5 -> {
                val render0: ElementNode = instance.__elements!![3]
                instance.a(
                    renderer, render0, "tap", instance.c(5),
                    EventListenerOptionImpl(false, 0)
                )
            }
            6 -> {
                val render0: ElementNode = instance.__elements!![4]
                renderer.removeProp(render0,  instance.c(6))
            }
            7 -> {
                val render0: ElementNode = instance.__elements!![4]
                renderer.setAttribute(render0, "content",  instance.c(7))
            }
            // Index 8 is the last one handled; any other index, including negatives, falls through
            // with no change, and oldValue is never used.
            8 -> {
                val render0: ElementNode = instance.__elements!![5]
                renderer.removeProp(render0,  instance.c(8))
            }
            
        }
    }
}
