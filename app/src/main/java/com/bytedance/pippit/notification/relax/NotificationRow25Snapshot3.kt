/*
 * Re-applies a single changed row value. Index 0 goes to slot 0 through removeProp, index 1 goes
 * to slot 2 through removeProp, and index 2 sets the "src" attribute of slot 2.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies the updated value at [index] to its element of the notification row.
object NotificationRow25Snapshot3 :
        Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        item: Any?
    ) {
        // Any other index, such as 3, matches no branch and leaves the elements unchanged. For a
        // listed index, a null __elements throws before the renderer is called.
        when (index) {
            1 -> {
                renderer.removeProp(
                    instance.__elements!![2],
                    instance.getValue(1)
                )
            }

            2 -> {
                renderer.setAttribute(
                    instance.__elements!![2],
                    "src",
                    instance.getValue(2)
                )
            }

            0 -> {
                renderer.removeProp(
                    instance.__elements!![0],
                    instance.getValue(0)
                )
            }
        }

    }

}
