/*
 * Applies a prop update to an instance's first element by category. Only category 0 is handled,
 * and it removes the prop held in value slot 0, while any other category leaves the element
 * untouched. A hotfix patch may take the call first.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxNotificationRow6Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    // Set by the hotfix framework to route calls to a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 86481).isSupported) {
        }
    }

    override fun invoke(renderer: Renderer, instance: SnapshotInstance, propCategory: Int, propValue: Any?) {
        val redirector = changeQuickRedirect
        // A patch that reports handling the call returns before any renderer change.
        if (redirector != null && PatchProxy.dispatch(renderer, instance, propCategory, propValue, this, redirector, false, 86479).isSupported) {
            return
        }
        when (propCategory) {
            0 -> {
                renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            }
        }
    }
}
