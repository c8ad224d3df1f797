/*
 * Props for a view that wraps children, with the same four members as BoundBindTapViewProps but
 * declared as a separate type.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.VNodeChild

interface BoundCatchTapViewProps {
    val notificationId: String
    val style: Map<String, Any>
    val children: VNodeChild
    val onTap: (event: Map<String, Any>) -> Unit
}
