/*
 * Looks up the element with id "svg", sets its "enable-serval-svg" attribute to true, and returns
 * it as a one-element list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow29Snapshot1 :
    Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val __node1 = renderer.getElementById("svg")
        renderer.setAttribute(__node1, "enable-serval-svg", true)
        // The list holds only this node, so it sits at index 0.
        return arrayListOf(__node1)
    }
}
