/*
 * Assembles a small element tree and returns its nodes as a list. Node 0 is the parent of nodes 1,
 * 2 and 7; node 2 holds nodes 3 and 5; node 3 holds node 4 and node 5 holds node 6.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.a
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPage14Tree :
    (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    override fun invoke(
        renderer: Renderer,
        instance: SnapshotInstance
    ): ArrayList<ElementNode> {
        // Creates the element tree and returns every node in creation order.
        val render0: ElementNode =
            renderer.body
        val render1: ElementNode =
            renderer.body
        // Children are appended in call order, so node 0 ends up with children 1, 2 and 7 in that
        // sequence.
        renderer.appendChild(render0, render1)
        val render2: ElementNode =
            renderer.body
        renderer.appendChild(render0, render2)
        val render3: ElementNode =
            renderer.body
        renderer.appendChild(render2, render3)
        // Attributes are set on nodes 3 and 4 right after they are attached; no other node gets an
        // attribute here.
        renderer.setAttribute(render3, "hit-slop", "12px")
        val render4: ElementNode =
            renderer.getElementById(
                "svg"
            )
        renderer.appendChild(render3, render4)
        renderer.setAttribute(render4, "enable-serval-svg", true)
        val render5: ElementNode =
            renderer.overlay
        renderer.appendChild(render2, render5)
        val render6: ElementNode =
            renderer.createElement(
                "消息通知"
            )
        renderer.appendChild(render5, render6)
        val render7: ElementNode =
            renderer.container
        renderer.appendChild(render0, render7)
        // The list order matches the render numbering, so position n holds renderN.
        return a(
            arrayOf<ElementNode>(
                render0, 
                render1, 
                render2, 
                render3, 
                render4, 
                render5, 
                render6, 
                render7
                
            )
        )
    }
}
