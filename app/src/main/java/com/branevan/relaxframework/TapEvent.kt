/*
 * Tap event payload with the changed and current touch lists, a touch detail, and type, timestamp
 * and target fields; each constructor argument is copied into a mutable property.
 */
package com.branevan.relaxframework

class TapEvent(
  changedTouches: ArrayList<TouchEventDetailTouches>,
  touches: ArrayList<TouchEventDetailTouches>,
  detail: TouchEventDetail,
  type: String,
  timestamp: Long,
  target: Long,
  currentTarget: Long
) {
  var changedTouches = changedTouches
  var touches = touches
  var detail = detail
  var type = type
  var timestamp = timestamp
  var target = target
  var currentTarget = currentTarget
}
