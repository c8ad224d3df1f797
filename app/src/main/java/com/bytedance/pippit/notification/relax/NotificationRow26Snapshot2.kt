/*
 * Updates the first element of a snapshot instance in two steps. It removes the prop named by the
 * instance's value at slot 0, then sets the element's "src" attribute to the value at slot 1. If
 * changeQuickRedirect is non-null, the call is first passed to PatchProxy.dispatch, and when that
 * result reports isSupported the whole body is skipped.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow26Snapshot2 : (Renderer, SnapshotInstance) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(renderer, instance, this@NotificationRow26Snapshot2, patchRedirect, false, 86538).isSupported) {
            return
        }
        // __elements must be filled before this runs: the !! throws if it is null, and an empty
        // list fails at index 0.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        renderer.setAttribute(instance.__elements!![0], "src", instance.getValue(1))
    }

    /**
     * Read at the start of invoke and of each init block; while it stays null, every call runs its
     * own body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow26Snapshot2, patchRedirect, false, 86537).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86536).isSupported) {
            // hotfix hook for class initialization
        }
    }
}
