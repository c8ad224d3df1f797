/*
 * Applies both values to element 0: value 0 through removeProp and value 1 as the content
 * attribute. The update is skipped entirely when a redirect's result flag a is true.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Applies all snapshot values to the svg element. */
object LegacyInboxNotificationRow14Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
    ) {
        if(changeQuickRedirect != null && PatchProxy.a(renderer, instance, this, changeQuickRedirect, false, 86415).a) { return } 
        renderer.removeProp(instance.__elements!![0], instance.getValue(0))
        // Unlike the removeAttribute calls, the content value is passed as is, with no String
        // cast.
        renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
    }
}
