/*
 * Props contract for an inbox row: an item map and a detail-opening callback.
 */
package com.bytedance.pippit.notification.relax

internal interface LegacyInboxNotificationRowProps {
  val item: Map<String, Any?>
  val onOpenDetail: (String) -> Unit
}
