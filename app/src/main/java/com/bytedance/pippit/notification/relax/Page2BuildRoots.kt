/*
 * Assembles the Page 2 element tree as a chain of four nodes: the footer, the body, the renderer's
 * page node, and a new element created from the string "加载中", with each node linked to the next by
 * appendChild.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

/**
 * Builds the element tree of the second notification page snapshot, including the loading text.
 */
internal object Page2BuildRoots : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
        val footer = renderer.footer
        val body = renderer.body
        renderer.appendChild(footer, body)
        val page = renderer.page
        renderer.appendChild(body, page)
        val createElement = renderer.createElement("加载中")
        renderer.appendChild(page, createElement)

        // The nodes come back in chain order, from the footer at index 0 to the new element at
        // index 3.
        return arrayListOf(footer, body, page, createElement)
    }

}
