/*
 * Looks up the element with id "svg", sets its enable-serval-svg attribute to true, and returns
 * that node as the only entry of the list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow50Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val svgNode: ElementNode = (renderer.getElementById("svg"))
        val result: Array<ElementNode?> = (arrayOf(svgNode))
        renderer.setAttribute(svgNode, "enable-serval-svg", true)
        // svgNode is typed non-null, so requireNoNulls always passes here.
        return rtsArrayOf(*result.requireNoNulls())
    }
}
