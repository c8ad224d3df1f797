/*
 * Builds the root elements for a snapshot: it takes the renderer's footer and body, appends body
 * under footer, and returns both with footer first and body second.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

internal object NotificationPage3Roots : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val el1 = renderer.footer
        val el2 = renderer.body
        renderer.appendChild(el1, el2)
        return rtsArrayListOf(el1, el2)
    }
}
