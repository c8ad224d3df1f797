/*
 * Stores the panel's callbacks as constructor properties; the constructor takes onConfirm before
 * onCancel, so positional arguments must follow that order.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.base.ChangeQuickRedirect

class UnfollowConfirmPanelPropsImpl(
  override val onConfirm: () -> Unit,
  override val onCancel: () -> Unit
) : UnfollowConfirmPanelProps {
  /**
   * Static hotfix redirect slot; nothing in this class reads it.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
