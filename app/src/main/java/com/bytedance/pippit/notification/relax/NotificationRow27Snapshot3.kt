/*
 * Runs one of the two updates from NotificationRow27Snapshot2, picked by index. Index 0 removes
 * the prop named by getValue(0) from the first element, and index 1 sets its "content" attribute
 * to getValue(1). Any other index changes nothing. A non-null changeQuickRedirect whose dispatch
 * reports isSupported ends the call before the index is examined.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow27Snapshot3 : (Renderer, SnapshotInstance, Int, Any?) -> Unit {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, value: Any?) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(renderer, instance, index, value, this@NotificationRow27Snapshot3, patchRedirect, false, 86548)
            if (patchRedirectResult.isSupported) {
                return Unit
            }
        }
        // Example: index 0 removes only the prop and leaves "content" as it was; a negative or
        // larger index falls through the when with no effect.
        when (index) {
            0 -> renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            1 -> renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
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
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow27Snapshot3, patchRedirect, false, 86550).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86549).isSupported) {
            // hotfix hook for class initialization
        }
    }
}
