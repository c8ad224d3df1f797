/*
 * Builds the inline text's element list: one newly created "inline-text" element, which later
 * updates address as index 0.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/**
 * Creates the root "inline-text" element of the tap-catching inline text.
 */
object CatchTapInlineTextSnapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    /**
     * rtsArrayOf turns the spread array into the ArrayList return type.
     */
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> =
        rtsArrayOf(*arrayOf(
        renderer.createElement("inline-text")))
}
