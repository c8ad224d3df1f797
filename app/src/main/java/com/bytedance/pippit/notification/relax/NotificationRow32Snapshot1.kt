/*
 * Creates the single element this snapshot renders, an inline image with mode scaleToFill, and
 * returns it in a one-entry list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow32Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val image = renderer.createElement("inline-image")
        renderer.setAttribute(image, "mode", "scaleToFill")
        // A list is returned even for one element because the Function2 result type is ArrayList.
        return rtsArrayOf(image)
    }
}
