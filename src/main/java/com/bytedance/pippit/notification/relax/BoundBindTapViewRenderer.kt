/*
 * Builds the node for a tap-bound view from a fixed snapshot, binding id, style and tap handler,
 * and adding the props' children as one child.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.branevan.relaxreact.toVNode
import com.branevan.relaxreact.vNodeToChild

object BoundBindTapViewRenderer : (BoundBindTapViewProps) -> VNode {
    /**
     * The bound values go in one positional array, and the children are passed separately as a
     * single child node.
     */
    override fun invoke(props: BoundBindTapViewProps): VNode =
        snapshotVNodeWithChildren(
            boundBindTapViewSnapshot1,
            rtsArrayOf(props.notificationId, props.style, props.onTap),
            vNodeToChild(props.children.toVNode()),
        )
}
