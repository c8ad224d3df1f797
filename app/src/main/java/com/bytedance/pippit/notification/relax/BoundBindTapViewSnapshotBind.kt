/*
 * Applies the snapshot's three stored values to its first element, in order: value 0 as text,
 * value 1 to removeProp, value 2 as the tap listener.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/**
 * A non-String value 0 becomes null through as? before setText.
 */
internal val BoundBindTapViewSnapshotBind = { renderer: Renderer, localRef: SnapshotInstance ->
    renderer.setText(localRef.__elements!![0], localRef.getValue(0) as? String)
    renderer.removeProp(localRef.__elements!![0], localRef.getValue(1))
    // 绑定事件的回调
    localRef.updateEventListener(
        renderer,
        localRef.__elements!![0],
        "tap",
        localRef.getValue(2),
        EventListenerOptionImpl( false, 0),
    )
    Unit
}
