/*
 * Props for a view that wraps children, tied to a notification id and style map, with a tap
 * callback receiving an event map.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.VNodeChild

interface BoundBindTapViewProps {
    val notificationId: String
    val style: Map<String, Any>
    val children: VNodeChild
    val onTap: (event: Map<String, Any>) -> Unit
}
