/*
 * Attaches the page to the body and gives it a two-line limit. It hangs the inline-text element
 * below the page with one container under that element, then adds a second container beside it
 * under the page.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Builds the element tree of the snapshot and returns its elements in creation order
internal object NotificationRow38Snapshot1 : kotlin.jvm.functions.Function2<Renderer, SnapshotInstance, kotlin.collections.ArrayList<ElementNode>> {
  
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): kotlin.collections.ArrayList<ElementNode> {
        val element1 = renderer.body
        val element2 = renderer.page
        renderer.appendChild(element1,element2)
        renderer.setAttribute(element2, "text-maxline", "2")
        val element3 = renderer.getElementById("inline-text")
        renderer.appendChild(element2,element3)
        val element4 = renderer.container
        renderer.appendChild(element3,element4)
        val element5 = renderer.container
        renderer.appendChild(element2,element5)
        // This order fixes positions 0 to 4, which the Row38 update functions index into, so
        // position 2 is the inline-text element.
        return rtsArrayListOf(element1,element2,element3,element4,element5)
    }
}
