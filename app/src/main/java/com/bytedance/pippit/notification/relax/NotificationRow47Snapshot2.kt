/*
 * Runs six fixed pairs in ascending order, each passing one entry of the instance's __elements and
 * one of its stored values to renderer.removeProp. Elements 0, 1, 2, 5, 9 and 11 go with values 0
 * through 5, so from the fourth pair on the element position runs ahead of the value slot. A set
 * changeQuickRedirect whose proxy reports isSupported skips all six calls.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.internal.Lambda

object NotificationRow47Snapshot2 : Lambda<Unit>(2), (Renderer, SnapshotInstance) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 86678)
        }
    }

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(renderer, instance, this, redirect, false, 86679).isSupported) {
            return
        }
        
        	// Each access uses !!, so a null __elements throws NullPointerException; a list of
        	// fewer than twelve entries throws IndexOutOfBoundsException at the first out-of-range
        	// position, after the pairs before it have already run.
        	val it = instance.__elements!![0]
        renderer.removeProp(it, instance.getValue(0))
        val containerElement = instance.__elements!![1]
        renderer.removeProp(containerElement, instance.getValue(1))
        val contentElement = instance.__elements!![2]
        renderer.removeProp(contentElement, instance.getValue(2))
        val containerElement1 = instance.__elements!![5]
        renderer.removeProp(containerElement1, instance.getValue(3))
        val contentElement1 = instance.__elements!![9]
        renderer.removeProp(contentElement1, instance.getValue(4))
        val containerElement2 = instance.__elements!![11]
        renderer.removeProp(containerElement2, instance.getValue(5))
    }

}
