/*
 * Payload for an SVG load event: a detail object plus type, timestamp and target fields.
 */
package com.branevan.relaxframework

class SvgEventLoad(
  var detail: SvgEventLoadDetail,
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
