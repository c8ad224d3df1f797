/*
 * Builds the unfollow confirmation panel's node tree and returns every node in a fixed order, so
 * later steps can find a node by its index. Nodes come from renderer.body, renderer.page and
 * createElement with fixed text, and each is passed to appendChild right after it is obtained.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object UnfollowConfirmPanel24Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val root = renderer.body
        val overlay = renderer.body
        // overlay and panel are both children of root, in that order, and panel holds the three
        // rows and the divider.
        renderer.appendChild(root, overlay)
        val panel = renderer.body
        renderer.appendChild(root, panel)
        val titleContainer = renderer.body
        renderer.appendChild(panel, titleContainer)
        // Each row nests three deep: a container, a node from renderer.page, then a text node from
        // a fixed string.
        val titleLabel = renderer.page
        renderer.appendChild(titleContainer, titleLabel)
        val titleText = renderer.createElement("确认取消关注此用户？")
        renderer.appendChild(titleLabel, titleText)
        val confirmContainer = renderer.body
        renderer.appendChild(panel, confirmContainer)
        val confirmLabel = renderer.page
        renderer.appendChild(confirmContainer, confirmLabel)
        val confirmText = renderer.createElement("取消关注")
        renderer.appendChild(confirmLabel, confirmText)
        val divider = renderer.body
        renderer.appendChild(panel, divider)
        val cancelContainer = renderer.body
        renderer.appendChild(panel, cancelContainer)
        val cancelLabel = renderer.page
        renderer.appendChild(cancelContainer, cancelLabel)
        val cancelText = renderer.createElement("取消")
        renderer.appendChild(cancelLabel, cancelText)
        // This order sets the indices: root is 0, titleText 5, confirmText 8, divider 9,
        // cancelText 12. Any change to the tree must keep this list in step.
        return rtsArrayListOf(
            root, overlay, panel, titleContainer, titleLabel, titleText, confirmContainer, confirmLabel,
            confirmText, divider, cancelContainer, cancelLabel, cancelText
        )
    }
}
