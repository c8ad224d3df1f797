/*
 * Forwards a list item's index and raw value to applyListItemInfo with a trailing 0, packaged as a
 * four-argument function object.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function4

internal object NotificationPage3ListItemApplier : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, raw: Any?) {
        applyListItemInfo(renderer, instance, index, raw, 0)
    }
}
