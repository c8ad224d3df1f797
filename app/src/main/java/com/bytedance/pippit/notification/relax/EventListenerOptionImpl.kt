/*
 * Adapts a capture flag and an integer bind type to EventListenerOption, returning the
 * constructor's bind_type unchanged from bindType.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.EventListenerOption

internal class EventListenerOptionImpl(
  override val capture: Boolean,
  private val bind_type: Int,
) : EventListenerOption {
  override val bindType: Int
    get() {
    return bind_type
  }
  private companion object {
    var quickRedirect: ChangeQuickRedirect? = null
  }
}
