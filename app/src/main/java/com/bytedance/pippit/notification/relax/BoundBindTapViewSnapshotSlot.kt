/*
 * Reapplies one changed value, picked by idx, to the first element, matching the same step in
 * BoundBindTapViewSnapshotBind; an idx outside 0 to 2 changes nothing.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal val BoundBindTapViewSnapshotSlot = { renderer: Renderer, localRef: SnapshotInstance, idx: Int, value: Any? ->
    when(idx) {
        0 -> {
            // A non-String value reaches setText as null.
            renderer.setText(localRef.__elements!![0], value as? String)

        }
        1 -> {
            renderer.removeProp(localRef.__elements!![0], value)

        }
        2 -> {
            // 绑定事件的回调
            localRef.updateEventListener(
                renderer,
                localRef.__elements!![0],
                "tap",
                value,
                EventListenerOptionImpl( false, 0),
            )

        }
    }
    Unit
}
