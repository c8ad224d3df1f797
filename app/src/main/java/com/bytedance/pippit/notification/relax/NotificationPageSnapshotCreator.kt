/*
 * Creates the page's element tree in one pass: a page holding a container, which holds a message
 * element and a button whose label contains a fixed text node. Each element is appended to its
 * parent right after it is obtained, and all six are returned in creation order.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.RTSArrayKt
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPageSnapshotCreator : (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
        val page = renderer.page
        val container = renderer.body
        renderer.appendChild(page, container)
        val message = renderer.overlay
        renderer.appendChild(container, message)
        val button = renderer.body
        renderer.appendChild(container, button)
        val buttonLabel = renderer.overlay
        renderer.appendChild(button, buttonLabel)
        val text = renderer.createElement("重新加载")
        renderer.appendChild(buttonLabel, text)
        return RTSArrayKt.a(
            page,
            container,
            message,
            button,
            buttonLabel,
            text,
        )
    }
}
