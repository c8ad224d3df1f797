/*
 * Props for inline text content tied to a notification, with style and a tap callback.
 */
package com.bytedance.pippit.notification.relax

interface BoundCatchTapInlineTextProps {
    val notificationId: String
    val style: Map<String, Any>
    val content: String
    val onTap: (event: Map<String, Any>) -> Unit
}
