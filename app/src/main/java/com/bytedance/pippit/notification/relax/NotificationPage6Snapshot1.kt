/*
 * Takes the renderer's footer and body nodes, calls appendChild with footer as the first argument
 * and body as the second, and returns them as a list in that order.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.toArrayList
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationPage6Snapshot1: Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override operator fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance) = run {
        val elem6 = renderer.footer
        val elem7 = renderer.body
        renderer.appendChild(elem6, elem7)
        arrayOf(elem6, elem7).toArrayList()
    }
}
