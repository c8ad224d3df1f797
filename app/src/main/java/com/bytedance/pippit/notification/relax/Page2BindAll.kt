/*
 * Initial bind for a Page 2 snapshot instance: slot 0 goes through applyListItemInfo with a null
 * value, and slots 1 and 2 go through renderer.removeProp with each slot's stored value.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Binds every dynamic slot of the second notification page snapshot.
 */
internal object Page2BindAll : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        // Each !! throws NullPointerException if __elements is null.
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
        renderer.removeProp(instance.__elements!![2], instance.getValue(2))
    }
}
