package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.RTSArrayKt
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPageSnapshotCreator : (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {

    /**
     * Nodes are returned in creation order, and that order is the index the binder uses: 0 page, 1
     * container, 2 message, 3 button, 4 button label, 5 label text.
     */
    override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
        val page = renderer.i()
        val container = renderer.g()
        renderer.a(page, container)
        val message = renderer.f()
        renderer.a(container, message)
        val button = renderer.g()
        renderer.a(container, button)
        val buttonLabel = renderer.f()
        renderer.a(button, buttonLabel)
        // This is static label text; no binder slot touches index 5.
        val text = renderer.a("重新加载")
        renderer.a(buttonLabel, text)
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
