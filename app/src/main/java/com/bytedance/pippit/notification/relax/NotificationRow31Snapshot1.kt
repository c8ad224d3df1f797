/*
 * Looks up the element with id "inline-image", sets its "mode" attribute to "scaleToFill", and
 * returns that node as the only entry of a new list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow31Snapshot1 :
    Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val __node1 = renderer.getElementById("inline-image")
        // The mode is a fixed string, not taken from snapshotInstance.
        renderer.setAttribute(__node1, "mode", "scaleToFill")
        return arrayListOf(__node1)
    }
}
