/*
 * Applies list item info for slot 0 with no value, then has the renderer remove the prop given by
 * stored value 1 from element 1.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

/**
 * 快照更新：先处理列表信息，再把第 1 个元素及其对应的值交给 renderer。
 */
object PresentationNotificationSnapshot3 :
    (Renderer, SnapshotInstance) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        // The !! throws if the element array is null, and index 1 must exist.
        val root2 = instance.__elements!![1]
        renderer.removeProp(root2, instance.getValue(1))
    }
}
