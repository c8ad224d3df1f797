/*
 * Implements BoundCatchTapInlineTextProps by storing the id, style, content and tap callback
 * exactly as they are passed.
 */
package com.bytedance.pippit.notification.relax

class BoundCatchTapInlineTextPropsImpl(override val notificationId: String, override val style: Map<String, Any>, override val content: String, override val onTap: (event: Map<String, Any>) -> Unit): BoundCatchTapInlineTextProps
