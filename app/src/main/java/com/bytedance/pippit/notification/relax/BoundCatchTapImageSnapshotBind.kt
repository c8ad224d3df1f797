/*
 * Applies four stored values to the first element: value 0 as text, value 1 to removeProp, value 2
 * as its src attribute, and value 3 as the tap listener.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal val BoundCatchTapImageSnapshotBind = { renderer: Renderer, localRef: SnapshotInstance ->
    renderer.setText(localRef.__elements!![0], localRef.getValue(0) as? String)
    renderer.removeProp(localRef.__elements!![0], localRef.getValue(1))
    renderer.setAttribute(localRef.__elements!![0], "src", localRef.getValue(2))
    // 绑定事件的回调
    localRef.updateEventListener(
        renderer,
        localRef.__elements!![0],
        "tap",
        localRef.getValue(3),
        EventListenerOptionImpl( false, 3),
    )
    Unit
}
