/*
 * Builds row 20's element tree: a root holding a column and a trailing node, the column holding a
 * row and a node capped at one line, and the row holding a side node and a node capped at two
 * lines.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayRTS
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Builds the nested element tree with two text elements limited to two lines and one line. */
internal object LegacyInboxNotificationRow20Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val root = renderer.body
        val column = renderer.body
        renderer.appendChild(root, column)
        val row1 = renderer.body
        renderer.appendChild(column, row1)
        val side = renderer.container
        // side is appended before countLabel, so it comes first among row1's children.
        renderer.appendChild(row1, side)
        val countLabel = renderer.page
        renderer.appendChild(row1, countLabel)
        renderer.setAttribute(countLabel, "text-maxline", "2")
        val countNumber = renderer.page
        renderer.appendChild(column, countNumber)
        renderer.setAttribute(countNumber, "text-maxline", "1")
        val side1 = renderer.container
        renderer.appendChild(root, side1)
        // Seven entries in creation order, indices 0 to 6; for example, countLabel sits at 4 and
        // countNumber at 5.
        return arrayRTS(root, column, row1, side, countLabel, countNumber, side1)
    }
}
