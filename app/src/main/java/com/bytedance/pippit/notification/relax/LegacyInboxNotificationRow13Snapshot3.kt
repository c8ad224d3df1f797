/*
 * Updates one slot of a two-slot snapshot on element 0. Index 0 goes to removeProp and index 1 to
 * removeAttribute, each reading its value through instance.getValue, and any other index is
 * ignored.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Applies the snapshot value at [index] to the element bound to it. */
object LegacyInboxNotificationRow13Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        value: Any?,
    ) {
        if(changeQuickRedirect != null && PatchProxy.a(renderer, instance, index, value, this, changeQuickRedirect, false, 86407).a) { return } 
        when(index){
            0->{
                // __elements!! throws NullPointerException if the instance has no elements yet, so
                // the element list must exist before any update.
                renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            }1->{
                renderer.removeAttribute(instance.__elements!![0], instance.getValue(1) as? String)
            }
        }
    }
}
