/*
 * Builds the three nodes of a notification row and appends the container and image under the root.
 * It returns them in the order root, container, image, so positions 0, 1 and 2 of the list name
 * them.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Creates the element nodes of the notification row: a root holding a container and an image.
object NotificationRow25Snapshot1 :
        Function2<Renderer, SnapshotInstance, java.util.ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): java.util.ArrayList<ElementNode> {
        val rootNode = renderer.body
        val templateNode = renderer.container
        renderer.appendChild(rootNode, templateNode)
        val imgNode = renderer.head
        renderer.appendChild(rootNode, imgNode)
        // Both settings go on the image node only. The root and container gain children or a
        // parent here, but no attributes.
        renderer.setAttribute(imgNode, "mode", "aspectFill")
        renderer.setAttribute(imgNode, "image-config", "RGB_565")
        return rtsArrayListOf(rootNode, templateNode, imgNode)
    }

}
