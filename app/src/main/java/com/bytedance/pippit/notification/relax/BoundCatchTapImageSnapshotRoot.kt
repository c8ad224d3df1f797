/*
 * Takes the renderer's head as the single root element, sets mode to aspectFill and image-config
 * to RGB_565, then returns it in an array.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal val BoundCatchTapImageSnapshotRoot = { renderer: Renderer, localRef: SnapshotInstance ->
    val e0 = renderer.head
    renderer.setAttribute(e0, "mode", "aspectFill")
    renderer.setAttribute(e0, "image-config", "RGB_565")

    rtsArrayOf(e0)

}
