/*
 * Runs one of the two element updates that NotificationRow26Snapshot2 runs together, chosen by
 * index, so the caller can apply the update for a single slot. Index 0 removes the prop named by
 * getValue(0) from the first element, and index 1 sets its "src" attribute to getValue(1). Any
 * other index does nothing. A non-null changeQuickRedirect is offered the call first and can end
 * it early.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow26Snapshot3 : (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(renderer, instance, index, value, this@NotificationRow26Snapshot3, patchRedirect, false, 86539)
            if (patchRedirectResult.isSupported) {
                return Unit
            }
        }
        // Example: index 1 only sets "src" and does not repeat the prop removal for slot 0; index
        // 2 matches no branch and returns without effect.
        when (index) {
            0 -> renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            1 -> renderer.setAttribute(instance.__elements!![0], "src", instance.getValue(1))
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow26Snapshot3, patchRedirect, false, 86541).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86540).isSupported) {
            // hotfix hook for class initialization
        }
    }
}
