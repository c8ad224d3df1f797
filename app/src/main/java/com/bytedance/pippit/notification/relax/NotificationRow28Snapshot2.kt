/*
 * Makes a single update to the first element of a snapshot instance: it removes the prop named by
 * the value at slot 0 and sets no attribute afterwards. A non-null changeQuickRedirect is offered
 * the call first, and when dispatch reports isSupported the removal is skipped.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow28Snapshot2 : (Renderer, SnapshotInstance) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(renderer, instance, this@NotificationRow28Snapshot2, patchRedirect, false, 86556).isSupported) {
            return
        }
        // The !! throws if __elements is null, and an empty element list fails at index 0.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow28Snapshot2, patchRedirect, false, 86555).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86554).isSupported) {
            // hotfix hook for class initialization
        }
    }
}
