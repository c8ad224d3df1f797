/*
 * Supplies the view's element list by reusing the renderer's existing body instead of creating a
 * new element, so index 0 in later updates refers to that body.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/**
 * Creates the root element of the tap-catching view.
 */
object CatchTapViewSnapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> =
        rtsArrayOf(*arrayOf(
        renderer.body))
}
