/*
 * Payload for a common swiper event: a detail object plus type, timestamp, target and
 * currentTarget fields.
 */
package com.branevan.relaxframework

class SwiperEventCommon(
  var detail: SwiperEventCommonDetail,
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
