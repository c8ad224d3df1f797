/*
 * Updates the first element of a snapshot instance in two steps. It removes the prop named by the
 * value at slot 0, then sets the element's "content" attribute to the value at slot 1. If
 * changeQuickRedirect is non-null and dispatch reports isSupported, both steps are skipped.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow27Snapshot2 : (Renderer, SnapshotInstance) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(renderer, instance, this@NotificationRow27Snapshot2, patchRedirect, false, 86547).isSupported) {
            return
        }
        // Both steps target __elements[0]; the !! throws if the elements have not been set, and an
        // empty list fails at index 0.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow27Snapshot2, patchRedirect, false, 86546).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86545).isSupported) {
            // hotfix hook for class initialization
        }
    }
}
