/*
 * Assembles the Page 1 element tree from the renderer's footer and body nodes, links them with one
 * appendChild call, and returns both as a two-element list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

/**
 * Builds the element tree of the first notification page snapshot.
 */
internal object Page1BuildRoots : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
        val footer = renderer.footer
        val body = renderer.body
        renderer.appendChild(footer,body)
        // The footer is at index 0 and the body at index 1.
        return arrayListOf(footer, body)
    }

}
