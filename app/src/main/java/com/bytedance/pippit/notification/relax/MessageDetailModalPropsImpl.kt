/*
 * Implements MessageDetailModalProps by storing the item map and close callback passed to its
 * constructor.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class MessageDetailModalPropsImpl(
  override val item: Map<String, Any?>,
  override val onClose: () -> Unit,
) : MessageDetailModalProps {
  private companion object {
    var quickRedirect: ChangeQuickRedirect? = null
  }
}
