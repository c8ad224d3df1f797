/*
 * Initial bind for a Page 1 snapshot instance: slot 0 goes through applyListItemInfo with a null
 * value, and slot 1 goes through renderer.removeProp.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Binds every dynamic slot of the first notification page snapshot.
 */
internal object Page1BindOne : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
        applyListItemInfo(renderer, instance, 0, null, 0)
        // The !! throws NullPointerException when __elements is still null, so the elements must
        // exist before this runs.
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
    }
}
