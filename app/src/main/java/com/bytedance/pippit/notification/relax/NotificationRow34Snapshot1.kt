/*
 * Builds a small tree: an inline truncation holding an inline text, which holds an element created
 * from "...", followed by an inline image set to scaleToFill.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow34Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val truncation = renderer.createElement("inline-truncation")
        val text = renderer.createElement("inline-text")
        renderer.appendChild(truncation, text)
        // This node is appended under text, not under truncation, so it nests one level deeper
        // than the image.
        val rawText = renderer.createElement("...")
        renderer.appendChild(text, rawText)
        val image = renderer.createElement("inline-image")
        renderer.appendChild(truncation, image)
        renderer.setAttribute(image, "mode", "scaleToFill")
        // The list keeps creation order, so positions are truncation 0, text 1, the "..." element
        // 2 and image 3.
        return rtsArrayOf(truncation, text, rawText, image)
    }
}
