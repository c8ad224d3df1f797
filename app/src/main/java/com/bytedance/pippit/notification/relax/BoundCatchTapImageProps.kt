/*
 * Props for an image from a source string, with notification id, style map and tap callback.
 */
package com.bytedance.pippit.notification.relax

interface BoundCatchTapImageProps {
    val notificationId: String
    val style: Map<String, Any>
    val source: String
    val onTap: (event: Map<String, Any>) -> Unit
}
