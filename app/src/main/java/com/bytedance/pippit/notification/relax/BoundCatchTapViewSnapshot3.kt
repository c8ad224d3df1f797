/*
 * Dispatches one changed snapshot value by its index to the first element: 0 sets its text, 1
 * removes a prop, 2 replaces its tap listener. Other indices do nothing. Every branch reads
 * __elements with !!, so the elements must already exist or a NullPointerException is thrown.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.EventListenerOption
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

// Applies a single changed snapshot value, selected by its index, to the rendered elements.
object BoundCatchTapViewSnapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, payload: Any?) {

        when (index) {
            0    -> {
                         // A value that is not a String reaches setText as null because of the as?
                         // cast.
                         renderer.setText((instance.__elements)!![0], instance.getValue(0) as? String)
                     }
            1    -> {
                         renderer.removeProp((instance.__elements)!![0], instance.getValue(1))
                     }
            2    -> {
                         instance.updateEventListener(
                             renderer,
                             (instance.__elements)!![0],
                             "tap",
                             instance.getValue(2),
                             EventListenerOption(false, 3)
                         )
                     }
        }
    }


}
