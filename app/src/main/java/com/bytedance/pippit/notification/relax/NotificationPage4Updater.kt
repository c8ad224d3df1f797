/*
 * Refreshes all bindings of a snapshot: first the list-item info, then props on elements 1 to 3
 * from stored values 1, 2 and 4, and a content attribute from value 3.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function2

internal object NotificationPage4Updater : Function2<Renderer, SnapshotInstance, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        // Each __elements!! access throws if the element list is null.
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
        renderer.removeProp(instance.__elements!![2], instance.getValue(2))
        // Element 2 gets both calls, and the content attribute is set after its removeProp call.
        renderer.setAttribute(instance.__elements!![2], "content", instance.getValue(3))
        renderer.removeProp(instance.__elements!![3], instance.getValue(4))
    }
}
