/*
 * Builds a truncated text node tree: inline-text goes under inline-truncation, and a new "..."
 * element goes under inline-text.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow37Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(
        renderer: Renderer,
        snapshotInstance: SnapshotInstance
    ): ArrayList<ElementNode> {
        val truncation = renderer.getElementById("inline-truncation")
        val inlineText = renderer.getElementById("inline-text")
        renderer.appendChild(truncation, inlineText)
        // 插入 `...`
        val ellipsis = renderer.createElement("...")
        // The ellipsis is attached after inlineText is already under truncation, so it ends up two
        // levels below truncation.
        renderer.appendChild(inlineText, ellipsis)
        // The list order sets the indices: 0 is truncation, 1 is inline text, 2 is the ellipsis.
        return rtsArrayListOf(truncation, inlineText, ellipsis)
    }
}
