/*
 * Builds the node for a tap-catching view from its snapshot, binding id, style and tap handler,
 * with the props' children as one child.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.branevan.relaxreact.toVNode
import com.branevan.relaxreact.vNodeToChild

object BoundCatchTapViewRenderer : (BoundCatchTapViewProps) -> VNode {
    /**
     * This has the same shape as the bind-tap view renderer, and only the snapshot passed in
     * differs.
     */
    override fun invoke(props: BoundCatchTapViewProps): VNode =
        snapshotVNodeWithChildren(
            boundCatchTapViewSnapshot0,
            rtsArrayOf(props.notificationId, props.style, props.onTap),
            vNodeToChild(props.children.toVNode()),
        )
}
