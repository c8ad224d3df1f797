/*
 * Builds the node for a tap-catching image from its snapshot, binding id, style, image source and
 * tap handler.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.snapshotVNodeWithChildren

/**
 * Renders the image snapshot without any children.
 */
object BoundCatchTapImageRenderer : (BoundCatchTapImageProps) -> VNode {
    /**
     * The source is the one value the view and text renderers do not bind, and it sits between
     * style and onTap.
     */
    override fun invoke(props: BoundCatchTapImageProps): VNode =
        snapshotVNodeWithChildren(
            boundCatchTapImageSnapshot2,
            rtsArrayOf(props.notificationId, props.style, props.source, props.onTap),
            null,
        )
}
