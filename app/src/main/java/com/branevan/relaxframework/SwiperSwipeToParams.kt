/*
 * Arguments for swiping to an index; options and smooth stay null when they are omitted.
 */
package com.branevan.relaxframework

class SwiperSwipeToParams(
  var index: Int,
  var options: SwiperToOptions? = null,
  var smooth: Boolean? = null
)
