/*
 * Builds a tap-catching inline text node from its snapshot, turning the text content into the
 * node's single child.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.branevan.relaxreact.toVNode
import com.branevan.relaxreact.vNodeToChild

object BoundCatchTapInlineTextRenderer : (BoundCatchTapInlineTextProps) -> VNode {
    /**
     * It binds the same three values as the view renderers, but the child comes from content
     * rather than children.
     */
    override fun invoke(props: BoundCatchTapInlineTextProps): VNode =
        snapshotVNodeWithChildren(
            boundCatchTapInlineTextSnapshot3,
            rtsArrayOf(props.notificationId, props.style, props.onTap),
            vNodeToChild(props.content.toVNode()),
        )
}
