/*
 * Removes the prop held in the instance's value slot 0 from its first element, the same step as
 * category 0 of the category-based updaters, unless a hotfix patch handles the call.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxNotificationRow6Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    // Set by the hotfix framework to route calls to a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 86477).isSupported) {
        }
    }

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.dispatch(renderer, instance, this, redirector, false, 86478).isSupported) {
            return
        }
        // Needs __elements to be non-null and non-empty, or it throws before the renderer is
        // reached.
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
    }
}
