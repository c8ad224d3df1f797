/*
 * Holds an event name and optional params as a plain IEvent value.
 */
package com.bytedance.ies.bullet.lynx.impl

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

class SendEventData(
  override val name: String,
  override val params: Any?
) : IEvent {
}
