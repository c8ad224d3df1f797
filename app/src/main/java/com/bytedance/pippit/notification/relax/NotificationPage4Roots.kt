/*
 * Builds the element tree for a snapshot and returns its five nodes in creation order: footer,
 * body, the "svg" element, the page, and a newly created element.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

internal object NotificationPage4Roots : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val el1 = renderer.footer
        val el2 = renderer.body
        renderer.appendChild(el1, el2)
        val el3 = renderer.getElementById("svg")
        renderer.appendChild(el2, el3)
        // The svg node comes from getElementById rather than createElement; it is appended under
        // body and given the enable-serval-svg attribute.
        renderer.setAttribute(el3, "enable-serval-svg", true)
        val el4 = renderer.page
        renderer.appendChild(el2, el4)
        val el5 = renderer.createElement("暂无消息")
        renderer.appendChild(el4, el5)
        return rtsArrayListOf(el1, el2, el3, el4, el5)
    }
}
