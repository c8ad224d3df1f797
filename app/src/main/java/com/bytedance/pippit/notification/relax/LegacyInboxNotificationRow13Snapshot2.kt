/*
 * Pushes both snapshot values onto element 0 in one pass: value 0 through removeProp, then value 1
 * through removeAttribute. A redirect with its a flag set takes over instead.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Applies all snapshot values to the elements. */
object LegacyInboxNotificationRow13Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
    ) {
        if(changeQuickRedirect != null && PatchProxy.a(renderer, instance, this, changeQuickRedirect, false, 86406).a) { return } 
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        // The as? String cast turns a non-String value into null rather than throwing.
        renderer.removeAttribute(instance.__elements!![0], instance.getValue(1) as? String)
    }
}
