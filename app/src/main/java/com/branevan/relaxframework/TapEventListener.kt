/*
 * Listens for taps and turns a raw touch-point event into a TapEvent payload for its action. The
 * payload describes one touch point, repeated in both the changed and current touch lists.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.a

class TapEventListener(
  action: (value: Any) -> Unit,
  bindType: EventBindType
) : EventListener(
  action = action,
  bindType = bindType
) {
  override fun createPayload(rawEvent: Event): Any {
    // Throws ClassCastException if the event is not a TouchPointEvent.
    val event = rawEvent as TouchPointEvent
    // Both touch entries are built from the same event, and their client coordinates are copied
    // from the page coordinates; target and currentTarget both take getCurrentFrameTime() rather
    // than a field of the event.
    return TapEvent(
      changedTouches = arrayListOf(
        TouchEventDetailTouches(
          identifier = Int64.f(event.id),
          x = event.x,
          y = event.y,
          pageX = event.pageX,
          pageY = event.pageY,
          clientX = event.pageX,
          clientY = event.pageY,
        )
      ),
      touches = arrayListOf(
        TouchEventDetailTouches(
          identifier = Int64.f(event.id),
          x = event.x,
          y = event.y,
          pageX = event.pageX,
          pageY = event.pageY,
          clientX = event.pageX,
          clientY = event.pageY,
        )
      ),
      detail = TouchEventDetail(
        x = event.x,
        y = event.y
      ),
      type = event.type,
      timestamp = event.timeStamp,
      target = getCurrentFrameTime(),
      currentTarget = getCurrentFrameTime(),
    )
  }
}
