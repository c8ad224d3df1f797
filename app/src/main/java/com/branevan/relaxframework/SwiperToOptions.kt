/*
 * Optional swipe settings: whether to animate, and a callback named onFinish.
 */
package com.branevan.relaxframework

class SwiperToOptions(
  var animate: Boolean? = null,
  var onFinish: (() -> Unit)? = null,
)
