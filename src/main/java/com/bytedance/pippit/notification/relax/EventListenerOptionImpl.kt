package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.EventListenerOption

/**
 * Returns the capture flag and bind type exactly as passed in, unchanged.
 */
internal class EventListenerOptionImpl(
  private val capture: Boolean,
  private val bind_type: Int,
) : EventListenerOption {
  override fun getCapture(): Boolean {
    return capture
  }
  override fun getBindType(): Int {
    return bind_type
  }
  private companion object {
    var quickRedirect: ChangeQuickRedirect? = null
  }
}
