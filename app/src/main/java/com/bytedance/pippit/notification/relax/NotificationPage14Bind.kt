/*
 * Performs, in one pass, every step that NotificationPage14SlotUpdate runs for a single index,
 * covering indexes 0 to 8 against elements 0 to 5 of __elements; the two files pair each index
 * with the same element and call, so an edit to one must be copied to the other.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPage14Bind : (Renderer, SnapshotInstance) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // Applies every slot value to its element.
        val render0: ElementNode = instance.__elements!![0]
        renderer.setAttribute(render0, "__lynx_timing_flag",  instance.c(0))
        // Several elements take more than one step: element 0 gets indexes 0 and 1, element 3 gets
        // indexes 4 and 5, and element 4 gets indexes 6 and 7.
        val render1: ElementNode = instance.__elements!![0]
        renderer.removeProp(render1,  instance.c(1))
        val render2: ElementNode = instance.__elements!![1]
        renderer.removeProp(render2,  instance.c(2))
        val render3: ElementNode = instance.__elements!![2]
        renderer.removeProp(render3,  instance.c(3))
        val render4: ElementNode = instance.__elements!![3]
        renderer.removeProp(render4,  instance.c(4))
        val render5: ElementNode = instance.__elements!![3]
        instance.a(
            renderer, render5, "tap", instance.c(5),
            EventListenerOptionImpl(false, 0)
        )
        val render6: ElementNode = instance.__elements!![4]
        renderer.removeProp(render6,  instance.c(6))
        val render7: ElementNode = instance.__elements!![4]
        renderer.setAttribute(render7, "content",  instance.c(7))
        val render8: ElementNode = instance.__elements!![5]
        renderer.removeProp(render8,  instance.c(8))
        
    }
}
