/*
 * Applies the instance's two dynamic values to its first element: value 0 through removeProp, then
 * value 1 through removeAttribute, where a value that is not a String arrives as null.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow55Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        var elements = instance.__elements!!
        renderer.removeProp(elements[0], instance.getValue(0))
        elements = instance.__elements!!
        renderer.removeAttribute(elements[0], instance.getValue(1) as? String)
    }
}
