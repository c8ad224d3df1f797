/*
 * Props contract for a message detail modal: the item shown and a close callback.
 */
package com.bytedance.pippit.notification.relax

internal interface MessageDetailModalProps {
  val item: Map<String, Any?>
  val onClose: () -> Unit
}
