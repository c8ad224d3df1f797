/*
 * Builds the element tree: a text element with a fixed label string, attached under the renderer's
 * page.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

var notificationPage7Snapshot1 = object : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val page = renderer.page
        val text = renderer.createElement("加载中")
        renderer.appendChild(page, text)
        // The list order fixes each node's position: page at 0, text at 1.
        return arrayListOf(page, text)
    }
}
