/*
 * Declares the cancel and confirm callbacks an unfollow confirmation panel is given.
 */
package com.bytedance.pippit.notification.relax

public interface UnfollowConfirmPanelProps {
  public val onCancel: () -> Unit
  public val onConfirm: () -> Unit
}
