/*
 * Dispatches on the update index: 0 applies list item info, 1 removes the prop given by stored
 * value 1 from element 1, and any other index does nothing.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

/**
 * 按更新序号处理快照：0 处理列表信息，1 把第 1 个元素及其对应的值交给 renderer。
 */
object PresentationNotificationSnapshot4 :
    (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        value: Any?
    ) {
        when (index) {
            0 -> {
                // Forwards the incoming value, where PresentationNotificationSnapshot3 passes
                // null.
                applyListItemInfo(renderer, instance, index, value, 0)
            }

            1 -> {
                val root2 = instance.__elements!![1]
                renderer.removeProp(root2, instance.getValue(1))
            }
        }
    }
}
