/*
 * Applies just one of the six element and value pairs used by NotificationRow47Snapshot2, chosen
 * by index. Index n reads value slot n, while the element position comes from the fixed sequence
 * 0, 1, 2, 5, 9, 11. Indexes outside 0 to 5 match no branch and do nothing. A set
 * changeQuickRedirect whose proxy reports isSupported ends the call first.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.internal.Lambda

object NotificationRow47Snapshot3 : Lambda<Unit>(4), (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 86682)
        }
    }

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(renderer, instance, index, value, this, redirect, false, 86680).isSupported) {
            return
        }
        when (index) {
                0 -> {
                val it = instance.__elements!![0]
                renderer.removeProp(it, instance.getValue(0))
            }
            1 -> {
                val containerElement = instance.__elements!![1]
                renderer.removeProp(containerElement, instance.getValue(1))
            }
            2 -> {
                val contentElement = instance.__elements!![2]
                renderer.removeProp(contentElement, instance.getValue(2))
            }
            // Example: index 3 reads value slot 3 but element 5; from here on the element position
            // is ahead of the index.
            3 -> {
                val containerElement1 = instance.__elements!![5]
                renderer.removeProp(containerElement1, instance.getValue(3))
            }
            4 -> {
                // Index 4 jumps to element 9, so __elements needs at least ten entries here and
                // twelve for index 5.
                val contentElement1 = instance.__elements!![9]
                renderer.removeProp(contentElement1, instance.getValue(4))
            }
            5 -> {
                val containerElement2 = instance.__elements!![11]
                renderer.removeProp(containerElement2, instance.getValue(5))
            }
        }
    }

}
