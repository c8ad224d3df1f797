/*
 * For index 0, takes entry 0 of the instance's __elements and passes it with the instance's value
 * 0 to renderer.removeProp; any other index returns without calling the renderer. When
 * changeQuickRedirect is set and the proxy result reports isSupported, the call ends before the
 * when.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.internal.Lambda

object NotificationRow44Snapshot3 : Lambda<Unit>(4), (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 86667)
        }
    }

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(renderer, instance, index, value, this, redirect, false, 86665).isSupported) {
            return
        }
        // Only index 0 has a branch, so 1 or higher falls through with no effect.
        when (index) {
                0 -> {
                // The !! throws NullPointerException when __elements is null, and an empty list
                // throws IndexOutOfBoundsException.
                val it = instance.__elements!![0]
                renderer.removeProp(it, instance.getValue(0))
            }
        }
    }

}
