/*
 * Builds a one-node row from the node read from renderer.head, sets it to aspectFill mode with the
 * RGB_565 image config, and returns it as the only list entry.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Creates the single image element of the notification row.
object NotificationRow26Snapshot1 :
        Function2<Renderer, SnapshotInstance, java.util.ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): java.util.ArrayList<ElementNode> {
        val imgNode = renderer.head
        renderer.setAttribute(imgNode, "mode", "aspectFill")
        renderer.setAttribute(imgNode, "image-config", "RGB_565")
        // With a single entry, the image sits at position 0 of the returned list.
        return rtsArrayListOf(imgNode)
    }

}
