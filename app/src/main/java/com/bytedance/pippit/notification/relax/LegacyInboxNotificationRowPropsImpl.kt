/*
 * Holds the props for an inbox row; only item and onOpenDetail are exposed through the interface,
 * while the profile and follow callbacks stay private to this class.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class LegacyInboxNotificationRowPropsImpl(
  override val item: Map<String, Any?>,
  private val onOpenProfile: (String) -> Unit,
  override val onOpenDetail: (String) -> Unit,
  private val onToggleFollow: (String) -> Unit,
) : LegacyInboxNotificationRowProps {
  private companion object {
    var quickRedirect: ChangeQuickRedirect? = null
  }
}
