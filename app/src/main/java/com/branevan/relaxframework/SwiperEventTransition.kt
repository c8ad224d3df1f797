/*
 * Payload for a swiper transition event: a transition detail plus type, timestamp, target and
 * currentTarget fields.
 */
package com.branevan.relaxframework

class SwiperEventTransition(
  var detail: SwiperEventTransitionDetail,
  type: String,
  timestamp: Long,
  target: Long,
  currentTarget: Long
) {
  var type = type
  var timestamp = timestamp
  var target = target
  var currentTarget = currentTarget
}
