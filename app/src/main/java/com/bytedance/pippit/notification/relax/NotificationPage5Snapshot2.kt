/*
 * Forwards every call unchanged to applyListItemInfo with a trailing 0, whatever the level, so it
 * has no per-level branches, unlike the level-switched variants.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo

object NotificationPage5Snapshot2: Function4<Renderer, SnapshotInstance,Int, Any?, Unit> {
    override operator fun invoke(renderer: Renderer, instance: SnapshotInstance, level: Int, _updateContext: Any?) {
        applyListItemInfo(
            renderer,
            instance,
            level,
            _updateContext,
            0
        )
    }
}
