/*
 * Produces this page's root list holding only renderer.body; the imported a turns the one-element
 * array into the ArrayList demanded by the declared function type.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.a
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPage13Root :
    (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance
    ): ArrayList<ElementNode> =
        a(
            arrayOf<ElementNode>(
                renderer.body, 
                
            )
        )
}
