/*
 * Sends one snapshot slot update to the renderer. The index picks both the target element and the
 * call to make, and the value is read back through instance.getValue for that same index. Any
 * index outside 0 to 3 falls through the when and changes nothing.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Applies the snapshot value at [index] to the element bound to it. */
object LegacyInboxNotificationRow11Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance,
        index: Int,
        value: Any?,
    ) {
        // When a redirect is installed and PatchProxy reports its a flag as true, the whole update
        // is skipped.
        if(changeQuickRedirect != null && PatchProxy.a(renderer, instance, index, value, this, changeQuickRedirect, false, 86395).a) { return } 
        when(index){
            0->{
                renderer.removeProp(instance.__elements!![0], instance.getValue(0))
            }1->{
                renderer.removeProp(instance.__elements!![1], instance.getValue(1))
            }2->{
                renderer.removeProp(instance.__elements!![2], instance.getValue(2))
            }3->{
                // Slot 3 targets element 2, the same node as slot 2. The as? cast turns a
                // non-String value into null before removeAttribute.
                renderer.removeAttribute(instance.__elements!![2], instance.getValue(3) as? String)
            }
        }
    }
}
