/*
 * Uses the renderer's body as the snapshot's single root element, wrapped in an array.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal val BoundBindTapViewSnapshotRoot = { renderer: Renderer, localRef: SnapshotInstance ->
    rtsArrayOf(renderer.body)
}
