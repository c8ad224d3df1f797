/*
 * Builds this snapshot's two element nodes. The renderer's body node becomes the parent of its
 * head node, and the child gets an aspectFit mode and an RGB_565 image config.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

/**
 * Creates the element nodes of this notification row snapshot: a container holding an image.
 */
internal object NotificationRow52Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val li = renderer.body
        val img = renderer.head
        // The child is attached before its attributes are set. The returned list puts the parent
        // at position 0 and the child at position 1.
        renderer.appendChild(li, img)
        renderer.setAttribute(img, "mode", "aspectFit")
        renderer.setAttribute(img, "image-config", "RGB_565")
        return rtsArrayOf(*arrayOf<ElementNode>(li, img,))
    }
}
